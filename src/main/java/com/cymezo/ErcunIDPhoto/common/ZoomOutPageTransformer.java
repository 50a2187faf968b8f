/*
 * Scales ViewPager pages by their offset from the centre. Pages at the centre are full size, and
 * pages one or more widths away shrink to 0.85 on both axes.
 */
package com.cymezo.ErcunIDPhoto.common;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;//最小缩放为原来的0.85
    private static final float MAX_SCALE = 1.0f;//最大缩放为原来的1.0

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // Linear between the two scales. Example: position 0.5 gives 0.85 + 0.5 × 0.15 =
            // 0.925.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            page.setScaleX(scaleFactor);
            // A page to the right (positive position) gets a negative translation, and a page to
            // the left a positive one, shifting each about 2 pixels toward the centre.
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else { // (1,+Infinity]
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
