/*
 * Parcelable delivery address that can travel between screens as an intent extra. The Parcel
 * constructor and writeToParcel handle the seven fields in the same order, with id as a long and
 * isDefault as an int. CREATOR rebuilds instances from a Parcel.
 */
package com.welrotro.app.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved delivery address; isDefault is 1 for the default address.
 */
public class AddressInfoBean implements Parcelable {
    /**
     * Identifier sent back to the presenter when an address is updated or deleted.
     */
    private long id;
    private String cityCode;
    private String cityPath;
    private String detail;
    private String contactMobile;
    private String contactName;
    private int isDefault;

    public long getId() {
        return id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityPath() {
        return cityPath;
    }

    public String getDetail() {
        return detail;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * The read order must match writeToParcel exactly; a new field must go in at the same position
     * in both methods.
     */
    protected AddressInfoBean(Parcel in) {
        this.id = in.readLong();
        this.cityCode = in.readString();
        this.cityPath = in.readString();
        this.detail = in.readString();
        this.contactMobile = in.readString();
        this.contactName = in.readString();
        this.isDefault = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityPath);
        dest.writeString(this.detail);
        dest.writeString(this.contactMobile);
        dest.writeString(this.contactName);
        dest.writeInt(this.isDefault);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel source) {
            return new AddressInfoBean(source);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            // Creates the typed array that the Parcelable contract needs when unmarshalling
            // arrays.
            return new AddressInfoBean[size];
        }
    };
}
