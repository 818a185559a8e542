/*
 * Holds the state of one order on the pay page. It extends BaseObservable so layouts can bind to
 * it, and it implements Serializable so the whole object can be written out, for example to pass
 * it between screens. Serializing it succeeds only if the OrderHeadModel it holds is Serializable
 * too; a non-null head of any other type makes the write fail. Fields are filled through setters
 * as payment details arrive. None of them derives a value from another, so the caller keeps the
 * prices, discount texts and flags consistent.
 */
package com.alretra.yidao.model;

import android.databinding.BaseObservable;

import com.alretra.yidao.constant.OrderType;

import java.io.Serializable;

/**
 * Order shown on the pay page. Prices are whole-number strings; couponString, memberString and the
 * integral texts are display texts. orderId stays -1 until the order exists on the server. The
 * unline flags mark offline activity orders and their payment state. The screen rebinds after
 * changing it, so setters do not notify.
 */
public class OrderDetailModel extends BaseObservable implements Serializable {

    /**
     * The order header, stored as given and null until set.
     */
    private OrderHeadModel orderHeadModel;
    /**
     * An enum, so it serializes by name with the rest of the object.
     */
    private OrderType type;
    /**
     * The ordered item's id, stored separately from orderId.
     */
    private long id;
    /**
     * Test against -1, not 0, to learn whether the server has created the order yet.
     */
    private long orderId = -1;
    private String orderNo;
    private String orderTime;
    private String payStatus;
    private String orderStatus;
    private String payType;
    /**
     * Both prices are Strings, so they must be parsed to whole numbers before any arithmetic.
     */
    private String totalPrice;
    private String realPay;
    private String couponString;
    private String memberString;
    private String integralString;
    /**
     * The money value of the points, as text, next to the integral display string.
     */
    private String integralMoney;
    // 可抵扣艺点: fixed number or rate
    private boolean fixed;
    /**
     * Both point values are kept. fixed decides which one applies, and the other keeps whatever
     * was last set.
     */
    private double pointNumber;
    private double pointRate;
    /**
     * Ticket or item count, 0 until set.
     */
    private int quantity;
    // 票种id, -1 for a free activity
    private Integer ticketId;
    // 报名信息: name, phone, others, email, id card
    private String remark1;
    /**
     * The sign-up remarks are plain Strings, null until set.
     */
    private String remark2;
    private String remark3;
    private String remark4;
    private String remark5;
    /**
     * The sign-up text, stored as given.
     */
    private String signUp;
    private String tel;
    /**
     * All five offline flags are plain booleans that default to false, and nothing here stops more
     * than one from being true at once.
     */
    private boolean unLineActive;
    private boolean unlineTpey;
    private boolean unlineWaitingPayment;
    private boolean unlineCompLete;
    private boolean unlineRefund;
    /**
     * The refund permission is kept as text, not as a boolean.
     */
    private String canRefund;
    /**
     * The service line text, stored as given.
     */
    private String serviceLine;

    public OrderHeadModel getOrderHeadModel() {
        return orderHeadModel;
    }

    public void setOrderHeadModel(OrderHeadModel orderHeadModel) {
        this.orderHeadModel = orderHeadModel;
    }

    public OrderType getType() {
        return type;
    }

    public void setType(OrderType type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns -1 until setOrderId stores the server's order id.
     */
    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public String getCouponString() {
        return couponString;
    }

    public void setCouponString(String couponString) {
        this.couponString = couponString;
    }

    public String getMemberString() {
        return memberString;
    }

    public void setMemberString(String memberString) {
        this.memberString = memberString;
    }

    public String getIntegralString() {
        return integralString;
    }

    public void setIntegralString(String integralString) {
        this.integralString = integralString;
    }

    public String getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(String integralMoney) {
        this.integralMoney = integralMoney;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public double getPointNumber() {
        return pointNumber;
    }

    public void setPointNumber(double pointNumber) {
        this.pointNumber = pointNumber;
    }

    public double getPointRate() {
        return pointRate;
    }

    public void setPointRate(double pointRate) {
        this.pointRate = pointRate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the boxed id, which can be null; unboxing a null into an int throws a
     * NullPointerException.
     */
    public Integer getTicketId() {
        return ticketId;
    }

    /**
     * Accepts null, and -1 for a free activity, without checking either.
     */
    public void setTicketId(Integer ticketId) {
        this.ticketId = ticketId;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getRemark5() {
        return remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    public String getSignUp() {
        return signUp;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public boolean isUnLineActive() {
        return unLineActive;
    }

    public void setUnLineActive(boolean unLineActive) {
        this.unLineActive = unLineActive;
    }

    public boolean isUnlineTpey() {
        return unlineTpey;
    }

    public void setUnlineTpey(boolean unlineTpey) {
        this.unlineTpey = unlineTpey;
    }

    /**
     * This flag can be set here, but the class has no getter for it.
     */
    public void setUnlineWaitingPayment(boolean unlineWaitingPayment) {
        this.unlineWaitingPayment = unlineWaitingPayment;
    }

    public boolean isUnlineCompLete() {
        return unlineCompLete;
    }

    public void setUnlineCompLete(boolean unlineCompLete) {
        this.unlineCompLete = unlineCompLete;
    }

    public boolean isUnlineRefund() {
        return unlineRefund;
    }

    public void setUnlineRefund(boolean unlineRefund) {
        this.unlineRefund = unlineRefund;
    }

    /**
     * Returns the refund permission as raw text for the caller to interpret.
     */
    public String getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(String canRefund) {
        this.canRefund = canRefund;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }
}
