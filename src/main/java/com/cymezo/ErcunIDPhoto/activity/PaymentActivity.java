/*
 * Hosts PreviewFragment full screen for a photo payment, giving it this activity's intent extras
 * as arguments.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.fragment.PreviewFragment;

/**
 * 证件照支付：把收到的订单交给 PreviewFragment
 */
public class PaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; on recreation the restored fragment is already in place.
        if (savedInstanceState == null) {
            PreviewFragment fragment = new PreviewFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
