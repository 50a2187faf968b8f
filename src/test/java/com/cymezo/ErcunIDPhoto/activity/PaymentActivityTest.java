/*
 * Tests the photo-order payment screen opened from the "继续支付" button of unpaid order B. The tip
 * shows the serial number and the fee with two decimals. Submit keeps the screen open with a toast
 * until TestPayments reports paid. After that the server order moves from state 2 to 1 and
 * ExtractPicActivity opens with the order id. Refresh reloads the fee, the pay-rule link opens its
 * page, and the close control finishes the screen without starting anything.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.AppTestSupport;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.lesdgqi.djsdcjt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import paysdk.TestPayments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentActivityTest extends AppTestSupport {

    /** Opens "继续支付" of the unpaid order B from my photo orders. */
    private Activity openPayment() throws Exception {
        // State 2 makes B unpaid, so its commit button leads to this screen.
        server.addPhotoOrder("B", 2);
        new LocalCache(RuntimeEnvironment.getApplication()).addLocalOrder("B");
        return tapRow(openOrders(launchMain(), R.id.main_mine_photo_tip, 1), 0, R.id.tv_item_commit);
    }

    private static String tip(Activity payment) {
        return ((TextView) payment.findViewById(R.id.preview_tip_tv)).getText().toString();
    }

    @Test
    public void submitStaysUnpaidUnlessTheBillingAnswersPaidThenOpensTheExtractPage() throws Exception {
        final Activity payment = openPayment();
        // The fee 12.5 is rendered with two decimals, as ¥12.50.
        assertEquals("订单编号：SNB\n应付金额：¥12.50", tip(payment));
        View submit = findText(payment.getWindow().getDecorView(), "提交支付");

        submit.performClick();
        await(() -> "支付未完成，请重新支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(payment.isFinishing());
        // The unfinished attempt leaves the server order in state 2.
        assertEquals(2, server.photoOrders.get("B").get("order_state"));

        TestPayments.setPaid(true);
        submit.performClick();
        Intent extract = await(() -> shadowOf(payment).getNextStartedActivity());
        assertEquals(ExtractPicActivity.class.getName(), extract.getComponent().getClassName());
        assertEquals("B", extract.getStringExtra("order_id"));
        // A successful payment moves the order to state 1, the state the list shows as paid.
        assertEquals(1, server.photoOrders.get("B").get("order_state"));
        assertTrue(payment.isFinishing());
    }

    @Test
    public void loadMoreShowsTheOrderAgainActionOpensPayRuleCloseLeaves() throws Exception {
        final Activity payment = openPayment();
        View root = payment.getWindow().getDecorView();
        // The fee is changed on the server after the screen has loaded, so only a refresh can
        // bring 8.00 on screen.
        server.photoOrders.get("B").put("fee", "8.00");
        ((View) findText(root, "刷新订单").getParent()).performClick();
        await(() -> tip(payment).endsWith("¥8.00"));

        ((View) findText(root, "支付规则").getParent()).performClick();
        Activity rule = follow(payment);
        assertEquals("支付规则", findText(rule.findViewById(R.id.toolbar), "支付规则").getText().toString());

        // The close control has no id here, so it is reached by position inside the content root's
        // first child.
        ViewGroup content = (ViewGroup) ((ViewGroup) payment.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(payment.isFinishing());
        // Closing only finishes the screen; no activity is started.
        assertNull(shadowOf(payment).getNextStartedActivity());
    }
}
