/*
 * Names three asset kinds, each tied to an int code from 0 to 2; value() gives the code and
 * valueOf(int) maps a code back.
 */
package com.welrotro.app.forest.bean;

public enum AssetsType {

    KE(0),
    MU(1),
    KE_AND_MU(2);

    private int value = 0;

    private AssetsType(int value) {
        this.value = value;
    }

    /**
     * Handles 0 and 1; every other int returns null, so callers must check for null.
     */
    public static AssetsType valueOf(int value) {
        switch (value) {
            case 0:
                return KE;
            case 1:
                return MU;
            default:
                     return null;
        }
    }

    public int value() {
        return this.value;
    }

}
