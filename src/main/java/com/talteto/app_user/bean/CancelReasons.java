package com.talteto.app_user.bean;

/**
 * One arbitration reason from the server; the JSON key keeps the server's spelling "cancleReason".
 */
public class CancelReasons {

    private String cancleReason;

    /**
     * The getter keeps the server's spelling. Renaming the field would stop it being filled.
     */
    public String getCancleReason() {
        return cancleReason;
    }

    public void setCancleReason(String cancleReason) {
        this.cancleReason = cancleReason;
    }
}
