/*
 * Holds one feedback record as plain fields with getters and setters. There is no constructor with
 * arguments, so an unset int reads 0 and an unset String reads null.
 */
package com.talteto.app_user.bean;

/**
 * One feedback entry; feedbackImg and handleImg are comma-separated URLs, handleFlag 1 means still
 * being handled.
 */
public class FkBean {

    private int id;
    private String feedbackType;
    private String feedbackContent;
    private String feedbackImg;
    /**
     * Because this is an int, a missing value reads 0, not the "still being handled" value 1.
     */
    private int handleFlag;
    private String handleContent;
    /**
     * The format of this value is given on the class comment. Splitting it is left to the caller,
     * and it may be null when nothing was set.
     */
    private String handleImg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackImg() {
        return feedbackImg;
    }

    public void setFeedbackImg(String feedbackImg) {
        this.feedbackImg = feedbackImg;
    }

    public int getHandleFlag() {
        return handleFlag;
    }

    public void setHandleFlag(int handleFlag) {
        this.handleFlag = handleFlag;
    }

    public String getHandleContent() {
        return handleContent;
    }

    public void setHandleContent(String handleContent) {
        this.handleContent = handleContent;
    }

    public String getHandleImg() {
        return handleImg;
    }

    public void setHandleImg(String handleImg) {
        this.handleImg = handleImg;
    }
}
