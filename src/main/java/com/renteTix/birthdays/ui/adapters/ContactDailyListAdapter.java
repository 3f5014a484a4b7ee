/*
 * Binds a list of Contact objects to RecyclerView rows, each showing a photo or type icon, the
 * name, an alarm marker, an age or birth subtitle and a set of action buttons. The constructor
 * parses the current year once from a formatted date string, and getSubtitle computes ages against
 * it while a row is bound. For each row the action helpers run in a fixed order (call, SMS, email,
 * Facebook, Google, other), passing a running count through addRow, which places the first three
 * actions in the main row and the rest in a second row. Every tap is forwarded to the
 * OnContactClickListener, when one was given.
 */
package com.renteTix.birthdays.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.ui.utils.PicassoErrorCallback;
import com.renteTix.birthdays.ui.utils.RoundedTransformation;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.DeviceUtils;
import com.renteTix.birthdays.utils.ImageUtils;
import com.renteTix.birthdays.utils.ThemeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class ContactDailyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<Contact> contacts;
    /**
     * Calendar year of the date passed to the constructor, or 0 when that date could not be
     * parsed; every age shown by getSubtitle is measured against it.
     */
    private int currentYear;
    /**
     * Receives every row, menu and action tap; it may be null, in which case each click handler
     * does nothing.
     */
    OnContactClickListener listener;
    /**
     * Photo edge length in pixels, used both to resize loaded photos into a square and to derive
     * the value passed to the rounding transformation.
     */
    private int imageSize;

    public ContactDailyListAdapter(Context context,
                                   List<Contact> listDay,
                                   SimpleDateFormat longDateFormat,
                                   String currentLongDate,
                                   OnContactClickListener listener) {
        inflater = LayoutInflater.from(context);
        contacts = listDay;
        currentYear = parseYear(longDateFormat, currentLongDate);
        this.listener = listener;

        Resources resources = context.getResources();
        // Read once here so every bind and every photo load use the same pixel size.
        imageSize = resources.getDimensionPixelSize(R.dimen.contact_photo_size);
    }

    /**
     * Parses currentLongDate with the given format and takes its year through a Calendar. On a
     * ParseException the stack trace is printed and 0 is returned instead of throwing, so
     * construction goes on even with an unparseable date.
     */
    private int parseYear(SimpleDateFormat longDateFormat, String currentLongDate) {
        int year = 0;
        try {
            Date currentDate = longDateFormat.parse(currentLongDate);
            Calendar calendar = GregorianCalendar.getInstance();
            calendar.setTime(currentDate);
            year = calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return year;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_item_birthday_in_menu, parent, false);
        return new ListOfBirthdaysViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        ListOfBirthdaysViewHolder viewHolder = (ListOfBirthdaysViewHolder) holder;
        final Contact contact = contacts.get(position);

        ContactType type = contact.getType();
        String name = contact.getDisplayName();
        int alarmEnabled = contact.getAlarmEnabled();
        String photoPath = contact.getPicturePath();
        int typeResId = ThemeUtils.getContactIconResource(type);
        // The overflow icon is tinted with icon_tint; SRC_ATOP keeps the drawable's shape and
        // colors only its visible pixels.
        Drawable menuIcon = context.getResources().getDrawable(R.drawable.ic_overflow_vertical);
        menuIcon.setColorFilter(context.getResources().getColor(R.color.icon_tint), PorterDuff.Mode.SRC_ATOP);
        String detailString;
        detailString = getSubtitle(context, contact);

        // With no photo path only the type icon is shown. Otherwise the picture frame is shown,
        // but the hidden placeholder still gets the type icon, so that if loading fails and
        // loadPhoto's error callback reveals the placeholder again, it shows the right icon.
        if (TextUtils.isEmpty(photoPath)) {
            viewHolder.pictureFrame.setVisibility(View.GONE);
            viewHolder.placeholderImage.setVisibility(View.VISIBLE);
            viewHolder.placeholderImage.setImageResource(typeResId);
        } else {
            viewHolder.placeholderImage.setVisibility(View.GONE);
            viewHolder.pictureFrame.setVisibility(View.VISIBLE);
            viewHolder.placeholderImage.setImageResource(typeResId);

            viewHolder.typeIconOverlay.setImageResource(typeResId);

            loadPhoto(viewHolder.placeholderImage, viewHolder.pictureFrame, viewHolder.pictureImage, photoPath);
        }

        viewHolder.nameText.setText(name);

        // Any nonzero alarm flag counts as enabled.
        if (alarmEnabled != 0) {
            viewHolder.alarmIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.alarmIcon.setVisibility(View.GONE);
        }

        viewHolder.detailText.setText(detailString);

        viewHolder.menuButton.setImageDrawable(menuIcon);

        // Click listeners are set again on every bind because the holder is recycled and the
        // captured contact changes with the position.
        viewHolder.contactRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(contact);
                }
            }
        });
        viewHolder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClick(contact);
                }
            }
        });

        // Holders are reused, so old action views must be cleared and both rows made visible
        // again; otherwise actions from a previous contact would pile up, and a second row hidden
        // for a contact with few actions would stay hidden.
        viewHolder.actionsRow.removeAllViews();
        viewHolder.moreActionsRow.removeAllViews();
        viewHolder.actionsRow.setVisibility(View.VISIBLE);
        viewHolder.moreActionsRow.setVisibility(View.VISIBLE);
        // Each helper returns the count plus one if it added an action. Example: a contact with a
        // phone number on a device that can call, an email on a device that can send email, and no
        // Facebook or Google id gives call 1, SMS 2, email 3, other 4, so the other action lands
        // in the second row and the final count of 4 keeps that row visible.
        int rowCount = 0;
        rowCount = addCallRow(context, contact, viewHolder.actionsRow, viewHolder.moreActionsRow, rowCount);
        rowCount = addSmsRow(context, contact, viewHolder.actionsRow, viewHolder.moreActionsRow, rowCount);
        rowCount = addEmailRow(context, contact, viewHolder.actionsRow, viewHolder.moreActionsRow, rowCount);
        rowCount = addFacebookRow(contact, viewHolder.actionsRow, viewHolder.moreActionsRow, rowCount);
        rowCount = addGoogleRow(contact, viewHolder.actionsRow, viewHolder.moreActionsRow, rowCount);
        rowCount = addOtherRow(contact, viewHolder.actionsRow, viewHolder.moreActionsRow, rowCount);

        // The other action is always added, so the count is at least 1; with three or fewer
        // actions everything sits in the main row and the empty second row is hidden.
        if (rowCount <= 3) {
            viewHolder.moreActionsRow.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the photo at url into image asynchronously, resized to an imageSize square,
     * center-cropped and passed through a RoundedTransformation built from half of imageSize.
     * While loading, a round empty-user drawable is displayed; on failure the callback swaps
     * visibility back so the placeholder with the type icon shows and the frame is hidden.
     */
    private void loadPhoto(final ImageView placeholder, final ViewGroup frame, final ImageView image, String url) {
        RoundedTransformation roundedTransformation =
                new RoundedTransformation(imageSize / 2, 0);
        Picasso
                .with(frame.getContext())
                .load(url)
                .placeholder(R.drawable.ic_user_empty_round)
                .resize(imageSize, imageSize)
                .transform(roundedTransformation)
                .centerCrop()
                .into(image, new PicassoErrorCallback() {
                    @Override
                    public void onError() {
                        placeholder.setVisibility(View.VISIBLE);
                        frame.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Builds the subtitle from currentYear minus the birthday year, or returns an empty string
     * when the birthday year is negative. A difference of 0 gives the is_born text followed by the
     * date from DateUtils.formatDate, 1 uses the singular year string, and anything else the
     * plural; for example a birthday year 25 below currentYear yields "25 " plus the years string.
     */
    private String getSubtitle(Context context, Contact contact) {
        String detailString = "";
        int year = contact.getBirthdayYear();

        if (year >= 0) {
            int age = (currentYear - year);
            switch (age) {
                case 0:
                    String dateMonth = DateUtils.formatDate(contact);
                    detailString = context.getString(R.string.is_born) + " " + dateMonth;
                    break;
                case 1:
                    detailString = String.valueOf(age) + " " + context.getString(R.string.year);
                    break;
                default:
                    detailString = String.valueOf(age) + " " + context.getString(R.string.years);
                    break;
            }
        }
        return detailString;
    }

    /**
     * Adds a call action only when the device reports it can make calls and the contact has a
     * non-empty phone number. The count is incremented before addRow so that addRow receives this
     * action's 1-based position.
     */
    private int addCallRow(final Context context, final Contact contact, ViewGroup rootView, ViewGroup moreRootView,
                           int rowCount) {
        String phoneNumberString = contact.getPhoneNumber();
        if (DeviceUtils.canMakeCalls(context) && !TextUtils.isEmpty(phoneNumberString)) {
            rowCount++;

            View row = inflater.inflate(R.layout.list_item_birthday_in_menu_action_call, null, false);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCallClick(contact);
                    }
                }
            });
            addRow(row, rootView, moreRootView, rowCount);
        }
        return rowCount;
    }

    /**
     * Uses the same two conditions as the call action, so the call and SMS actions are either both
     * added or both left out.
     */
    private int addSmsRow(final Context context, final Contact contact, ViewGroup rootView, ViewGroup moreRootView,
                          int rowCount) {
        String phoneNumber = contact.getPhoneNumber();
        if (DeviceUtils.canMakeCalls(context) && !TextUtils.isEmpty(phoneNumber)) {
            rowCount++;

            View row = inflater.inflate(R.layout.list_item_birthday_in_menu_action_messages, null, false);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSmsClick(contact);
                    }
                }
            });
            addRow(row, rootView, moreRootView, rowCount);
        }
        return rowCount;
    }

    /**
     * Requires both a non-empty email and a device able to send email.
     */
    private int addEmailRow(final Context context, final Contact contact, ViewGroup rootView, ViewGroup moreRootView,
                            int rowCount) {
        String emailString = contact.getEmail();
        if (!TextUtils.isEmpty(emailString) && DeviceUtils.canSendEmail(context)) {
            rowCount++;

            View row = inflater.inflate(R.layout.list_item_birthday_in_menu_action_email, null, false);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEmailClick(contact);
                    }
                }
            });
            addRow(row, rootView, moreRootView, rowCount);
        }
        return rowCount;
    }

    private int addFacebookRow(final Contact contact, ViewGroup rootView, ViewGroup moreRootView,
                               int rowCount) {
        // A Facebook id of 0 means the contact gets no Facebook action.
        if (contact.getFacebookId() != 0L) {
            rowCount++;

            View row = inflater.inflate(R.layout.list_item_birthday_in_menu_action_facebook, null, false);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFacebookClick(contact);
                    }
                }
            });
            addRow(row, rootView, moreRootView, rowCount);
        }
        return rowCount;
    }

    private int addGoogleRow(final Contact contact, ViewGroup rootView, ViewGroup moreRootView,
                             int rowCount) {
        // Added only when the Google id is non-empty.
        if (!TextUtils.isEmpty(contact.getGoogleId())) {
            rowCount++;

            View row = inflater.inflate(R.layout.list_item_birthday_in_menu_action_google, null, false);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGoogleClick(contact);
                    }
                }
            });
            addRow(row, rootView, moreRootView, rowCount);
        }
        return rowCount;

    }

    /**
     * Unconditional: every contact gets this action, and since it runs last it always takes the
     * final position.
     */
    private int addOtherRow(final Contact contact, ViewGroup rootView, ViewGroup moreRootView,
                            int rowCount) {
        rowCount++;
        View row = inflater.inflate(R.layout.list_item_birthday_in_menu_action_other, null, false);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOtherActionClick(contact);
                }
            }
        });
        addRow(row, rootView, moreRootView, rowCount);
        return rowCount;
    }

    // The first three actions go into the main row, the rest into the second one.
    private void addRow(View row, ViewGroup rootView, ViewGroup moreRootView, int rowsCount) {
        // rowsCount is the action's 1-based position in the order the helpers run. A width of 0
        // with weight 1 makes the actions in one row share its width equally, whether the row
        // holds one action or three.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
        if (rowsCount <= 3) {
            rootView.addView(row, layoutParams);
        } else {
            moreRootView.addView(row, layoutParams);
        }
    }

    /**
     * Holds the row's subviews, looked up once by id when the row is inflated, so binding does not
     * search the view tree again.
     */
    public static class ListOfBirthdaysViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contactRow;
        TextView nameText;
        ImageView alarmIcon;
        TextView detailText;

        ImageView placeholderImage;

        ViewGroup pictureFrame;
        ImageView pictureImage;
        ImageView typeIconOverlay;

        ImageView menuButton;
        LinearLayout actionsRow;
        LinearLayout moreActionsRow;

        public ListOfBirthdaysViewHolder(View view) {
            super(view);
            contactRow = (LinearLayout) view.findViewById(R.id.contact_row);
            nameText = (TextView) view.findViewById(R.id.name_text);
            alarmIcon = (ImageView) view.findViewById(R.id.alarm_icon);
            detailText = (TextView) view.findViewById(R.id.detail_text);

            placeholderImage = (ImageView) view.findViewById(R.id.placeholder_image);
            pictureFrame = (ViewGroup) view.findViewById(R.id.picture_frame);
            pictureImage = (ImageView) view.findViewById(R.id.picture_image);
            typeIconOverlay = (ImageView) view.findViewById(R.id.type_icon_overlay);

            menuButton = (ImageView) view.findViewById(R.id.menu_button);
            actionsRow = (LinearLayout) view.findViewById(R.id.actions_row);
            moreActionsRow = (LinearLayout) view.findViewById(R.id.more_actions_row);
        }
    }

    /**
     * Callbacks for a tap on the row, on its overflow button or on one of the six action views;
     * each receives the contact of the row as it was last bound.
     */
    public interface OnContactClickListener {
        void onItemClick(Contact contact);

        void onMenuClick(Contact contact);

        void onCallClick(Contact contact);

        void onSmsClick(Contact contact);

        void onEmailClick(Contact contact);

        void onFacebookClick(Contact contact);

        void onGoogleClick(Contact contact);

        void onOtherActionClick(Contact contact);
    }
}
