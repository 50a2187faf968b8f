/*
 * Stand-in for the analytics SDK's page pause (a) and resume (b) calls (obfuscated names kept as
 * the app calls them). Nothing is sent anywhere; each call is only logged under "analytics".
 */
package com.umeng.b;

import android.content.Context;
import android.util.Log;

public class c_2 {

    public static void a(Context context) {
        Log.i("analytics", "pause " + context.getClass().getSimpleName());
    }

    public static void b(Context context) {
        Log.i("analytics", "resume " + context.getClass().getSimpleName());
    }
}
