/*
 * Declares an empty class with no fields or methods.
 */
package com.talteto.app_user.bean;

public class VideoModel {
}
