/*
 * Print orders returned under data, one OrderList per print order. The server fields come only
 * from the parsed reply, because there are no setters for them. The one writable field is the
 * checked flag, which belongs to the list screen.
 */
package com.cymezo.ErcunIDPhoto.domain.bean;

import java.util.List;

/**
 * 我的冲印: the print orders the server found for the print order ids it was sent.
 */
public class LocalOrderComposingBean {

    /**
     * Can be null or empty when no print order id matched. A reader must check for both before it
     * iterates.
     */
    private List<OrderList> data;

    public List<OrderList> getData() {
        return data;
    }

    public static class OrderList {
        private String order_id_print;
        private String order_id;
        private String spec_name;
        private String serial_number;
        private String fee;
        /**
         * The print count arrives as text, matching the String.valueOf(printNumber) that
         * PrintPreviewFragment passes to the payment page, for example "1" or "2".
         */
        private String printNumber;
        private String composingUrl;
        private int back_number;
        private int is_print;
        private int order_state;
        private String create_time;
        // 列表中的勾选状态，只在本地
        private transient boolean checked;

        public String getOrder_id_print() {
            return order_id_print;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public String getFee() {
            return fee;
        }

        public String getPrintNumber() {
            return printNumber;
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

        public String getCreate_time() {
            return create_time;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Every newly parsed row starts unchecked, because the field defaults to false and the
         * reply never supplies it. A tick lasts only as long as this object.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
