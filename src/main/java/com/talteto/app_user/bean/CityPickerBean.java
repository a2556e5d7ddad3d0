/*
 * Carries a data object holding a list of areas; both references start out null.
 */
package com.talteto.app_user.bean;

import java.util.List;

public class CityPickerBean extends BaseBean{

    public DataBean data;

    public static class DataBean {

        public List<AreasBean> areas;

    }
}
