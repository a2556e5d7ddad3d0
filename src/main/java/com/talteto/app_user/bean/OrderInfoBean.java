/*
 * Holds one order's full state, with a getter and setter per field, and implements Serializable so
 * the whole object can pass through Java serialization. Most getters return fields unchanged. The
 * four annex getters replace empty text with "[]", and the coordinate getters turn stored strings
 * into Double values, returning 0.0 for empty text. Status is spread over many int flags kept
 * separately for the company side and the worker side, and no method keeps them in step, so code
 * that sets one flag must set any related ones itself.
 */
package com.talteto.app_user.bean;

import com.tamsiree.rxkit.RxDataTool;

import java.io.Serializable;

/**
 * Every field type is String, Integer, Double or int, which Java serialization handles without
 * extra code.
 */
public class OrderInfoBean implements Serializable {

    /**
     * companyId and workerId are primitive ints, so an unset party reads as 0, not null.
     */
    private int companyId;
    private int workerId;
    /**
     * constructMoney and rewardMoney are boxed Double and may be null; unboxing a null one throws
     * NullPointerException.
     */
    private Double constructMoney;
    private String remark;
    /**
     * The seven company flags mirror the seven worker flags below, one per stage name; each is an
     * int starting at 0 and changed only through its own setter.
     */
    private int companyAcceptFlag;
    private int companyAssignFlag;
    private int companyConfirmFlag;
    private int companyServiceFlag;
    private int companySuccessFlag;
    private int companyFailFlag;
    private int companyArbitrateFlag;
    private int workerAcceptFlag;
    private int workerAssignFlag;
    private int workerConfirmFlag;
    private int workerServiceFlag;
    private int workerSuccessFlag;
    private int workerFailFlag;
    private int workerArbitrateFlag;
    /**
     * id is a numeric key and orderNo a separate text identifier; they are set independently and
     * nothing checks that they match.
     */
    private int id;
    private String orderNo;
    private String contactName;
    private String contactPhone;
    private String urgentContactPhone;
    private String address;
    private String constructAddress;
    private String detailAddress;
    /**
     * Coordinates are kept as the original text and parsed on each read in getLongitude and
     * getLatitude, so a bad value is only detected when read.
     */
    private String longitude;
    private String latitude;
    private Double rewardMoney;
    private String categoryName;
    private int categoryId;
    private String parentCategoryName;
    private int parentCategoryId;
    /**
     * orderStatus, appointStatus and appealStatus are separate int codes, and nothing here ties
     * one to another.
     */
    private int orderStatus;
    private int appointStatus;
    private String appointTime;
    /**
     * These two flags, depositFlag and biddingNum are boxed Integer, unlike the int flags above,
     * so they can be null; compare them with equals or unbox only after a null check.
     */
    private Integer companyEvaluateFlag;
    private Integer depositFlag;
    /**
     * messageFee is kept as text, not as a number like constructMoney.
     */
    private String messageFee;
    private int appealStatus;
    private String workTime;
    private int serviceType;
    private String constructNum;
    private String constructStartTime;
    private String constructEndTime;
    private int workerNum;
    private String constructRemark;
    /**
     * The annex fields hold text. Their getters substitute "[]" when the stored value is empty,
     * while the setters store input unchanged.
     */
    private String constructAnnex;
    private String checkStandardAnnex;
    private String environmentAnnex;
    private String offerAnnex;
    /**
     * constructUnit is an int code that reads as 0 when never set.
     */
    private int constructUnit;
    private String constructDescribe;
    private String checkStandardDescribe;
    private String environmentDescribe;
    private String confirmCode;
    private String orderTitle;
    private String detailTitle;
    private int orderType;
    private int biddingId;
    private int workerType;
    private String signTime;
    private String completeTime;
    private Integer workerEvaluateFlag;
    private Integer biddingNum;
    private String workerName;
    private String workerPhone;

    public int getConstructUnit() {
        return constructUnit;
    }

    public void setConstructUnit(int constructUnit) {
        this.constructUnit = constructUnit;
    }

    public String getConstructDescribe() {
        return constructDescribe;
    }

    public void setConstructDescribe(String constructDescribe) {
        this.constructDescribe = constructDescribe;
    }

    public String getCheckStandardDescribe() {
        return checkStandardDescribe;
    }

    public void setCheckStandardDescribe(String checkStandardDescribe) {
        this.checkStandardDescribe = checkStandardDescribe;
    }

    public String getEnvironmentDescribe() {
        return environmentDescribe;
    }

    public void setEnvironmentDescribe(String environmentDescribe) {
        this.environmentDescribe = environmentDescribe;
    }

    public String getMessageFee() {
        return messageFee;
    }

