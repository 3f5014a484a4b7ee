/*
 * Stand-in for the switch-widget backport's Switch: the backport is served by no registry that
 * can be reached here, and the platform's own Switch does the same job on the Android versions
 * the app runs on now.
 */
package org.jraf.android.backport.switchwidget;

import android.content.Context;
import android.util.AttributeSet;

public class Switch extends android.widget.Switch {

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
