/*
 * Pairs a store item with a quantity for a cart and lets it pass between Android components as a
 * Parcelable. The total price is computed on demand from the item and the count, while the
 * totalPrice field only travels through the parcel.
 */
package com.dalrafen.shagarah.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreItemCart implements Parcelable {

    private StoreItem storeItem;
    private int count;
    private double totalPrice;


    public StoreItemCart() {
    }

    public StoreItemCart(StoreItem storeItem, int count) {
        this.storeItem = storeItem;
        this.count = count;
    }

    /**
     * Reads in the same order writeToParcel writes (item, count, total); changing one side without
     * the other misreads the stream.
     */
    protected StoreItemCart(Parcel in) {
        storeItem = in.readParcelable(StoreItem.class.getClassLoader());
        count = in.readInt();
        totalPrice = in.readDouble();
    }

    public static final Creator<StoreItemCart> CREATOR = new Creator<StoreItemCart>() {
        @Override
        public StoreItemCart createFromParcel(Parcel in) {
            return new StoreItemCart(in);
        }

        @Override
        public StoreItemCart[] newArray(int size) {
            return new StoreItemCart[size];
        }
    };

    public StoreItem getStoreItem() {
        return storeItem;
    }

    public void setStoreItem(StoreItem storeItem) {
        this.storeItem = storeItem;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Requires storeItem to be set, which the no-arg constructor leaves null. Uses the offer price
     * when the item has an offer, otherwise the regular price; e.g. offer price 2.5 and count 4
     * give 10.0.
     */
    public double getTotalPrice() {
        if (storeItem.isHasOffer()) {
            return storeItem.getOfferPrice() * count;
        }
        return storeItem.getPrice() * count;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(storeItem, flags);
        dest.writeInt(count);
        dest.writeDouble(totalPrice);
    }

}
