/*
 * Reply of the print-order call. PrintPreviewFragment saves order_id_print locally and passes all
 * three values, fee still as text, to the print payment page.
 */
package com.cymezo.ErcunIDPhoto.domain.bean;

/**
 * 冲印下单: the print order the server placed.
 */
public class ComposingBean {

    private String order_id_print;
    private String serial_number;
    private String fee;

    public String getOrder_id_print() {
        return order_id_print;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getFee() {
        return fee;
    }
}
