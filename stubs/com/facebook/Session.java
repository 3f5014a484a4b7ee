/*
 * Stand-in for the Facebook SDK 3 Session: the SDK's login needs Facebook's servers, which can't
 * be reached here, so the active session belongs to a local account held in this process. It is
 * created by UiLifecycleHelper.onCreate and opened by a LoginButton click (or openActiveSession),
 * which tells the status callbacks registered by resumed UiLifecycleHelpers.
 */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class Session {

    private static Session activeSession;

    private final List<StatusCallback> callbacks = new ArrayList<>();
    private SessionState state = SessionState.CREATED;

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    /**
     * Opens the active session (created if there is none) for the local account and tells its
     * status callbacks.
     */
    public static void openActiveSession() {
        Session session = getOrCreateActiveSession();
        session.state = SessionState.OPENED;
        for (StatusCallback callback : new ArrayList<>(session.callbacks)) {
            callback.call(session, session.state, null);
        }
    }

    /**
     * Drops the active session, so the next run starts logged out.
     */
    public static void reset() {
        activeSession = null;
    }

    static Session getOrCreateActiveSession() {
        if (activeSession == null) {
            activeSession = new Session();
        }
        return activeSession;
    }

    public boolean isOpened() {
        return state.isOpened();
    }

    void addCallback(StatusCallback callback) {
        callbacks.add(callback);
    }

    void removeCallback(StatusCallback callback) {
        callbacks.remove(callback);
    }
}
