/*
 * Holds one appeal record tied to an order, with ids, refund amounts, reasons, attachments, status
 * and timestamps. Setters store input as given. Two getters replace empty values when they are
 * read, so the stored field itself is never rewritten.
 */
package com.talteto.app_user.bean;

import com.tamsiree.rxkit.RxDataTool;

public class ZcBean {
    private int id;
    private int orderId;
    /**
     * Money is held as a double, so arithmetic on these values carries floating-point rounding. An
     * unset amount reads as 0.0.
     */
    private double actualRefundMoney;
    private String userRole;
    private String judgeDescribe;
    private String appealReason;
    private String appealAnnex;
    /**
     * An int code that defaults to 0. This class does not interpret its values.
     */
    private int appealStatus;
    private String refundRole;
    /**
     * Times are plain strings kept exactly as set, and no format is enforced.
     */
    private String createTime;
    private String handleTime;
    private double otherRefundMoney;
    private String otherReason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setActualRefundMoney(double actualRefundMoney) {
        this.actualRefundMoney = actualRefundMoney;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public double getActualRefundMoney() {
        return actualRefundMoney;
    }

    public double getOtherRefundMoney() {
        return otherRefundMoney;
    }

    public void setOtherRefundMoney(double otherRefundMoney) {
        this.otherRefundMoney = otherRefundMoney;
    }

    public String getAppealReason() {
        return appealReason;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public String getOtherReason() {
        return otherReason;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    /**
     * When RxDataTool.isEmpty reports the stored text empty, this returns the literal "[]", which
     * parses as an empty JSON array. Otherwise it returns the stored text unchanged.
     */
    public String getAppealAnnex() {
        if (RxDataTool.isEmpty(appealAnnex)) {
            return "[]";
        }
        return appealAnnex;
    }

    public void setAppealAnnex(String appealAnnex) {
        this.appealAnnex = appealAnnex;
    }

    public String getJudgeDescribe() {
        return judgeDescribe;
    }

    public void setJudgeDescribe(String judgeDescribe) {
        this.judgeDescribe = judgeDescribe;
    }

    /**
     * Any value that RxDataTool.isEmpty treats as empty comes back as "", so callers can compare
     * the result with equals without checking the stored form first.
     */
    public String getRefundRole() {
        if (RxDataTool.isEmpty(refundRole)) {
            return "";
        }
        return refundRole;
    }

    public void setRefundRole(String refundRole) {
        this.refundRole = refundRole;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
