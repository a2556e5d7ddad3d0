/*
 * Defines four distinct int codes for location states; compare a state against these constants by
 * value.
 */
package com.talteto.app_user.bean;

public class LocateState {

    /**
     * 开始定位
     */
    public final static int LOCATING = 111;
    /**
     * 定位成功
     */
    public final static int SUCCESS = 888;
    /**
     * 定位失败
     */
    public final static int FAILED = 666;

    /**
     * 初始化
     */
    public final static int INIT = 999;
}
