/*
 * Shows one print order. The amount comes from the fee extra and is split into a whole part and
 * two decimals. The rest is fetched by order_id_print and handed to the data-bound layout. The
 * request is asynchronous, so the price shows first and the detail fields fill in when the reply
 * arrives; a missing body or a failed call only shows an error toast.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.binding.ComposingInfoBinding;
import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.cymezo.ErcunIDPhoto.domain.OrderDetail;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;
import com.lesdgqi.djsdcjt.R;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 冲印订单详情：金额由打开它的界面给出，其余来自服务器
 */
public class ComposingInfoActivity extends BaseActivity {

    private ComposingInfoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_composing_info);
        // 与 ComposingPicAdapter 一样拆成整数部分和两位小数
        float price = Float.parseFloat(getIntent().getStringExtra("fee"));
        // The cast truncates toward zero. fee must parse as a float, or parseFloat throws before
        // anything is shown; for example "12.5" gives 12 here.
        binding.paymentRootWordText.setText(String.valueOf((int) price));
        // Rounds to whole hundredths and keeps the last two digits: 12.5 gives 1250, remainder 50,
        // shown as ".50".
        binding.paymentSuffixText.setText(String.format(Locale.getDefault(), ".%02d", Math.round(price * 100) % 100));

        RetrofitClient.getInstance().create(ApiService.class).getPrintInfo(getIntent().getStringExtra("order_id_print"))
                .enqueue(new Callback<OrderDetail>() {
                    @Override
                    public void onResponse(@NonNull Call<OrderDetail> call, @NonNull Response<OrderDetail> response) {
                        if (response.body() != null) {
                            binding.setOrderDetail(response.body());
                        } else {
                            ToastUtils.showError("获取订单详情失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<OrderDetail> call, @NonNull Throwable t) {
                        ToastUtils.showError("获取订单详情失败，请稍后再试");
                    }
                });
    }
}
