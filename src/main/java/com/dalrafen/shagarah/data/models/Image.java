/*
 * Holds a photo's URL, its coordinates and an address text, both as a bean the database mapper
 * fills by setters and as a Parcelable. The Parcel constructor and writeToParcel must agree on one
 * order (string, double, double, string), or every later field is read from the wrong bytes.
 */
package com.dalrafen.shagarah.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One request image: its URL and where it was taken. It is Parcelable so image lists travel in
 * intents and arguments.
 */
public class Image implements Parcelable {
    private String url;
    private double latitude;
    private double longitude;
    private String address;

    /**
     * The mapper needs this empty constructor to build each image when a request's image list is
     * read.
     */
    public Image() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Image(Parcel in) {
        url = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
    }

    /**
     * The Parcelable runtime looks up this public static field by the exact name CREATOR to
     * rebuild images.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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
        dest.writeString(url);
        // Both coordinates are doubles, so swapping these two writes would raise no error yet
        // would exchange latitude and longitude.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }
}
