/*
 * Plain data holder with one field per column and a getter and setter pair for each; Gson fills
 * the fields from JSON and Room reads and writes the row through them. Primitive fields (int,
 * double) can never be null, so they map to NOT NULL columns and fall back to 0 when the server
 * omits them. The Float and String fields may be null.
 */
package com.talteto.app_user.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 当前登录的工人：服务器返回的用户对象（Gson 按字段名解析），同时是 Room 表 UserData 的一行。
 * 字段顺序与类型同 UserDao_Impl 的 43 列一致。
 * userType: 0 未选身份, 1 个人, 2 企业；auditStatus: 0 未提交, 1 审核中, 2 已通过, 3 未通过。
 */
@Entity(tableName = "UserData")
public class UserData {
    /**
     * Primary key of the table, so it holds at most one row per user id; the id in the server's
     * response decides which row a save touches.
     */
    @PrimaryKey
    private int id;
    /**
     * createTime, auditTime and lastEditTime are kept as the Strings the server sends; nothing
     * here parses them.
     */
    private String createTime;
    private String userName;
    private String password;
    private String userPhoto;
    private String nickName;
    private String sex;
    private String realName;
    private String cardNumber;
    private String cardFront;
    private String cardBack;
    /**
     * An int, so a response without this key leaves 0, which reads as no identity chosen rather
     * than as missing data.
     */
    private int userType;
    private String companyName;
    private String companyLicense;
    private String userIntroduce;
    private int teamNum;
    /**
     * A boxed Float, so a missing score stays null and its REAL column may hold NULL; unboxing a
     * null from getUserScore() into a float throws NullPointerException.
     */
    private Float userScore;
    private String categoryIds;
    /**
     * Kept apart from categoryIds; nothing here keeps the two Strings in step, so change both
     * together.
     */
    private String categoryNames;
    private String serviceType;
    private String servicePromise;
    private int userStatus;
    /**
     * Like userType, a missing value becomes 0, which by the codes above means not submitted.
     */
    private int auditStatus;
    private String auditTime;
    /**
     * A nullable String; nothing here ties it to auditStatus.
     */
    private String auditFailReason;
    /**
     * orderNum, evaluateNum and appraisedNum are ints, so each falls back to 0 when absent.
     */
    private int orderNum;
    private int evaluateNum;
    private int appraisedNum;
    /**
     * A primitive double in a NOT NULL REAL column; a missing balance reads as 0.0.
     */
    private double accountBalance;
    private String inviteCode;
    private int parentId;
    private String lastEditTime;
    /**
     * These three counts are Strings stored as TEXT, unlike the int counts above, so numeric use
     * needs parsing and must allow for null.
     */
    private String complaintNum;
    private String completeNum;
    private String cooperateNum;
    private String collectFlag;
    private String aliName;
    private String aliPhone;
    private String wechatHeadImg;
    /**
     * wechatOpenid and openid are separate fields and columns; setting one does not touch the
     * other.
     */
    private String wechatOpenid;
    private String wechatNickName;
    private String cardHoldImg;
    private String openid;

    /**
     * Gson and Room both build instances through this no-argument constructor and then fill the
     * fields, Room doing so through the setters.
     */
    public UserData() {
    }

    /**
     * Each accessor pair below reads or writes only its own field, with no checks, so values are
     * stored as given, null Strings included.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardFront() {
        return cardFront;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public String getCardBack() {
        return cardBack;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLicense() {
        return companyLicense;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }

    public String getUserIntroduce() {
        return userIntroduce;
    }

    public void setUserIntroduce(String userIntroduce) {
        this.userIntroduce = userIntroduce;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public Float getUserScore() {
        return userScore;
    }

    /**
     * Accepts null, which clears the stored score.
     */
    public void setUserScore(Float userScore) {
        this.userScore = userScore;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServicePromise() {
        return servicePromise;
    }

    public void setServicePromise(String servicePromise) {
        this.servicePromise = servicePromise;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public void setAuditFailReason(String auditFailReason) {
        this.auditFailReason = auditFailReason;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public int getAppraisedNum() {
        return appraisedNum;
    }

    public void setAppraisedNum(int appraisedNum) {
        this.appraisedNum = appraisedNum;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getLastEditTime() {
        return lastEditTime;
    }

    public void setLastEditTime(String lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public String getComplaintNum() {
        return complaintNum;
    }

    public void setComplaintNum(String complaintNum) {
        this.complaintNum = complaintNum;
    }

    public String getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(String completeNum) {
        this.completeNum = completeNum;
    }

    public String getCooperateNum() {
        return cooperateNum;
    }

    public void setCooperateNum(String cooperateNum) {
        this.cooperateNum = cooperateNum;
    }

    public String getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(String collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getAliName() {
        return aliName;
    }

    public void setAliName(String aliName) {
        this.aliName = aliName;
    }

    public String getAliPhone() {
        return aliPhone;
    }

    public void setAliPhone(String aliPhone) {
        this.aliPhone = aliPhone;
    }

    public String getWechatHeadImg() {
        return wechatHeadImg;
    }

    public void setWechatHeadImg(String wechatHeadImg) {
        this.wechatHeadImg = wechatHeadImg;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public String getCardHoldImg() {
        return cardHoldImg;
    }

    public void setCardHoldImg(String cardHoldImg) {
        this.cardHoldImg = cardHoldImg;
    }

    public String getOpenid() {
        return openid;
    }

    /**
     * A field added after this one adds a column, which the table definition and schema check in
     * UserDataBase_Impl must match.
     */
    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
