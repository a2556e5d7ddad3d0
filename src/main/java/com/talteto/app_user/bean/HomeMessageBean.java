/*
 * Wraps one message string and supplies a fixed list of sample messages.
 */
package com.talteto.app_user.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageBean {
    /**
     * The field name is capitalised, so the setter and constructor can assign it without a this
     * prefix.
     */
    private String Message;//消息

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public HomeMessageBean(String message) {
        Message = message;
    }

    /**
     * Builds a new list on every call with five entries differing only in the count 1 to 5, so
     * callers may change it freely.
     */
    public static List<HomeMessageBean> getTestData() {
        List<HomeMessageBean> list = new ArrayList<>();
        list.add(new HomeMessageBean("用户100****0000发布了1个新的订单>"));
        list.add(new HomeMessageBean("用户100****0000发布了2个新的订单>"));
        list.add(new HomeMessageBean("用户100****0000发布了3个新的订单>"));
        list.add(new HomeMessageBean("用户100****0000发布了4个新的订单>"));
        list.add(new HomeMessageBean("用户100****0000发布了5个新的订单>"));
        return list;
    }
}
