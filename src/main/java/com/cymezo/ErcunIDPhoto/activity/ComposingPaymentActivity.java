package com.cymezo.ErcunIDPhoto.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.lesdgqi.djsdcjt.R;

/**
 * 冲印支付
 */
public class ComposingPaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_composing_payment);
    }
}
