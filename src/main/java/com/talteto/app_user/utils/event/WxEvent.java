package com.talteto.app_user.utils.event;

/**
 * 微信授权结果，经 LiveBus "wx_login" 发出：auth 为 true 时 code 是授权码，拒绝或取消时 code 为空。
 */
public class WxEvent {
    private final String code;
    private final boolean auth;

    /**
     * Both fields are final, so an event does not change after it is posted.
     */
    public WxEvent(String code, boolean auth) {
        this.code = code;
        this.auth = auth;
    }

    public String getCode() {
        return code;
    }

    public boolean isAuth() {
        return auth;
    }
}
