package com.talteto.app_user.bean;

/**
 * One uploaded attachment as stored in the order annex JSON strings: {"type":"img"|"video"|"pdf",
 * "url":"..."}.
 */
public class UploadFileBean {

    private String type;
    private String url;

    /**
     * There is no no-argument constructor; nothing checks type or url, so either may be null.
     */
    public UploadFileBean(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
