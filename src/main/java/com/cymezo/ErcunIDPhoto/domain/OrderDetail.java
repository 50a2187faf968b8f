/*
 * Holds one print order's details as plain strings; the copy count is also a String. Two helpers
 * report whether the delivery company and delivery number are missing.
 */
package com.cymezo.ErcunIDPhoto.domain;

import android.text.TextUtils;

/**
 * 冲印订单详情, as get_print_info answers it.
 */
public class OrderDetail {

    private String serial_number;
    private String print_number;
    private String consignee_name;
    private String consignee_phone;
    private String consignee_addr;
    private String delivery_state;
    private String delivery_company;
    private String delivery_number;

    public String getSerial_number() {
        return serial_number;
    }

    public String getPrint_number() {
        return print_number;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public String getConsignee_addr() {
        return consignee_addr;
    }

    public String getDelivery_state() {
        return delivery_state;
    }

    public String getDelivery_company() {
        return delivery_company;
    }

    public String getDelivery_number() {
        return delivery_number;
    }

    /**
     * True for both null and "", so an absent key and an empty value are treated the same;
     * isDelivery_numberEmpty works the same way.
     */
    public boolean isDelivery_companyEmpty() {
        return TextUtils.isEmpty(delivery_company);
    }

    public boolean isDelivery_numberEmpty() {
        return TextUtils.isEmpty(delivery_number);
    }
}
