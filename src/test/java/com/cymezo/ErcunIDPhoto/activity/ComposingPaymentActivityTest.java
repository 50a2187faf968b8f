/*
 * Checks the print-order payment screen opened from the "去支付" button of an unpaid one-copy print
 * order. The screen shows the split price, serial number and copy count, and moves on only once
 * TestPayments reports a completed payment. The first click runs while it still reports unpaid.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import static org.robolectric.Shadows.shadowOf;

public class ComposingPaymentActivityTest extends AppTestSupport {

    @Test
    public void showsThePrintOrderAndOpensItsDetailsOnlyWhenPaid() throws Exception {
        // State 2 is the unpaid print state in these tests; one copy shows as 9 and .90.
        server.addPrintOrder("P2", "A", 2, 1);
        new LocalCache(RuntimeEnvironment.getApplication()).addLocalOrderPrint("P2");
        final Activity payment = tapRow(openOrders(launchMain(), R.id.main_mine_photo_tip_free, 1), 0, R.id.tv_item_commit);

        assertEquals("9", ((TextView) payment.findViewById(R.id.payment_root_word)).getText().toString());
        assertEquals(".90", ((TextView) payment.findViewById(R.id.payment_suffix)).getText().toString());
        assertEquals("订单编号：PP2", ((TextView) payment.findViewById(R.id.composing_payment_serial_number)).getText().toString());
        assertEquals("冲印份数：1份", ((TextView) payment.findViewById(R.id.composing_payment_print_number)).getText().toString());

        View pay = payment.findViewById(R.id.composing_payment_button);
        pay.performClick();
        // The payment result arrives asynchronously, so the toast text is polled for.
        await(() -> "支付未完成，请重新支付".equals(ShadowToast.getTextOfLatestToast()));
        // An unfinished payment keeps the screen open so the user can pay again.
        assertFalse(payment.isFinishing());

        // Switches the payment result for the next attempt only after the unpaid path has been
        // checked.
        TestPayments.setPaid(true);
        pay.performClick();
        Intent info = await(() -> shadowOf(payment).getNextStartedActivity());
        assertEquals(ComposingInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("P2", info.getStringExtra("order_id_print"));
        // The fee extra joins the two displayed parts back into a single string, "9.90".
        assertEquals("9.90", info.getStringExtra("fee"));
    }
}
