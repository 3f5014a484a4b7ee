/*
 * Feeds a sticky-header contact list in which each row shows a contact's name, a photo loaded by
 * Picasso or a default image for the contact's type, and an age or birthday text. Contacts are
 * grouped by the upper-cased first character of the display name, and a non-letter initial is
 * shown as "#". setContacts recomputes the section start positions and then their titles, which
 * the SectionIndexer methods read for fast scrolling. Until setContacts is called, the list and
 * its sections are empty. The showHeaders flag switches getHeaderView between one header at the
 * top and a header for each initial.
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
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.ui.utils.PicassoErrorCallback;
import com.renteTix.birthdays.ui.utils.RoundedTransformation;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MergeListAdapter extends BaseAdapter implements SectionIndexer, StickyListHeadersAdapter {

    /**
     * The list shown, in the order given to setContacts; every row, header and section lookup
     * indexes into it by position.
     */
    private List<Contact> contacts;
    private LayoutInflater inflater;
    /**
     * Index in contacts where each section begins, ascending and starting with 0 when not empty;
     * sectionTitles holds the label at the same index.
     */
    private List<Integer> sectionPositions;
    private List<String> sectionTitles;
    private boolean showHeaders;
    /**
     * Read once when the adapter is built, so ages do not change if the year turns while the
     * adapter lives.
     */
    private int currentYear;
    private int imageSize;

    public MergeListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.contacts = new ArrayList<Contact>();
        // Both section lists come out empty here because contacts is still empty; titles are
        // computed after positions because they read them.
        this.sectionPositions = computeSectionPositions();
        this.sectionTitles = computeSectionTitles();
        this.currentYear = GregorianCalendar.getInstance().get(Calendar.YEAR);
        Resources r = context.getResources();
        this.imageSize = r.getDimensionPixelSize(R.dimen.all_contact_image_size);
    }

    @Override
    public Object[] getSections() {
        // Returns a new array of the titles, one per section.
        return getSectionTitleArray();
    }

    /**
     * Walks contacts once and records each index where the upper-cased first letter changes: names
     * Al, #1, Bo give [0, 2], and Al, Bo, Ax give [0, 1, 2], since a letter that comes back after
     * another starts a new section. Each display name must be non-empty, as charAt(0) is read.
     */
    private List<Integer> computeSectionPositions() {
        List<Integer> positions = new ArrayList<Integer>();
        int length = this.contacts.size();

        if (length > 0) {
            // The first contact always opens a section, even when its name starts with a
            // non-letter.
            char prevLetter = Character.toUpperCase(contacts.get(0).getDisplayName().charAt(0));
            positions.add(0);

            for (int i = 1; i < length; i++) {
                char currentLetter = Character.toUpperCase(contacts.get(i).getDisplayName().charAt(0));

                if (!Character.isLetter(currentLetter)) {
                    // Non-letters stay in the current section
                    currentLetter = prevLetter;
                } else if (currentLetter != prevLetter) {
                    prevLetter = currentLetter;
                    positions.add(i);
                }
            }
        }

        return positions;
    }

    /**
     * Labels each section with the upper-cased first character of the contact at its start, or "#"
     * if that character is not a letter; only section 0 can get "#", since later sections are
     * opened only by letters.
     */
    private List<String> computeSectionTitles() {
        List<String> titles = new ArrayList<String>();
        int length = this.sectionPositions.size();

        if (length > 0) {
            for (int i = 0; i < length; i++) {
                char letter = this.contacts.get(this.sectionPositions.get(i)).getDisplayName().charAt(0);
                String title = Character.isLetter(letter) ? String.valueOf(letter).toUpperCase() : "#";
                titles.add(title);
            }
        }

        return titles;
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
        // Ids are plain positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        
        // A new row is inflated and its views looked up once, then kept in a ViewHolder tag so
        // recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_contact, parent, false);
            holder.defaultImage = (ImageView) convertView.findViewById(R.id.contact_image_default);
            holder.photoContainer = (ViewGroup) convertView.findViewById(R.id.contact_image_wrapper);
            holder.photo = (ImageView) convertView.findViewById(R.id.contact_image);
            holder.photoPlaceholder = (ImageView) convertView.findViewById(R.id.contact_image_placeholder);
            holder.nameView = (TextView) convertView.findViewById(R.id.contact_name);
            holder.ageView = (TextView) convertView.findViewById(R.id.contact_age);
            // Saves the layout's own age colors so each bind can undo the grey set for a contact
            // without a birthdate.
            holder.ageColors = holder.ageView.getTextColors();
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

        // With no picture path only the default image is shown; otherwise the photo wrapper is
        // shown and the default image is hidden but still set, so the load error handler can
        // reveal it with the icon for this contact type.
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
        // A recycled row may still carry the grey of a contact without birthdate.
        holder.ageView.setTextColor(holder.ageColors);
        setAgeText(contact, resources, holder.ageView);

        return convertView;
    }

    /**
     * Loads the picture into photo, resized to an imageSize square, centre-cropped and passed
     * through RoundedTransformation with half that size; if the load fails, the default image is
     * shown again and the photo wrapper is hidden.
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
     * An empty birthdate string gives the no_birthdate text in grey; otherwise the age is
     * currentYear minus the birth year, without checking whether the birthday has passed this
     * year.
     */
    private void setAgeText(Contact contact, Resources resources, TextView ageView) {
        String birthdayDate = contact.getBirthdayDate();

        if (TextUtils.isEmpty(birthdayDate)) {
            ageView.setText(resources.getString(R.string.no_birthdate));
            ageView.setTextColor(resources.getColor(R.color.grey_500));
        } else {
            int birthdayYear = contact.getBirthdayYear();
            // A birth year of 0 counts as unknown and gives age 0, as does a birth year equal to
            // currentYear; both show at_date and the formatted date. A birth year one below
            // currentYear uses one_year_old, and 25 below shows "25" and years_old.
            int age = (birthdayYear != 0) ? currentYear - birthdayYear : 0;
            String ageText;

            switch (age) {
                case 0:
                    String formattedDate = DateUtils.formatDate(contact);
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
    }

    /**
     * With showHeaders set, only position 0 gets a real header, labelled with the
     * settings_action_add string, and every other position gets an empty View; otherwise each
     * position gets a header with its contact's upper-cased initial, or "#".
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View headerView;
        
        if (showHeaders) {
            if (position == 0) {
                headerView = inflater.inflate(R.layout.item_all_contacts_header, parent, false);
                TextView headerText = (TextView) headerView.findViewById(R.id.item_all_contacts_header_text);
                Context context = parent.getContext();
                headerText.setText(context.getString(R.string.settings_action_add));
            } else {
                headerView = new View(parent.getContext());
            }
        } else {
            headerView = inflater.inflate(R.layout.view_header, parent, false);
            TextView headerText = (TextView) headerView.findViewById(R.id.item_all_contacts_header_text);
            char letter = this.contacts.get(position).getDisplayName().charAt(0);
            String headerLetter = Character.isLetter(letter) ? String.valueOf(letter).toUpperCase() : "#";
            headerText.setText(headerLetter);
        }
        
        return headerView;
    }

    @Override
    public long getHeaderId(int position) {
        // Contacts whose headers show the same label share a header id: a letter upper-cased, any
        // other first character "#".
        char letter = this.contacts.get(position).getDisplayName().charAt(0);
        return Character.isLetter(letter) ? Character.toUpperCase(letter) : '#';
    }

    @Override
    public int getPositionForSection(int section) {
        // With no sections, every section maps to the top of the list.
        if (this.sectionPositions.size() == 0) {
            return 0;
        }

        // Out-of-range sections are clamped: with 5 sections, 9 maps to the start of section 4 and
        // -2 to the start of section 0.
        if (section >= this.sectionPositions.size()) {
            section = this.sectionPositions.size() - 1;
        } else if (section < 0) {
            section = 0;
        }

        return this.sectionPositions.get(section);
    }

    /**
     * Scans for the first section that starts after position and returns the one before it: with
     * starts [0, 3, 7], position 5 stops at index 2 and returns 1, and position 8 falls through to
     * the last section, 2. With no sections the result is -1.
     */
    @Override
    public int getSectionForPosition(int position) {
        int size = this.sectionPositions.size();

        for (int i = 0; i < size; i++) {
            if (position < this.sectionPositions.get(i)) {
                return i - 1;
            }
        }
        
        return size - 1;
    }

    /**
     * Copies the titles into a new array, so callers cannot change sectionTitles through it.
     */
    public String[] getSectionTitleArray() {
        String[] items = new String[this.sectionTitles.size()];
        this.sectionTitles.toArray(items);
        
        return items;
    }

    /**
     * Replaces the contacts and rebuilds the sections, positions before titles because titles read
     * them, then tells the list to redraw. The list is kept as passed, not copied, and the
     * sections match it only as it was at this call.
     */
    public void setContacts(List<Contact> contacts, boolean showHeaders) {
        this.showHeaders = showHeaders;
        this.contacts = contacts;
        this.sectionPositions = computeSectionPositions();
        this.sectionTitles = computeSectionTitles();
        notifyDataSetChanged();
    }

    public boolean isShowingHeaders() {
        return this.showHeaders;
    }
    
    /**
     * Cached child views of one recycled row, plus the age view's original colors.
     */
    private static class ViewHolder {
        ImageView defaultImage;
        ViewGroup photoContainer;
        ImageView photo;
        ImageView photoPlaceholder;
        TextView nameView;
        TextView ageView;
        ColorStateList ageColors;
    }
}
