/*
 * Reply of the support-phone call. ContactLinearLayout caches and shows phone_number only when it
 * is non-empty.
 */
package com.cymezo.ErcunIDPhoto.domain.bean;

/**
 * 客服电话.
 */
public class PhoneNumber {

    private String phone_number;

    public String getPhone_number() {
        return phone_number;
    }
}
