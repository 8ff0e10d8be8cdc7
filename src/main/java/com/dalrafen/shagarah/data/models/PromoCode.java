package com.dalrafen.shagarah.data.models;

/**
 * A promo code from billing/promo_codes. The dates are epoch milliseconds, and the code is valid
 * only between them while is_available is true.
 */
public class PromoCode {
    private String code;
    private long start_date;
    private long end_date;
    private boolean is_available;

    public PromoCode() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(long end_date) {
        this.end_date = end_date;
    }

    public boolean isIs_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }
}
