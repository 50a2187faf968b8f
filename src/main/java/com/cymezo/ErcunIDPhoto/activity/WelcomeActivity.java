/*
 * Shows a full-screen splash screen with a version label, then after 3000 ms starts MainActivity
 * and finishes itself. When another activity sits below it in its task (isTaskRoot is false), it
 * finishes at once and sets up nothing. The pending launch is held in a Timer. Pressing Back or
 * destroying the activity cancels that timer, so MainActivity is not started after the splash has
 * gone.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androisdd.aryxdga.Lwl;

import com.cymezo.ErcunIDPhoto.binding.ActivityWelcomeBinding;
import com.lesdgqi.djsdcjt.R;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends AppCompatActivity {

    private Timer timer;
    private ActivityWelcomeBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the task-root check, so it is called even when the activity finishes at
        // once.
        Lwl.a(this);

        // 如果这个Activity不是任务中的根Activity，直接结束该Activity
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // 禁用系统标题栏，全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before setContentView below, because Android requires
        // window features to be set before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 绑定布局文件
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        initEmpty();
        // 展示版本号
        showVersion();
        // 规划主Activity启动时间
        scheduleMainStart();
        // 调试log信息
        logDeviceInfo();
    }

    private void logDeviceInfo() {
        // Logs, at error level under the tag photoapp, the string returned for the application
        // context.
        Log.e("photoapp", com.umeng.b.a_2.b(getApplicationContext()));
    }

    /**
     * 定时器，3000毫秒后启动主Activity
     */
    private void scheduleMainStart() {
        timer = new Timer();
        // The task runs on the Timer's own background thread, not the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 3000);
    }


    private void initEmpty() {
    }

    /**
     * 展示版本号
     */
    private void showVersion() {
        binding.setWelcomeText("V1.9.7");
    }

    /**
     * 手动取消定时器
     */
    private void cancelTimer() {
        // timer stays null when onCreate returned early for a non-root activity, so onDestroy can
        // reach here with nothing to cancel.
        if (null != timer) {
            timer.cancel();
        }
    }

    /**
     * 不禁用返回键，返回时手动取消定时器
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling does not stop a task that is already running, so a Back press at the very
        // moment the timer fires can still start MainActivity.
        cancelTimer();
    }

    /**
     * 销毁时取消定时器，重建后的页面不会再收到旧的任务
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

}
