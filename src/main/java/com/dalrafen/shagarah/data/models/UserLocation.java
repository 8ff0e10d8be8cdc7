/*
 * Holds one coordinate pair and an optional address, and copies them through a Parcel field by
 * field: writeToParcel writes latitude, longitude and then address, and the Parcel constructor
 * reads them back in that same order.
 */
package com.dalrafen.shagarah.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device location with its geocoded address, which is null when none was found. It is
 * Parcelable so it travels in fragment arguments.
 */
public class UserLocation implements Parcelable {
    private double latitude;
    private double longitude;
    private String address;

    public UserLocation() {
    }

    /**
     * Reads must follow writeToParcel's order exactly, because both coordinates are doubles and
     * swapping two reads would silently exchange latitude and longitude. A null address written by
     * writeString reads back as null.
     */
    protected UserLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances; newArray only allocates the array and
     * leaves each slot null.
     */
    public static final Creator<UserLocation> CREATOR = new Creator<UserLocation>() {
        @Override
        public UserLocation createFromParcel(Parcel in) {
            return new UserLocation(in);
        }

        @Override
        public UserLocation[] newArray(int size) {
            return new UserLocation[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }
}
