package com.dalrafen.shagarah.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plant from analysis/plants_langs/<id>/<lang>. The id is the node key, set after reading. It
 * is Parcelable so the selected plant travels in intents and arguments.
 */
public class Plant implements Parcelable {
    private String plantId;
    private String name;
    private String nameEN;
    private String image;

    public Plant() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Plant(Parcel in) {
        plantId = in.readString();
        name = in.readString();
        nameEN = in.readString();
        image = in.readString();
    }

    public static final Creator<Plant> CREATOR = new Creator<Plant>() {
        @Override
        public Plant createFromParcel(Parcel in) {
            return new Plant(in);
        }

        @Override
        public Plant[] newArray(int size) {
            return new Plant[size];
        }
    };

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plantId);
        dest.writeString(name);
        dest.writeString(nameEN);
        dest.writeString(image);
    }
}
