/*
 * Screen width and height in static fields; both stay 0 until assigned.
 */
package com.welrotro.app.utils;

public class ConstUtils {

    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
}
