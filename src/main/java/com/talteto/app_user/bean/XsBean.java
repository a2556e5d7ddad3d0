/*
 * Carries one course's name, introduction and content as plain fields with getters and setters.
 */
package com.talteto.app_user.bean;

import java.io.Serializable;

/**
 * One course; Serializable because it is passed whole to the details screen. courseContent is
 * HTML.
 */
public class XsBean implements Serializable {

    private String courseName;
    private String courseIntroduce;
    /**
     * Kept exactly as received; whatever shows it must render it as markup, not as plain text.
     */
    private String courseContent;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseIntroduce() {
        return courseIntroduce;
    }

    public void setCourseIntroduce(String courseIntroduce) {
        this.courseIntroduce = courseIntroduce;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }
}
