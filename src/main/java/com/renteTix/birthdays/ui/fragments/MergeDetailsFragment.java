package com.renteTix.birthdays.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnContactsMergeListener;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.ui.utils.PicassoErrorCallback;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.DisplayUtils;
import com.renteTix.birthdays.utils.ThemeUtils;

/**
 * The fragment used to display the details of two merged contact object.
 * This makes use of the FragmentContainer interface, which the containers of this fragment are
 * required to implement.
 */
public class MergeDetailsFragment extends Fragment {

	public static final String tag = MergeDetailsFragment.class.getSimpleName();
	FragmentContainer container;

	private TextView headerText;
	private ViewGroup photoContainer;
	private ViewGroup firstPhotoContainer;
	private ImageView firstPhoto;
	private ImageView firstTypeIcon;
	private ImageView firstColorBar;
	private CheckBox firstPhotoCheck;
	private ViewGroup secondPhotoContainer;
	private ImageView secondPhoto;
	private ImageView secondTypeIcon;
	private ImageView secondColorBar;
	private CheckBox secondPhotoCheck;
	private TextView firstName;
	private TextView secondName;
	private CheckBox firstNameCheck;
	private CheckBox secondNameCheck;
	private LinearLayout birthdayRow, birthdayRowAlt, birthdayRowExtra;
	private LinearLayout nicknameRow, nicknameRowAlt, nicknameRowExtra;
	private LinearLayout phoneRow, phoneRowAlt, phoneRowExtra;
	private TextView birthdayText, birthdayTextAlt;
	private TextView nicknameText, nicknameTextAlt;
	private TextView phoneText, phoneTextAlt;
	private CheckBox birthdayCheck, birthdayCheckAlt;
	private CheckBox nicknameCheck, nicknameCheckAlt;
	private CheckBox phoneCheck, phoneCheckAlt;

	private Contact mergeContact;

	public static Fragment newInstance(Contact contact) {
		Bundle arguments = new Bundle();
		arguments.putParcelable("KEY_CONTACT", contact);
		Fragment fragment = new MergeDetailsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The container is required before onCreateView, which uses it for the action bar and the
		// contact.
		try {
			container = (FragmentContainer) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity + " must implement FragmentContainer");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_merge_details, container, false);
		// This key must match the one used in newInstance.
		mergeContact = getArguments().getParcelable("KEY_CONTACT");

