/*
 * Plain string holder for a farm's area, NDVI image URL and NDVI mean value, with no parsing or
 * checks; Farm has matching fields for the same three values.
 */
package com.dalrafen.shagarah.data.models;

public class AddFarmResponse {

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    private String area;
    private String ndvi_image_url;
    private String ndvi_mean_value;

    public String getNdvi_image_url() {
        return ndvi_image_url;
    }

    public void setNdvi_image_url(String ndvi_image_url) {
        this.ndvi_image_url = ndvi_image_url;
    }

    public String getNdvi_mean_value() {
        return ndvi_mean_value;
    }

    public void setNdvi_mean_value(String ndvi_mean_value) {
        this.ndvi_mean_value = ndvi_mean_value;
    }
}
