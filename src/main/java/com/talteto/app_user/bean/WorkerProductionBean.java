package com.talteto.app_user.bean;

/**
 * One of the worker's works; opusType 1 is an image, any other value a video. Two works with the
 * same id are equal, so a list can drop repeats with distinct().
 */
public class WorkerProductionBean {

    private int id;
    private int opusType;
    private String opusUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOpusType() {
        return opusType;
    }

    public void setOpusType(int opusType) {
        this.opusType = opusType;
    }

    public String getOpusUrl() {
        return opusUrl;
    }

    public void setOpusUrl(String opusUrl) {
        this.opusUrl = opusUrl;
    }

    /**
     * Only id is compared; opusType and opusUrl are ignored, so two works with one id but
     * different URLs count as one.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof WorkerProductionBean && ((WorkerProductionBean) o).id == id;
    }

    /**
     * Consistent with equals: equal ids give equal hashes.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
