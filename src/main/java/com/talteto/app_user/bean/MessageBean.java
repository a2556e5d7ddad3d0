package com.talteto.app_user.bean;

/**
 * One user message. readFlag 0 is unread; orderId is null for messages about no order. Two
 * messages with the same id are equal, so a list can drop repeats with distinct().
 */
public class MessageBean {

    private int id;
    private String messageTitle;
    private String messageContent;
    private String createTime;
    /**
     * Only 0 means unread.
     */
    private int readFlag;
    /**
     * Integer rather than int, so a missing order stays null instead of becoming 0.
     */
    private Integer orderId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object o) {
        // Compares id only. A refreshed copy with new readFlag or text still equals the old one.
        return o instanceof MessageBean && ((MessageBean) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself, matching equals.
        return id;
    }
}
