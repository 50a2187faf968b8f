package com.cymezo.ErcunIDPhoto.domain.bean;

/**
 * 最终照片: its path on the image host.
 */
public class FinalPicBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
