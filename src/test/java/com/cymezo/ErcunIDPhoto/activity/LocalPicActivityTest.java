/*
 * Tests the photo-order list. Order ids saved in LocalCache are listed with details served for
 * each id, and state 2 rows differ from state 1 rows in labels, colour and buttons. Cancelling
 * opens a DialogFragment tagged "deleteDialog" and, once confirmed, deletes on the server before
 * dropping the row and the cached id. The commit button opens PaymentActivity for unpaid orders
 * and ComposingActivity for paid ones, and shows a toast when is_print is 0.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.AppTestSupport;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.lesdgqi.djsdcjt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocalPicActivityTest extends AppTestSupport {

    /**
     * Builds a new LocalCache on each call; ids added through one instance are read back through
     * another in these tests.
     */
    private LocalCache cache() {
        return new LocalCache(RuntimeEnvironment.getApplication());
    }

    /**
     * Asks the adapter for a new row view without a recycled view, so the row reflects the
     * adapter's data at the moment of the call.
     */
    private static View row(ListView listView, int position) {
        return listView.getAdapter().getView(position, null, listView);
    }

    private static TextView text(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    @Test
    public void savedOrderIdsAreListedWithEachStatesLabelsAndPhoto() throws Exception {
        server.addPhotoOrder("A", 1);
        // addPhotoOrder returns the order's map, which is edited in place here to set is_print to
        // 0.
        server.addPhotoOrder("B", 2).put("is_print", 0);
        cache().addLocalOrder("A");
        cache().addLocalOrder("B");
        ListView listView = openOrders(launchMain(), R.id.main_mine_photo_tip, 2);

        // Saved ids come back latest first (the cancel test reads B then A), so row 0 is B.
        View unpaid = row(listView, 0);
        assertEquals("二寸证件照", text(unpaid, R.id.item_local_pic_name).getText().toString());
        // The unpaid row labels the number "证件照编号", while the paid row below uses "冲印订单号"; both
        // show SN followed by the id.
        assertEquals("证件照编号：SNB", text(unpaid, R.id.item_local_pic_num).getText().toString());
        assertEquals("待付款", text(unpaid, R.id.tv_composing_state).getText().toString());
        assertEquals(Color.parseColor("#6E41FE"), text(unpaid, R.id.tv_composing_state).getCurrentTextColor());
        assertEquals("取消订单", text(unpaid, R.id.tv_item_cancel).getText().toString());
        assertEquals("继续支付", text(unpaid, R.id.tv_item_commit).getText().toString());

        final View paid = row(listView, 1);
        assertEquals("冲印订单号：SNA", text(paid, R.id.item_local_pic_num).getText().toString());
        // The expected deadline is formatted from the fixed millisecond value with the same
        // pattern and locale, and in the default time zone, so the expectation does not depend on
        // a fixed zone.
        String deadline = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(1700000000000L));
        assertEquals("提取截止日期：" + deadline, text(paid, R.id.item_local_pic_date).getText().toString());
        assertEquals("已付款", text(paid, R.id.tv_composing_state).getText().toString());
        assertEquals(Color.parseColor("#222222"), text(paid, R.id.tv_composing_state).getCurrentTextColor());
        assertEquals("保存电子照", text(paid, R.id.tv_item_cancel).getText().toString());
        assertEquals("去冲印", text(paid, R.id.tv_item_commit).getText().toString());
        await(() -> ((ImageView) paid.findViewById(R.id.item_local_pic_image_view)).getDrawable() != null);
        // Once rows exist, the empty-state text is hidden.
        assertEquals(View.GONE, listView.getRootView().findViewById(R.id.order_empty_text_view).getVisibility());
    }

    @Test
    public void withoutSavedIdsTheEmptyTextShowsAndAFailedCallToasts() throws Exception {
        MainActivity main = launchMain();
        ((View) main.findViewById(R.id.main_mine_photo_tip).getParent()).performClick();
        Activity list = follow(main);
        // With no saved ids, the screen shows the empty text and hides the list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.order_empty_text_view).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.order_list_view).getVisibility());

        // The server goes down before the second open, so fetching the newly saved id fails and a
        // toast is shown.
        server.down = true;
        cache().addLocalOrder("A");
        ((View) main.findViewById(R.id.main_mine_photo_tip).getParent()).performClick();
        follow(main);
        await(() -> "获取订单失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    private ListView openUnpaidOrdersAAndB() throws Exception {
        // Both orders are in state 2 (unpaid), so each row offers cancel.
        server.addPhotoOrder("A", 2);
        server.addPhotoOrder("B", 2);
        cache().addLocalOrder("A");
        cache().addLocalOrder("B");
        return openOrders(launchMain(), R.id.main_mine_photo_tip, 2);
    }

    @Test
    public void cancellingAnUnpaidOrderAsksThenDropsItOrToastsWhenRefused() throws Exception {
        final ListView listView = openUnpaidOrdersAAndB();
        FragmentActivity activity = (FragmentActivity) listView.getContext();

        row(listView, 0).findViewById(R.id.tv_item_cancel).performClick();
        dialogButton(activity, AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button leaves the adapter and the cache unchanged.
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals(Arrays.asList("B", "A"), cache().getLocalOrders());

        row(listView, 0).findViewById(R.id.tv_item_cancel).performClick();
        dialogButton(activity, AlertDialog.BUTTON_POSITIVE).performClick();
        // The row disappears only after the server's delete reply, hence the wait.
        await(() -> listView.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("A"), cache().getLocalOrders());
        assertFalse(server.photoOrders.containsKey("B"));

        // Removing A from the fake server makes the next delete fail; the row and the cached id
        // must both survive.
        server.photoOrders.remove("A");
        row(listView, 0).findViewById(R.id.tv_item_cancel).performClick();
        dialogButton(activity, AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "订单删除失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals(Arrays.asList("A"), cache().getLocalOrders());
    }

    /**
     * The row-1 view is built before anything is removed. After B (row 0) goes, clicking that old
     * view must cancel A, the order it was built for, not whatever now sits at position 1.
     */
    @Test
    public void aCancelConfirmedAfterAnEarlierCancelsReplyDropsItsOwnOrder() throws Exception {
        final ListView listView = openUnpaidOrdersAAndB();
        FragmentActivity activity = (FragmentActivity) listView.getContext();
        View second = row(listView, 1);

        row(listView, 0).findViewById(R.id.tv_item_cancel).performClick();
        dialogButton(activity, AlertDialog.BUTTON_POSITIVE).performClick();
        second.findViewById(R.id.tv_item_cancel).performClick();
        // The wait for B's removal comes between opening the second dialog and confirming it, so
        // A's confirmation runs against a list that has already changed.
        await(() -> listView.getAdapter().getCount() == 1);
        dialogButton(activity, AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> listView.getAdapter().getCount() == 0);
        assertTrue(cache().getLocalOrders().isEmpty());
        assertTrue(server.photoOrders.isEmpty());
    }

    /**
     * The dialog is looked up by its fragment tag and waited on until it is showing; only then
     * does AlertDialog.getButton return the buttons.
     */
    private static View dialogButton(FragmentActivity activity, int which) throws Exception {
        DialogFragment dialog = (DialogFragment) await(() -> activity.getSupportFragmentManager().findFragmentByTag("deleteDialog"));
        await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        return ((AlertDialog) dialog.getDialog()).getButton(which);
    }

    @Test
    public void rowButtonsOpenPrintingAndPaymentPages() throws Exception {
        server.addPhotoOrder("A", 1);
        server.addPhotoOrder("B", 2);
        // C is paid but marked not printable with is_print 0.
        server.addPhotoOrder("C", 1).put("is_print", 0);
        cache().addLocalOrder("A");
        cache().addLocalOrder("B");
        cache().addLocalOrder("C");
        // Saved in the order A, B, C, the rows come out as C, B, A.
        ListView listView = openOrders(launchMain(), R.id.main_mine_photo_tip, 3);
        Activity activity = (Activity) listView.getContext();

        row(listView, 0).findViewById(R.id.tv_item_commit).performClick();
        assertEquals("订单不支持冲印", ShadowToast.getTextOfLatestToast());
        // The non-printable order only shows a toast and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(listView, 1).findViewById(R.id.tv_item_commit).performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("B", payment.getStringExtra("order_id"));
        // The served fee reaches PaymentActivity as the float 12.5, which PaymentActivityTest
        // shows displayed as ¥12.50.
        assertEquals(12.5f, payment.getFloatExtra("fee", 0), 0.001);
        assertEquals("local", payment.getStringExtra("from"));

        row(listView, 2).findViewById(R.id.tv_item_commit).performClick();
        Intent composing = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComposingActivity.class.getName(), composing.getComponent().getClassName());
        // The composing URL is a relative path built from the order id.
        assertEquals("composing/A.jpg", composing.getStringExtra("composingUrl"));
        assertNotNull(composing.getStringExtra("serial_number"));
        assertTrue(composing.hasExtra("back_number"));
    }
}
