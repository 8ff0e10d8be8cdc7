package com.dalrafen.shagarah.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.Exclude;

import java.util.UUID;

/**
 * A shipping address stored under users/<uid>/address. It is Parcelable so the address sheet can
 * receive it in its arguments.
 */
public class Address implements Parcelable {
    private String id;
    private String title;
    private String buildingNo;
    private String streetName;
    private String city;
    private String government;

    public Address() {
    }

    /**
     * A new address gets its own id; one read back without an id counts as none saved.
     */
    public Address(String title, String buildingNo, String streetName, String city, String government) {
        this.id = UUID.randomUUID().toString();
        this.title = title;
        this.buildingNo = buildingNo;
        this.streetName = streetName;
        this.city = city;
        this.government = government;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Address(Parcel in) {
        id = in.readString();
        title = in.readString();
        buildingNo = in.readString();
        streetName = in.readString();
        city = in.readString();
        government = in.readString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGovernment() {
        return government;
    }

    public void setGovernment(String government) {
        this.government = government;
    }

    /**
     * Building, street, city and government on one line, without the title. Empty parts are
     * skipped, and an Arabic context joins them with the Arabic comma: "12, Nile St, Giza, Giza".
     */
    @Exclude
    public String getAddressDetails(Context context) {
        String separator = "ar".equals(context.getResources().getConfiguration().locale.getLanguage())
                ? "، " : ", ";
        StringBuilder details = new StringBuilder();
        for (String part : new String[]{buildingNo, streetName, city, government}) {
            if (part != null && !part.isEmpty()) {
                if (details.length() > 0)
                    details.append(separator);
                details.append(part);
            }
        }
        return details.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(buildingNo);
        dest.writeString(streetName);
        dest.writeString(city);
        dest.writeString(government);
    }
}
