/*
 * Holds four yes/no flags for coupon, review, system and like notifications and passes them as a
 * Parcelable. The default constructor leaves every flag false. The Parcel constructor and
 * writeToParcel use one byte per flag, in the same order.
 */
package com.alretra.yidao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyModel implements Parcelable {

    /*是否有优惠券通知*/
    private boolean hasCouponNotify;
    /*是否有点评通知*/
    private boolean hasReviewNotify;
    /*是否有系统通知*/
    private boolean hasSystemNotify;
    /*是否有系统赞过的通知*/
    private boolean hasZanNotify;

    public NotifyModel() {
    }

    /**
     * Reads four bytes in declaration order. Any nonzero byte becomes true, so a byte written as 1
     * comes back true.
     */
    public NotifyModel(Parcel in) {
        hasCouponNotify = in.readByte() != 0;
        hasReviewNotify = in.readByte() != 0;
        hasSystemNotify = in.readByte() != 0;
        hasZanNotify = in.readByte() != 0;
    }

    public static final Creator<NotifyModel> CREATOR = new Creator<NotifyModel>() {
        @Override
        public NotifyModel createFromParcel(Parcel in) {
            return new NotifyModel(in);
        }

        @Override
        public NotifyModel[] newArray(int size) {
            return new NotifyModel[size];
        }
    };

    public boolean isHasCouponNotify() {
        return hasCouponNotify;
    }

    public void setHasCouponNotify(boolean hasCouponNotify) {
        this.hasCouponNotify = hasCouponNotify;
    }

    public boolean isHasReviewNotify() {
        return hasReviewNotify;
    }

    public void setHasReviewNotify(boolean hasReviewNotify) {
        this.hasReviewNotify = hasReviewNotify;
    }

    public boolean isHasSystemNotify() {
        return hasSystemNotify;
    }

    public void setHasSystemNotify(boolean hasSystemNotify) {
        this.hasSystemNotify = hasSystemNotify;
    }

    public boolean isHasZanNotify() {
        return hasZanNotify;
    }

    public void setHasZanNotify(boolean hasZanNotify) {
        this.hasZanNotify = hasZanNotify;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes coupon, review, system and like flags as 1 or 0, in the order the Parcel constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (hasCouponNotify ? 1 : 0));
        parcel.writeByte((byte) (hasReviewNotify ? 1 : 0));
        parcel.writeByte((byte) (hasSystemNotify ? 1 : 0));
        parcel.writeByte((byte) (hasZanNotify ? 1 : 0));
    }
}
