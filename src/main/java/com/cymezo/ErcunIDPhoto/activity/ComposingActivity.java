package com.cymezo.ErcunIDPhoto.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.fragment.PrintPreviewFragment;

/**
 * 冲印下单
 */
public class ComposingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new PrintPreviewFragment()).commit();
        }
    }
}
