/*
 * Holds three int order counters with getters and setters; confirmNum is declared mid-class but
 * behaves like the others, starting at 0.
 */
package com.talteto.app_user.bean;

public class HomeOrderInfo {
    private int assignNum;
    private int completeNum;

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    private int confirmNum;

    public int getConfirmNum() {
        return confirmNum;
    }

    public void setConfirmNum(int confirmNum) {
        this.confirmNum = confirmNum;
    }

    public int getAssignNum() {
        return assignNum;
    }

    public void setAssignNum(int assignNum) {
        this.assignNum = assignNum;
    }
}
