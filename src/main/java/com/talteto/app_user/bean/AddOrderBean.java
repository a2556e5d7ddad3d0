/*
 * Serializable form of an order: job category, service and staffing codes, schedule, headcount,
 * description, attachment strings, contacts, address with coordinates, and prices. It is filled
 * through setters, either field by field on a fresh instance where isEdit stays false, or all at
 * once by createParam from an OrderInfoBean, which also sets isEdit to true. Times, coordinates
 * and money are Strings; ids, type codes, duration and headcount are ints. toString lists every
 * field except isEdit.
 */
package com.talteto.app_user.bean;

import java.io.Serializable;

public class AddOrderBean implements Serializable {

    private int companyId;//公司ID

    private int parentCategoryId;//父工种ID
    private String parentCategoryName;//父工种名称
    private int categoryId;//工种ID
    private String categoryName;//工种名称
    /**
     * serviceType, workerType and orderType are stored as received ints; this class never
     * interprets their values.
     */
    private int serviceType;//服务方式（用工形式）
    private int workerType;//花名册需求（人员提供方式）
    private int orderType;//工期模式

    //案例具体信息
    private int constructNum;//预计工期时间
    private String constructStartTime;//预计开工时间
    private String constructEndTime;//预计完工时间
    private int workerNum;//需求人员数量
    private String constructRemark;//工程描述
    private String constructAnnex;//施工现场图片
    private String checkStandardAnnex;//点检标准
    private String environmentAnnex;//现场环境图片

    //联系方式
    private String contactName;
    /**
     * Contact fields are plain text with no format checks here; createParam copies all three from
     * the source.
     */
    private String contactPhone;
    private String urgentContactPhone;


    //订单地址
    private String address;//地址
    /**
     * The three address fields are kept separately, and createParam fills each from its own getter
     * on the source.
     */
    private String detailAddress;//详细地址
    private String constructAddress;//施工地址
    /**
     * Coordinates are text; createParam fills them by string concatenation of the source values.
     */
    private String longitude;//经度
    private String latitude;//纬度

    //工程价格
    private String constructMoney;//工程预算价格
    private String rewardMoney;//赏金


    /**
     * Stored and copied like the other annex strings; nothing in this class parses it.
     */
    private String offerAnnex;//报价清单

    /**
     * False for beans built with the constructor; createParam sets the field directly to true. It
     * is left out of toString.
     */
    private boolean isEdit=false;//是否为编辑


    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Changes only the flag; no other field is reset when a bean switches between new and edit
     * mode.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Leaves every int at 0, every String at null and isEdit false until setters or createParam
     * fill them.
     */
    public AddOrderBean() {

    }


    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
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

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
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

    /**
     * Whole-number duration; createParam gets it by parsing the source's text value.
     */
    public int getConstructNum() {
        return constructNum;
    }

    public void setConstructNum(int constructNum) {
        this.constructNum = constructNum;
    }

    /**
     * Returns the stored text unchanged; no date parsing or format check happens in this class.
     */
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

    /**
     * No range check: zero or negative headcounts are stored as given.
     */
    public void setWorkerNum(int workerNum) {
        this.workerNum = workerNum;
    }

    public String getConstructRemark() {
        return constructRemark;
    }

    public void setConstructRemark(String constructRemark) {
        this.constructRemark = constructRemark;
    }

    public String getConstructAnnex() {
        return constructAnnex;
    }

    public void setConstructAnnex(String constructAnnex) {
        this.constructAnnex = constructAnnex;
    }

    public String getCheckStandardAnnex() {
        return checkStandardAnnex;
    }

    public void setCheckStandardAnnex(String checkStandardAnnex) {
        this.checkStandardAnnex = checkStandardAnnex;
    }

    public String getEnvironmentAnnex() {
        return environmentAnnex;
    }

