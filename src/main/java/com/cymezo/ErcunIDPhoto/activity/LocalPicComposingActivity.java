package com.cymezo.ErcunIDPhoto.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.binding.LocalPicComposingBinding;
import com.lesdgqi.djsdcjt.R;

/**
 * 我的冲印
 */
public class LocalPicComposingActivity extends BaseActivity {

    private LocalPicComposingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_pic_composing);
    }
}
