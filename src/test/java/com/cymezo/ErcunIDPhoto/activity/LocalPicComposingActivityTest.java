/*
 * Tests the print-order list. openList seeds three print orders on photo order A in the order P4,
 * P3, P2 and saves their ids in the same order, so the list shows P2, P3, P4 from the top. The
 * tests cover per-state labels and buttons, select-all, deleting ticked rows, the contact dial,
 * cancelling an unpaid order through the "deleteDialog" fragment, and opening
 * ComposingPaymentActivity with the split price.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.AppTestSupport;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.lesdgqi.djsdcjt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocalPicComposingActivityTest extends AppTestSupport {

    /**
     * One LocalCache is shared within a test, both for seeding and for reading back what the
     * screen stored.
     */
    private final LocalCache cache = new LocalCache(RuntimeEnvironment.getApplication());

    /** Saves print orders P2 (unpaid), P3 (shipped), P4 (waiting) and opens my print orders. */
    private ListView openList() throws Exception {
        // The loop counts down, so P2 is saved last and appears as row 0.
        for (int state = 4; state >= 2; state--) {
            server.addPrintOrder("P" + state, "A", state, 1);
            cache.addLocalOrderPrint("P" + state);
        }
        return openOrders(launchMain(), R.id.main_mine_photo_tip_free, 3);
    }

    private static View row(ListView listView, int position) {
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void printOrdersAreListedTickedAllAndDeleted() throws Exception {
        ListView listView = openList();
        String[] states = {"待付款", "已发货", "待发货"};
        String[] buttons = {"取消订单", "查看详情", "查看详情"};
        for (int i = 0; i < 3; i++) {
            View row = row(listView, i);
            assertEquals(states[i], text(row, R.id.tv_composing_state));
            assertEquals(buttons[i], text(row, R.id.tv_item_cancel));
            // Only the unpaid row keeps its commit button visible; rows with details hide it.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_item_commit).getVisibility());
        }
        assertEquals("去支付", text(row(listView, 0), R.id.tv_item_commit));
        final Activity activity = (Activity) listView.getContext();
        CheckBox all = (CheckBox) activity.findViewById(R.id.local_pic_check_box);
        all.performClick();
        for (int i = 0; i < 3; i++) {
            assertTrue(((CheckBox) row(listView, i).findViewById(R.id.item_local_pic_check_box)).isChecked());
        }
        // The second click clears every tick, so only row 1 (P3) is ticked before the delete.
        all.performClick();
        ((CheckBox) row(listView, 1).findViewById(R.id.item_local_pic_check_box)).performClick();
        activity.findViewById(R.id.local_pic_delete_button).performClick();
        // The count drops straight after the click with no wait or dialog, so deleting ticked rows
        // takes effect synchronously.
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals(Arrays.asList("P2", "P4"), cache.getLocalOrderPrints());

        cache.setLocalOrderPrints(Arrays.<String>asList());
        activity.findViewById(R.id.tv_contact_us).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent dial = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void cancellingAnUnpaidPrintOrderDropsItOrToastsWhenRefused() throws Exception {
        final ListView listView = openList();
        FragmentActivity activity = (FragmentActivity) listView.getContext();
        // Removing P2 from the server makes the first cancel fail: a toast appears and all three
        // rows remain.
        server.printOrders.remove("P2");
        row(listView, 0).findViewById(R.id.tv_item_cancel).performClick();
        confirm(activity);
        await(() -> "订单删除失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, listView.getAdapter().getCount());

        // With P2 restored, the retried cancel succeeds and P2 leaves the adapter, the cache and
        // the server.
        server.addPrintOrder("P2", "A", 2, 1);
        row(listView, 0).findViewById(R.id.tv_item_cancel).performClick();
        confirm(activity);
        await(() -> listView.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("P3", "P4"), cache.getLocalOrderPrints());
        assertFalse(server.printOrders.containsKey("P2"));
    }

    /**
     * Waits on the tagged dialog fragment the same way as LocalPicActivityTest, then clicks the
     * positive button.
     */
    private static void confirm(FragmentActivity activity) throws Exception {
        DialogFragment dialog = (DialogFragment) await(() -> activity.getSupportFragmentManager().findFragmentByTag("deleteDialog"));
        await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void payOpensComposingPaymentWithTheSplitPrice() throws Exception {
        ListView listView = openList();
        row(listView, 0).findViewById(R.id.tv_item_commit).performClick();
        Intent payment = shadowOf((Activity) listView.getContext()).getNextStartedActivity();
        assertEquals(ComposingPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("P2", payment.getStringExtra("order_id_print"));
        // One copy gives the split price of 9 and .90, and a print_number of 1.
        assertEquals("9", payment.getStringExtra("composing_price"));
        assertEquals(".90", payment.getStringExtra("composing_price_suffix"));
        assertEquals(1, payment.getIntExtra("print_number", 0));
    }
}
