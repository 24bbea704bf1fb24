/*
 * Carries one withdrawal account between screens as a Parcelable, writing and reading its eight
 * fields in the same fixed order.
 */
package com.welrotro.app.user.withdraw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A withdraw account; type 1 bank card, 2 Alipay.
 */
public class BankBean implements Parcelable {
    private String id;
    /**
     * AddWithdrawAccountActivity fills the bank fields only when this is 1.
     */
    private int type;
    private String bankName;
    private String bankSubName;
    private String bankCityLocation;
    private String accountCode;
    private String userName;
    private String mobile;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankSubName() {
        return bankSubName;
    }

    public String getBankCityLocation() {
        return bankCityLocation;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Reads must match writeToParcel exactly: id, type, then the six strings from bankName to
     * mobile. Swapping two lines would shift values into the wrong fields.
     */
    protected BankBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.bankName = in.readString();
        this.bankSubName = in.readString();
        this.bankCityLocation = in.readString();
        this.accountCode = in.readString();
        this.userName = in.readString();
        this.mobile = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // type is the only int; every other field is written as a string, nulls included.
        dest.writeInt(this.type);
        dest.writeString(this.bankName);
        dest.writeString(this.bankSubName);
        dest.writeString(this.bankCityLocation);
        dest.writeString(this.accountCode);
        dest.writeString(this.userName);
        dest.writeString(this.mobile);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no special objects such as file descriptors.
        return 0;
    }

    /**
     * Used by the Parcelable machinery to rebuild instances, for example in getParcelableExtra,
     * and to create typed arrays of a given size.
     */
    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel source) {
            return new BankBean(source);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };
}
