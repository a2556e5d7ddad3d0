package com.talteto.app_user.bean;

/**
 * A video from the device's media store: its media id, file path and size in bytes.
 */
public class Video {

    private int id;
    private String path;
    /**
     * A long, so sizes above the int range of about 2 GB do not overflow.
     */
    private long size;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
