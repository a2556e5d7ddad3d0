/*
 * Plain holder of one protocol page's fields, filled through setters and read by the screen that
 * renders it.
 */
package com.talteto.app_user.bean;

/**
 * A protocol page; protocolContent is HTML and id echoes the protocolId asked for.
 */
public class ProtocolBean {

    /**
     * An int, so it reads 0 when the field was never set.
     */
    private int id;
    private String protocolTitle;
    private String protocolContent;
    /**
     * Kept as text, so no date parsing happens in this class.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProtocolTitle() {
        return protocolTitle;
    }

    public void setProtocolTitle(String protocolTitle) {
        this.protocolTitle = protocolTitle;
    }

    public String getProtocolContent() {
        return protocolContent;
    }

    public void setProtocolContent(String protocolContent) {
        this.protocolContent = protocolContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
