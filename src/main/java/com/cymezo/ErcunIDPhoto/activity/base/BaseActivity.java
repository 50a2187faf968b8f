/*
 * Sets up the screens that extend it. On API 19 and up the status bar is made translucent, then
 * SystemBarTintManager tints the status and navigation bars and draws the normal_bg drawable
 * behind the status bar. A subclass's setContentView(int) call also looks for a view with id
 * toolbar; if one is found, it becomes the action bar with an up arrow and no title, and the arrow
 * routes to onBackPressed. onResume and onPause forward to MobclickAgent, so each visible period
 * is reported to that analytics library.
 */
package com.cymezo.ErcunIDPhoto.activity.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.lesdgqi.djsdcjt.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

/**
 * 基础Activity，用来初始化透明状态栏、标题栏和友盟统计
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Passed by onCreate to applyStatusBarBackground, so a subclass that overrides that method
     * receives it.
     */
    private static final String STATUS_BAR_COLOR = "#FFC032";

    /**
     * 用来初始化状态栏着色
     */
    private SystemBarTintManager tintManager;

    /**
     * 标题栏
     */
    protected Toolbar toolbar;

    /**
     * 类名
     */
    protected final String className = this.getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // android4.4以上才支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The translucent flag is set before the tint manager is built, because the manager
            // checks the window's translucent flags when it is created.
            setTranslucentStatus(true);
        }

        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        // Runs in onCreate before the subclass sets its content, so every screen starts with the
        // same status bar background.
        applyStatusBarBackground(STATUS_BAR_COLOR);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Only the int overload of setContentView is overridden, so a layout set through a View
        // skips this wiring. findViewById gives null when the layout has no view with the toolbar
        // id, and then no action bar is installed here.
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (null != toolbar) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

    }

    /**
     * 标题栏的返回箭头，与系统返回键相同
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up navigation as handled, so the arrow behaves exactly like the
        // Back key, including any subclass override of onBackPressed.
        onBackPressed();
        return true;
    }

    /**
     * 设置状态栏背景图，颜色参数未使用
     */
    protected void applyStatusBarBackground(String color) {

        tintManager.setStatusBarTintDrawable(ContextCompat.getDrawable(this, R.drawable.normal_bg));
    }

    /**
     * 初始化透明状态栏
     *
     * @param on 是否是透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Example: flags 0 with on=true become FLAG_TRANSLUCENT_STATUS. With on=false only that
        // bit is cleared and all other flags are kept.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The changed flags take effect only once they are written back to the window.
        win.setAttributes(winParams);
    }

    /**
     * 页面状态变成是可见状态
     */
    @Override
    protected void onResume() {
        // super runs first, and each report sent here is paired with the onPause report below.
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
    }

    /**
     * 页面状态变成不可见状态
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPause(this);
    }
}
