/*
 * Gson model of one bid on an order: ids, status codes, times, annex strings, coordinates and
 * flags. Annotated fields take the JSON key written in @SerializedName; the last four fields use
 * their own names. The material and complete annex getters return "[]" when nothing is stored, so
 * callers get JSON array text. Static helpers parse such text into UploadFileBean lists:
 * getRecycleData returns them as is, while getMaterData and getCompleteData split them into an
 * image section and a video section for display.
 */
package com.talteto.app_user.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.tamsiree.rxkit.RxDataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价信息
 */

public class BinddingData {

    /**
     * Integer wrappers stay null when the key is missing from the JSON, so callers must check
     * before unboxing.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("orderId")
    private Integer orderId;
    @SerializedName("workerId")
    private Integer workerId;
    @SerializedName("biddingTime")
    private String biddingTime;
    @SerializedName("biddingStatus")
    private Integer biddingStatus;
    @SerializedName("appointTime")
    private String appointTime;
    @SerializedName("signTime")
    private String signTime;
    @SerializedName("signAnnex")
    private String signAnnex;
    @SerializedName("materialFlag")
    private Integer materialFlag;
    @SerializedName("abnormalReason")
    private String abnormalReason;
    @SerializedName("completeTime")
    private String completeTime;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a number arrives as
     * Double, text as String, a JSON object as a map; payMethod and readFlag behave the same.
     */
    @SerializedName("bondPrice")
    private Object bondPrice;
    @SerializedName("payMethod")
    private Object payMethod;
    @SerializedName("payStatus")
    private Integer payStatus;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("readFlag")
    private Object readFlag;
    @SerializedName("recoveryFlag")
    private Integer recoveryFlag;
    private String materialAnnex;
    private String completeAnnex;
    private String materialTime;
    private String confirmTime;

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getMaterialTime() {
        return materialTime;
    }

    public void setMaterialTime(String materialTime) {
        this.materialTime = materialTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Integer workerId) {
        this.workerId = workerId;
    }

    public String getBiddingTime() {
        return biddingTime;
    }

    public void setBiddingTime(String biddingTime) {
        this.biddingTime = biddingTime;
    }

    public Integer getBiddingStatus() {
        return biddingStatus;
    }

    public void setBiddingStatus(Integer biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignAnnex() {
        return signAnnex;
    }

    public void setSignAnnex(String signAnnex) {
        this.signAnnex = signAnnex;
    }

    public Integer getMaterialFlag() {
        return materialFlag;
    }

    public void setMaterialFlag(Integer materialFlag) {
        this.materialFlag = materialFlag;
    }

    public String getAbnormalReason() {
        return abnormalReason;
    }

    public void setAbnormalReason(String abnormalReason) {
        this.abnormalReason = abnormalReason;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public Object getBondPrice() {
        return bondPrice;
    }

    public void setBondPrice(Object bondPrice) {
        this.bondPrice = bondPrice;
    }

    public Object getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Object payMethod) {
        this.payMethod = payMethod;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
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

    public Object getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Object readFlag) {
        this.readFlag = readFlag;
    }

    public Integer getRecoveryFlag() {
        return recoveryFlag;
    }

    public void setRecoveryFlag(Integer recoveryFlag) {
        this.recoveryFlag = recoveryFlag;
    }

    public String getMaterialAnnex() {
        // Only null is replaced by "[]"; an empty string is returned unchanged, unlike
        // getCompleteAnnex.
        return materialAnnex==null?"[]":materialAnnex;
    }

    public void setMaterialAnnex(String materialAnnex) {
        this.materialAnnex = materialAnnex;
    }

    public String getCompleteAnnex() {
        // Here null and anything else RxDataTool.isEmpty treats as empty both give "[]".
        if (RxDataTool.isEmpty(completeAnnex))
            return "[]";
        return completeAnnex;
    }

    public void setCompleteAnnex(String completeAnnex) {
        this.completeAnnex = completeAnnex;
    }

    /**
     * Parses a JSON array of UploadFileBean in its original order, keeping every type; empty input
     * gives a new empty list without calling Gson.
     */
    public static List<UploadFileBean> getRecycleData(String materialAnnex) {
        if (!RxDataTool.isEmpty(materialAnnex)) {
            return new Gson().fromJson(materialAnnex, new TypeToken<List<UploadFileBean>>() {
            }.getType());
        } else
            return new ArrayList<>();
    }


    /**
     * Builds a display list: a "图片" header, then the images or the Integer 1 as placeholder, then
     * a "视频" header, then the videos or the Integer 2. Example: one img and no video gives ["图片",
     * img, "视频", 2]; empty input gives ["图片", 1, "视频", 2].
     */
    public static List<Object> getMaterData(String materialAnnex) {

        List<UploadFileBean> image = new ArrayList<>();
        List<UploadFileBean> video = new ArrayList<>();

        // Empty text skips parsing, so both sections end up with placeholders.
        if (!RxDataTool.isEmpty(materialAnnex)) {
            List<UploadFileBean> bookNews = new Gson().fromJson(materialAnnex, new TypeToken<List<UploadFileBean>>() {
            }.getType());
            // Items are sorted by getType(): only "img" and "video" are kept, each list in input
            // order, and any other type is dropped.
            for (UploadFileBean bookNew : bookNews) {
                if (bookNew.getType().equals("img"))
                    image.add(bookNew);
                if (bookNew.getType().equals("video"))
                    video.add(bookNew);
            }
        }
        // Section order is fixed, images before videos, whatever the order in the input.
        List<Object> dataList = new ArrayList<>();
        dataList.add("图片");
        // The placeholders are Integers rather than UploadFileBean, so a consumer can tell an
        // empty section from a filled one by the element type.
        if (image.size() == 0)
            dataList.add(1);
        else
            dataList.addAll(image);
        dataList.add("视频");
        if (video.size() == 0)
            dataList.add(2);
        else
            dataList.addAll(video);
        return dataList;
    }

    /**
     * Same layout as getMaterData, applied to the completion annex text; the two methods give
     * identical output for the same input.
     */
    public static List<Object> getCompleteData(String completeAnnex) {

        List<UploadFileBean> image = new ArrayList<>();
        List<UploadFileBean> video = new ArrayList<>();

        // An input of "[]" parses to an empty list and also yields both placeholders.
        if (!RxDataTool.isEmpty(completeAnnex)) {
            List<UploadFileBean> bookNews = new Gson().fromJson(completeAnnex, new TypeToken<List<UploadFileBean>>() {
            }.getType());
            for (UploadFileBean bookNew : bookNews) {
                if (bookNew.getType().equals("img"))
                    image.add(bookNew);
                if (bookNew.getType().equals("video"))
                    video.add(bookNew);
            }
        }

        List<Object> dataList = new ArrayList<>();
        dataList.add("图片");
        if (image.size() == 0)
            dataList.add(1);
        else
            dataList.addAll(image);
        dataList.add("视频");
        if (video.size() == 0)
            dataList.add(2);
        else
            dataList.addAll(video);
        return dataList;
    }

}
