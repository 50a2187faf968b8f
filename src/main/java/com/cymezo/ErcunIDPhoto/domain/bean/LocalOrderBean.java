/*
 * The server's list of photo orders, wrapped under data with one OrderList per order.
 * PreviewFragment sends a single order id and reads only the first row's fee and serial number.
 * The other row fields are carried as received.
 */
package com.cymezo.ErcunIDPhoto.domain.bean;

import java.util.List;

/**
 * 我的照片: the photo orders the server found for the ids it was sent.
 */
public class LocalOrderBean {

    /**
     * Can be null when the reply has no data, and can be empty when no id matched. PreviewFragment
     * checks both before reading row 0.
     */
    private List<OrderList> data;

    public List<OrderList> getData() {
        return data;
    }

    public static class OrderList {
        private String order_id;
        private int spec_id;
        private String spec_name;
        private String order_id_print;
        private String serial_number;
        private String composingUrl;
        private int back_number;
        private int is_print;
        private int order_state;
        /**
         * The fee is text. It must hold a decimal number by the time PreviewFragment reads it,
         * because Float.parseFloat there turns "19.9" into ¥19.90 and throws on anything
         * non-numeric.
         */
        private String fee;
        private String url;
        private String create_time;

        public String getOrder_id() {
            return order_id;
        }

        public int getSpec_id() {
            return spec_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getOrder_id_print() {
            return order_id_print;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public String getComposingUrl() {
            return composingUrl;
        }

        public int getBack_number() {
            return back_number;
        }

        public int getIs_print() {
            return is_print;
        }

        public int getOrder_state() {
            return order_state;
        }

        public String getFee() {
            return fee;
        }

        public String getUrl() {
            return url;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