    public void setMessageFee(String messageFee) {
        this.messageFee = messageFee;
    }

    /**
     * May return null; callers that unbox the result into an int must check first.
     */
    public Integer getDepositFlag() {
        return depositFlag;
    }

    public void setDepositFlag(Integer depositFlag) {
        this.depositFlag = depositFlag;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkerPhone() {
        return workerPhone;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    /**
     * The getter and setter for orderType are separated by the biddingId pair, but both act on the
     * same field.
     */
    public int getOrderType() {
        return orderType;
    }

    public int getBiddingId() {
        return biddingId;
    }

    public void setBiddingId(int biddingId) {
        this.biddingId = biddingId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * Returns null when no flag was set, since the field is a boxed Integer.
     */
    public Integer getCompanyEvaluateFlag() {
        return companyEvaluateFlag;
    }

    public void setCompanyEvaluateFlag(Integer companyEvaluateFlag) {
        this.companyEvaluateFlag = companyEvaluateFlag;
    }

    public Integer getWorkerEvaluateFlag() {
        return workerEvaluateFlag;
    }

    public void setWorkerEvaluateFlag(Integer workerEvaluateFlag) {
        this.workerEvaluateFlag = workerEvaluateFlag;
    }

    public Integer getBiddingNum() {
        return biddingNum;
    }

    public void setBiddingNum(Integer biddingNum) {
        this.biddingNum = biddingNum;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getWorkerType() {
        return workerType;
    }

    public void setWorkerType(int workerType) {
        this.workerType = workerType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public String getConstructNum() {
        return constructNum;
    }

    public void setConstructNum(String constructNum) {
        this.constructNum = constructNum;
    }

    public String getConstructStartTime() {
        return constructStartTime;
    }

    public void setConstructStartTime(String constructStartTime) {
        this.constructStartTime = constructStartTime;
    }

    public String getConstructEndTime() {
        return constructEndTime;
    }

    public void setConstructEndTime(String constructEndTime) {
        this.constructEndTime = constructEndTime;
    }

    public int getWorkerNum() {
        return workerNum;
    }

    public void setWorkerNum(int workerNum) {
        this.workerNum = workerNum;
    }

    public String getConstructRemark() {
        return constructRemark;
    }

    public void setConstructRemark(String constructRemark) {
        this.constructRemark = constructRemark;
    }

    /**
     * Returns the stored text unless RxDataTool.isEmpty reports it empty, in which case it returns
     * "[]". For example, after setConstructAnnex("") this yields "[]", while non-empty text comes
     * back unchanged, so a caller can parse the result as a list without a separate empty check.
     */
    public String getConstructAnnex() {

        if (RxDataTool.isEmpty( constructAnnex)) {
            return  "[]";
        }else {
            return constructAnnex;
        }
    }

    /**
     * Stores the argument as given; the "[]" substitution happens only on read, so the field
     * itself can stay empty and Java serialization writes the raw value.
     */
    public void setConstructAnnex(String constructAnnex) {
        this.constructAnnex = constructAnnex;
    }

    /**
     * Follows the same empty-to-"[]" rule as getConstructAnnex, applied to checkStandardAnnex.
     */
    public String getCheckStandardAnnex() {
        if (RxDataTool.isEmpty( checkStandardAnnex)) {
            return  "[]";
        }else {
            return checkStandardAnnex;
        }
    }

    public void setCheckStandardAnnex(String checkStandardAnnex) {
        this.checkStandardAnnex = checkStandardAnnex;
    }

    /**
     * Follows the same empty-to-"[]" rule, applied to environmentAnnex.
     */
    public String getEnvironmentAnnex() {
        if (RxDataTool.isEmpty( environmentAnnex)) {
            return  "[]";
        }else {
            return environmentAnnex;
        }
    }

    public void setEnvironmentAnnex(String environmentAnnex) {
        this.environmentAnnex = environmentAnnex;
    }

    /**
     * Follows the same empty-to-"[]" rule, applied to offerAnnex; all four annex getters share
     * this default, so changing it means changing all four.
     */
    public String getOfferAnnex() {
        if (RxDataTool.isEmpty( offerAnnex)) {
            return  "[]";
        }else {
            return offerAnnex;
        }

    }

    public void setOfferAnnex(String offerAnnex) {
        this.offerAnnex = offerAnnex;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getUrgentContactPhone() {
        return urgentContactPhone;
    }

    public void setUrgentContactPhone(String urgentContactPhone) {
        this.urgentContactPhone = urgentContactPhone;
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

    /**
     * Parses the stored text on every call. Text that RxDataTool.isEmpty reports empty gives 0.0,
     * and "120.5" gives 120.5. Text that is not a number makes Double.parseDouble throw
     * NumberFormatException, which is not caught here. The getter returns Double while
     * setLongitude takes a String, so the getter and setter do not share a type.
     */
    public Double getLongitude() {
        if (RxDataTool.isEmpty(longitude)){
            return 0.0;
        }
        return Double.parseDouble(longitude);
    }

    /**
     * Stores the raw text with no validation; an invalid value surfaces only when getLongitude is
     * called.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Parses the same way as getLongitude; because empty text yields 0.0, a real latitude of 0
     * cannot be told apart from a missing one.
     */
    public Double getLatitude() {
        if (RxDataTool.isEmpty(latitude)){
            return 0.0;
        }
        return Double.parseDouble(latitude);
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns the boxed value as stored, possibly null, with no default applied, unlike the
     * coordinate getters.
     */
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

    /**
     * The flag getters and setters below pass values straight through, and any int value is
     * accepted.
     */
    public int getCompanyAcceptFlag() {
        return companyAcceptFlag;
    }

    public void setCompanyAcceptFlag(int companyAcceptFlag) {
        this.companyAcceptFlag = companyAcceptFlag;
    }

    public int getCompanyAssignFlag() {
        return companyAssignFlag;
    }

    public void setCompanyAssignFlag(int companyAssignFlag) {
        this.companyAssignFlag = companyAssignFlag;
    }

    public int getCompanyConfirmFlag() {
        return companyConfirmFlag;
    }

    public void setCompanyConfirmFlag(int companyConfirmFlag) {
        this.companyConfirmFlag = companyConfirmFlag;
    }

    public int getCompanyServiceFlag() {
        return companyServiceFlag;
    }

    public void setCompanyServiceFlag(int companyServiceFlag) {
        this.companyServiceFlag = companyServiceFlag;
    }

    public int getCompanySuccessFlag() {
        return companySuccessFlag;
    }

    public void setCompanySuccessFlag(int companySuccessFlag) {
        this.companySuccessFlag = companySuccessFlag;
    }

    public int getCompanyFailFlag() {
        return companyFailFlag;
    }

    public void setCompanyFailFlag(int companyFailFlag) {
        this.companyFailFlag = companyFailFlag;
    }

    public int getCompanyArbitrateFlag() {
        return companyArbitrateFlag;
    }

    public void setCompanyArbitrateFlag(int companyArbitrateFlag) {
        this.companyArbitrateFlag = companyArbitrateFlag;
    }

    /**
     * The worker flags are independent of the company flags, so setting one side leaves the other
     * unchanged.
     */
    public int getWorkerAcceptFlag() {
        return workerAcceptFlag;
    }

    public void setWorkerAcceptFlag(int workerAcceptFlag) {
        this.workerAcceptFlag = workerAcceptFlag;
    }

    public int getWorkerAssignFlag() {
        return workerAssignFlag;
    }

    public void setWorkerAssignFlag(int workerAssignFlag) {
        this.workerAssignFlag = workerAssignFlag;
    }

    public int getWorkerConfirmFlag() {
        return workerConfirmFlag;
    }

    public void setWorkerConfirmFlag(int workerConfirmFlag) {
        this.workerConfirmFlag = workerConfirmFlag;
    }

    public int getWorkerServiceFlag() {
        return workerServiceFlag;
    }

    public void setWorkerServiceFlag(int workerServiceFlag) {
        this.workerServiceFlag = workerServiceFlag;
    }

    public int getWorkerSuccessFlag() {
        return workerSuccessFlag;
    }

    public void setWorkerSuccessFlag(int workerSuccessFlag) {
        this.workerSuccessFlag = workerSuccessFlag;
    }

    public int getWorkerFailFlag() {
        return workerFailFlag;
    }

    public void setWorkerFailFlag(int workerFailFlag) {
        this.workerFailFlag = workerFailFlag;
    }

    public int getWorkerArbitrateFlag() {
        return workerArbitrateFlag;
    }

    public void setWorkerArbitrateFlag(int workerArbitrateFlag) {
        this.workerArbitrateFlag = workerArbitrateFlag;
    }

    /**
     * appointTime is text and is neither parsed nor checked against appointStatus.
     */
    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }


    /**
     * appointStatus and appealStatus are ints starting at 0, and their setters accept any value.
     */
    public int getAppointStatus() {
        return appointStatus;
    }

    public void setAppointStatus(int appointStatus) {
        this.appointStatus = appointStatus;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    /**
     * Returns the code text exactly as stored, which may be null.
     */
    public String getConfirmCode() {
        return confirmCode;
    }

    public void setConfirmCode(String confirmCode) {
        this.confirmCode = confirmCode;
    }
}
