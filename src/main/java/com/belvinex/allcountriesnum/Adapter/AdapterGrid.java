/*
 * Fills a RecyclerView grid from an array of name strings, one cell per entry. The constructor
 * stores the names and a context. onCreateViewHolder inflates grid_item and caches its views in
 * OriginalViewHolder, then onBindViewHolder picks a drawable and two strings by matching the name
 * at each position. A click on a cell's parent layout passes the raw name and position to the
 * listener held at click time, so setOnItemClickListener may be called before or after binding.
 */
package com.belvinex.allcountriesnum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.allcountriesnum.R;
import com.belvinex.allcountriesnum.Tools;

public class AdapterGrid extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Looked up by fixed index in onBindViewHolder, not in the order of names; for example
     * "Australia" uses index 9 and "Desi" index 10, so reordering this array changes which picture
     * each name gets.
     */
    int[] IMAGES = {R.drawable.indian, R.drawable.pakistani, R.drawable.uk, R.drawable.uae, R.drawable.turkey, R.drawable.bangali, R.drawable.gujrati, R.drawable.marati, R.drawable.canada, R.drawable.australia, R.drawable.dese, R.drawable.ireland};

    /**
     * Sets both the cell count and the key matched per position; the array is stored as given, so
     * later changes the caller makes to it show up here.
     */
    String[] names;
    private Context ctx;

    /**
     * Null until set, and clicks are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, String obj, int position);
    }

    /**
     * Replaces any earlier listener; passing null stops clicks from being forwarded.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterGrid(Context context, String[] names) {
        this.names = names;
        ctx = context;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView brief;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            name = v.findViewById(R.id.name);
            brief = v.findViewById(R.id.brief);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        return new OriginalViewHolder(v);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            // Final so the click listener below can capture it.
            final String name = names[position];
            OriginalViewHolder vItem = (OriginalViewHolder) holder;
            // Matching is exact and case-sensitive; "Indian" shows the title "Indians", while the
            // other branches show the name unchanged.
            if (name.equals("Indian")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[0]);
                vItem.name.setText("Indians");
                vItem.brief.setText("Indian Girls Numbers");

            }
            else if (name.equals("Pakistani")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[1]);
                vItem.name.setText("Pakistani");
                vItem.brief.setText("Pakistani Girls Numbers");

            }
            else if (name.equals("Australia")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[9]);
                vItem.name.setText("Australia");
                vItem.brief.setText("Australia Girls Numbers");

            }
            else if (name.equals("Desi")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[10]);
                vItem.name.setText("Desi");
                vItem.brief.setText("Desi Girls Numbers");

            }
            else if (name.equals("UK")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[2]);
                vItem.name.setText("UK");
                vItem.brief.setText("UK Girls Numbers");

            }
            else if (name.equals("UAE")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[3]);
                vItem.name.setText("UAE");
                vItem.brief.setText("UAE Girls Numbers");

            }
            else if (name.equals("Turkey")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[4]);
                vItem.name.setText("Turkey");
                vItem.brief.setText("Turkey Girls Numbers");

            }
            else if (name.equals("Bangali")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[5]);
                vItem.name.setText("Bangali");
                vItem.brief.setText("Bangali Girls Numbers");

            }
            else if (name.equals("Gujrati")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[6]);
                vItem.name.setText("Gujrati");
                vItem.brief.setText("Gujrati Girls Numbers");

            }
            else if (name.equals("Marathi")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[7]);
                vItem.name.setText("Marathi");
                vItem.brief.setText("Marathi Girls Numbers");

            }
            else if (name.equals("Canada")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[8]);
                vItem.name.setText("Canada");
                vItem.brief.setText("Canada Girls Numbers");
            }
            else if (name.equals("Ireland")){
                Tools.displayImageOriginal(ctx, vItem.image, IMAGES[11]);
                vItem.name.setText("Ireland");
                vItem.brief.setText("Ireland Girls Numbers");

            }
            // A new listener is set on every bind so that a recycled cell reports its current name
            // and position rather than those from an earlier binding.
            vItem.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, name, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One grid cell per entry in names.
        return names.length;
    }

}
