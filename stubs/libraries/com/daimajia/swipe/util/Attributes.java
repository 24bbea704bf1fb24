package com.daimajia.swipe.util;

/** Stand-in for SwipeLayout 1.x (com.daimajia.swipe): swipe manager modes. */
public class Attributes {

    /** Single: opening one row closes the others. Multiple: rows open independently. */
    public enum Mode {
        Single, Multiple
    }
}
