/*
 * Carries a city between Android components as a Parcelable. writeToParcel writes cityId and then
 * cityName, and the Parcel constructor reads them back in that same order, so the two methods must
 * always change together.
 */
package com.alretra.yidao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * City picked in the city list; passed back as a Parcelable result.
 */
public class CityModel implements Parcelable {

    private String cityId;
    private String cityName;

    public CityModel() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; changing the order on one side only
     * would swap the id and the name.
     */
    protected CityModel(Parcel in) {
        cityId = in.readString();
        cityName = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android calls it to rebuild single objects and arrays
     * from a Parcel.
     */
    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel in) {
            return new CityModel(in);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cityId);
        parcel.writeString(cityName);
    }
}
