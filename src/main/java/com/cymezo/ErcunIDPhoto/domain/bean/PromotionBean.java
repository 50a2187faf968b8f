package com.cymezo.ErcunIDPhoto.domain.bean;

/**
 * Answer of an endpoint whose caller is not in this app; nothing reads its fields.
 */
public class PromotionBean {
}
