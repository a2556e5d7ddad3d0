/*
 * Three-level region tree: each AreasBean holds ChildrenBeanX children, which hold leaf
 * ChildrenBean entries, all with public id, parent_id, name and is_hot.
 */
package com.talteto.app_user.bean;

import java.util.List;

public class AreasBean {

    public int id;
    public int parent_id;
    public String name;
    public int is_hot;
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {

        public int id;
        public int parent_id;
        public String name;
        public int is_hot;
        public List<ChildrenBean> children;

        public static class ChildrenBean {
            public int id;
            public int parent_id;
            public String name;
            public int is_hot;
        }
    }
}
