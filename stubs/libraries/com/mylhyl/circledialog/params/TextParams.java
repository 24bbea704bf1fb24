package com.mylhyl.circledialog.params;

/**
 * Stand-in for CircleDialog 5.x (com.mylhyl.circledialog).
 * Look of the dialog's text: size in sp, colour, and height in pixels (0 = as tall as the text).
 */
public class TextParams {

    public int textSize = 16;
    public int textColor = 0xFF333333;
    public int height;
}
