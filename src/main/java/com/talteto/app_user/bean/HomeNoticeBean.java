/*
 * Carries a notice's title, HTML body, image URL and creation time as plain String fields. It is
 * shipped whole inside a Bundle to the details screen.
 */
package com.talteto.app_user.bean;

import java.io.Serializable;

/**
 * Platform notice; Serializable because it is passed whole to the details screen. noticeContent is
 * HTML.
 */
public class HomeNoticeBean implements Serializable {

    /**
     * Every field is a String, which is itself Serializable, so the whole bean serializes without
     * extra work.
     */
    private String noticeTitle;
    private String noticeContent;
    private String imgUrl;
    /**
     * The time is kept as text, so any formatting or parsing is up to the screen that shows it.
     */
    private String createTime;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
