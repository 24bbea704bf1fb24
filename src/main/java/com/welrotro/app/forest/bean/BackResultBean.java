/*
 * Names three completion states with codes 1 to 3; value() returns a constant's code and
 * valueOf(int) turns a code back into the constant.
 */
package com.welrotro.app.forest.bean;

public enum BackResultBean {
    /**
     * 已完成
     */
    FINISH(1),
    /**
     * 未完成
     */
    NO_FINISH(2),

    /**
     * 已完成显示结果
     */
    FINISH_RESULT(3);

    private int value = 0;

    private BackResultBean(int value) {
        this.value = value;
    }

    /**
     * 1, 2 and 3 map to FINISH, NO_FINISH and FINISH_RESULT; 0, negatives and anything above 3
     * return null.
     */
    public static BackResultBean valueOf(int value) {
        switch (value) {
            case 1:
                return FINISH;
            case 2:
                return NO_FINISH;
            case 3:
                return FINISH_RESULT;
            default:
                return null;
        }
    }

    public int value() {
        return this.value;
    }
}
