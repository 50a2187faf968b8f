/*
 * Checks the screen chrome these activities share: a translucent status bar with a tinted view
 * behind it, and a toolbar installed as the support action bar that shows an up arrow and no
 * title. It also checks that tapping that arrow finishes the screen. The first test builds
 * LocalPicActivity directly through Robolectric. The second reaches the print-order list from
 * MainActivity through the AppTestSupport helpers.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.cymezo.ErcunIDPhoto.AppTestSupport;
import com.lesdgqi.djsdcjt.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseActivityTest extends AppTestSupport {

    @Test
    public void screenGetsTintedStatusBarToolbarAndActionBar() {
        LocalPicActivity activity = Robolectric.buildActivity(LocalPicActivity.class).setup().get();

        // The flag is one bit in the window's flags mask, so it is tested with a bitwise AND;
        // other flags may be set as well.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        BitmapDrawable tint = findTint((ViewGroup) activity.getWindow().getDecorView());
        assertNotNull("status bar tint view with normal_bg", tint);
        // Robolectric's shadow records which drawable resource built the bitmap, so this pins the
        // tint to normal_bg rather than to any bitmap background.
        assertEquals(R.drawable.normal_bg, shadowOf(tint).getCreatedFromResId());

        ActionBar actionBar = activity.getSupportActionBar();
        assertNotNull(actionBar);
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        int options = actionBar.getDisplayOptions();
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The title bit is masked on its own, so any other display options may be set or cleared
        // without affecting the check.
        assertEquals(0, options & ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Test
    public void upArrowLeavesTheScreen() throws Exception {
        MainActivity main = launchMain();
        ((View) main.findViewById(R.id.main_mine_photo_tip_free).getParent()).performClick();
        Activity orders = follow(main);
        Toolbar toolbar = (Toolbar) orders.findViewById(R.id.toolbar);
        // The navigation button has no id here, so every ImageButton child of the toolbar is
        // clicked; if there were several, each would be clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(orders.isFinishing());
    }

    /**
     * Returns the background of the first direct child that has a BitmapDrawable background, or
     * null if none has one. Nested groups are not searched, so a tint view placed deeper would not
     * be found.
     */
    private static BitmapDrawable findTint(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getBackground() instanceof BitmapDrawable) {
                return (BitmapDrawable) child.getBackground();
            }
        }
        return null;
    }
}
