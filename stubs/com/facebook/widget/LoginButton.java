/*
 * Stand-in for the Facebook SDK 3 LoginButton: the SDK's login needs Facebook's servers, which
 * can't be reached here, so a click opens the active session for the local account, and the
 * status callback of the resumed UiLifecycleHelper hears of it.
 */
package com.facebook.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.Session;

import java.util.List;

public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.openActiveSession();
            }
        });
    }

    /**
     * The stand-in's login starts no activity, so there is no result to send to the fragment.
     */
    public void setFragment(Fragment fragment) {
    }

    /**
     * The local account grants every permission, so they are not kept.
     */
    public void setReadPermissions(List<String> permissions) {
    }
}
