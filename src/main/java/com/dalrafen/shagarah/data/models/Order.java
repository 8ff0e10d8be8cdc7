/*
 * Gathers one order's buyer id, cart lines, phone, shipping address text, total and date into a
 * bean that the database mapper reads and writes through its getters and setters; nothing here
 * checks the fields or links them to each other.
 */
package com.dalrafen.shagarah.data.models;

import java.util.List;

/**
 * A store order, saved under store/orders and under the user's own orders. The status holds an
 * OrderStatus name.
 */
public class Order {
    private String id;
    private String userId;
    private List<StoreItemCart> cartItems;
    private String phone;
    private String shippingAddress;
    /**
     * The total is stored as it was set and is not recomputed from cartItems, so editing the list
     * leaves it stale.
     */
    private double totalPrice;
    /**
     * Compare against OrderStatus.NEW.name() or use valueOf; renaming a constant would stop stored
     * orders from matching it.
     */
    private String status;
    /**
     * A free string; no date format is applied or checked here.
     */
    private String date;

    public Order() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<StoreItemCart> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<StoreItemCart> cartItems) {
        this.cartItems = cartItems;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public enum OrderStatus {
        NEW, RECEIVED
    }
}
