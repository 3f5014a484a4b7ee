/*
 * Shows two contact lists one after the other in a sticky-header list, with a header at the top
 * and, for one adapter type, a second header where the second list starts. The constructor copies
 * both lists into one and records where the second begins. getHeaderId splits the rows into two
 * groups at that index, and getHeaderView labels them with the tomorrow or in_exactly_a_week_today
 * string, chosen by the adapter type. Each row shows the name, a Picasso-loaded photo or a default
 * image for the contact's type, and an age or birthday date. The contacts are fixed once the
 * adapter is built.
 */
package com.renteTix.birthdays.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.models.enums.AdapterType;
import com.renteTix.birthdays.ui.utils.PicassoErrorCallback;
import com.renteTix.birthdays.ui.utils.RoundedTransformation;
import com.renteTix.birthdays.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class NotifiedBeforeAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private List<Contact> contacts;
    private LayoutInflater inflater;
    /**
     * Index in contacts where list2 starts; rows below it come from list1.
     */
    private int firstListSize;
    private AdapterType adapterType;
    private int imageSize;

    public NotifiedBeforeAdapter(Context context, List<Contact> list1, List<Contact> list2, AdapterType type) {
        this.inflater = LayoutInflater.from(context);
        this.contacts = new ArrayList<Contact>();
        // Copies both lists into a new one, list1 first, so later changes to the passed lists do
        // not show here.
        this.contacts.addAll(list1);
        this.contacts.addAll(list2);
        this.adapterType = type;
        this.firstListSize = list1.size();
        Resources r = context.getResources();
        this.imageSize = r.getDimensionPixelSize(R.dimen.all_contact_image_size);
    }

    @Override
    public int getCount() {
        return this.contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_contact, parent, false);
            holder.defaultImage = (ImageView) convertView.findViewById(R.id.contact_image_default);
            holder.photoContainer = (ViewGroup) convertView.findViewById(R.id.contact_image_wrapper);
            holder.photo = (ImageView) convertView.findViewById(R.id.contact_image);
            holder.photoPlaceholder = (ImageView) convertView.findViewById(R.id.contact_image_placeholder);
            holder.nameView = (TextView) convertView.findViewById(R.id.contact_name);
            holder.ageView = (TextView) convertView.findViewById(R.id.contact_age);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Contact contact = this.contacts.get(position);
        ContactType contactType = contact.getType();
        int defaultImageResourceId = ImageUtils.getDefaultImageResourceId(contactType);
        String displayName = contact.getDisplayName();
        String picturePath = contact.getPicturePath();

        holder.nameView.setText(displayName);

        // The default image is set in both branches so the load error handler can show it in place
        // of a failed photo.
        if (TextUtils.isEmpty(picturePath)) {
            holder.photoContainer.setVisibility(View.GONE);
            holder.defaultImage.setVisibility(View.VISIBLE);
            holder.defaultImage.setImageResource(defaultImageResourceId);
        } else {
            holder.defaultImage.setVisibility(View.GONE);
            holder.photoContainer.setVisibility(View.VISIBLE);
            holder.defaultImage.setImageResource(defaultImageResourceId);
            holder.photoPlaceholder.setImageResource(defaultImageResourceId);

            loadImage(holder.defaultImage, holder.photoContainer, holder.photo, picturePath);
        }

        Resources resources = parent.getResources();
        setAgeText(contact, resources, holder.ageView);

        return convertView;
    }

    /**
     * Position 0 always gets a header with the label from getNotifyLabel. In
     * NOTIFY_BOTH_TOMORROW_AND_NEXT_WEEK mode the first row of list2 gets a second header with
     * in_exactly_a_week_today, and all other positions get an empty View. If list1 is empty,
     * position 0 is list2's first row and takes the first label.
     */
    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        View headerView;
        
        if (position == 0) {
            String notifyText = getNotifyLabel(parent.getContext());
            headerView = createHeaderView(parent, notifyText);
        } else {
            // A second header marks where the second list starts
            boolean showOtherHeader = adapterType == AdapterType.NOTIFY_BOTH_TOMORROW_AND_NEXT_WEEK
                    && position == firstListSize;
            
            if (showOtherHeader) {
                Context context = parent.getContext();
                String nextWeekText = context.getString(R.string.in_exactly_a_week_today);
                headerView = createHeaderView(parent, nextWeekText);
            } else {
                headerView = new View(parent.getContext());
            }
        }
        
        return headerView;
    }

    /**
     * Loads the picture as an imageSize square, centre-cropped and passed through
     * RoundedTransformation; on failure the default image comes back and the photo wrapper is
     * hidden.
     */
    private void loadImage(final ImageView image, final ViewGroup container, ImageView photo, String uri) {
        Picasso.with(container.getContext())
                .load(uri)
                .placeholder(R.drawable.default_contact_image)
                .resize(imageSize, imageSize)
                .transform(new RoundedTransformation(imageSize / 2, 0))
                .centerCrop()
                .into(photo, new PicassoErrorCallback() {
                    @Override
                    public void onError() {
                        image.setVisibility(View.VISIBLE);
                        container.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Always builds the text from the birth year, reading the current year on each call; a birth
     * year of 0 or equal to the current year gives age 0 and the at_date text with
     * formatBirthday's date.
     */
    private void setAgeText(Contact contact, Resources resources, TextView ageView) {
        int birthdayYear = contact.getBirthdayYear();
        Calendar calendar = Calendar.getInstance();
        // A birth year 30 below the current year shows "30" followed by years_old.
        int age = (birthdayYear != 0) ? calendar.get(Calendar.YEAR) - birthdayYear : 0;
        String ageText;
        
        switch (age) {
            case 0:
                String formattedDate = formatBirthday(contact);
                ageText = resources.getString(R.string.at_date) + " " + formattedDate;
                break;
                
            case 1:
                ageText = String.valueOf(age) + " " + resources.getString(R.string.one_year_old);
                break;
                
            default:
                ageText = String.valueOf(age) + " " + resources.getString(R.string.years_old);
                break;
        }

        ageView.setText(ageText);
    }

    /**
     * Builds day-month with both parts zero-padded to two digits and adds the year after another
     * dash only when it is not 0: day 5, month 3, year 0 gives "05-03".
     */
    private static String formatBirthday(Contact contact) {
        int birthdayDay = contact.getBirthdayDay();
        int birthdayMonth = contact.getBirthdayMonth();
        int birthdayYear = contact.getBirthdayYear();
        String day = String.valueOf(birthdayDay);
        String month = String.valueOf(birthdayMonth);
        String year = String.valueOf(birthdayYear);

        if (String.valueOf(birthdayDay).length() == 1) {
            day = "0" + day;
        }

        if (String.valueOf(birthdayMonth).length() == 1) {
            month = "0" + month;
        }

        day = day + "-" + month;

        if (birthdayYear != 0) {
            day = day + "-" + year;
        }

        return day;
    }

    /**
     * NOTIFY_BOTH_TOMORROW_AND_NEXT_WEEK and NOTIFY_TOMORROW both use the tomorrow string; any
     * other type uses in_exactly_a_week_today.
     */
    private String getNotifyLabel(Context context) {
        String label;
        
        switch (adapterType) {
            case NOTIFY_BOTH_TOMORROW_AND_NEXT_WEEK:
            case NOTIFY_TOMORROW:
                label = context.getString(R.string.tomorrow);
                break;
                
            default:
                label = context.getString(R.string.in_exactly_a_week_today);
                break;
        }
        
        return label;
    }

    /**
     * Inflates the shared header layout and sets its text.
     */
    private View createHeaderView(ViewGroup parent, String headerTitle) {
        View headerView = inflater.inflate(R.layout.item_all_contacts_header, parent, false);
        TextView headerText = (TextView) headerView.findViewById(R.id.item_all_contacts_header_text);
        headerText.setText(headerTitle);
        return headerView;
    }

    /**
     * With 3 contacts in list1, positions 0 to 2 get id 0 and 3 onward get id 1, whatever the
     * adapter type.
     */
    @Override
    public long getHeaderId(int position) {
        // One header id for each of the two lists.
        return position < firstListSize ? 0 : 1;
    }
    
    /**
     * Cached child views of one row, stored as the row's tag.
     */
    private static class ViewHolder {
        ImageView defaultImage;
        ViewGroup photoContainer;
        ImageView photo;
        ImageView photoPlaceholder;
        TextView nameView;
        TextView ageView;
    }
}
