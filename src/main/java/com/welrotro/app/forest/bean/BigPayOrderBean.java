/*
 * Holds the data for one big-pay order: a displayed price, receipt account details, two holding
 * notes, a bank number, order ids, a phone, a voucher, a remark, a second set of bank and account
 * fields, and step and title text. The two-argument constructor fills only the big-pay id and the
 * isGetOrderInfo flag, leaving every other field null until setters run. The Parcel constructor
 * instead restores all eighteen fields. CREATOR rebuilds instances from the exact order
 * writeToParcel uses, so the bean can travel in an Intent or Bundle.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigPayOrderBean implements Parcelable {

    private String priceShow;
    private String receiptBankAccount;
    private String receiptAccountName;
    private String receiptOpeningBank;
    private String bigPayHoldingNote1;
    private String bigPayHoldingNote2;
    private String bankNumber;
    private String orderSenlinId;
    private String orderSenlinBigPayId;
    /**
     * Parcelled as one byte; any non-zero value reads back as true.
     */
    private boolean isGetOrderInfo;
    private String phone;
    private String payVoucher;
    private String remark;
    private String openingBank;
    private String accountName;
    private String bankAccount;
    private String bigPayStep;
    private String bigPayTitle;

    /**
     * Builds a bean with only the id and flag set; all other String fields start null, so code
     * that shows them needs a null check or a later setter call.
     */
    public BigPayOrderBean(String orderSenlinBigPayId, boolean isGetOrderInfo) {
        this.orderSenlinBigPayId = orderSenlinBigPayId;
        this.isGetOrderInfo = isGetOrderInfo;
    }

    /**
     * Reads in writeToParcel's order, which puts receiptAccountName before receiptBankAccount
     * though the fields are declared the other way round. The write order, not the declaration
     * order, is what this constructor must follow.
     */
    protected BigPayOrderBean(Parcel in) {
        priceShow = in.readString();
        receiptAccountName = in.readString();
        receiptBankAccount = in.readString();
        receiptOpeningBank = in.readString();
        bigPayHoldingNote1 = in.readString();
        bigPayHoldingNote2 = in.readString();
        bankNumber = in.readString();
        orderSenlinId = in.readString();
        orderSenlinBigPayId = in.readString();
        // Turns the byte back into a boolean: 0 is false, anything else is true.
        isGetOrderInfo = in.readByte() != 0;
        phone = in.readString();
        payVoucher = in.readString();
        remark = in.readString();
        openingBank = in.readString();
        accountName = in.readString();
        bankAccount = in.readString();
        bigPayStep = in.readString();
        bigPayTitle = in.readString();
    }

    /**
     * Must mirror the Parcel constructor slot for slot; a skipped field, or a String written where
     * a byte is read, shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(priceShow);
        dest.writeString(receiptAccountName);
        dest.writeString(receiptBankAccount);
        dest.writeString(receiptOpeningBank);
        dest.writeString(bigPayHoldingNote1);
        dest.writeString(bigPayHoldingNote2);
        dest.writeString(bankNumber);
        dest.writeString(orderSenlinId);
        dest.writeString(orderSenlinBigPayId);
        // Encodes the flag as 1 or 0, since Parcel is written here with a single byte for each
        // boolean.
        dest.writeByte((byte) (isGetOrderInfo ? 1 : 0));
        dest.writeString(phone);
        dest.writeString(payVoucher);
        dest.writeString(remark);
        dest.writeString(openingBank);
        dest.writeString(accountName);
        dest.writeString(bankAccount);
        dest.writeString(bigPayStep);
        dest.writeString(bigPayTitle);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the platform rebuild instances, and arrays of them, from a Parcel; newArray returns an
     * array of nulls to be filled.
     */
    public static final Creator<BigPayOrderBean> CREATOR = new Creator<BigPayOrderBean>() {
        @Override
        public BigPayOrderBean createFromParcel(Parcel in) {
            return new BigPayOrderBean(in);
        }

        @Override
        public BigPayOrderBean[] newArray(int size) {
            return new BigPayOrderBean[size];
        }
    };

    public String getPriceShow() {
        return priceShow;
    }

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public String getReceiptBankAccount() {
        return receiptBankAccount;
    }

    public void setReceiptBankAccount(String receiptBankAccount) {
        this.receiptBankAccount = receiptBankAccount;
    }

    public String getReceiptAccountName() {
        return receiptAccountName;
    }

    public void setReceiptAccountName(String receiptAccountName) {
        this.receiptAccountName = receiptAccountName;
    }

    public String getReceiptOpeningBank() {
        return receiptOpeningBank;
    }

    public void setReceiptOpeningBank(String receiptOpeningBank) {
        this.receiptOpeningBank = receiptOpeningBank;
    }

    public String getBigPayHoldingNote1() {
        return bigPayHoldingNote1;
    }

    public void setBigPayHoldingNote1(String bigPayHoldingNote1) {
        this.bigPayHoldingNote1 = bigPayHoldingNote1;
    }

    public String getBigPayHoldingNote2() {
        return bigPayHoldingNote2;
    }

    public void setBigPayHoldingNote2(String bigPayHoldingNote2) {
        this.bigPayHoldingNote2 = bigPayHoldingNote2;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getOrderSenlinId() {
        return orderSenlinId;
    }

    public void setOrderSenlinId(String orderSenlinId) {
        this.orderSenlinId = orderSenlinId;
    }

    public String getOrderSenlinBigPayId() {
        return orderSenlinBigPayId;
    }

    public void setOrderSenlinBigPayId(String orderSenlinBigPayId) {
        this.orderSenlinBigPayId = orderSenlinBigPayId;
    }

    public boolean isGetOrderInfo() {
        return isGetOrderInfo;
    }

    public void setGetOrderInfo(boolean getOrderInfo) {
        isGetOrderInfo = getOrderInfo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayVoucher() {
        return payVoucher;
    }

    public void setPayVoucher(String payVoucher) {
        this.payVoucher = payVoucher;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBigPayStep() {
        return bigPayStep;
    }

    public void setBigPayStep(String bigPayStep) {
        this.bigPayStep = bigPayStep;
    }

    public String getBigPayTitle() {
        return bigPayTitle;
    }

    public void setBigPayTitle(String bigPayTitle) {
        this.bigPayTitle = bigPayTitle;
    }
}
