/*
 * Builds fixed lists of labelled counters from a CountBean. Each entry pairs a display label with
 * an order type, an order status and a count. getHomeData gives a two-entry summary, and getData
 * gives the per-status breakdown for one order type. Each call returns a new ArrayList.
 */
package com.talteto.app_user.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeBean {

    /**
     * These are public mutable fields. Entries made with the two-argument constructor leave
     * orderType and orderStatus at the int default 0.
     */
    public String name;
    public int orderType;
    public int orderStatus;
    public int number;

    public OrderTypeBean(String name, int orderType, int orderStatus, int number) {
        this.name = name;
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.number = number;
    }

    public OrderTypeBean(String name, int number) {
        this.name = name;
        this.number = number;
    }

    /**
     * The order is fixed: the getInfoNum entry comes first, then the getTradeNum entry.
     */
    public static List<OrderTypeBean> getHomeData(CountBean countBean) {
        List<OrderTypeBean> list = new ArrayList<>();
        list.add(new OrderTypeBean("线下匹配", countBean.getInfoNum()));
        list.add(new OrderTypeBean("线上订单", countBean.getTradeNum()));
        return list;
    }

    /**
     * Only orderType 1 selects the four-entry list. Any other value, including 0 or a negative,
     * falls to the six-entry branch, whose entries are tagged with type 2. The first entry of both
     * branches uses status -1 with getAcceptNum.
     */
    public static List<OrderTypeBean> getData(int orderType, CountBean countBean) {
        List<OrderTypeBean> list = new ArrayList<>();
        if (orderType == 1)
        {
            list.add(new OrderTypeBean("已抢单", 1, -1, countBean.getAcceptNum()));
            list.add(new OrderTypeBean("待服务", 1, 3, countBean.getConfirmNum()));
            list.add(new OrderTypeBean("交易完成", 1, 4, countBean.getSuccessNum()));
            list.add(new OrderTypeBean("交易失败", 1, 5, countBean.getFailNum()));
        } else {
            list.add(new OrderTypeBean("已抢单", 2, -1, countBean.getAcceptNum()));
            list.add(new OrderTypeBean("服务中", 2, 6, countBean.getServiceNum()));
            list.add(new OrderTypeBean("待验收", 2, 3, countBean.getConfirmNum()));
            list.add(new OrderTypeBean("交易完成", 2, 4, countBean.getSuccessNum()));
            list.add(new OrderTypeBean("交易失败", 2, 5, countBean.getFailNum()));
            list.add(new OrderTypeBean("售后仲裁", 2, 7, countBean.getArbitrateNum()));
        }
        return list;
    }


}
