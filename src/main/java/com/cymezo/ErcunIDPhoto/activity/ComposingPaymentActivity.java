/*
 * Payment screen for a print order. onCreate fills the amount, serial number and copy count from
 * the intent, and the button starts pay. pay asks the server for payment order info and hands it
 * to PayTask. A true result opens ComposingInfoActivity; anything else shows a toast and leaves
 * the screen open for another try.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.cymezo.ErcunIDPhoto.domain.bean.PayBean;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;
import com.lesdgqi.djsdcjt.R;

import java.util.HashMap;

import paysdk.PayTask;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 冲印支付：显示金额、订单编号和份数，支付成功后打开订单详情
 */
public class ComposingPaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_composing_payment);
        final Intent order = getIntent();
        // Joins the two displayed parts as they stand. ComposingInfoActivity later parses the
        // result with Float.parseFloat, so together they must form a number, for example "12" and
        // ".50" making "12.50".
        final String fee = order.getStringExtra("composing_price") + order.getStringExtra("composing_price_suffix");
        ((TextView) findViewById(R.id.payment_root_word)).setText(order.getStringExtra("composing_price"));
        ((TextView) findViewById(R.id.payment_suffix)).setText(order.getStringExtra("composing_price_suffix"));
        ((TextView) findViewById(R.id.composing_payment_serial_number)).setText("订单编号：" + order.getStringExtra("serial_number"));
        ((TextView) findViewById(R.id.composing_payment_print_number)).setText("冲印份数：" + order.getIntExtra("print_number", 1) + "份");
        findViewById(R.id.composing_payment_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are read again at click time. print_number falls back to 1 when
                // absent, the same default the label uses.
                pay(order.getStringExtra("order_id_print"), fee, order.getIntExtra("print_number", 1));
            }
        });
    }

    private void pay(final String orderIdPrint, final String fee, final int printNumber) {
        RetrofitClient.getInstance().create(ApiService.class).alipayPrintErcun(orderIdPrint, new HashMap<String, String>())
                .enqueue(new Callback<PayBean>() {
                    @Override
                    public void onResponse(@NonNull Call<PayBean> call, @NonNull Response<PayBean> response) {
                        if (response.body() == null) {
                            ToastUtils.showError("支付失败，请稍后再试");
                        } else if (new PayTask(ComposingPaymentActivity.this).pay(response.body().getOrder_info())) {
                            Intent intent = new Intent(ComposingPaymentActivity.this, ComposingInfoActivity.class);
                            intent.putExtra("order_id_print", orderIdPrint);
                            intent.putExtra("fee", fee);
                            // Sent as a String, unlike the int extra this screen received.
                            intent.putExtra("print_number", String.valueOf(printNumber));
                            startActivity(intent);
                            // Finishing takes the payment screen off the back stack, so going back
                            // from the details does not return to it.
                            finish();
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
}
