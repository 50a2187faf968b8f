package com.cymezo.ErcunIDPhoto.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.binding.LocalPicBinding;
import com.lesdgqi.djsdcjt.R;

/**
 * 我的证件照
 */
public class LocalPicActivity extends BaseActivity {

    private LocalPicBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_pic);
    }
}
