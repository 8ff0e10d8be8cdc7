/*
 * Describes one farm: its id, the polygon of map points outlining it, the plant grown with its
 * names and image, and its area and NDVI values kept as strings. Parcelable support lets a farm
 * pass between Android components. getAreaAsDouble converts the text area for arithmetic and is
 * marked @Exclude so the Firebase Realtime Database mapper does not store it as a separate
 * property.
 */
package com.dalrafen.shagarah.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.Exclude;

import java.util.List;

public class Farm implements Parcelable {
    private String id;
    /**
     * LatLng here is the same-package type, which must be Parcelable with a CREATOR because the
     * list is written with writeTypedList.
     */
    private List<LatLng> farm_polygon_points;
    private String plant_id;
    private String plant_name_ar;
    private String plant_name_en;
    private String plant_image;
    /**
     * Area is text and may not be numeric; read it through getAreaAsDouble when a number is
     * needed.
     */
    private String area;
    private String ndviImageUrl;
    private String ndviMeanValue;

    public Farm() {
    }

    /**
     * Field order must mirror writeToParcel; the polygon list is rebuilt element by element
     * through LatLng.CREATOR.
     */
    protected Farm(Parcel in) {
        id = in.readString();
        farm_polygon_points = in.createTypedArrayList(LatLng.CREATOR);
        plant_id = in.readString();
        plant_name_ar = in.readString();
        plant_name_en = in.readString();
        plant_image = in.readString();
        area = in.readString();
        ndviImageUrl = in.readString();
        ndviMeanValue = in.readString();
    }

    public static final Creator<Farm> CREATOR = new Creator<Farm>() {
        @Override
        public Farm createFromParcel(Parcel in) {
            return new Farm(in);
        }

        @Override
        public Farm[] newArray(int size) {
            return new Farm[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LatLng> getFarm_polygon_points() {
        return farm_polygon_points;
    }

    public void setFarm_polygon_points(List<LatLng> farm_polygon_points) {
        this.farm_polygon_points = farm_polygon_points;
    }

    public String getPlant_id() {
        return plant_id;
    }

    public void setPlant_id(String plant_id) {
        this.plant_id = plant_id;
    }

    public String getPlant_name_ar() {
        return plant_name_ar;
    }

    public void setPlant_name_ar(String plant_name_ar) {
        this.plant_name_ar = plant_name_ar;
    }

    public String getPlant_name_en() {
        return plant_name_en;
    }

    public void setPlant_name_en(String plant_name_en) {
        this.plant_name_en = plant_name_en;
    }

    public String getPlant_image() {
        return plant_image;
    }

    public void setPlant_image(String plant_image) {
        this.plant_image = plant_image;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }
    public String getNdviImageUrl() {
        return ndviImageUrl;
    }

    public void setNdviImageUrl(String ndviImageUrl) {
        this.ndviImageUrl = ndviImageUrl;
    }

    public String getNdviMeanValue() {
        return ndviMeanValue;
    }

    public void setNdviMeanValue(String ndviMeanValue) {
        this.ndviMeanValue = ndviMeanValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeTypedList(farm_polygon_points);
        dest.writeString(plant_id);
        dest.writeString(plant_name_ar);
        dest.writeString(plant_name_en);
        dest.writeString(plant_image);
        dest.writeString(area);
        dest.writeString(ndviImageUrl);
        dest.writeString(ndviMeanValue);
    }
    @Exclude
    public double getAreaAsDouble() {
        // Null or unparsable text yields 0: "12.5" gives 12.5, "abc" throws NumberFormatException
        // and gives 0, and null skips parsing; a real area of 0 therefore looks the same as a
        // missing one.
        try {
            if (this.area != null)
                return Double.parseDouble(this.area);
        } catch (NumberFormatException e) {
            return 0;
        }
        return 0;
    }

}
