/*
 * Room entity holding one search keyword in the table SearchData, with a getter and setter for
 * each column.
 */
package com.talteto.app_user.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 订单搜索历史的一条记录；以关键字 name 为主键，同一关键字只存一行。
 */
@Entity(tableName = "SearchData")
public class SearchData {

    private long id;

    @PrimaryKey
    @NonNull
    private String name;

    public SearchData(@NonNull String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
