package com.talteto.app_user.bean;

import java.io.Serializable;

/**
 * One tile of an attachment picker: type 0 is the "add" tile, 1 a video, 2 an image, 3 a PDF.
 * videoId is the media store id of a picked video and -1 otherwise. Serializable, because the
 * pick screens hand it back under the "data" extra.
 */
public class OrderDataBean implements Serializable {

    private int type;
    /**
     * -1 marks a tile that is not a picked video. Only the (type, videoId, path) constructor
     * changes it.
     */
    private int videoId = -1;
    private String name;
    private String path;

    /**
     * For tiles with no name and no video id, such as the add tile or an image.
     */
    public OrderDataBean(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public OrderDataBean(int type, int videoId, String path) {
        this.type = type;
        this.videoId = videoId;
        this.path = path;
    }

    /**
     * For tiles that show a file name.
     */
    public OrderDataBean(int type, String name, String path) {
        this.type = type;
        this.name = name;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
