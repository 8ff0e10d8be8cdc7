package com.dalrafen.shagarah.data.models;

/**
 * One entry of store/store_slider, holding the URL of a slider image.
 */
public class StorageSliderImage {
    private String sliderImg;

    public StorageSliderImage() {
    }

    public String getSliderImg() {
        return sliderImg;
    }

    public void setSliderImg(String sliderImg) {
        this.sliderImg = sliderImg;
    }
}
