package com.cymezo.ErcunIDPhoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.activity.MainActivity;
import com.cymezo.ErcunIDPhoto.activity.WelcomeActivity;
import com.lesdgqi.djsdcjt.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

import paysdk.TestPayments;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user does: from the launcher, against the stub server, waiting for what the
 * server and the app's timers do on other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        server.reset();
        TestPayments.setPaid(false);
    }

    /** Starts the launcher activity and returns the MainActivity its splash opens. */
    protected MainActivity launchMain() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, Intent.makeMainActivity(null)).setup().get();
        return (MainActivity) follow(welcome);
    }

    /** Opens my photo orders (entry R.id.main_mine_photo_tip) or print orders and waits for the rows. */
    protected static ListView openOrders(MainActivity main, int entryId, final int rows) throws Exception {
        ((View) main.findViewById(entryId).getParent()).performClick();
        final ListView listView = (ListView) follow(main).findViewById(R.id.order_list_view);
        await(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == rows);
        return listView;
    }

    /** Taps a button of a list row and returns the page it opens. */
    protected static Activity tapRow(ListView listView, int position, int buttonId) throws Exception {
        listView.getAdapter().getView(position, null, listView).findViewById(buttonId).performClick();
        return follow((Activity) listView.getContext());
    }

    /** Builds and shows the activity that the given one started next. */
    protected static Activity follow(final Activity from) throws Exception {
        Intent next = await(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(from).getNextStartedActivity();
            }
        });
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Lets the main looper and real time run until the condition gives a value or true. */
    public static <T> T await(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
        return null;
    }

    /** The TextView under root that shows exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void assertStarted(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
