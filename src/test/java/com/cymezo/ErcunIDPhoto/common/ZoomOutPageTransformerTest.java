/*
 * Robolectric test of the page transformer, run on a fresh view for each position from -2 to 2.
 */
package com.cymezo.ErcunIDPhoto.common;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZoomOutPageTransformerTest {

    @Test
    public void pagesScaleWithDistanceAndShiftTowardTheCentre() {
        ZoomOutPageTransformer transformer = new ZoomOutPageTransformer();
        // Scale is 1 - 0.15·|position|, floored at 0.85, so 0.5 gives 0.925. In these cases
        // translationX is twice the scale, against the sign of the position, so -0.5 gives 1.85.
        // Beyond ±1 it is 0.
        float[][] cases = {
                // position, scale, translationX
                {-2f, 0.85f, 0f}, {-1f, 0.85f, 1.7f}, {-0.5f, 0.925f, 1.85f}, {0f, 1f, 0f},
                {0.5f, 0.925f, -1.85f}, {1f, 0.85f, -1.7f}, {2f, 0.85f, 0f}};
        for (float[] c : cases) {
            View page = new View(RuntimeEnvironment.getApplication());
            transformer.transformPage(page, c[0]);
            assertEquals("scaleX at " + c[0], c[1], page.getScaleX(), 0.0001f);
            assertEquals("scaleY at " + c[0], c[1], page.getScaleY(), 0.0001f);
            assertEquals("translationX at " + c[0], c[2], page.getTranslationX(), 0.0001f);
        }
    }
}
