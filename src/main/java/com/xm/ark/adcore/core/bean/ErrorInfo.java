package com.xm.ark.adcore.core.bean;

public class ErrorInfo {
    private final String message;

    /**
     * A plain description, e.g. "no loaded ad to show".
     */
    public ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
