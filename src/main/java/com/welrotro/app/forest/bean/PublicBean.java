/*
 * Holds one process-wide mutable static string that any code can read or overwrite.
 */
package com.welrotro.app.forest.bean;

public class PublicBean {
    public static String tempStr;
}
