/*
 * Runs once when the process starts, before any activity: gives the shared ImageLoader a default
 * configuration and hands ToastUtils the context its toasts need.
 */
package com.cymezo.ErcunIDPhoto;

import android.app.Application;

import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用入口：初始化图片加载和提示
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ToastUtils.init(this);
    }
}
