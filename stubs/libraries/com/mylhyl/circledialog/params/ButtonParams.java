package com.mylhyl.circledialog.params;

/**
 * Stand-in for CircleDialog 5.x (com.mylhyl.circledialog).
 * Look of a dialog button: text colour and size in sp.
 */
public class ButtonParams {

    public int textColor = 0xFF007AFF;
    public int textSize = 16;
}
