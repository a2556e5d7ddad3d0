/*
 * Holds one category node decoded from server JSON: a top-level category and its children, each
 * with its own id, its parent's id and a display name. The nested class gives each child the same
 * three fields but no list of its own, so the tree is two levels deep.
 */
package com.talteto.app_user.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A work category; top-level ones have parentId 0 and carry their children in
 * childCategoryList. getChildCategoryList() returns an empty list when the server sent none.
 */
public class TypeBean {

    private int id;
    private int parentId;
    private String categoryName;
    /**
     * May be null when the server leaves the key out or the three-argument constructor is used, so
     * read it through the getter.
     */
    private List<ChildCategoryListBean> childCategoryList;

    public TypeBean() {
    }

    /**
     * Leaves childCategoryList null, so getChildCategoryList() answers with an empty list until a
     * list is set.
     */
    public TypeBean(int parentId, int id, String categoryName) {
        this.parentId = parentId;
        this.id = id;
        this.categoryName = categoryName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ChildCategoryListBean> getChildCategoryList() {
        // When the field is null, a new empty list is made on each call and not stored, so items
        // added to it are not kept; call setChildCategoryList first to build children.
        return childCategoryList == null ? new ArrayList<>() : childCategoryList;
    }

    public void setChildCategoryList(List<ChildCategoryListBean> childCategoryList) {
        this.childCategoryList = childCategoryList;
    }

    /**
     * A leaf of the tree; its parentId is expected to match the id of the TypeBean that holds it.
     */
    public static class ChildCategoryListBean {

        private int id;
        private int parentId;
        private String categoryName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
