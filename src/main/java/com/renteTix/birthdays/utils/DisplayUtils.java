/*
 * Returns the display width and height in pixels, computed once and then cached for the life of
 * the process.
 */
package com.renteTix.birthdays.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {
    /**
     * Filled on the first call and returned as the same array afterwards. Later changes such as
     * rotation are not reflected, and a caller that modifies the array modifies the cache.
     */
    private static int[] cachedScreenSize;

    public static int[] getScreenSize(final Context context) {
        if (cachedScreenSize == null) {
            cachedScreenSize = computeScreenSize(context);
        }
        return cachedScreenSize;
    }

    private static int[] computeScreenSize(final Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = 0;
        int height = 0;
        // API 13 and later read the size through Display.getSize; older platforms use getWidth and
        // getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        } else {
            width = display.getWidth();
            height = display.getHeight();
        }
        return new int[]{width, height};
    }
}
