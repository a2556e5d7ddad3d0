package com.talteto.app_user.bean;

/**
 * One home carousel entry; imgUrl is the picture the banner shows.
 */
public class HomeBannerBean {

    /**
     * The only field HomeBannerAdapter reads, passed to ImageUtil.setImage.
     */
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
