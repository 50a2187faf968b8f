/*
 * Drives print composing from start to finish for a paid photo order A that is saved locally. Its
 * commit button opens the composing screen, where the test checks card selection, the
 * mailing-notes link, placing the print order, the payment intent's extras, and the print id saved
 * to LocalCache. It ends by opening the print-order list from the same MainActivity.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.cymezo.ErcunIDPhoto.AppTestSupport;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.lesdgqi.djsdcjt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ComposingActivityTest extends AppTestSupport {

    @Test
    public void chosenCopiesArePlacedSavedAndPaidForThenListed() throws Exception {
        // State 1 is the state LocalPicActivityTest shows as paid, so this row's commit button
        // leads to composing rather than to payment.
        server.addPhotoOrder("A", 1);
        LocalCache cache = new LocalCache(RuntimeEnvironment.getApplication());
        cache.addLocalOrder("A");
        MainActivity main = launchMain();
        final Activity composing = tapRow(openOrders(main, R.id.main_mine_photo_tip, 1), 0, R.id.tv_item_commit);

        // The preview image loads asynchronously, so the test waits for a drawable before it
        // inspects the cards.
        await(() -> ((ImageView) composing.findViewById(R.id.print_preview_eight_face_image)).getDrawable() != null);
        CardView first = (CardView) composing.findViewById(R.id.print_first_card);
        CardView second = (CardView) composing.findViewById(R.id.print_second_card);
        int chosen = ContextCompat.getColor(composing, R.color.card_chosen);
        assertEquals(chosen, first.getCardBackgroundColor().getDefaultColor());
        second.performClick();
        assertEquals(chosen, second.getCardBackgroundColor().getDefaultColor());
        // After the second card is clicked, the first card reverts to card_normal, so only one
        // card holds the chosen colour at a time.
        assertEquals(ContextCompat.getColor(composing, R.color.card_normal), first.getCardBackgroundColor().getDefaultColor());

        ((View) findText(composing.getWindow().getDecorView(), "邮寄说明").getParent()).performClick();
        assertNotNull(findText(follow(composing).findViewById(R.id.toolbar), "邮寄说明"));

        findText(composing.getWindow().getDecorView(), "立即下单").performClick();
        // Placing the order goes through the server first, so the started payment intent is polled
        // for rather than read at once.
        Intent payment = await(() -> shadowOf(composing).getNextStartedActivity());
        assertTrue(composing.isFinishing());
        assertEquals(ComposingPaymentActivity.class.getName(), payment.getComponent().getClassName());
        String orderIdPrint = payment.getStringExtra("order_id_print");
        Map<String, Object> placed = server.printOrders.get(orderIdPrint);
        // Choosing the second card gives two copies: the server receives print_number as the
        // string "2", and the payment screen receives it as the int 2.
        assertEquals("2", placed.get("print_number"));
        assertEquals("A", payment.getStringExtra("order_id"));
        assertEquals(2, payment.getIntExtra("print_number", 0));
        // The price is split for display into a whole part and a suffix, which together read
        // 19.80. The one-copy print order in ComposingPaymentActivityTest shows 9 and .90.
        assertEquals("19", payment.getStringExtra("composing_price"));
        assertEquals(".80", payment.getStringExtra("composing_price_suffix"));
        assertEquals(placed.get("serial_number"), payment.getStringExtra("serial_number"));
        // The new print id is the first entry of the locally saved print ids, which is the list
        // the print-order screen reads.
        assertEquals(orderIdPrint, cache.getLocalOrderPrints().get(0));

        openOrders(main, R.id.main_mine_photo_tip_free, 1);
    }
}
