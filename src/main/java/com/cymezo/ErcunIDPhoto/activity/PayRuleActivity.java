package com.cymezo.ErcunIDPhoto.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.binding.ActivityPayruleBinding;
import com.lesdgqi.djsdcjt.R;

/**
 * 文档页面（支付规则、接口文档、邮寄说明）
 */
public class PayRuleActivity extends BaseActivity {

    private ActivityPayruleBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payrule);
    }
}
