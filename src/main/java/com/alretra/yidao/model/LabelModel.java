/*
 * Carries a talent show label as a Parcelable. writeToParcel writes labelId and then labelName,
 * and the Parcel constructor reads them back in that order, so the two methods must change
 * together.
 */
package com.alretra.yidao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Label of a published talent show; passed to the label editor as a Parcelable list.
 */
public class LabelModel implements Parcelable {

    private long labelId;
    private String labelName;

    public LabelModel() {
    }

    /**
     * Reads in the same order as writeToParcel, a long and then a String; a mismatch would corrupt
     * the fields that follow.
     */
    protected LabelModel(Parcel in) {
        labelId = in.readLong();
        labelName = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild labels and label arrays from
     * a Parcel.
     */
    public static final Creator<LabelModel> CREATOR = new Creator<LabelModel>() {
        @Override
        public LabelModel createFromParcel(Parcel in) {
            return new LabelModel(in);
        }

        @Override
        public LabelModel[] newArray(int size) {
            return new LabelModel[size];
        }
    };

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the method returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(labelId);
        parcel.writeString(labelName);
    }
}
