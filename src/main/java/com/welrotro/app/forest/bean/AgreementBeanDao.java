/*
 * Plain holder for one agreement record: an int id, an int agreement type and whether it was
 * agreed to, each read and written through its own getter and setter, with FOREST as a fixed
 * public int of 1.
 */
package com.welrotro.app.forest.bean;

public class AgreementBeanDao {

    public static final int FOREST = 1;

    private int agreementType;

    private int id;

    private boolean isAgree;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public int getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(int agreementType) {
        this.agreementType = agreementType;
    }
}
