/*
 * Holds the fields of an update-check response, mapped from snake_case JSON keys through Gson's
 * @SerializedName. It has plain getters and setters and a toString that prints all seven fields.
 */
package com.talteto.app_user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    /**
     * Each annotation names the JSON key Gson reads and writes, so renaming a Java field keeps the
     * mapping only while its annotation is left unchanged. Size, version, URL and checksum are
     * kept as raw strings, and nothing here parses or validates them.
     */
    @SerializedName("target_size")
    private String targetSize;
    @SerializedName("update")
    private String update;
    /**
     * This is a boxed Boolean. When the key is absent, Gson leaves it null, so unboxing
     * isConstraint() straight into a boolean throws NullPointerException.
     */
    @SerializedName("constraint")
    private Boolean constraint;
    @SerializedName("new_version")
    private String newVersion;
    @SerializedName("apk_file_url")
    private String apkFileUrl;
    @SerializedName("update_log")
    private String updateLog;
    @SerializedName("new_md5")
    private String newMd5;

    public String getTargetSize() {
        return targetSize;
    }

    public void setTargetSize(String targetSize) {
        this.targetSize = targetSize;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public Boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(Boolean constraint) {
        this.constraint = constraint;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public String getNewMd5() {
        return newMd5;
    }

    /**
     * String fields are wrapped in single quotes, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "UpdateBean{" +
                "targetSize='" + targetSize + '\'' +
                ", update='" + update + '\'' +
                ", constraint=" + constraint +
                ", newVersion='" + newVersion + '\'' +
                ", apkFileUrl='" + apkFileUrl + '\'' +
                ", updateLog='" + updateLog + '\'' +
                ", newMd5='" + newMd5 + '\'' +
                '}';
    }

    /**
     * This setter sits after toString but follows the same plain assignment as the others.
     */
    public void setNewMd5(String newMd5) {
        this.newMd5 = newMd5;
    }
}
