/*
 * Holds nine independent int counters, each exposed through a plain getter and setter pair.
 */
package com.talteto.app_user.bean;

/**
 * Every counter starts at 0 because the fields are primitive ints. Setters accept any value,
 * negatives included, and nothing keeps the counters consistent with each other, so no total is
 * derived from the parts.
 */
public class CountBean {

    private int tradeNum;
    private int infoNum;
    private int acceptNum;
    private int assignNum;
    private int arbitrateNum;
    private int successNum;
    private int failNum;
    private int confirmNum;
    private int serviceNum;

    public int getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
    }

    public int getInfoNum() {
        return infoNum;
    }

    public void setInfoNum(int infoNum) {
        this.infoNum = infoNum;
    }

    public int getAcceptNum() {
        return acceptNum;
    }

    public void setAcceptNum(int acceptNum) {
        this.acceptNum = acceptNum;
    }

    public int getAssignNum() {
        return assignNum;
    }

    public void setAssignNum(int assignNum) {
        this.assignNum = assignNum;
    }

    public int getArbitrateNum() {
        return arbitrateNum;
    }

    public void setArbitrateNum(int arbitrateNum) {
        this.arbitrateNum = arbitrateNum;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public int getFailNum() {
        return failNum;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    public int getConfirmNum() {
        return confirmNum;
    }

    public void setConfirmNum(int confirmNum) {
        this.confirmNum = confirmNum;
    }

    /**
     * Each getter returns the stored value unchanged, with no lazy computation; an int field
     * cannot be null, so no null handling is needed.
     */
    public int getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }
}
