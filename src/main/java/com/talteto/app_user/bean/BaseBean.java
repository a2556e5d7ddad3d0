/*
 * Response base whose code defaults to 0 and msg to empty text.
 */
package com.talteto.app_user.bean;

public class BaseBean {
    public int code = 0;
    public String msg = "";
}