    public void setEnvironmentAnnex(String environmentAnnex) {
        this.environmentAnnex = environmentAnnex;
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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getConstructMoney() {
        return constructMoney;
    }

    public void setConstructMoney(String constructMoney) {
        this.constructMoney = constructMoney;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getOfferAnnex() {
        return offerAnnex;
    }

    public void setOfferAnnex(String offerAnnex) {
        this.offerAnnex = offerAnnex;
    }

    /**
     * String fields are wrapped in single quotes, so an unset one prints as 'null'; int fields
     * print bare, e.g. companyId=0 when unset.
     */
    @Override
    public String toString() {
        return "AddOrderBean{" +
                "companyId=" + companyId +
                ", parentCategoryId=" + parentCategoryId +
                ", parentCategoryName='" + parentCategoryName + '\'' +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", serviceType=" + serviceType +
                ", workerType=" + workerType +
                ", orderType=" + orderType +
                ", constructNum=" + constructNum +
                ", constructStartTime='" + constructStartTime + '\'' +
                ", constructEndTime='" + constructEndTime + '\'' +
                ", workerNum=" + workerNum +
                ", constructRemark='" + constructRemark + '\'' +
                ", constructAnnex='" + constructAnnex + '\'' +
                ", checkStandardAnnex='" + checkStandardAnnex + '\'' +
                ", environmentAnnex='" + environmentAnnex + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", urgentContactPhone='" + urgentContactPhone + '\'' +
                ", address='" + address + '\'' +
                ", constructAddress='" + constructAddress + '\'' +
                ", detailAddress='" + detailAddress + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", constructMoney='" + constructMoney + '\'' +
                ", rewardMoney='" + rewardMoney + '\'' +
                ", offerAnnex='" + offerAnnex + '\'' +
                '}';
    }

    /**
     * Copies an existing order into a new bean marked as an edit; the source must not be null,
     * since its getters are called straight away.
     */
    public static AddOrderBean createParam(OrderInfoBean orderInfoBeanMain) {
        AddOrderBean orderInfoBean = new AddOrderBean();
        // Written to the field directly, which has the same effect as setEdit(true).
        orderInfoBean.isEdit=true;
        // Ids, names and the service, worker and order type codes pass through unchanged.
        orderInfoBean.setOrderType(orderInfoBeanMain.getOrderType());
        orderInfoBean.setCompanyId(orderInfoBeanMain.getCompanyId());
        orderInfoBean.setParentCategoryId(orderInfoBeanMain.getParentCategoryId());
        orderInfoBean.setParentCategoryName(orderInfoBeanMain.getParentCategoryName());

        orderInfoBean.setCategoryId(orderInfoBeanMain.getCategoryId());
        orderInfoBean.setCategoryName(orderInfoBeanMain.getCategoryName());

        orderInfoBean.setWorkerType(orderInfoBeanMain.getWorkerType());
        orderInfoBean.setServiceType(orderInfoBeanMain.getServiceType());

        // The source holds the duration as text: "30" becomes 30, while null or any text that is
        // not a whole number makes parseInt throw NumberFormatException, so no bean is returned.
        orderInfoBean.setConstructNum(Integer.parseInt(orderInfoBeanMain.getConstructNum()));
        // Times, remark, attachment strings, contacts and address parts are copied as the same
        // String references; because Strings are immutable, later setter calls on the source do
        // not reach this bean.
        orderInfoBean.setConstructStartTime(orderInfoBeanMain.getConstructStartTime());
        orderInfoBean.setConstructEndTime(orderInfoBeanMain.getConstructEndTime());
        orderInfoBean.setWorkerNum(orderInfoBeanMain.getWorkerNum());
        orderInfoBean.setConstructRemark(orderInfoBeanMain.getConstructRemark());
        orderInfoBean.setConstructAnnex(orderInfoBeanMain.getConstructAnnex());
        orderInfoBean.setCheckStandardAnnex(orderInfoBeanMain.getCheckStandardAnnex());
        orderInfoBean.setEnvironmentAnnex(orderInfoBeanMain.getEnvironmentAnnex());

        orderInfoBean.setContactName(orderInfoBeanMain.getContactName());
        orderInfoBean.setContactPhone(orderInfoBeanMain.getContactPhone());
        orderInfoBean.setUrgentContactPhone(orderInfoBeanMain.getUrgentContactPhone());
        orderInfoBean.setAddress(orderInfoBeanMain.getAddress());
        orderInfoBean.setConstructAddress(orderInfoBeanMain.getConstructAddress());
        orderInfoBean.setDetailAddress(orderInfoBeanMain.getDetailAddress());
        // Concatenation with an empty string turns whatever the getter returns into text, e.g.
        // 22.5 becomes "22.5"; a null reference would become the four letters "null".
        orderInfoBean.setLongitude(""+orderInfoBeanMain.getLongitude());
        orderInfoBean.setLatitude(""+orderInfoBeanMain.getLatitude());

        // Money values are converted the same way as the coordinates, so the bean holds their text
        // form.
        orderInfoBean.setConstructMoney(""+orderInfoBeanMain.getConstructMoney());
        orderInfoBean.setRewardMoney(""+orderInfoBeanMain.getRewardMoney());

        // Copied as is, like the other attachment strings.
        orderInfoBean.setOfferAnnex(orderInfoBeanMain.getOfferAnnex());
        return orderInfoBean;
    }
}
