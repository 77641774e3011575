/*
 * Stateless static helpers for setting images and converting dp to pixels.
 */
package com.belvinex.allcountriesnum;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class Tools {

    public static void displayImageOriginal(Context ctx, ImageView img, @DrawableRes int drawable) {
        img.setImageResource(drawable);
    }

    public static int dpToPx(Context c, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which gives 5.
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }
}
