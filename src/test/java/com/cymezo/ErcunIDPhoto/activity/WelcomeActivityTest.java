/*
 * Robolectric tests of the splash screen. The normal launch builds the activity with a launcher
 * intent, checks the version label and the full-screen window flag, then waits until MainActivity
 * is started and the splash is finishing. Pressing back is expected to stop that delayed launch. A
 * launch that is not the task root must finish during create, before any layout is set.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.cymezo.ErcunIDPhoto.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void splashShowsVersionFullScreenThenOpensMainAndFinishes() throws Exception {
        final WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, Intent.makeMainActivity(null)).setup().get();
        // The layout's root is the single child of the content frame, and the version label is
        // that root's second child.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("V1.9.7", ((TextView) root.getChildAt(1)).getText().toString());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Nothing may be started straight after setup, so the move to MainActivity has to come
        // later, from the timer.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        Intent next = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        await(activity::isFinishing);
    }

    @Test
    public void backOnTheSplashCancelsTheTimer() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.onBackPressed();
        Thread.sleep(3500);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchThatIsNotTheTaskRootFinishesWithoutLayout() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class);
        // Set before create(), since the task-root check that this test expects runs during
        // create.
        shadowOf(controller.get()).setIsTaskRoot(false);
        WelcomeActivity activity = controller.create().get();
        assertTrue(activity.isFinishing());
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        Thread.sleep(3500);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
