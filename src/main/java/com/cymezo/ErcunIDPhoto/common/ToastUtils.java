/*
 * Shows toasts from anywhere using the context saved by init, so init must run before any show
 * call, as App does in onCreate.
 */
package com.cymezo.ErcunIDPhoto.common;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具：错误提示显示得长一些
 */
public class ToastUtils {

    private static Context context;

    public static void init(Context context) {
        // Keeps the application context rather than the caller's, so no activity is held after it
        // closes.
        ToastUtils.context = context.getApplicationContext();
    }

    public static void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showInfo(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
