/*
 * Holds one payment order record: order id, order type, order number, a timestamp, payment
 * channel, result and team id. It can be passed between Android components as a Parcel.
 * writeToParcel and the protected Parcel constructor handle the seven fields in one fixed order,
 * and CREATOR rebuilds instances through that constructor. The static constants are the codes the
 * int fields use, and the static getters return those same constants.
 */
package com.galsalia.math.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayInfo implements Parcelable{
    private int orderId;
    /*
     1：充值订单，2：购买订单，
     */
    private int orderType;
    private String orderNo;//订单编号
    private long currentTime;//当前时间

    private int payType;// 1：支付宝支付，2：微信支付，3：银联支付
    private int payResult;//结果 1：成功，0失败
    private int teamId;

    public static final int ORDER_TYPE_RECHARGE = 1;
    public static final int ORDER_TYPE_BUY = 2;

    /**
     * These codes are the values payType is compared against; setPayType stores any int as given.
     */
    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WECHAT = 2;
    public static final int PAY_TYPE_UNIONPAY = 3;

    public static final int PAY_SUCCESS = 1;
    public static final int PAY_FAILED = 0;

    public PayInfo() {
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (int, int, string, long,
     * int, int, int), so adding, removing or reordering a field must change both methods together
     * or every later field is read from the wrong bytes.
     */
    protected PayInfo(Parcel in) {
        orderId = in.readInt();
        orderType = in.readInt();
        orderNo = in.readString();
        currentTime = in.readLong();
        payType = in.readInt();
        payResult = in.readInt();
        teamId = in.readInt();
    }

    /**
     * Parcel uses this to turn a parcel back into a PayInfo; newArray only allocates an empty
     * array of the requested size for typed array reads.
     */
    public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel in) {
            return new PayInfo(in);
        }

        @Override
        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(orderId);
        parcel.writeInt(orderType);
        parcel.writeString(orderNo);
        parcel.writeLong(currentTime);
        parcel.writeInt(payType);
        parcel.writeInt(payResult);
        parcel.writeInt(teamId);
    }

    /**
     * These static getters return the same values as the public constants above.
     */
    public static int getOrderTypeRecharge() {
        return ORDER_TYPE_RECHARGE;
    }

    public static int getOrderTypeBuy() {
        return ORDER_TYPE_BUY;
    }

    public static int getPayTypeAlipay() {
        return PAY_TYPE_ALIPAY;
    }

    public static int getPayTypeWechat() {
        return PAY_TYPE_WECHAT;
    }

    public static int getPayTypeUnionpay() {
        return PAY_TYPE_UNIONPAY;
    }

    public static int getPaySuccess() {
        return PAY_SUCCESS;
    }

    public static int getPayFailed() {
        return PAY_FAILED;
    }
}
