package com.renteTix.birthdays.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.renteTix.birthdays.R;

/**
 * Day cell of the calendar grid. Cells are recycled, so each style sets both the text colour and
 * the background. The default style restores what the layout gave the button.
 */
public class CalendarCellButton extends Button {
    private final ColorStateList defaultTextColors;
    private final Drawable defaultBackground;

    public CalendarCellButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultTextColors = getTextColors();
        defaultBackground = getBackground();
    }

    /**
     * A day of the current month.
     */
    @SuppressWarnings("deprecation")
    public void applyDefaultStyle() {
        setTextColor(defaultTextColors);
        setBackgroundDrawable(defaultBackground);
    }

    /**
     * A day of the previous or next month, greyed out but still clickable.
     */
    @SuppressWarnings("deprecation")
    public void applyDisabledStyle() {
        setTextColor(getResources().getColor(R.color.gray));
        setBackgroundDrawable(defaultBackground);
    }

    /**
     * Today: white text on a filled circle.
     */
    public void applySelectedStyle() {
        setTextColor(Color.WHITE);
        setBackgroundResource(R.drawable.shape_circle);
    }
}
