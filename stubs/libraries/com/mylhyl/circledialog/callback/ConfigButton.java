package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

/** Stand-in for CircleDialog 5.x (com.mylhyl.circledialog): sets a button's look. */
public interface ConfigButton {

    void onConfig(ButtonParams params);
}
