/*
 * Holds the order id and status returned after an exchange; both are read-only.
 */
package com.ht.cicoapp.net.response;

public class ProductExchangeSuccessResponseModel {

    private int orderId;
    private int status;

    public int getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }
}
