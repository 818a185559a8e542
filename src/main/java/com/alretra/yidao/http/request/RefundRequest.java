/*
 * Pairs an order id with an application type for a refund request. The only constructor takes
 * both, in that order, and the setters replace either value without checks.
 */
package com.alretra.yidao.http.request;

public class RefundRequest {
    private String orderId;
    private String applicationType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public RefundRequest(String orderId, String applicationType) {
        this.orderId = orderId;
        this.applicationType = applicationType;
    }
}
