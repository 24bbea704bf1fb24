package com.welrotro.app.user.bean;

/**
 * An agreement: its name and the URL of its page.
 */
public class AgreementBean {
    private String name;
    private String agreement;

    public String getName() {
        return name;
    }

    public String getAgreement() {
        return agreement;
    }
}
