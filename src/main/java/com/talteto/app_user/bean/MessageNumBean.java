package com.talteto.app_user.bean;

/**
 * Unread message count for the bottom bar badge.
 */
public class MessageNumBean {

    /**
     * The unread count for the bottom bar badge; 0 means none.
     */
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
