/*
 * Describes one PDF as four plain fields with getters and setters. Whoever scans for files fills
 * them in, and a picker reads them back.
 */
package com.talteto.app_user.bean;

/**
 * A PDF file found on the device: name, size in bytes, modified time and path.
 */
public class PDFFileInfo {

    private String fileName;
    /**
     * A long holds sizes beyond the int limit of about 2 GB.
     */
    private long fileSize;
    /**
     * The time is stored as ready-made text; no date type or format is enforced here.
     */
    private String time;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
