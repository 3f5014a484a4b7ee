/*
 * Stand-in for the Facebook SDK 3 WebDialog: the SDK's dialogs need Facebook's servers, which
 * can't be reached here, so showing the feed dialog posts at once: the post is recorded on the
 * LocalGraph and the listener gets its "post_id" on the main thread. Without an open session the
 * listener gets a FacebookException instead.
 */
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.LocalGraph;
import com.facebook.Session;

public class WebDialog {

    private final Session session;
    private final Bundle params;
    private final OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    public static class FeedDialogBuilder {

        private final Session session;
        private final Bundle params;
        private OnCompleteListener listener;

        public FeedDialogBuilder(Context context, Session session, Bundle params) {
            this.session = session;
            this.params = params;
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(session, params, listener);
        }
    }

    WebDialog(Session session, Bundle params, OnCompleteListener listener) {
        this.session = session;
        this.params = params;
        this.listener = listener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bundle values = new Bundle();
                FacebookException error = null;
                if (session != null && session.isOpened()) {
                    values.putString("post_id", LocalGraph.post(params));
                } else {
                    error = new FacebookException("Session is not open");
                }
                if (listener != null) listener.onComplete(values, error);
            }
        });
    }
}
