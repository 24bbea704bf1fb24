/*
 * Holds one login way for the account-binding screen: its type code, a display name, a bound flag
 * and the text shown for its binding state. The bind screen treats isBinding 1 as bound and
 * matches type against ThirdLoginType values.
 */
package com.welrotro.app.login.bean;

public class BindLoginWay {

    private String isBindingShow;
    private String name;
    private int type;
    private int isBinding;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(int isBinding) {
        this.isBinding = isBinding;
    }

    public String getIsBindingShow() {
        return isBindingShow;
    }

    public void setIsBindingShow(String isBindingShow) {
        this.isBindingShow = isBindingShow;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
