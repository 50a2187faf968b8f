/*
 * Lists the user's print orders and lets the user drop entries locally. orders is the single list
 * given to the adapter. loadOrders replaces its contents from the server on every onResume, and
 * the select-all box flips each entry's checked flag. deleteCheckedOrders removes checked entries
 * from both the list and the ids stored in LocalCache. Deletion never contacts the server, so a
 * removed order is simply not requested on the next reload.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.adapter.ComposingPicAdapter;
import com.cymezo.ErcunIDPhoto.binding.LocalPicComposingBinding;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.cymezo.ErcunIDPhoto.domain.bean.LocalOrderComposingBean;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;
import com.cymezo.ErcunIDPhoto.view.ContactLinearLayout;
import com.lesdgqi.djsdcjt.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的冲印：本地保存的冲印订单号交给服务器，列出返回的订单；可全选并删除本地记录
 */
public class LocalPicComposingActivity extends BaseActivity {

    private LocalPicComposingBinding binding;
    private LocalCache localCache;
    /**
     * Never reassigned. It is only edited in place, and each edit is followed by
     * notifyDataSetChanged.
     */
    private List<LocalOrderComposingBean.OrderList> orders = new ArrayList<>();
    private ComposingPicAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_pic_composing);
        localCache = new LocalCache(this);
        adapter = new ComposingPicAdapter(this, orders);
        binding.orderListView.setAdapter(adapter);
        // 没有订单时显示空提示，代替列表
        binding.orderListView.setEmptyView(binding.orderEmptyText);
        binding.contactUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactLinearLayout.showDialDialog(LocalPicComposingActivity.this);
            }
        });
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the box's new state to every loaded order, checking or clearing them all
                // at once; an empty list changes nothing.
                for (LocalOrderComposingBean.OrderList order : orders) {
                    order.setChecked(binding.checkBox.isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCheckedOrders();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrders();
    }

    /**
     * 从列表和本地保存的冲印订单号中删除勾选的订单
     */
    private void deleteCheckedOrders() {
        // These ids come from the adapter's checked state and are matched against order_id_print
        // below.
        List<String> checkedOrderIds = adapter.getCheckedOrderIds();
        Iterator<LocalOrderComposingBean.OrderList> iterator = orders.iterator();
        // Removes through the iterator, because calling orders.remove inside a for-each loop would
        // throw ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (checkedOrderIds.contains(iterator.next().getOrder_id_print())) {
                iterator.remove();
            }
        }
        List<String> orderPrints = localCache.getLocalOrderPrints();
        // removeAll drops every copy of each checked id, duplicates included. Example: stored A,
        // B, C with B checked leaves A, C; with nothing checked the stored list is written back
        // unchanged.
        orderPrints.removeAll(checkedOrderIds);
        localCache.setLocalOrderPrints(orderPrints);
        // Clears select-all, since the entries it covered are gone.
        binding.checkBox.setChecked(false);
        adapter.notifyDataSetChanged();
    }

    private void loadOrders() {
        List<String> orderIds = localCache.getLocalOrderPrints();
        // Without stored ids nothing is requested, and the current list is left as it is.
        if (orderIds.isEmpty()) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("order_ids", orderIds);
        RetrofitClient.getInstance().create(ApiService.class)
                .submitPhotoPrint(RequestBody.create(MediaType.parse(AppConstants.JSON_CONTENT_TYPE), body.toJSONString()))
                .enqueue(new Callback<LocalOrderComposingBean>() {
                    @Override
                    public void onResponse(@NonNull Call<LocalOrderComposingBean> call, @NonNull Response<LocalOrderComposingBean> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // Clearing before addAll makes a reply replace the loaded orders
                            // rather than append to them.
                            orders.clear();
                            orders.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showError("获取订单失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<LocalOrderComposingBean> call, @NonNull Throwable t) {
                        ToastUtils.showError("获取订单失败，请稍后再试");
                    }
                });
    }
}
