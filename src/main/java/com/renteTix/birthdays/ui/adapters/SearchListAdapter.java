/*
 * Feeds a sticky-header contact list: each row shows a name, a photo or type icon, and a birthday
 * or age line, grouped under an uppercase initial or '#'. setContacts stores the list, then
 * rebuilds sectionPositions and sectionTitles in that order, as titles are read at the section
 * starts; the three SectionIndexer methods answer fast scrolling from those lists. Header titles
 * and ids come per row from the name's first character by the same letter-or-'#' rule. Each
 * display name needs at least one character, since charAt(0) is read on all these paths.
 */
package com.renteTix.birthdays.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.ui.utils.PicassoErrorCallback;
import com.renteTix.birthdays.ui.utils.RoundedTransformation;
import com.renteTix.birthdays.utils.ImageUtils;
import com.renteTix.birthdays.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SearchListAdapter extends BaseAdapter
        implements SectionIndexer, StickyListHeadersAdapter {

    private LayoutInflater inflater;
    private List<Contact> contacts;
    /**
     * Row index where each section starts; 0 comes first whenever there are contacts.
     */
    private List<Integer> sectionPositions;
    /**
     * Title of each section, at the same index as its start in sectionPositions.
     */
    private List<String> sectionTitles;
    /**
     * Read once at construction; ages are computed against this year.
     */
    private int currentYear;
    /**
     * Side in pixels of the square photo; half of it is used as the corner radius, which makes the
     * picture round.
     */
    private int imageSize;

    public SearchListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.contacts = new ArrayList<>();
        // Both come out empty since contacts is still empty; positions go first because titles
        // index into them.
        this.sectionPositions = buildSectionPositions();
        this.sectionTitles = buildSectionTitles();
        Calendar currentTime = GregorianCalendar.getInstance();
        this.currentYear = currentTime.get(Calendar.YEAR);
        Resources resources = context.getResources();
        this.imageSize = resources.getDimensionPixelSize(R.dimen.contact_image_size);
    }

    // A new section starts where the initial letter changes; names starting with a non-letter stay in the previous section.
    private List<Integer> buildSectionPositions() {

        List<Integer> positions = new ArrayList<>();
        int count = contacts.size();
        if (count > 0) {
            // The first row always opens section 0, whatever its character. Example: 'Anna', 'al',
            // '#1', 'Bob', 'bea' upper to A, A, #, B, B, giving [0, 3]: '#1' stays in A and 'bea'
            // matches B.
            char previousSymbol = Character.toUpperCase(
                    contacts.get(0).getDisplayName().charAt(0)
            );
            positions.add(0);
            for (int i = 1; i < count; i++) {
                char newSymbol = Character.toUpperCase(contacts.get(i).getDisplayName().charAt(0));
                if (Character.isLetter(newSymbol) && newSymbol != previousSymbol) {
                    positions.add(i);
                    previousSymbol = newSymbol;
                }
            }
        }
        return positions;
    }

    private List<String> buildSectionTitles() {
        List<String> titles = new ArrayList<>();
        int count = sectionPositions.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // Only section 0 can get '#', since every later start was chosen for being a
                // letter.
                char symbol = contacts.get(sectionPositions.get(i)).getDisplayName().charAt(0);
                String title;
                if (Character.isLetter(symbol)) {
                    title = String.valueOf(symbol).toUpperCase();
                } else {
                    title = "#";
                }
                titles.add(title);
            }
        }
        return titles;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        // Views are looked up only for a fresh row; a recycled row reuses the holder kept in its
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_search_card, container, false);
            holder.photo = (ImageView) convertView.findViewById(R.id.contact_photo);
            holder.photoContainer = (ViewGroup) convertView.findViewById(R.id.contact_photo_container);
            holder.photoImage = (ImageView) convertView.findViewById(R.id.contact_photo_image);
            holder.placeholderImage = (ImageView) convertView.findViewById(R.id.contact_photo_placeholder_image);
            holder.nameView = (TextView) convertView.findViewById(R.id.contact_name);
            holder.detailsView = (TextView) convertView.findViewById(R.id.contact_birthday_details);
            // The inflated colours are saved once so a row reused after a grey 'no birthday' line
            // can be reset.
            holder.detailsColors = holder.detailsView.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Contact contact = contacts.get(position);
        int typeIconId = ThemeUtils.getContactIconResource(contact.getType());
        String path = contact.getPicturePath();
        String name = contact.getDisplayName();
        holder.nameView.setText(name);

        // No path shows the plain type icon; otherwise the framed container shows while the image
        // loads into it.
        if (TextUtils.isEmpty(path)) {
            holder.photoContainer.setVisibility(View.GONE);
            holder.photo.setVisibility(View.VISIBLE);
            holder.photo.setImageResource(typeIconId);
        } else {
            holder.photo.setVisibility(View.GONE);
            holder.photoContainer.setVisibility(View.VISIBLE);
            // Set although hidden, so when the error callback in loadImage shows it again it
            // carries this contact's icon.
            holder.photo.setImageResource(typeIconId);
            holder.placeholderImage.setImageResource(typeIconId);
            loadImage(holder.photo, holder.photoContainer, holder.photoImage, path);
        }

        Resources resources = container.getResources();
        // A recycled row may still carry the grey of a contact without birthday.
        holder.detailsView.setTextColor(holder.detailsColors);
        setBirthdayText(contact, resources, holder.detailsView);

        return convertView;
    }

    private void loadImage(final ImageView photo, final ViewGroup photoContainer,
            final ImageView photoImage, String path) {

        // Resized to an imageSize square, centre-cropped and rounded with radius imageSize / 2 (a
        // size of 96 pixels gives 48, a circle); on failure the container is hidden and the type
        // icon shown.
        Picasso.with(photoContainer.getContext())
                .load(path)
                .placeholder(R.drawable.ic_default_contact_image)
                .resize(imageSize, imageSize)
                .transform(new RoundedTransformation(imageSize / 2, 0))
                .centerCrop()
                .into(photoImage, new PicassoErrorCallback() {
                    @Override
                    public void onError() {
                        photo.setVisibility(View.VISIBLE);
                        photoContainer.setVisibility(View.GONE);
                    }
                });

    }

    private void setBirthdayText(Contact contact, Resources resources, TextView birthdayView) {
        String dateString = contact.getBirthdayDate();
        int year = contact.getBirthdayYear();
        if (TextUtils.isEmpty(dateString)) {
            birthdayView.setText(resources.getString(R.string.message_no_birthday));
            birthdayView.setTextColor(resources.getColor(R.color.gray));
        } else {
            // A zero year means unknown and gives age 0 like a birth in this year, so both show
            // the date. Otherwise the age is a plain year difference: a year 30 below currentYear
            // shows '30' and the plural label.
            int age = year != 0 ? currentYear - year : 0;
            String birthdayDetails;
            switch (age) {
                case 0:
                    String birthday = formatBirthday(contact);
                    birthdayDetails = resources.getString(R.string.label_birthday) + " " + birthday;
                    break;
                case 1:
                    String ageItem = resources.getString(R.string.label_age_one_year);
                    birthdayDetails = String.valueOf(age) + " " + ageItem;
                    break;
                default:
                    String ageItems = resources.getString(R.string.label_age_more_years);
                    birthdayDetails = String.valueOf(age) + " " + ageItems;
                    break;
            }
            birthdayView.setText(birthdayDetails);
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup container) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.item_search_card_header, container, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.section_title);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Each row yields its own title; getHeaderId merges adjacent rows whose titles match.
        char symbol = contacts.get(position).getDisplayName().charAt(0);
        String title;
        if (Character.isLetter(symbol)) {
            title = String.valueOf(symbol).toUpperCase();
        } else {
            title = "#";
        }
        holder.titleView.setText(title);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows whose headers show the same title share one header: 'a' and 'A' both give
        // 'A', and every non-letter gives '#'.
        char symbol = contacts.get(position).getDisplayName().charAt(0);
        return Character.isLetter(symbol) ? Character.toUpperCase(symbol) : '#';
    }

    @Override
    public int getPositionForSection(int section) {
        // Clamps into the known sections: with starts [0, 3, 7], section 5 gives 7 and -1 gives 0;
        // no sections give 0.
        int count = sectionPositions.size();
        if (count == 0) {
            return 0;
        }
        int position = (section >= count ? count - 1 : section < 0 ? 0 : section);
        return sectionPositions.get(position);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Finds the last section starting at or before position: with starts [0, 3, 7], position 5
        // stops at 7 and returns 1, and 9 falls through to 2. No sections give -1.
        int sectionCount = sectionPositions.size();
        for (int i = 0; i < sectionCount; i++) {
            if (position < sectionPositions.get(i)) {
                return i - 1;
            }
        }
        return sectionCount - 1;
    }

    @Override
    public Object[] getSections() {
        return getSectionTitles();
    }

    /**
     * A new array on each call, so callers can't alter the adapter's list through it.
     */
    public String[] getSectionTitles() {
        String[] titles = new String[sectionTitles.size()];
        sectionTitles.toArray(titles);
        return titles;
    }

    public void setContacts(List<Contact> contacts) {
        // Kept by reference; sections are rebuilt only here. They follow runs of equal initials,
        // so names A, B, A yield three sections rather than two.
        this.contacts = contacts;
        this.sectionPositions = buildSectionPositions();
        this.sectionTitles = buildSectionTitles();
        notifyDataSetChanged();
    }

    /**
     * Zero-pads day and month to two digits and adds the year only when non-zero: day 5, month 11,
     * year 0 give '05-11'.
     */
    private String formatBirthday(Contact contact) {
        int day = contact.getBirthdayDay();
        int month = contact.getBirthdayMonth();
        int year = contact.getBirthdayYear();

        String dayString = String.valueOf(day);
        if (String.valueOf(day).length() == 1) {
            dayString = "0" + dayString;
        }

        String monthString = String.valueOf(month);
        if (String.valueOf(month).length() == 1) {
            monthString = "0" + monthString;
        }

        String yearString = String.valueOf(year);

        String birthday = dayString + "-" + monthString;
        if (year != 0) {
            birthday += "-" + yearString;
        }

        return birthday;
    }

    /**
     * Child views of one row, plus its original details colours, stored in the row's tag.
     */
    class ViewHolder {

        ImageView photo;
        ViewGroup photoContainer;
        ImageView photoImage;
        ImageView placeholderImage;
        TextView nameView;
        TextView detailsView;
        ColorStateList detailsColors;
    }

    class HeaderViewHolder {

        TextView titleView;
    }
}
