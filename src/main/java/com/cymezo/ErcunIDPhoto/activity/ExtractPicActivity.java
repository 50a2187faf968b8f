package com.cymezo.ErcunIDPhoto.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.binding.ExtractPicBinding;
import com.lesdgqi.djsdcjt.R;

/**
 * 保存电子照
 */
public class ExtractPicActivity extends BaseActivity {

    private ExtractPicBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extract_pic);
    }
}
