package com.renteTix.birthdays.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.renteTix.birthdays.ui.widget.WidgetProvider;

public class WidgetUtils {

    /**
     * Redraws every placed birthdays widget. It goes through onUpdate, which sets the avatar size
     * and catches failures. With no widget placed nothing runs, so the provider's 20-second
     * rotation alarm is not scheduled again.
     */
    public static void updateWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
        if (appWidgetIds.length > 0) {
            new WidgetProvider().onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }
}
