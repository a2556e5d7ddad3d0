package com.talteto.app_user.bean;

/**
 * One wallet record. recordFlag 1 is income, any other value an expense; recordType 4 order
 * income, 5 invite reward, 6 quantity reward, 10 score reward, 7 withdrawal, 11 withdrawal
 * refused.
 */
public class MoneyDataBean {

    private int id;
    private int recordType;
    /**
     * Only 1 is income; every other value counts as an expense.
     */
    private int recordFlag;
    /**
     * A double, so format to two decimals before showing; 0.1 + 0.2 would print
     * 0.30000000000000004.
     */
    private double recordMoney;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getRecordFlag() {
        return recordFlag;
    }

    public void setRecordFlag(int recordFlag) {
        this.recordFlag = recordFlag;
    }

    public double getRecordMoney() {
        return recordMoney;
    }

    public void setRecordMoney(double recordMoney) {
        this.recordMoney = recordMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
