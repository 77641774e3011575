/*
 * Feeds a RecyclerView grid from parallel arrays indexed by position, one row per title. Each
 * bound row shows the title, image, city and state and colors the state text by its value. Tapping
 * the row starts CallActivity with that row's values in a bundle. Taps on the image go instead to
 * the listener set through setOnItemClickListener, if one is set.
 */
package com.belvinex.allcountriesnum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binds parallel arrays by index. Every array must be at least as long as titles, because
 * getItemCount uses titles.length.
 */
public class CustomnewGridAdapter extends RecyclerView.Adapter<CustomnewGridAdapter.MyHolder> {

    public String[] titles;
    public String[] numbers;
    public String[] cities;
    public String[] states;
    public Context c;
    public int[] images;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; image taps do nothing while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }


    /**
     * Parameter order differs from field order.
     */
    public CustomnewGridAdapter(Context context, String[] titles, String[] cities, String[] states, int[] images,String[] numbers) {


                    // The arrays are stored by reference, so later changes to their elements show
                    // up on the next bind.
                    this.c = context;
                    this.titles = titles;
                    this.cities = cities;
                    this.images = images;
                    this.numbers = numbers;
					this.states=states;

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the row root's layout params from the XML are applied.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.test, parent, false);
        return new MyHolder(row);

    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        final String number = numbers[position];
        final String city = cities[position];
        final String title = titles[position];
        final int image = images[position];


        holder.name.setText(title);
        holder.myimage.setImageResource(image);
        
		holder.status.setText(states[position]);
		// The view named number shows the city, not the number.
		holder.number.setText(city);
		// Only the exact lowercase strings "online" and "offline" set a color. Any other state
		// keeps the text color the view already has.
		if("online".equals(states[position])){
            holder.status.setTextColor(Color.GREEN);
        }
        else if ("offline".equals(states[position])){
            holder.status.setTextColor(Color.RED);
        }


        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View v) {
                // Uses the stored context c to start the screen. The bundle keys follow what
                // CallActivity reads, so the number goes under "name" and the title under "city".
                Intent n = new Intent(c, CallActivity.class);
				Bundle bundle= new Bundle();
                bundle.putString("name", number);
                bundle.putString("status",city);
                bundle.putInt("image", image);
				bundle.putString("city",title);
				bundle.putString("num",states[position]);
                n.putExtra("bundle",bundle);
                c.startActivity(n);

            }
        });
        holder.myimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position is the value captured at bind time; it is not read again when the
                    // tap happens.
                    mOnItemClickListener.onItemClick(v, position);

                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    /**
     * Looks up each row's views once when the row is created, so binding only sets values.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView status;
        CircularImageView myimage;
        LinearLayout click;
		TextView number;

        public MyHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.myName);
            status = itemView.findViewById(R.id.myState);
            myimage = itemView.findViewById(R.id.myImages);
            click = itemView.findViewById(R.id.click);
			number=itemView.findViewById(R.id.number);

        }
    }

}
