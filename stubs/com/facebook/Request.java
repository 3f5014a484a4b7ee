/*
 * Stand-in for the Facebook SDK 3 Request: the SDK's Graph calls need Facebook's servers, which
 * can't be reached here, so the friends request answers from the in-memory LocalGraph, on the
 * main thread, with a null list when the session isn't open.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import java.util.List;

public class Request {

    private final Session session;
    private final GraphUserListCallback callback;
    private Bundle parameters = new Bundle();

    public interface GraphUserListCallback {
        void onCompleted(List<GraphUser> users, Response response);
    }

    Request(Session session, GraphUserListCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    public static Request newMyFriendsRequest(Session session, GraphUserListCallback callback) {
        return new Request(session, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean open = session != null && session.isOpened();
                callback.onCompleted(open ? LocalGraph.getFriends() : null, new Response());
            }
        });
    }
}
