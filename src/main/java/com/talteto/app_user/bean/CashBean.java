/*
 * Wraps one int rate, given to the constructor and changeable by the setter; no range is enforced.
 */
package com.talteto.app_user.bean;

public class CashBean {
    private int bonafideRate; //真心实意率

    public int getBonafideRate() {
        return bonafideRate;
    }

    public void setBonafideRate(int bonafideRate) {
        this.bonafideRate = bonafideRate;
    }

    public CashBean(int bonafideRate) {
        this.bonafideRate = bonafideRate;
    }
}
