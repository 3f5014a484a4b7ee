/*
 * Stand-in for Google Play services' Status: the Google services can't run here; the stand-in's
 * results carry a status code, 0 for success.
 */
package com.google.android.gms.common.api;

public class Status {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
