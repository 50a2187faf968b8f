/*
 * Lists the user's photo orders. Order ids kept on the device by LocalCache are sent to the server
 * as JSON, and the returned orders are shown through a new LocalPicAdapter. The list reloads on
 * every onResume, including the first, so changes made on other screens appear when the user
 * returns. A failure only shows a toast and leaves any earlier list in place.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.adapter.LocalPicAdapter;
import com.cymezo.ErcunIDPhoto.binding.LocalPicBinding;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.cymezo.ErcunIDPhoto.domain.bean.LocalOrderBean;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;
import com.cymezo.ErcunIDPhoto.view.ContactLinearLayout;
import com.lesdgqi.djsdcjt.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的证件照：本地保存的订单号交给服务器，列出返回的订单
 */
public class LocalPicActivity extends BaseActivity {

    private LocalPicBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_pic);
        // 没有订单时显示空提示，代替列表
        binding.orderListView.setEmptyView(binding.orderEmptyText);
        binding.contactUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactLinearLayout.showDialDialog(LocalPicActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrders();
    }

    /**
     * 订单状态可能在其他界面改变（支付、取消），回到这里时重新获取
     */
    private void loadOrders() {
        List<String> orderIds = new LocalCache(this).getLocalOrders();
        // With no stored ids no request is sent. The list keeps whatever adapter it had, and the
        // empty view shows while that adapter is null or empty.
        if (orderIds.isEmpty()) {
            return;
        }
        JSONObject body = new JSONObject();
        // The request body is {"order_ids": [...]}, serialised by fastjson and sent with the JSON
        // content type.
        body.put("order_ids", orderIds);
        RetrofitClient.getInstance().create(ApiService.class)
                .submitMyPhoto(RequestBody.create(MediaType.parse(AppConstants.JSON_CONTENT_TYPE), body.toJSONString()))
                .enqueue(new Callback<LocalOrderBean>() {
                    @Override
                    public void onResponse(@NonNull Call<LocalOrderBean> call, @NonNull Response<LocalOrderBean> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // Each reply gets a fresh adapter that replaces the old one, so the
                            // list shows the latest server data.
                            binding.orderListView.setAdapter(new LocalPicAdapter(LocalPicActivity.this, response.body().getData()));
                        } else {
                            ToastUtils.showError("获取订单失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<LocalOrderBean> call, @NonNull Throwable t) {
                        ToastUtils.showError("获取订单失败，请稍后再试");
                    }
                });
    }
}
