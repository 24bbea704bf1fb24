/*
 * Names three audit states, each with an int code returned by value(). The field is final, so a
 * constant's code cannot change after construction.
 */
package com.welrotro.app.forest.bean;

public enum BigPayAuditStatus {

    /**
     * 审核中
     */
    AUDITING(0),

    /**
     * 审核成功
     */
    SUCCESS(1),

    /**
     * 审核失败
     */
    FAILED(2);

    private final int value;

    private BigPayAuditStatus(int value) {
        this.value = value;
    }

    /**
     * Overloads the built-in valueOf(String) with an int lookup that maps codes as marked by the
     * case comments; any code outside those cases returns null, so callers must handle null.
     */
    public static BigPayAuditStatus valueOf(int value) {
        switch (value) {
            //审核通过
            case 1:
                return SUCCESS;
            //审核失败
            case 2:
                return FAILED;
            //审核中
            case 3:
                return AUDITING;
            default:
                return null;
        }
    }

    public int value() {
        return this.value;
    }
}
