package com.cymezo.ErcunIDPhoto.domain.bean.base;

/**
 * Plain answer of an endpoint; its callers only look at the HTTP status.
 */
public class BaseBean {
}
