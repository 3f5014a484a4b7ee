/*
 * Stand-in for Google Play services' GoogleApiClient: the Google sign-in service can't run here,
 * so it connects to one local account held in this process. Until that account is signed in,
 * connecting fails with a ConnectionResult whose resolution opens the sign-in screen; once signed
 * in, connecting succeeds. Callbacks arrive on the main thread.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    private static boolean signedIn;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConnectionCallbacks connectionCallbacks;
    private final OnConnectionFailedListener connectionFailedListener;
    private boolean connecting;
    private boolean connected;

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {

        private ConnectionCallbacks connectionCallbacks;
        private OnConnectionFailedListener connectionFailedListener;

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            connectionFailedListener = listener;
            return this;
        }

        /**
         * Adds an API or a scope. There is one local account serving everything, so it is not kept.
         */
        public Builder a(String apiOrScope) {
            return this;
        }

        /**
         * Build.
         */
        public GoogleApiClient b() {
            return new GoogleApiClient(connectionCallbacks, connectionFailedListener);
        }
    }

    GoogleApiClient(ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /**
     * Signs the local account in or out. Tests call setSignedIn(false) to start signed out, and
     * setSignedIn(true) as the user completing the sign-in screen.
     */
    public static void setSignedIn(boolean signedIn) {
        GoogleApiClient.signedIn = signedIn;
    }

    /**
     * Connect: on the main thread, reports onConnected if the local account is signed in and
     * onConnectionFailed otherwise. A disconnect before then cancels it.
     */
    public void b() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!connecting) {
                    return;
                }
                connecting = false;
                if (signedIn) {
                    connected = true;
                    if (connectionCallbacks != null) connectionCallbacks.onConnected(null);
                } else if (connectionFailedListener != null) {
                    connectionFailedListener.onConnectionFailed(new ConnectionResult());
                }
            }
        });
    }

    /**
     * Disconnect.
     */
    public void c() {
        connecting = false;
        connected = false;
    }

    /**
     * Is connected.
     */
    public boolean d() {
        return connected;
    }

    /**
     * Is connecting.
     */
    public boolean e() {
        return connecting;
    }
}
