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
 * Binds parallel arrays by index. Every array must be at least as long as cities, because
 * getItemCount uses cities.length.
 */
public class CustomnewGridAdapter extends RecyclerView.Adapter<CustomnewGridAdapter.MyHolder> {

    public String[] cities;
    public String[] girls;
    public String[] status;
    public String[] nums;
    public Context c;
    public int[] images;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }


    /**
     * Parameter order differs from field order. StringNo goes to status, StringNum to nums, flag
     * to images and StringName to girls.
     */
    public CustomnewGridAdapter(Context context, String[] Cityname, String[] StringNo, String[] StringNum, int[] flag,String[] StringName) {


                    this.c = context;
                    this.cities = Cityname;
                    this.status = StringNo;
                    this.images = flag;
                    this.girls = StringName;
					this.nums=StringNum;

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

        final String name = girls[position];
        final String citname = status[position];
        final String city = cities[position];
        final int imagess = images[position];


        holder.name.setText(city);
        holder.myimage.setImageResource(imagess);
        
		holder.status.setText(nums[position]);
		holder.number.setText(citname);
		// Only the exact strings "online" and "offline" set a color. For any other text, the
		// recycled holder keeps whatever color it last had.
		if("online".equals(nums[position])){
            holder.status.setTextColor(Color.GREEN);
        }
        else if ("offline".equals(nums[position])){
            holder.status.setTextColor(Color.RED);
        }


        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View v) {
                // These keys must match the ones CallActivity reads. "name" carries the
                // dot-separated value it splits.
                Intent n = new Intent(c, CallActivity.class);
				Bundle bundle= new Bundle();
                bundle.putString("name", name);
                bundle.putString("status",citname);
                bundle.putInt("image", imagess);
				bundle.putString("city",city);
				bundle.putString("num",nums[position]);
                n.putExtra("bundle",bundle);
                c.startActivity(n);

            }
        });
        holder.myimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image taps go only to the registered listener. With none set, they are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);

                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return cities.length;
    }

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
