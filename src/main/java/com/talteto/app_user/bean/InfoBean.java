package com.talteto.app_user.bean;

/**
 * Customer service info; the phone number is shown in the call dialog.
 */
public class InfoBean {

    /**
     * A string, so leading zeros and separators survive.
     */
    private String customerPhone;

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }
}
