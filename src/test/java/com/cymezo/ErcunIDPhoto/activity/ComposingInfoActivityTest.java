/*
 * Covers the print-order details screen, reached through the tv_item_cancel button of a
 * print-order row. openDetails seeds one server print order, tied to photo order A with two
 * copies, and saves its id locally before navigating, so each test chooses only the id and the
 * state. One test checks the displayed fields and the split price. The other checks that empty
 * delivery rows are hidden and that the service number is shown, stored in LocalCache and dialled
 * after confirmation.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.AppTestSupport;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.lesdgqi.djsdcjt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ComposingInfoActivityTest extends AppTestSupport {

    /**
     * The state is handed to the server fixture unchanged; here, 3 displays "已发货" and 4 displays
     * "待发货".
     */
    private Activity openDetails(String orderIdPrint, int state) throws Exception {
        server.addPrintOrder(orderIdPrint, "A", state, 2);
        new LocalCache(RuntimeEnvironment.getApplication()).addLocalOrderPrint(orderIdPrint);
        // Only one print id is saved, so the order opened is always row 0.
        return tapRow(openOrders(launchMain(), R.id.main_mine_photo_tip_free, 1), 0, R.id.tv_item_cancel);
    }

    @Test
    public void detailsShowTheOrderAndTheSplitPrice() throws Exception {
        final Activity info = openDetails("P3", 3);
        final View root = info.findViewById(R.id.toolbar).getRootView();
        // Details arrive asynchronously, so the test waits for one served value before asserting
        // the others.
        await(() -> findText(root, "SF1000000001"));
        assertEquals("19", ((TextView) info.findViewById(R.id.payment_root_word)).getText().toString());
        assertEquals(".80", ((TextView) info.findViewById(R.id.payment_suffix)).getText().toString());
        // Each expected string doubles as the assertion message, so a failure names the text that
        // is missing.
        for (String shown : new String[]{"PP3", "2", "张三", "13800000000", "北京市海淀区中关村大街1号", "已发货", "顺丰速运"}) {
            assertNotNull(shown, findText(root, shown));
        }
    }

    @Test
    public void emptyDeliveryRowsHideAndTheServiceNumberIsShownSavedAndDialled() throws Exception {
        // The number is set on the fake server before the screen opens, so the screen fetches this
        // value.
        server.phoneNumber = "4006667777";
        final Activity info = openDetails("P4", 4);
        final View root = info.findViewById(R.id.toolbar).getRootView();
        await(() -> findText(root, "待发货"));
        TextView number = await(() -> findText(root, "4006667777"));
        // These label views still exist and can be found by text, so the check uses isShown rather
        // than absence.
        assertFalse(findText(root, "快递公司").isShown());
        assertFalse(findText(root, "快递单号").isShown());
        assertEquals("4006667777", new LocalCache(info).getPhoneNumber());

        ((View) number.getParent()).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dial intent starts only after the confirmation dialog's positive button is clicked,
        // so it is polled for afterwards.
        Intent dial = await(() -> shadowOf(info).getNextStartedActivity());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4006667777", dial.getDataString());
    }
}
