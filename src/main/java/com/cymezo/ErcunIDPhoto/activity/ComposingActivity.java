/*
 * Hosts PrintPreviewFragment full screen, passing this activity's intent extras on unchanged as
 * the fragment's arguments.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.fragment.PrintPreviewFragment;

/**
 * 冲印下单：把收到的订单交给 PrintPreviewFragment
 */
public class ComposingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start: after recreation the fragment manager restores
        // it itself, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            PrintPreviewFragment fragment = new PrintPreviewFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
