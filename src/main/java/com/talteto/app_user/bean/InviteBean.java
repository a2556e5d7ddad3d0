/*
 * Plain holder of an invitee's photo and nickname, filled through its setters.
 */
package com.talteto.app_user.bean;

/**
 * One worker who registered with this worker's invite code.
 */
public class InviteBean {

    private String userPhoto;
    private String nickName;

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
