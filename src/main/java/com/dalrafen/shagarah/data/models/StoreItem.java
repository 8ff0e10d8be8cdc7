/*
 * Describes one store product, with its text details, keyword list, price and offer fields, both
 * as a bean the database mapper fills and as a Parcelable. The Parcel constructor and
 * writeToParcel handle fifteen fields in one fixed order: ten strings, the keyword list, two
 * doubles, an int, and a byte for the offer flag. A new field must be added at the same place in
 * both methods.
 */
package com.dalrafen.shagarah.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A product from store/items; the id is the node key. When hasOffer is set, offerPrice is the
 * price charged and offerPercent the discount shown. It is Parcelable so it travels in intents
 * and inside StoreItemCart.
 */
public class StoreItem implements Parcelable {
    private String id;
    private String name;
    private String category;
    private String company;
    private String desc;
    private String activeIngredient;
    private String properties;
    private String crops;
    private String usageRecommendation;
    private String image;
    private List<String> keywords;
    private double price;
    private double offerPrice;
    /**
     * Kept separately from the prices and never derived from them: price 100 with offerPrice 80
     * would fit a value of 20, but nothing here checks that.
     */
    private int offerPercent;
    private boolean hasOffer;

    /**
     * The mapper needs this empty constructor to build the items it reads from the store.
     */
    public StoreItem() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected StoreItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        category = in.readString();
        company = in.readString();
        desc = in.readString();
        activeIngredient = in.readString();
        properties = in.readString();
        crops = in.readString();
        usageRecommendation = in.readString();
        image = in.readString();
        // Reads the list that writeStringList wrote; a null list comes back as null, not as an
        // empty list.
        keywords = in.createStringArrayList();
        price = in.readDouble();
        offerPrice = in.readDouble();
        offerPercent = in.readInt();
        // The flag travels as one byte, written as 1 or 0, and any nonzero byte reads back as
        // true.
        hasOffer = in.readByte() != 0;
    }

    /**
     * Looked up by the Parcelable runtime under the exact name CREATOR to rebuild items.
     */
    public static final Creator<StoreItem> CREATOR = new Creator<StoreItem>() {
        @Override
        public StoreItem createFromParcel(Parcel in) {
            return new StoreItem(in);
        }

        @Override
        public StoreItem[] newArray(int size) {
            return new StoreItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getActiveIngredient() {
        return activeIngredient;
    }

    public void setActiveIngredient(String activeIngredient) {
        this.activeIngredient = activeIngredient;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getCrops() {
        return crops;
    }

    public void setCrops(String crops) {
        this.crops = crops;
    }

    public String getUsageRecommendation() {
        return usageRecommendation;
    }

    public void setUsageRecommendation(String usageRecommendation) {
        this.usageRecommendation = usageRecommendation;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public int getOfferPercent() {
        return offerPercent;
    }

    public void setOfferPercent(int offerPercent) {
        this.offerPercent = offerPercent;
    }

    /**
     * The mapper drops the is prefix, so this getter maps to the key "hasOffer".
     */
    public boolean isHasOffer() {
        return hasOffer;
    }

    public void setHasOffer(boolean hasOffer) {
        this.hasOffer = hasOffer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(company);
        dest.writeString(desc);
        dest.writeString(activeIngredient);
        dest.writeString(properties);
        dest.writeString(crops);
        dest.writeString(usageRecommendation);
        dest.writeString(image);
        // The list sits between the last string and the first double; moving it in only one of the
        // two methods shifts every later read.
        dest.writeStringList(keywords);
        dest.writeDouble(price);
        dest.writeDouble(offerPrice);
        // offerPercent is an int, so a fractional discount such as 12.5 cannot be stored.
        dest.writeInt(offerPercent);
        dest.writeByte((byte) (hasOffer ? 1 : 0));
    }
}
