/*
 * Holds the WeChat open id, avatar and nickname as a Gson-mapped Serializable bean with plain
 * getters and setters.
 */
package com.talteto.app_user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WxPayBindBean implements Serializable {

    /**
     * Each annotation repeats its field name as the JSON key, so renaming a field leaves the key
     * as annotated.
     */
    @SerializedName("wechatOpenid")
    private String wechatOpenid;
    @SerializedName("wechatHeadImg")
    private String wechatHeadImg;
    @SerializedName("wechatNickName")
    private String wechatNickName;

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid;
    }

    public String getWechatHeadImg() {
        return wechatHeadImg;
    }

    public void setWechatHeadImg(String wechatHeadImg) {
        this.wechatHeadImg = wechatHeadImg;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }
}
