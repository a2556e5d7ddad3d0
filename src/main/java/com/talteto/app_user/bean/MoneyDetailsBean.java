/*
 * Groups four record types for money entries, nested as static classes so each can be created
 * without an outer instance. Each record keeps its amount as a recordMoney string alongside a
 * payTime string, and the types differ in the extra fields they carry. Only RewardMoneyRecord
 * adjusts values on read, replacing null with defaults; the others return fields exactly as
 * stored.
 */
package com.talteto.app_user.bean;

/**
 * The outer class has no fields or methods of its own and serves only as a namespace for the
 * nested types.
 */
public class MoneyDetailsBean {
    /**
     * Keeps an account name, account number, amount and two time strings; every field is a string,
     * so no numeric or date parsing happens here.
     */
    public static class CashMoneyRecord {

        private String aliName;
        private String aliAccount;
        private String recordMoney;
        private String payTime;
        private String cashTime;
        private String cashNo;

        /**
         * cashNo has a getter but no setter in this class, so it cannot be assigned through the
         * class's own methods.
         */
        public String getCashNo() {
            return cashNo;
        }

        public String getCashTime() {
            return cashTime;
        }

        public void setCashTime(String cashTime) {
            this.cashTime = cashTime;
        }

        public String getAliName() {
            return aliName;
        }

        public void setAliName(String aliName) {
            this.aliName = aliName;
        }

        public String getAliAccount() {
            return aliAccount;
        }

        public void setAliAccount(String aliAccount) {
            this.aliAccount = aliAccount;
        }

        public String getRecordMoney() {
            return recordMoney;
        }

        public void setRecordMoney(String recordMoney) {
            this.recordMoney = recordMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }

    /**
     * Pairs a user name with an amount and a time, all stored and returned unchanged.
     */
    public static class InviteMoneyRecord {

        private String userName;
        private String recordMoney;
        private String payTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRecordMoney() {
            return recordMoney;
        }

        public void setRecordMoney(String recordMoney) {
            this.recordMoney = recordMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }

    /**
     * Mixes boxed and primitive fields: orderType and the three Double values may be null, while
     * constructUnit defaults to 0.
     */
    public static class OrderMoneyRecord {

        private Integer orderType;
        private String detailTitle;
        private String constructNum;
        private String constructAddress;
        private String address;
        private String detailAddress;
        private int constructUnit;
        private String orderNo;
        /**
         * These Double fields can be null; unboxing a null one into a primitive double throws
         * NullPointerException, so check before doing arithmetic.
         */
        private Double constructMoney;
        private Double rewardMoney;
        private Double platformRate;
        /**
         * recordMoney is text while constructMoney, rewardMoney and platformRate are numbers, so
         * comparing or summing them needs an explicit parse.
         */
        private String recordMoney;
        private String payTime;

        public int getConstructUnit() {
            return constructUnit;
        }

        public void setConstructUnit( int constructUnit) {
            this.constructUnit = constructUnit;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public String getDetailTitle() {
            return detailTitle;
        }

        public void setDetailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
        }

        public String getConstructNum() {
            return constructNum;
        }

        public void setConstructNum(String constructNum) {
            this.constructNum = constructNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConstructAddress() {
            return constructAddress;
        }

        public void setConstructAddress(String constructAddress) {
            this.constructAddress = constructAddress;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public Double getConstructMoney() {
            return constructMoney;
        }

        public void setConstructMoney(Double constructMoney) {
            this.constructMoney = constructMoney;
        }

        public Double getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(Double rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public Double getPlatformRate() {
            return platformRate;
        }

        public void setPlatformRate(Double platformRate) {
            this.platformRate = platformRate;
        }

        public String getRecordMoney() {
            return recordMoney;
        }

        public void setRecordMoney(String recordMoney) {
            this.recordMoney = recordMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

    }

    /**
     * The getters of this type never return null for the count or the score, so a missing value
     * shows as zero.
     */
    public static class RewardMoneyRecord {

        private Integer completeOrderNum;
        private String userScore;
        private String recordMoney;
        private String payTime;

        /**
         * Returns 0 when the field is null; an unset record therefore reports 0 completed orders,
         * while the stored field itself stays null.
         */
        public Integer getCompleteOrderNum() {
            return completeOrderNum == null ? 0 : completeOrderNum;
        }

        public void setCompleteOrderNum(Integer completeOrderNum) {
            this.completeOrderNum = completeOrderNum;
        }

        /**
         * Returns the string "0" in place of null; an empty string comes back unchanged, because
         * only null is tested.
         */
        public String getUserScore() {
            return userScore == null ? "0" : userScore;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }

        /**
         * Unlike the two getters above, recordMoney and payTime have no default and may return
         * null.
         */
        public String getRecordMoney() {
            return recordMoney;
        }

        public void setRecordMoney(String recordMoney) {
            this.recordMoney = recordMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }
}
