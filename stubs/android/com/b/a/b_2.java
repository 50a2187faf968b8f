/*
 * Stand-in for the status bar tint helper under the obfuscated name the app calls; it hands each
 * call on to systembartint's SystemBarTintManager.
 */
package com.b.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class b_2 {

    private final SystemBarTintManager manager;

    public b_2(Activity activity) {
        manager = new SystemBarTintManager(activity);
    }

    public void a(boolean enabled) {
        manager.setStatusBarTintEnabled(enabled);
    }

    public void b(boolean enabled) {
        manager.setNavigationBarTintEnabled(enabled);
    }

    public void a(Drawable drawable) {
        manager.setStatusBarTintDrawable(drawable);
    }
}
