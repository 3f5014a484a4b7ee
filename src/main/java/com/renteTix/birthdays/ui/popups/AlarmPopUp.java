package com.renteTix.birthdays.ui.popups;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnAlarmTimeClickListener;
import com.renteTix.birthdays.models.enums.AlarmTime;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.utils.ThemeUtils;

/**
 * Lets the user pick when a contact's alarm fires: same day, day before or five days before.
 * The content view holds one row per choice. The row whose text equals the current label shows a
 * check tinted in the contact type's colour, and a tap on a row reports its AlarmTime and closes
 * the popup.
 */
public class AlarmPopUp {
    private final PopupWindow popupWindow;
    private final View contentView;
    private final int contentHeight;

    /**
     * @param contentView   inflated popup content with the three alarm rows
     * @param contentHeight height of the screen's content layout; 0 while it is not measured yet
     * @param selectedLabel text of the alarm time chosen now
     * @param type          contact type, which picks the row and check colours
     * @param listener      told which time was tapped
     */
    public AlarmPopUp(View contentView, int contentHeight, String selectedLabel, ContactType type,
                      OnAlarmTimeClickListener listener) {
        this.contentView = contentView;
        this.contentHeight = contentHeight;
        Context context = contentView.getContext();

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is needed for a touch outside the popup to dismiss it.
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_window));
        popupWindow.setOutsideTouchable(true);

        bindRow(context, R.id.ll_popup_alarm_one_same_day, R.id.tv_popup_alarm_first_item,
                R.id.iv_popup_alarm_first_item, R.string.alarm_same_day, AlarmTime.SAME_DAY,
                selectedLabel, type, listener);
        bindRow(context, R.id.ll_popup_alarm_one_day, R.id.tv_popup_alarm_second_item,
                R.id.iv_popup_alarm_second_item, R.string.alarm_day_before, AlarmTime.DAY_BEFORE,
                selectedLabel, type, listener);
        bindRow(context, R.id.ll_popup_alarm_one_week, R.id.tv_popup_alarm_third_item,
                R.id.iv_popup_alarm_third_item, R.string.alarm_5_days_before, AlarmTime.WEEK_BEFORE,
                selectedLabel, type, listener);
    }

    /**
     * Shows the popup as wide as the anchor, below it. When the popup would reach past the bottom
     * of the content it opens above the anchor instead. The anchor's bottom is taken as its
     * position in the content layout.
     */
    public void showAnchoredTo(View anchor) {
        popupWindow.setWidth(anchor.getWidth());
        contentView.measure(View.MeasureSpec.makeMeasureSpec(anchor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = contentView.getMeasuredHeight();

        if (contentHeight > 0 && anchor.getBottom() + popupHeight > contentHeight) {
            popupWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + popupHeight));
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }

    private void bindRow(Context context, int rowId, int textId, int checkId, int labelRes,
                         final AlarmTime alarmTime, String selectedLabel, ContactType type,
                         final OnAlarmTimeClickListener listener) {
        View row = contentView.findViewById(rowId);
        TextView text = (TextView) contentView.findViewById(textId);
        ImageView check = (ImageView) contentView.findViewById(checkId);

        String label = context.getString(labelRes);
        text.setText(label);
        row.setBackgroundResource(getRowBackground(type));

        Drawable checkDrawable = context.getResources().getDrawable(R.drawable.ic_check).mutate();
        check.setImageDrawable(ThemeUtils.tintDrawable(context, checkDrawable, type));
        check.setVisibility(label.equals(selectedLabel) ? View.VISIBLE : View.INVISIBLE);

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.onAlarmTimeClick(alarmTime);
            }
        });
    }

    /**
     * Pressed-state row background in the contact type's colour. ADDED and MERGED share the local
     * one, and FB plus any unlisted type get the Facebook one, as in ThemeUtils.
     */
    private static int getRowBackground(ContactType type) {
        int background;
        switch (type) {
            case ADDED:
            case MERGED:
                background = R.drawable.selector_bg_popup_add;
                break;
            case GOOGLE:
                background = R.drawable.selector_bg_popup_google;
                break;
            case PHONE:
                background = R.drawable.selector_bg_popup_phone;
                break;
            case FB:
            default:
                background = R.drawable.selector_bg_popup_facebook;
        }
        return background;
    }
}