		setupActionBar();
		// The views must be bound before populateViews writes to them.
		bindViews(rootView);
		populateViews();

		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_details_merge, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				container.onBackPressed();
				break;
			case R.id.action_done:
				// Merging happens only if the dialog is confirmed.
				showMergeDialog();
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The fragment can outlive its view, so these references are dropped to release the view
		// tree.
		headerText = null;
		photoContainer = null;
		firstPhotoContainer = null;
		firstPhoto = null;
		firstTypeIcon = null;
		firstColorBar = null;
		firstPhotoCheck = null;
		secondPhotoContainer = null;
		secondPhoto = null;
		secondTypeIcon = null;
		secondColorBar = null;
		secondPhotoCheck = null;
		firstName = null;
		secondName = null;
		firstNameCheck = null;
		secondNameCheck = null;
		birthdayRow = null;
		birthdayRowAlt = null;
		birthdayRowExtra = null;
		birthdayText = null;
		birthdayTextAlt = null;
		birthdayCheck = null;
		birthdayCheckAlt = null;
		nicknameRow = null;
		nicknameRowAlt = null;
		nicknameRowExtra = null;
		nicknameText = null;
		nicknameTextAlt = null;
		nicknameCheck = null;
		nicknameCheckAlt = null;
		phoneRow = null;
		phoneRowAlt = null;
		phoneRowExtra = null;
		phoneText = null;
		phoneTextAlt = null;
		phoneCheck = null;
		phoneCheckAlt = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		container = null;
	}

	/**
	 * Configure the action bar for the fragment.
	 */
	private void setupActionBar() {
		ActionBar ab = container.getSupportActionBar();
		ab.setTitle(getString(R.string.merge_title));
		ab.setDisplayShowHomeEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		// Without this call onCreateOptionsMenu is never invoked, and the done action never
		// appears.
		setHasOptionsMenu(true);
	}

	/**
	 * Initialize the references to the views used in the fragment.
	 * @param rootView The root view of the fragment.
	 */
	private void bindViews(View rootView) {
		headerText = (TextView) rootView.findViewById(R.id.header_text);
		photoContainer = (ViewGroup) rootView.findViewById(R.id.photo_container);
		firstPhotoContainer = (ViewGroup) rootView.findViewById(R.id.first_photo_container);
        firstPhoto = (ImageView) rootView.findViewById(R.id.photo);
        firstTypeIcon = (ImageView) rootView.findViewById(R.id.first_type_icon);
		firstColorBar = (ImageView) rootView.findViewById(R.id.first_color_bar);
		firstPhotoCheck = (CheckBox) rootView.findViewById(R.id.first_photo_checkbox);
		secondPhotoContainer = (ViewGroup) rootView.findViewById(R.id.second_photo_container);
        secondPhoto = (ImageView) rootView.findViewById(R.id.second_photo);
        secondTypeIcon = (ImageView) rootView.findViewById(R.id.second_type_icon);
		secondColorBar = (ImageView) rootView.findViewById(R.id.second_color_bar);
		secondPhotoCheck = (CheckBox) rootView.findViewById(R.id.second_photo_checkbox);
		firstName = (TextView) rootView.findViewById(R.id.first_name_text);
		firstNameCheck = (CheckBox) rootView.findViewById(R.id.first_name_checkbox);
		secondName = (TextView) rootView.findViewById(R.id.second_name_text);
		secondNameCheck = (CheckBox) rootView.findViewById(R.id.second_name_checkbox);
		birthdayRow = (LinearLayout) rootView.findViewById(R.id.birthday_row);
		birthdayRowAlt = (LinearLayout) rootView.findViewById(R.id.birthday_row_alt);
		birthdayRowExtra = (LinearLayout) rootView.findViewById(R.id.birthday_row_extra);
		birthdayText = (TextView) rootView.findViewById(R.id.birthday_text);
		birthdayTextAlt = (TextView) rootView.findViewById(R.id.birthday_text_alt);
		birthdayCheck = (CheckBox) rootView.findViewById(R.id.birthday_checkbox);
		birthdayCheckAlt = (CheckBox) rootView.findViewById(R.id.birthday_checkbox_alt);
		nicknameRow = (LinearLayout) rootView.findViewById(R.id.nickname_row);
		nicknameRowAlt = (LinearLayout) rootView.findViewById(R.id.nickname_row_alt);
		nicknameRowExtra = (LinearLayout) rootView.findViewById(R.id.nickname_row_extra);
		nicknameText = (TextView) rootView.findViewById(R.id.nickname_text);
		nicknameTextAlt = (TextView) rootView.findViewById(R.id.nickname_text_alt);
		nicknameCheck = (CheckBox) rootView.findViewById(R.id.nickname_checkbox);
		nicknameCheckAlt = (CheckBox) rootView.findViewById(R.id.nickname_checkbox_alt);
		phoneRow = (LinearLayout) rootView.findViewById(R.id.phone_row);
		phoneRowAlt = (LinearLayout) rootView.findViewById(R.id.phone_row_alt);
		phoneRowExtra = (LinearLayout) rootView.findViewById(R.id.phone_row_extra);
		phoneText = (TextView) rootView.findViewById(R.id.phone_text);
		phoneTextAlt = (TextView) rootView.findViewById(R.id.phone_text_alt);
		phoneCheck = (CheckBox) rootView.findViewById(R.id.phone_checkbox);
		phoneCheckAlt = (CheckBox) rootView.findViewById(R.id.phone_checkbox_alt);
	}

	/**
	 * Populate the views with the data of the two contacts.
	 */
	private void populateViews() {
		Contact contact = container.getContact();

		headerText.setText(getString(R.string.merge_details_header, contact.getDisplayName()));
		updatePhotos(contact);

		// Title
		firstName.setText(contact.getDisplayName());
		secondName.setText(mergeContact.getDisplayName());
		// The first contact's name starts checked.
		linkCheckBoxes(firstNameCheck, secondNameCheck, true);
		linkCheckBoxes(secondNameCheck, firstNameCheck, false);

		// Birthday
		boolean firstMissingBirthday = TextUtils.isEmpty(contact.getBirthdayDate());
		boolean secondMissingBirthday = TextUtils.isEmpty(mergeContact.getBirthdayDate());
		// Joins the day, month and year with single spaces. A missing date gives an empty string,
		// so the row is hidden.
		String firstBirthday = firstMissingBirthday ? "" : formatBirthdayDay(contact) + " " +
				formatBirthdayMonth(contact) + " " + formatBirthdayYear(contact);
		String secondBirthday = secondMissingBirthday ? "" : formatBirthdayDay(mergeContact) + " " +
				formatBirthdayMonth(mergeContact) + " " + formatBirthdayYear(mergeContact);
		bindRow(firstMissingBirthday, secondMissingBirthday, firstBirthday, secondBirthday,
				birthdayRow, birthdayRowAlt, birthdayRowExtra, birthdayText, birthdayTextAlt,
				birthdayCheck, birthdayCheckAlt);

		// This row is filled from each contact's getPhoneNumber value, and pickPhoneNumber reads
		// the same field.
		boolean firstMissingPhoneNumber = TextUtils.isEmpty(contact.getPhoneNumber());
		boolean secondMissingPhoneNumber = TextUtils.isEmpty(mergeContact.getPhoneNumber());
		String firstPhoneNumber = firstMissingPhoneNumber ? "" : contact.getPhoneNumber();
		String secondPhoneNumber = secondMissingPhoneNumber ? "" : mergeContact.getPhoneNumber();
		bindRow(firstMissingPhoneNumber, secondMissingPhoneNumber, firstPhoneNumber, secondPhoneNumber,
				nicknameRow, nicknameRowAlt, nicknameRowExtra, nicknameText, nicknameTextAlt,
				nicknameCheck, nicknameCheckAlt);

		// This row is filled from each contact's getEmail value, and pickEmail reads the same
		// field.
		boolean firstMissingEmail = TextUtils.isEmpty(contact.getEmail());
		boolean secondMissingEmail = TextUtils.isEmpty(mergeContact.getEmail());
		String firstEmail = firstMissingEmail ? "" : contact.getEmail();
		String secondEmail = secondMissingEmail ? "" : mergeContact.getEmail();
		bindRow(firstMissingEmail, secondMissingEmail, firstEmail, secondEmail,
				phoneRow, phoneRowAlt, phoneRowExtra, phoneText, phoneTextAlt,
				phoneCheck, phoneCheckAlt);
	}

	/**
	 * Update the contact photos in the UI and visibility of the corresponding rows.
	 */
	private void updatePhotos(Contact contact) {
		String firstPhotoPath = contact.getPicturePath();
		String secondPhotoPath = mergeContact.getPicturePath();
		boolean missingFirstPhoto = TextUtils.isEmpty(firstPhotoPath);
		boolean missingSecondPhoto = TextUtils.isEmpty(secondPhotoPath);

		// With both photos missing, the photo check boxes are never set or linked. pickPhoto
		// relies on checking for empty paths before it reads them.
		if (missingFirstPhoto && missingSecondPhoto) { 							// no photos
			photoContainer.setVisibility(View.GONE);
		} else {
			int[] extents = DisplayUtils.getScreenSize(getActivity());
			int screenWidth = extents[0];
			// The row height is half the screen width, and a photo shown alone spans the full
			// width. For example, a 1080 px screen gives two 540x540 photos, or one photo of
			// 1080x540.
			int availableWidth = screenWidth / 2;
			int height = availableWidth;
			photoContainer.getLayoutParams().height = height;

			if (missingFirstPhoto) { 											// show second photo
				firstPhotoContainer.setVisibility(View.GONE);
			} else { 															// show first photo
				int width = missingSecondPhoto ? screenWidth : availableWidth;
				loadPhoto(contact, width, height, firstPhoto, firstTypeIcon, firstColorBar);
			}

			if (missingSecondPhoto) { 											// show first photo
				secondPhotoContainer.setVisibility(View.GONE);
			} else { 															// show second photo
				int width = missingFirstPhoto ? screenWidth : availableWidth;
				loadPhoto(mergeContact, width, height, secondPhoto, secondTypeIcon, secondColorBar);
			}

			// With no first photo, the second photo's box starts checked so the visible photo is
			// the selected one.
			if  (!missingFirstPhoto) {
				linkCheckBoxes(firstPhotoCheck, secondPhotoCheck, true);
				linkCheckBoxes(secondPhotoCheck, firstPhotoCheck, false);
			} else {
				linkCheckBoxes(firstPhotoCheck, secondPhotoCheck, false);
				linkCheckBoxes(secondPhotoCheck, firstPhotoCheck, true);
			}
		}
	}

	/**
	 * Load the photo described by the passed in contact object
	 * using Picasso and updates the photo views passed in as parameters.
	 * @param contact The contact which we want to load the photo for.
	 * @param width The width, in pixels, for the photo.
	 * @param height The height, in pixels, for the photo.
	 * @param photo Photo's ImageView container.
	 * @param typeIcon Type icon's ImageView container.
	 * @param colorBar Color bar's ImageView container.
	 */
	private void loadPhoto(Contact contact, int width, int height,
							ImageView photo, final ImageView typeIcon, final ImageView colorBar) {
		String path = contact.getPicturePath();
		final ContactType type = contact.getType();
		// Contacts with no picture path skip loading, and their type icon and color bar stay as
		// laid out.
		if (!TextUtils.isEmpty(path)) {
			Picasso.with(getActivity())
					.load(path)
					.resize(width, height)
					.centerCrop()
					.into(photo, new PicassoErrorCallback() {
						@Override
						public void onError() {
							// The type icon and color bar are set only when the photo fails to
							// load.
							typeIcon.setImageResource(ThemeUtils.getContactIconResource(type));
							colorBar.setBackgroundColor(ThemeUtils.getContactColor(getActivity(), type));
						}
					});
		}
	}

	/**
	 * Link the state of two check boxes so that
	 * exactly one of them stays checked.
	 *
	 * @param box1 The check box that gets the listener.
	 * @param box2 The other check box.
	 * @param checked The intial state to set for <code>box1</code>.
	 */
	private void linkCheckBoxes(final CheckBox box1, final CheckBox box2, boolean checked) {
		// The initial state is set before this box's listener is attached, so it does not fire the
		// listener. It cannot fire the partner's listener either, since each box's listener reacts
		// only to its own changes.
		box1.setChecked(checked);
		box1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
				// Unchecking the only checked box is undone, so one box of the pair always stays
				// checked. Checking the unchecked box clears the partner, and the partner's
				// listener then leaves this box as it is.
				if (!box2.isChecked()) { 			// keep this one checked
					box1.setChecked(true);
					box2.setChecked(false);
				} else {
					box2.setChecked(!checked);
				}
			}
		});
	}

	/**
	 * Set the data and visibility of the row with the given references based on passed in params.
	 * This method also links the two check boxes so that they are mutually exclusive.
	 * @param firstEmpty If the first row is empty.
	 * @param secondEmpty If the second row is empty.
	 * @param firstText The data for the first row, if any.
	 * @param secondText The data for the second row, if any.
	 * @param row The view group containing the whole row.
	 * @param firstValueGroup The view group for the first value.
	 * @param secondValueGroup The view group for the second value.
	 * @param text1 The first text view for the row.
	 * @param text2 The second text view for the row.
	 * @param checkbox1 The first check box view for the row.
	 * @param checkbox2 The second check box view used for the row.
	 */
	private void bindRow(boolean firstEmpty, boolean secondEmpty,
					String firstText, String secondText,
					ViewGroup row, ViewGroup firstValueGroup, ViewGroup secondValueGroup,
					TextView text1, TextView text2,
					CheckBox checkbox1, CheckBox checkbox2) {
		// When both values are empty the row is hidden and its check boxes are left unlinked. The
		// pick methods test for this case before reading the boxes. When only one value exists,
		// the other value's view group is hidden and the present value starts checked.
		if (firstEmpty && secondEmpty) { // show nothing
			row.setVisibility(View.GONE);
		} else if (!firstEmpty) {
			text1.setText(firstText);

			if (!secondEmpty) {
				text2.setText(secondText);
			} else {
				secondValueGroup.setVisibility(View.GONE);
			}

			linkCheckBoxes(checkbox1, checkbox2, true);
			linkCheckBoxes(checkbox2, checkbox1, false);
		} else {
			firstValueGroup.setVisibility(View.GONE);
			text2.setText(secondText);

			linkCheckBoxes(checkbox1, checkbox2, false);
			linkCheckBoxes(checkbox2, checkbox1, true);
		}
	}

	/**
	 * Format the birthday day of the contact.
	 * @param contact The contact whose birthday we need.
	 * @return The formatted day.
	 */
	private String formatBirthdayDay(Contact contact) {
		return DateUtils.getDayName(getActivity(), String.valueOf(contact.getBirthdayDay()));
	}

	/**
	 * Format the birthday month of the contact.
	 * @param contact The contact whose birthday we need.
	 * @return The formatted month.
	 */
	private String formatBirthdayMonth(Contact contact) {
		return DateUtils.getMonthName(getActivity(), String.valueOf(contact.getBirthdayMonth()));
	}

	/**
	 * Format the birth year of the contact.
	 * @param contact The contact whose birth year we need.
	 * @return The birth year.
	 */
	private String formatBirthdayYear(Contact contact) {
		return String.valueOf(contact.getBirthdayYear());
	}

	/**
	 * Show the dialog that asks for final confirmation for merging the contacts.
	 * The dialog's yes action handles the actual merging.
	 */
	private void showMergeDialog() {
		Contact contact = container.getContact();
		OnContactsMergeListener listener = new OnContactsMergeListener() {
			@Override
			public void onContactsMerged() {
				// The contacts are saved first, and only then is the container told that the merge
				// finished.
				mergeContacts();
				container.onMergeFinished();
			}
		};
		DialogUtils.showMergeContactsDialog(getActivity(), contact, mergeContact, listener);
	}

	/**
	 * Performs the actual merging between the two contacts based on the user's selected options.
	 * The resulted contact is then saved in the db, replacing the initial two contacts.
	 */
	final void mergeContacts() {
		// This method reads the check boxes, so it must run while the view is bound. onDestroyView
		// nulls them.
		Contact contact = container.getContact();
		int id1 = contact.getId();
		int id2 = mergeContact.getId();

		// Title & photo
		final String title = firstNameCheck.isChecked() ? contact.getDisplayName() : mergeContact.getDisplayName();
		final String photo = pickPhoto(contact);

		// Birth date
		final String date = pickBirthday(contact);

		// phone number & email
		final String phoneNumber = pickPhoneNumber(contact);
		final String email = pickEmail(contact);

		// FB ID
		long fbId = contact.getFacebookId();
		// A Facebook id of 0 counts as absent. The first contact's id wins when both are set, and
		// the result stays 0 when neither has one.
		if (fbId == 0) {
			fbId = mergeContact.getFacebookId();
		}

		// Google ID
		String gId = contact.getGoogleId();
		// The second contact's Google id is used only when the first one is null or empty.
		if (TextUtils.isEmpty(gId)) {
			gId = mergeContact.getGoogleId();
		}

		Contact mergedContact = new Contact();
		mergedContact.setDisplayName(title);
		mergedContact.setBirthdayDate(date);
		mergedContact.setPhoneNumber(phoneNumber);
		mergedContact.setEmail(email);
		mergedContact.setFacebookId(fbId);
		mergedContact.setGoogleId(gId);
		mergedContact.setPicturePath(photo);
		// The alarm setting always comes from the first contact. The second contact's setting is
		// dropped.
		mergedContact.setAlarmEnabled(contact.getAlarmEnabled());

		saveMerge(id1, id2, mergedContact);
	}

	/**
	 * Each pick method returns "" when both sides are empty. Otherwise it returns the side whose
	 * first check box is checked. When one side is empty, bindRow or updatePhotos has preselected
	 * the other side.
	 */
	private String pickPhoto(Contact contact) {
		String photo = "";
		String photoPath1 = contact.getPicturePath();
		String photoPath2 = mergeContact.getPicturePath();
		boolean emptyPhoto1 = TextUtils.isEmpty(photoPath1);
		boolean emptyPhoto2 = TextUtils.isEmpty(photoPath2);
		if (emptyPhoto1 && emptyPhoto2) {
			photo = "";						// no photo for both
		} else if (firstPhotoCheck.isChecked()) {
			photo = contact.getPicturePath();
		} else {
			photo = mergeContact.getPicturePath();
		}
		return photo;
	}

	private String pickBirthday(Contact contact) {
		String date = "";
		boolean emptyBirthday1 = TextUtils.isEmpty(contact.getBirthdayDate());
		boolean emptyBirthday2 = TextUtils.isEmpty(mergeContact.getBirthdayDate());
		if (emptyBirthday1 && emptyBirthday2) {
			date = "";						// no date for both
		} else if (birthdayCheck.isChecked()) {
			date = contact.getBirthdayDate();
		} else {
			date = mergeContact.getBirthdayDate();
		}
		return date;
	}

	private String pickPhoneNumber(Contact contact) {
		String phoneNumber = "";
		boolean emptyPhoneNumber1 = TextUtils.isEmpty(contact.getPhoneNumber());
		boolean emptyPhoneNumber2 = TextUtils.isEmpty(mergeContact.getPhoneNumber());
		if (emptyPhoneNumber1 && emptyPhoneNumber2) {
			phoneNumber = "";						// no phone number for both
		} else if (nicknameCheck.isChecked()) {
			phoneNumber = contact.getPhoneNumber();
		} else {
			phoneNumber = mergeContact.getPhoneNumber();
		}
		return phoneNumber;
	}

	private String pickEmail(Contact contact) {
		String email = "";
		boolean emptyEmail1 = TextUtils.isEmpty(contact.getEmail());
		boolean emptyEmail2 = TextUtils.isEmpty(mergeContact.getEmail());
		if (emptyEmail1 && emptyEmail2) {
			email = "";						// no email for both
		} else if (phoneCheck.isChecked()) {
			email = contact.getEmail();
		} else {
			email = mergeContact.getEmail();
		}
		return email;
	}

	/**
	 * Save the merged contact in the db and remove the old
	 * entries for both contacts, using the specified IDs.
	 * @param id1 The id of the first contact.
	 * @param id2 The id of the second contact.
	 * @param mergedContact The newly merged contact
	 */
	private void saveMerge(int id1, int id2, Contact mergedContact) {
		BirthdaysDbAdapter adapter = container.getDbAdapter();
		adapter.open();
		// Both old rows are deleted before the merged contact is inserted as a new row.
		adapter.deleteById(String.valueOf(id1));
		adapter.deleteById(String.valueOf(id2));
		// The Facebook id is stored as a string, so a missing id is saved as "0".
		adapter.saveMergedContact(String.valueOf(mergedContact.getFacebookId()), mergedContact.getGoogleId(),
				mergedContact.getDisplayName(), mergedContact.getBirthdayDate(),
				mergedContact.getPhoneNumber(), mergedContact.getEmail(),
				mergedContact.getPicturePath(), mergedContact.getAlarmEnabled());
		adapter.close();
	}

	/**
	 * The interface that container activities of this fragment
	 * should implement order to use the fragment.
	 */
	public interface FragmentContainer {

		/**
		 * Return the ActionBar used by the container.
		 * @return The ActionBar.
		 */
		public ActionBar getSupportActionBar();

		/**
		 * Return an instance of {@link BirthdaysDbAdapter}
		 * for the Activity to query its database.
		 * @return The adapter instance.
		 */
		public BirthdaysDbAdapter getDbAdapter();

		/**
		 * This should be the main {@link Contact} object that's currently being displayed.
		 * @return The contact object.
		 */
		public Contact getContact();

		/**
		 * Callback when back is pressed in the fragment.
		 */
		public void onBackPressed();

		/**
		 * Callback when the merge is finished from the fragment.
		 */
		public void onMergeFinished();
	}
}
