/*
 * Receives the alarm broadcast that WidgetProvider schedules and passes the context to
 * WidgetUtils.updateWidgets.
 */
package com.renteTix.birthdays.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renteTix.birthdays.utils.WidgetUtils;

public class AlarmWidgetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WidgetUtils.updateWidgets(context);
    }
}
