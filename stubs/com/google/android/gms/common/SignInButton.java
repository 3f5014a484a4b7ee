/*
 * Stand-in for Google Play services' SignInButton: the Google sign-in service can't run here, so
 * this is a plain button layouts can hold; the app sets its click listener.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
