/*
 * Carries one membership or recharge option between Android components as a Parcelable: title and
 * content text, two integer prices, a flag string, a day count, an order number, a fixed flag, two
 * double point values, and optionally a name and head image. writeToParcel and the Parcel
 * constructor must write and read the thirteen fields in the same order, because a Parcel holds
 * values by position only. CREATOR is what the platform uses to rebuild instances from a Parcel.
 */
package com.alretra.yidao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberPayBingData implements Parcelable {
    private String memberId;

    private String memberTitle;

    private String memberContent;

    /**
     * memberPrice and realMemberPrice are set independently; nothing in this class keeps one
     * related to the other.
     */
    private int memberPrice;

    private int realMemberPrice;

    private String flag;

    private int days;

    private String orderNo;

    private boolean fixed;

    private double pointNumber;

    private double pointRate;
    private String name;
    private String headImg;

    /**
     * Leaves name and headImg null; writeString accepts null and readString returns it, so such an
     * object still survives a round trip through a Parcel.
     */
    public MemberPayBingData(String memberId, String memberTitle, String memberContent, int memberPrice, int realMemberPrice, String flag, int days, String orderNo, boolean fixed, double pointNumber, double pointRate) {
        this.memberId = memberId;
        this.memberTitle = memberTitle;
        this.memberContent = memberContent;
        this.memberPrice = memberPrice;
        this.realMemberPrice = realMemberPrice;
        this.flag = flag;
        this.days = days;
        this.orderNo = orderNo;
        this.fixed = fixed;
        this.pointNumber = pointNumber;
        this.pointRate = pointRate;
    }

    /**
     * Same as the shorter constructor, plus name and headImg.
     */
    public MemberPayBingData(String memberId, String memberTitle, String memberContent, int memberPrice, int realMemberPrice, String flag, int days, String orderNo, boolean fixed, double pointNumber, double pointRate, String name, String headImg) {
        this.memberId = memberId;
        this.memberTitle = memberTitle;
        this.memberContent = memberContent;
        this.memberPrice = memberPrice;
        this.realMemberPrice = realMemberPrice;
        this.flag = flag;
        this.days = days;
        this.orderNo = orderNo;
        this.fixed = fixed;
        this.pointNumber = pointNumber;
        this.pointRate = pointRate;
        this.name = name;
        this.headImg = headImg;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting, removing or
     * reordering a field on only one side shifts every later value, for example reading a string
     * where an int was written.
     */
    protected MemberPayBingData(Parcel in) {
        memberId = in.readString();
        memberTitle = in.readString();
        memberContent = in.readString();
        memberPrice = in.readInt();
        realMemberPrice = in.readInt();
        flag = in.readString();
        days = in.readInt();
        orderNo = in.readString();
        // fixed travels as a byte: 1 for true, 0 for false, and any non-zero byte reads back as
        // true.
        fixed = in.readByte() != 0;
        pointNumber = in.readDouble();
        pointRate = in.readDouble();
        name = in.readString();
        headImg = in.readString();
    }

    /**
     * The platform looks up this static field to rebuild objects; createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<MemberPayBingData> CREATOR = new Creator<MemberPayBingData>() {
        @Override
        public MemberPayBingData createFromParcel(Parcel in) {
            return new MemberPayBingData(in);
        }

        @Override
        public MemberPayBingData[] newArray(int size) {
            return new MemberPayBingData[size];
        }
    };

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberTitle() {
        return memberTitle;
    }

    public void setMemberTitle(String memberTitle) {
        this.memberTitle = memberTitle;
    }

    public String getMemberContent() {
        return memberContent;
    }

    public void setMemberContent(String memberContent) {
        this.memberContent = memberContent;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Returns 0 because no field is a file descriptor needing special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor relies on, field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(memberTitle);
        dest.writeString(memberContent);
        dest.writeInt(memberPrice);
        dest.writeInt(realMemberPrice);
        dest.writeString(flag);
        dest.writeInt(days);
        dest.writeString(orderNo);
        dest.writeByte((byte) (fixed ? 1 : 0));
        dest.writeDouble(pointNumber);
        dest.writeDouble(pointRate);
        dest.writeString(name);
        dest.writeString(headImg);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public double getPointRate() {
        return pointRate;
    }

    public void setPointRate(double pointRate) {
        this.pointRate = pointRate;
    }

    public double getPointNumber() {
        return pointNumber;
    }

    public void setPointNumber(double pointNumber) {
        this.pointNumber = pointNumber;
    }

    public int getRealMemberPrice() {
        return realMemberPrice;
    }

    public void setRealMemberPrice(int realMemberPrice) {
        this.realMemberPrice = realMemberPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
