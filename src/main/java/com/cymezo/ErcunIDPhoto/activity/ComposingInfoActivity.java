package com.cymezo.ErcunIDPhoto.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.binding.ComposingInfoBinding;
import com.lesdgqi.djsdcjt.R;

/**
 * 冲印订单详情
 */
public class ComposingInfoActivity extends BaseActivity {

    private ComposingInfoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_composing_info);
    }
}
