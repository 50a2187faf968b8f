package com.cymezo.ErcunIDPhoto.domain.bean;

/**
 * 支付宝支付: the pay order that the payment SDK is handed.
 */
public class PayBean {

    private String order_info;

    public String getOrder_info() {
        return order_info;
    }
}
