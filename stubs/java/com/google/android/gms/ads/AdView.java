// Stand-in for the ad service's banner view: an empty view that a layout can hold. It loads and
// shows nothing, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // It has no ad to show, so it takes no room.
        setMeasuredDimension(0, 0);
    }
}
