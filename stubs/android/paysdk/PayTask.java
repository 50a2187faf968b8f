/*
 * Stand-in for the payment SDK (a billing service, not rebuilt): the payment screens hand it the
 * pay order that the server made. It takes no money and answers unpaid. Only a test can make it
 * answer paid, through a helper of its own in this package; nothing in the app can.
 */
package paysdk;

import android.app.Activity;

public class PayTask {

    static volatile boolean paidInTest;

    public PayTask(Activity activity) {
    }

    /** Pays the given pay order; true when it was paid. */
    public boolean pay(String orderInfo) {
        return paidInTest;
    }
}
