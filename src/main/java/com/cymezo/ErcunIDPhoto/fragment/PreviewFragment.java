/*
 * The payment step for one photo order, driven by the arguments bundle: order_id, serial_number, a
 * float fee, and an optional from flag. Submitting asks the server for a pay order, either a
 * continued one for local orders or a new one, and hands order_info to PayTask. When pay reports
 * success, confirmPayment tells the server. Only when that confirmation returns an HTTP success
 * does the fragment open ExtractPicActivity with the same bundle and finish. All three server
 * calls share the same empty promotionCode map.
 */
package com.cymezo.ErcunIDPhoto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.cymezo.ErcunIDPhoto.activity.ExtractPicActivity;
import com.cymezo.ErcunIDPhoto.activity.PayRuleActivity;
import com.cymezo.ErcunIDPhoto.binding.FragmentPreviewBinding;
import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.cymezo.ErcunIDPhoto.domain.bean.LocalOrderBean;
import com.cymezo.ErcunIDPhoto.domain.bean.PayBean;
import com.cymezo.ErcunIDPhoto.domain.bean.base.BaseBean;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import paysdk.PayTask;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 支付预览：显示订单金额和编号，提交后向服务器要支付单并交给支付 SDK，支付成功后确认并打开提取界面
 */
public class PreviewFragment extends Fragment {

    private FragmentPreviewBinding binding;
    private ApiService apiService;
    /**
     * The arguments bundle. It is read in every step and forwarded whole to the next page, so its
     * keys must stay as onCreateView, reloadOrder and submitPayment expect them.
     */
    private Bundle order;
    // 没有优惠码
    private final Map<String, String> promotionCode = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPreviewBinding.inflate(inflater, container, false);
        apiService = RetrofitClient.getInstance().create(ApiService.class);
        order = getArguments();
        // Bundle.getFloat returns 0 when fee is absent, so a missing fee shows ¥0.00 rather than
        // failing.
        showOrder(order.getFloat("fee"), order.getString("serial_number"));
        binding.setListener(new PreviewFragmentListener() {
            @Override
            public void onCloseClick() {
                getActivity().finish();
            }

            @Override
            public void loadMore() {
                reloadOrder();
            }

            @Override
            public void onSubmitClick() {
                submitPayment();
            }

            @Override
            public void onActionClick() {
                PayRuleActivity.open(getActivity(), "支付规则", AppConstants.PAY_RULE_URL);
            }
        });
        return binding.getRoot();
    }

    private void showOrder(float fee, String serialNumber) {
        // For example, fee 25.5 and serial "A1" show "订单编号：A1" and "应付金额：¥25.50".
        // Locale.getDefault can change the decimal separator in some locales.
        binding.tipText.setText(String.format(Locale.getDefault(), "订单编号：%s\n应付金额：¥%.2f", serialNumber, fee));
    }

    /**
     * 重新获取订单并显示
     */
    private void reloadOrder() {
        JSONObject body = new JSONObject();
        // A single-element list, so at most this order comes back, and only row 0 is read.
        body.put("order_ids", Collections.singletonList(order.getString("order_id")));
        apiService.submitMyPhoto(RequestBody.create(MediaType.parse(AppConstants.JSON_CONTENT_TYPE), body.toJSONString()))
                .enqueue(new Callback<LocalOrderBean>() {
                    @Override
                    public void onResponse(@NonNull Call<LocalOrderBean> call, @NonNull Response<LocalOrderBean> response) {
                        // The body is null on an HTTP error status, which falls through to the
                        // same error toast as an empty list.
                        List<LocalOrderBean.OrderList> orders = response.body() == null ? null : response.body().getData();
                        if (orders != null && !orders.isEmpty()) {
                            showOrder(Float.parseFloat(orders.get(0).getFee()), orders.get(0).getSerial_number());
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

    /**
     * 从本地订单继续支付时用 alipay_countinue，否则新建支付
     */
    private void submitPayment() {
        String orderId = order.getString("order_id");
        // The constant comes first, so a missing from key gives null and leads to a new payment
        // instead of an exception.
        Call<PayBean> call = "local".equals(order.getString("from"))
                ? apiService.getAlipayCountinue(orderId, promotionCode)
                : apiService.payment(orderId, promotionCode);
        call.enqueue(new Callback<PayBean>() {
            @Override
            public void onResponse(@NonNull Call<PayBean> call, @NonNull Response<PayBean> response) {
                if (response.body() == null) {
                    ToastUtils.showError("支付失败，请稍后再试");
                } else if (new PayTask(getActivity()).pay(response.body().getOrder_info())) {
                    confirmPayment();
                } else {
                    ToastUtils.showError("支付未完成，请重新支付");
                }
            }

            @Override
            public void onFailure(@NonNull Call<PayBean> call, @NonNull Throwable t) {
                ToastUtils.showError("支付失败，请稍后再试");
            }
        });
    }

    private void confirmPayment() {
        // Confirmation sends the same order id and empty map. Only the HTTP status is checked,
        // because BaseBean carries no fields.
        apiService.confirmPayment(order.getString("order_id"), promotionCode).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean> call, @NonNull Response<BaseBean> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent(getActivity(), ExtractPicActivity.class);
                    // Forwarding the bundle unchanged gives ExtractPicActivity the same order_id
                    // and other keys this page received.
                    intent.putExtras(order);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    ToastUtils.showError("支付确认失败，请联系客服");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseBean> call, @NonNull Throwable t) {
                ToastUtils.showError("支付确认失败，请联系客服");
            }
        });
    }

    /**
     * Bound through the layout's listener variable. loadMore re-fetches the order and redraws the
     * amount text, and onSubmitClick can start a fresh payment request on each tap.
     */
    public interface PreviewFragmentListener {
        void onCloseClick();

        void loadMore();

        void onSubmitClick();

        void onActionClick();
    }
}
