package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

/** Stand-in for CircleDialog 5.x (com.mylhyl.circledialog): sets the text's look. */
public interface ConfigText {

    void onConfig(TextParams params);
}
