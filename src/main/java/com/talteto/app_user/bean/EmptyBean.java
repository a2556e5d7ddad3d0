/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.talteto.app_user.bean;

public class EmptyBean {
}
