/*
 * Holds one withdrawal record with its amount, times, serial number and refuse reason, all as
 * plain fields with getters and setters.
 */
package com.talteto.app_user.bean;

/**
 * One withdrawal; status 0 pending, 1 paid out, 2 refused.
 */
public class TxBean {

    private int id;
    /**
     * An unset status reads 0, which is the same value as pending.
     */
    private int status;
    /**
     * The amount is a binary double, so values such as 0.1 are approximations and should be
     * formatted before they are shown or compared.
     */
    private double cashMoney;
    private String createTime;
    /**
     * Stored as text, so any leading zeros in the number are kept as given.
     */
    private String cashNo;
    private String handleTime;
    private String refuseReason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(double cashMoney) {
        this.cashMoney = cashMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCashNo() {
        return cashNo;
    }

    public void setCashNo(String cashNo) {
        this.cashNo = cashNo;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
