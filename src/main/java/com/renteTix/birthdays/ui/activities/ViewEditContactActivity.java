/*
 * Shows one birthday contact, lets the user switch from viewing to editing it, and writes the
 * edited values back through BirthdaysDbAdapter. The contact arrives as a parcelable intent extra;
 * on recreation it is restored from saved state together with editMode and any pending photoPath.
 * onCreate themes the screen from the contact type, then fills the views and only then attaches
 * listeners. While editing, arrow buttons move a working Calendar, a switch and a popup pick an
 * alarm code from 0 to 3, and camera or gallery results become a file path that Picasso shows.
 * Saving checks the name and email, keeps the year between 1900 and the current year, and finishes
 * with RESULT_OK.
 */
package com.renteTix.birthdays.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnAddPictureRequestListener;
import com.renteTix.birthdays.listeners.OnAlarmTimeClickListener;
import com.renteTix.birthdays.listeners.OnContactDeleteListener;
import com.renteTix.birthdays.listeners.watchers.SimpleTextWatcher;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.AlarmTime;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.ui.popups.AlarmPopUp;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.DeviceUtils;
import com.renteTix.birthdays.utils.DisplayUtils;
import com.renteTix.birthdays.utils.ImageUtils;
import com.renteTix.birthdays.utils.KeyboardUtils;
import com.renteTix.birthdays.utils.ThemeUtils;
import com.renteTix.birthdays.utils.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import org.jraf.android.backport.switchwidget.Switch;

public class ViewEditContactActivity extends ActionBarActivity {

	private Switch alarmSwitch;
	private LinearLayout alarmLayout;
	private EditText emailEdit;
	private ImageView emailIcon;
	private EditText nicknameEdit;
	private ImageView nicknameIcon;
	private TextView addDateLabel;
	private LinearLayout dateLayout;
	private EditText yearEdit;

	/* views */
	private ImageView plusDayArrow;
	private TextView dayText;
	private ImageView minusDayArrow;
	private ImageView plusMonthArrow;
	private TextView monthText;
	private ImageView minusMonthArrow;
	private ImageView plusYearArrow;
	private ImageView minusYearArrow;

	private TextView alarmTimeText;
	private ImageView typeIcon;
	private View themeBar;
	private TextView displayNameText;
	private EditText nameEdit;
	private ImageView alarmIcon;
	private ImageView nameIcon;
	private ImageView photoView;
	private ViewGroup headerContainer;
	private LinearLayout contentLayout;

	/* camera/gallery photo button */
	private ImageView photoEditButton;

	/**
	 * The contact on screen. loadPhoto and the clear-photo action write its picture path, and
	 * reloadContact can replace it with another database row.
	 */
	Contact contact;

	/**
	 * Set only from the launching intent's extras; editMode is derived from it by comparing it
	 * with ACTION_EDIT.
	 */
	private String action;
	/**
	 * Working birthday date that the arrow buttons move. initDate builds it, and saveContact reads
	 * the month from it, plus the year when the year field is empty.
	 */
	private Calendar birthdayCalendar;
	private Calendar currentCalendar;
	/**
	 * Created once in onCreate; each use opens it, runs one operation and closes it again.
	 */
	BirthdaysDbAdapter dbAdapter;

	/* selected alarm option, 0 when alarm is off */
	int alarmTime;
	/**
	 * True while the edit menu and enabled fields are shown; saved in instance state so a rotation
	 * keeps the mode.
	 */
	private boolean editMode;
	/**
	 * Pending photo location with the "file:" prefix, set just before the camera starts or when a
	 * gallery image returns. It is saved in instance state so the camera result can still name the
	 * file after recreation, and it wins over the contact's stored path when fields are filled.
	 */
	String photoPath;

	/* content height passed to alarm type popup */
	int contentHeight;

	/** Keys to save contact in instance state */
	private static final String KEY_CONTACT = "KEY_CONTACT";
	private static final String KEY_IS_EDIT_MODE = "KEY_IS_EDIT_MODE";
	private static final String KEY_CURRENT_PHOTO_PATH = "KEY_CURRENT_PHOTO_PATH";

	private static final String KEY_ACTION = "KEY_ACTION";

	/**
	 * Action value that opens the screen straight into edit mode; any other value, including null,
	 * opens it read-only.
	 */
	private static final String ACTION_EDIT = "edit";
	private static final String FILE_SCHEME = "file:";

	/**
	 * Request codes told apart in onActivityResult; REQUEST_MERGE has no case of its own and falls
	 * to the default branch.
	 */
	private static final int REQUEST_PHOTO_CHOSEN = 997;
	private static final int REQUEST_CAMERA = 998;
	private static final int REQUEST_MERGE = 999;

	/**
	 * Lowest year a birthday may hold; typed or stepped years below it are raised to it, and an
	 * unreadable year field reads as it.
	 */
	private static final int MIN_ALLOWED_YEAR = 1900;

	/** Arrow button types */
	private enum ArrowType {
		/**
		 * One value per date arrow, so a single listener factory can dispatch to the matching step
		 * method.
		 */
		PLUS_DAY, MINUS_DAY, PLUS_MONTH, MINUS_MONTH, PLUS_YEAR, MINUS_YEAR
	}

	/**
	 * Returns intent for ViewEditContactActivity
	 */
	public static Intent createIntent(Context from, Contact contact, String action) {
		Intent intent = new Intent(from, ViewEditContactActivity.class);
		intent.putExtra(KEY_CONTACT, contact);
		intent.putExtra(KEY_ACTION, action);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Slide-in pair for entering; onPause applies the mirrored pair when leaving.
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
		// A null bundle means a fresh launch, so values come from the intent; otherwise they come
		// from what onSaveInstanceState wrote, including an in-progress photo path.
		if (savedInstanceState == null) {
			Bundle extras = getIntent().getExtras();
			contact = extras.getParcelable(KEY_CONTACT);
			action = extras.getString(KEY_ACTION);
			editMode = TextUtils.equals(action, ACTION_EDIT);
		} else {
			contact = savedInstanceState.getParcelable(KEY_CONTACT);
			editMode = savedInstanceState.getBoolean(KEY_IS_EDIT_MODE);
			photoPath = savedInstanceState.getString(KEY_CURRENT_PHOTO_PATH);
		}
		// The contact must be known before this point because the theme depends on its type, and
		// setTheme has to run before setContentView so the inflated views use that theme.
		setTheme(ThemeUtils.getContactThemeResource(contact));
		ThemeUtils.applyStatusBarColor(this, contact.getType());
		setContentView(R.layout.activity_contact_view_edit_layout);
		dbAdapter = new BirthdaysDbAdapter(this);
		setupToolbar();
		// bindViews sets the alarm switch before bindListeners attaches its listener, so that
		// first setChecked does not reset alarmTime.
		bindViews();
		bindListeners();
		// Runs last, so the observer belongs to the inflated content container.
		captureContentHeight();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps changes already applied to the contact object, such as a loaded picture path,
		// across recreation.
		outState.putParcelable(KEY_CONTACT, contact);
		outState.putBoolean(KEY_IS_EDIT_MODE, editMode);
		outState.putString(KEY_CURRENT_PHOTO_PATH, photoPath);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		int menuRes;
		// Chosen from editMode on each call; startEdit invalidates the menu so this runs again and
		// swaps in the edit items.
		if (editMode) {
			menuRes = R.menu.edit_contact_menu;
		} else {
			menuRes = R.menu.view_contact_menu;
		}
		getMenuInflater().inflate(menuRes, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		switch (item.getItemId()) {
		// The toolbar's up arrow acts like the back key, so the keyboard is hidden first.
		case android.R.id.home:
			onBackPressed();
			break;

		case R.id.menu_edit:
			startEdit();
			break;

		case R.id.menu_done:
			saveContact();
			break;

		// The merge screen's result arrives in onActivityResult's default branch, where RESULT_OK
		// also closes this screen.
		case R.id.menu_merge_with:
			KeyboardUtils.hideKeyboard(this);
			Intent intent = MergeActivity.createIntent(this, contact);
			startActivityForResult(intent, REQUEST_MERGE);
			break;

		case R.id.menu_delete:
			// The row removed is picked by this activity's contact id; RESULT_OK then tells the
			// caller and the screen closes.
			DialogUtils.showDeleteContactDialog(ViewEditContactActivity.this, contact, new OnContactDeleteListener() {
				@Override
				public void onContactDelete(Contact deletedContact) {
					dbAdapter.open();
					dbAdapter.deleteById(String.valueOf(contact.getId()));
					dbAdapter.close();
					KeyboardUtils.hideKeyboard(ViewEditContactActivity.this);
					setResult(RESULT_OK);
					finish();
				}
			});
			break;

		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the return from the camera, gallery or merge screens.
		reloadContact();
	}

	@Override
	protected void onPause() {
		super.onPause();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	public void onBackPressed() {
		KeyboardUtils.hideKeyboard(this);
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_PHOTO_CHOSEN:
			// The gallery returns a content URI. ImageUtils turns it into a file path, which gets
			// the file prefix, is kept as pending and is loaded, and loading also stores it on the
			// contact.
			if (resultCode == RESULT_OK && data != null) {
				Uri uri = data.getData();
				photoPath = FILE_SCHEME + ImageUtils.getPathFromUri(this, uri);
				loadPhoto(photoPath);
			}
			break;

		case REQUEST_CAMERA:
			// The camera wrote into the file chosen in takePhoto, so photoPath already names it;
			// processPhoto works on that file before it is shown.
			if (resultCode == RESULT_OK) {
				ImageUtils.processPhoto(this, photoPath);
				loadPhoto(photoPath);
			}
			break;

		default:
			// Reached for REQUEST_MERGE: a successful merge passes RESULT_OK up and closes this
			// screen as well.
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			}
			break;
		}
	}

	/**
	 * Inits toolbar as action bar
	 */
	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);

		/* replace action bar with toolbar */
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		// Title left empty because the contact name is shown in the header text instead.
		actionBar.setTitle("");
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Initializes and caches views to local variables
	 */
	private void bindViews() {

		headerContainer = (ViewGroup) findViewById(R.id.header_container);

		photoView = (ImageView) findViewById(R.id.photo);
		photoEditButton = (ImageView) findViewById(R.id.photo_edit_button);

		typeIcon = (ImageView) findViewById(R.id.type_icon);
		themeBar = findViewById(R.id.theme_bar);
		displayNameText = (TextView) findViewById(R.id.display_name_text);

		contentLayout = (LinearLayout) findViewById(R.id.content_container);
		alarmSwitch = (Switch) findViewById(R.id.alarm_switch);
		alarmLayout = (LinearLayout) findViewById(R.id.alarm_layout);
		alarmTimeText = (TextView) findViewById(R.id.alarm_time_text);
		nameIcon = (ImageView) findViewById(R.id.name_icon);
		nameEdit = (EditText) findViewById(R.id.name_edit);

		alarmIcon = (ImageView) findViewById(R.id.alarm_icon);
		dateLayout = (LinearLayout) findViewById(R.id.date_layout);
		addDateLabel = (TextView) findViewById(R.id.add_date_label);
		plusDayArrow = (ImageView) findViewById(R.id.plus_day_arrow);
		dayText = (TextView) findViewById(R.id.day_text);
		minusDayArrow = (ImageView) findViewById(R.id.minus_day_arrow);
		plusMonthArrow = (ImageView) findViewById(R.id.plus_month_arrow);
		monthText = (TextView) findViewById(R.id.month_text);
		minusMonthArrow = (ImageView) findViewById(R.id.minus_month_arrow);
		plusYearArrow = (ImageView) findViewById(R.id.plus_year_arrow);
		yearEdit = (EditText) findViewById(R.id.year_edit);
		minusYearArrow = (ImageView) findViewById(R.id.minus_year_arrow);

		nicknameIcon = (ImageView) findViewById(R.id.nickname_icon);
		nicknameEdit = (EditText) findViewById(R.id.nick_name_edit);
		emailIcon = (ImageView) findViewById(R.id.email_icon);
		emailEdit = (EditText) findViewById(R.id.email_edit);

		/* set max allowed year input to 4 */
		InputFilter[] valueLimit = new InputFilter[1];
		// Four characters cap a typed year at 9999; saveContact and the date steps then clamp it
		// into range.
		valueLimit[0] = new InputFilter.LengthFilter(4);
		yearEdit.setFilters(valueLimit);

		// Order matters: initDate fills the date views before populateFields may hide them, and
		// the name watcher is added last so the first setText calls do not fire it.
		applyTheme();
		setupPhotoListener();

		initDate();
		populateFields();
		applyIcons();
		updateAlarmText();
		setPhotoHeight();
		addNameWatcher();
	}

	/**
	 * Applies icon and color based on contact type to toolbar
	 */
	private void applyTheme() {
		int icon = ThemeUtils.getContactIconResource(contact.getType());
		typeIcon.setImageResource(icon);

		int color = ThemeUtils.getContactColor(this, contact.getType());
		themeBar.setBackgroundColor(color);
	}

	/**
	 * Custom photo(camera/gallery) button click listener
	 */
	private void setupPhotoListener() {
		photoEditButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyboardUtils.hideKeyboard(ViewEditContactActivity.this);
				showPhotoDialog();
			}
		});
	}

	/**
	 * Photo add dialog
	 */
	final void showPhotoDialog() {
		// The flag uses the contact's current picture path, which already includes a photo loaded
		// but not yet saved.
		boolean pictureExists = !TextUtils.isEmpty(contact.getPicturePath());
		DialogUtils.showAddPictureDialog(this, pictureExists, new OnAddPictureRequestListener() {

			@Override
			public void onPictureFromCamera() {
				takePhoto();
			}

			@Override
			public void onPictureFromGallery() {
				pickPhoto();
			}

			@Override
			public void onPictureCleared() {
				// Both the pending path and the contact's path are cleared, so neither a later
				// fill nor saveContact brings the picture back; resource 0 empties the view.
				photoPath = null;
				contact.setPicturePath(null);
				photoView.setImageResource(0);
			}
		});
	}

	/**
	 * Checks if device has any camera, gets output file for photo and launches camera if possible
	 */
	final void takePhoto() {
		String errorMessage = getString(R.string.no_camera_available_message);
		// Two checks can fail, no camera hardware or no app answering the capture intent, and both
		// show the same message.
		boolean cameraExists = DeviceUtils.hasCamera(this);
		if (cameraExists == false) {
			Utilities.showToast(this, errorMessage);
		} else {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			if (intent.resolveActivity(getPackageManager()) != null) {
				// photoPath changes only once a file exists; if creation throws, photoFile stays
				// null and the user sees a toast instead of the camera.
				File photoFile = null;
				try {
					photoFile = ImageUtils.createImageFile();
					photoPath = FILE_SCHEME + photoFile.getAbsolutePath();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (photoFile == null) {
					Utilities.showToast(this, getString(R.string.cant_get_photo_file_message));
				} else {
					// The camera writes the image into this file, so onActivityResult finds it
					// through photoPath rather than in the returned data.
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
					startActivityForResult(intent, REQUEST_CAMERA);
				}
			} else {
				Utilities.showToast(this, errorMessage);
			}
		}
	}

	/**
	 * Launches gallery
	 */
	final void pickPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, REQUEST_PHOTO_CHOSEN);
	}

	/**
	 * Initializes birthday calendar object according to contact's data
	 */
	private void initDate() {
		// With no stored birthday, the calendar and the date views start at today's date.
		if (TextUtils.isEmpty(contact.getBirthdayDate())) {
			birthdayCalendar = Calendar.getInstance(Locale.getDefault());
			String monthNumber = DateFormat.format("MM", birthdayCalendar.getTime()).toString();
			String monthName = DateUtils.getMonthName(this, monthNumber);
			monthText.setText(monthName);
			String tempDay = DateFormat.format("dd", birthdayCalendar.getTime()).toString();
			dayText.setText(tempDay);
			String tempYear = DateFormat.format("yyyy", birthdayCalendar.getTime()).toString();
			yearEdit.setText(tempYear);
		} else {
			int birthDay = contact.getBirthdayDay();
			int birthMonth = contact.getBirthdayMonth();
			int birthYear = contact.getBirthdayYear();

			birthdayCalendar = Calendar.getInstance(Locale.getDefault());
			// Calendar months start at 0, so a stored month of 3 is set as 2.
			birthdayCalendar.set(Calendar.YEAR, birthYear);
			birthdayCalendar.set(Calendar.MONTH, birthMonth - 1);
			birthdayCalendar.set(Calendar.DAY_OF_MONTH, birthDay);

			monthText.setText(DateUtils.getMonthName(this, String.valueOf(birthMonth)));
			String tempDay = String.valueOf(birthDay);
			// Pads single digits so the day always has two characters, for example 5 becomes "05";
			// saveContact copies this text straight into the stored date.
			if (tempDay.length() == 1) {
				tempDay = "0" + tempDay;
			}
			dayText.setText(tempDay);
			yearEdit.setText(String.valueOf(birthYear));
		}
	}

	/**
	 * Populates edit fields with contact's data
	 */
	private void populateFields() {
		// editMode, unlike action, comes back with the saved state.
		if (editMode) {
			fillEditFields();
		} else {
			fillViewFields();
		}
	}

	/**
	 * If editing - use actual values from contact
	 */
	private void fillEditFields() {
		String name = contact.getDisplayName();
		// nicknameEdit is filled from getPhoneNumber; null or empty values become an empty field.
		String nick = contact.getPhoneNumber();
		String email = contact.getEmail();

		String tempPhotoPath = contact.getPicturePath();
		// A pending photo path wins over the stored one, so a photo picked before recreation is
		// still shown.
		if (!TextUtils.isEmpty(photoPath)) {
			tempPhotoPath = photoPath;
		}
		loadPhoto(tempPhotoPath);

		// Only the photo button, the alarm controls and the year field are switched on here;
		// setFieldsEnabled is not called.
		photoEditButton.setVisibility(View.VISIBLE);
		displayNameText.setText(name);
		nameEdit.setText(name);
		nicknameEdit.setText(!TextUtils.isEmpty(nick) ? nick : "");
		emailEdit.setText(!TextUtils.isEmpty(email) ? email : "");
		alarmSwitch.setEnabled(true);
		alarmLayout.setEnabled(true);
		yearEdit.setEnabled(true);
	}

	/**
	 * If viewing - use placeholder text for absent values
	 */
	private void fillViewFields() {
		String name = contact.getDisplayName();
		String nick = contact.getPhoneNumber();
		String email = contact.getEmail();

		String tempPhotoPath = contact.getPicturePath();
		if (!TextUtils.isEmpty(photoPath)) {
			tempPhotoPath = photoPath;
		}
		loadPhoto(tempPhotoPath);

		photoEditButton.setVisibility(View.GONE);
		displayNameText.setText(name);
		nameEdit.setText(name);

		// In view mode the prompts are set as real text, not hints; startEdit replaces them with
		// empty text and real hints.
		String addNick = getString(R.string.add_nickname_hint);
		nicknameEdit.setText(!TextUtils.isEmpty(nick) ? nick : addNick);
		String addEmail = getString(R.string.add_email_hint);
		emailEdit.setText(!TextUtils.isEmpty(email) ? email : addEmail);
		// Without a birthday the date widgets keep their space but turn invisible, and a label
		// shows instead.
		if (TextUtils.isEmpty(contact.getBirthdayDate())) {
			dateLayout.setVisibility(View.INVISIBLE);
			addDateLabel.setVisibility(View.VISIBLE);
		}
		// Disables every input and dims the content container to half opacity.
		setFieldsEnabled(false);
	}

	/**
	 * Loads photo for contact
	 */
	private void loadPhoto(String path) {
		// A null or empty path changes nothing, so the previous image stays. A given path is also
		// stored on the contact, which is where saveContact reads it.
		if (!TextUtils.isEmpty(path)) {
			contact.setPicturePath(path);
			int screenWidth = DisplayUtils.getScreenSize(this)[0];
			// Integer division: a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607, the same
			// height setPhotoHeight gives the header, so centerCrop fills it.
			int photoHeight = screenWidth * 9 / 16;

			/* resample bitmap to fit screen size and load it */
			Picasso.with(this).load(path).resize(screenWidth, photoHeight).centerCrop().into(photoView);
		}
	}

	/**
	 * Icons are set programatically because they
	 * are tinted according to contact type
	 */
	private void applyIcons() {
		ContactType type = contact.getType();

		/* name */
		Drawable nameDraw = getResources().getDrawable(R.drawable.ic_account);
		nameDraw = ThemeUtils.tintDrawable(this, nameDraw, type);
		nameIcon.setImageDrawable(nameDraw);

		/* alarm */
		Drawable alarmDraw = getResources().getDrawable(R.drawable.ic_alarm);
		alarmDraw = ThemeUtils.tintDrawable(this, alarmDraw, type);
		alarmIcon.setImageDrawable(alarmDraw);

		/* nickname */
		Drawable nickDrawable = getResources().getDrawable(R.drawable.ic_call);
		nickDrawable = ThemeUtils.tintDrawable(this, nickDrawable, type);
		nicknameIcon.setImageDrawable(nickDrawable);

		/* email */
		Drawable emailDrawable = getResources().getDrawable(R.drawable.ic_email);
		emailDrawable = ThemeUtils.tintDrawable(this, emailDrawable, type);
		emailIcon.setImageDrawable(emailDrawable);
	}

	/**
	 * Activates/deactivates views
	 */
	private void setFieldsEnabled(boolean enabled) {
		alarmSwitch.setEnabled(enabled);
		alarmLayout.setEnabled(enabled);
		nameEdit.setEnabled(enabled);
		nicknameEdit.setEnabled(enabled);
		emailEdit.setEnabled(enabled);

		plusMonthArrow.setEnabled(enabled);
		minusMonthArrow.setEnabled(enabled);
		plusDayArrow.setEnabled(enabled);
		minusDayArrow.setEnabled(enabled);
		plusYearArrow.setEnabled(enabled);
		minusYearArrow.setEnabled(enabled);
		dayText.setEnabled(enabled);
		monthText.setEnabled(enabled);
		yearEdit.setEnabled(enabled);

		float alpha = enabled ? 1 : 0.5f;
		ViewHelper.setAlpha(contentLayout, alpha);
	}

	/**
	 * Maps the stored alarm value to the switch, the label and alarmTime. 0 means off and hides
	 * the alarm row, 1 is same day, 2 is day before, and any other non-zero value becomes the
	 * five-days-before option with code 3, so a stored 7 becomes 3.
	 */
	private void updateAlarmText() {
		int alarmValue = contact.getAlarmEnabled();
		if (alarmValue != 0) {
			alarmSwitch.setChecked(true);
			alarmLayout.setVisibility(View.VISIBLE);
			if (alarmValue == 1) {
				alarmTimeText.setText(getString(R.string.alarm_same_day));
				alarmTime = 1;
			} else if (alarmValue == 2) {
				alarmTimeText.setText(getString(R.string.alarm_day_before));
				alarmTime = 2;
			} else {
				alarmTimeText.setText(getString(R.string.alarm_5_days_before));
				alarmTime = 3;
			}
		} else {
			alarmSwitch.setChecked(false);
			alarmLayout.setVisibility(View.GONE);
			alarmTime = 0;
		}
	}

	/**
	 * Scales header to 16:9
	 */
	private void setPhotoHeight() {
		// For example, a 720-pixel-wide screen gives a 405-pixel-high header; the layout params
		// change during onCreate, before the first layout pass.
		int height = DisplayUtils.getScreenSize(this)[0] * 9 / 16;
		headerContainer.getLayoutParams().height = height;
	}

	/**
	 * Adds TextWatcher realizing real-time display name update
	 */
	private void addNameWatcher() {
		nameEdit.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String name = s.toString();
				displayNameText.setText(name);
			}
		});
	}

	/**
	 * Measures content layout height, which is passed to the alarm popup
	 */
	private void captureContentHeight() {
		ViewTreeObserver vto = contentLayout.getViewTreeObserver();
		// The listener removes itself on the first layout pass, so contentHeight is measured once
		// and stays 0 until then.
		if (vto.isAlive()) {
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					contentHeight = contentLayout.getHeight();
				}
			});
		}
	}

	/**
	 * Binds click listeners
	 */
	private void bindListeners() {
		alarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Turning the alarm on always restarts at the same-day option, code 1, dropping
				// any earlier choice, and turning it off stores 0. reloadContact's setChecked
				// reaches here too when it changes the state.
				if (isChecked) {
					alarmLayout.setVisibility(View.VISIBLE);
					alarmTime = 1;
					alarmTimeText.setText(getString(R.string.alarm_same_day));
				} else {
					alarmLayout.setVisibility(View.GONE);
					alarmTime = 0;
				}
			}
		});
		/* 200 milliseconds delay before showing popup window */
		alarmLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyboardUtils.hideKeyboard(ViewEditContactActivity.this);
				// The popup is posted 200 ms later, after the keyboard hide request; the Handler
				// is created on the UI thread, so the runnable runs there.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						showAlarmPopUp();
					}
				}, 200);
			}
		});
		plusDayArrow.setOnClickListener(createArrowListener(ArrowType.PLUS_DAY));
		minusDayArrow.setOnClickListener(createArrowListener(ArrowType.MINUS_DAY));
		plusMonthArrow.setOnClickListener(createArrowListener(ArrowType.PLUS_MONTH));
		minusMonthArrow.setOnClickListener(createArrowListener(ArrowType.MINUS_MONTH));
		plusYearArrow.setOnClickListener(createArrowListener(ArrowType.PLUS_YEAR));
		minusYearArrow.setOnClickListener(createArrowListener(ArrowType.MINUS_YEAR));
	}

	/**
	 * Shows alarm time choose popup
	 */
	final void showAlarmPopUp() {
		// The current label tells the popup which option is selected; contentHeight is 0 if the
		// first layout has not happened yet.
		String alarmTimeLabel = alarmTimeText.getText().toString();

		View customView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.popup_alarm_type_list, null);
		ContactType type = contact.getType();

		new AlarmPopUp(customView, contentHeight, alarmTimeLabel, type, new OnAlarmTimeClickListener() {
			@Override
			public void onAlarmTimeClick(AlarmTime time) {
				// SAME_DAY maps to 1 and DAY_BEFORE to 2; every other AlarmTime maps to 3, the
				// same codes updateAlarmText reads.
				switch (time) {
				case SAME_DAY:
					alarmTimeText.setText(getString(R.string.alarm_same_day));
					alarmTime = 1;
					break;

				case DAY_BEFORE:
					alarmTimeText.setText(getString(R.string.alarm_day_before));
					alarmTime = 2;
					break;

				default:
					alarmTimeText.setText(getString(R.string.alarm_5_days_before));
					alarmTime = 3;
					break;
				}
			}
		}).showAnchoredTo(alarmLayout);
	}

	/**
	 * Creates arrow button listener
	 * 
	 * @param type		type of arrow
	 * @return listener
	 */
	private View.OnClickListener createArrowListener(final ArrowType type) {

		// Each call returns its own listener bound to one arrow type; after the step it hides the
		// keyboard, which may still be open from the year field.
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (type) {
				case PLUS_DAY:
					plusDay();
					break;

				case MINUS_DAY:
					minusDay();
					break;

				case PLUS_MONTH:
					plusMonth();
					break;

				case MINUS_MONTH:
					minusMonth();
					break;

				case PLUS_YEAR:
					plusYear();
					break;

				case MINUS_YEAR:
					minusYear();
					break;
				}
				KeyboardUtils.hideKeyboard(ViewEditContactActivity.this);
			}
		};
	}

	/**
	 * Shows data required for editing to user with ability to actually edit
	 */
	private void startEdit() {
		// Set first so the rebuilt menu and any later onSaveInstanceState see edit mode.
		this.editMode = true;
		animateEditButton();

		String name = contact.getDisplayName();
		String nick = contact.getPhoneNumber();
		String email = contact.getEmail();

		displayNameText.setText(name);
		nameEdit.setText(name);
		// Removes view-mode placeholder text and switches the prompts to hints, so empty fields
		// are saved as empty strings rather than prompt text.
		nicknameEdit.setText(TextUtils.isEmpty(nick) ? "" : nick);
		emailEdit.setText(!TextUtils.isEmpty(email) ? email : "");
		nicknameEdit.setHint(R.string.enter_call_name_hint);
		emailEdit.setHint(R.string.enter_email_hint);

		// The date controls appear even when no birthday was stored, so saving writes the date
		// initDate chose, which is today.
		dateLayout.setVisibility(View.VISIBLE);
		addDateLabel.setVisibility(View.GONE);

		setFieldsEnabled(true);
		invalidateOptionsMenu();
	}

	/**
	 * Shows edit image button with animation 
	 */
	private void animateEditButton() {
		photoEditButton.setVisibility(View.VISIBLE);
		Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_show);
		photoEditButton.startAnimation(scaleAnimation);
	}

	/**
	 * Reloads contact data from database and updates fields in edit mode
	 */
	private void reloadContact() {
		/* else - old contact used -> no change */
		if (editMode) {
			dbAdapter.open();
			// When the contact's id is gone from the database, the screen switches to the last
			// contact the adapter returns and refreshes the name, fields, date and alarm switch
			// from it.
			if (dbAdapter.isIdAbsent(contact.getId())) {
				contact = dbAdapter.getLastContact();
				String name = contact.getDisplayName();
				String nick = contact.getPhoneNumber();
				String email = contact.getEmail();

				displayNameText.setText(name);
				nameEdit.setText(name);
				nicknameEdit.setText(TextUtils.isEmpty(nick) ? "" : nick);
				emailEdit.setText(!TextUtils.isEmpty(email) ? email : "");

				initDate();
				int alarm = contact.getAlarmEnabled();
				// Any value of 1 or more checks the switch; if that changes its state, the switch
				// listener sets alarmTime to 1 or 0.
				alarmSwitch.setChecked(alarm >= 1);
			}
			dbAdapter.close();
		}
	}

	/**
	 * Saves data to DB and finishes activity returning success
	 */
	private void saveContact() {
		String displayName = nameEdit.getText().toString().trim();
		String email = emailEdit.getText().toString().trim();

		// validateInput shows its own field errors, so invalid input just leaves the screen open.
		if (validateInput(displayName, email) == false) {
			return;
		}

		currentCalendar = Calendar.getInstance();
		int currentYear = currentCalendar.get(Calendar.YEAR);

		// This local hides the field of the same name; the saved picture path comes from the
		// contact, which loadPhoto and the clear action keep current.
		String photoPath = contact.getPicturePath();
		String nickName = nicknameEdit.getText().toString().trim();

		Integer month = birthdayCalendar.get(Calendar.MONTH) + 1;
		String yearString = yearEdit.getText().toString();
		Integer yearInteger = birthdayCalendar.get(Calendar.YEAR);
		// An empty year field falls back to the calendar's year; otherwise the typed text is
		// parsed.
		if (!TextUtils.isEmpty(yearString)) {
			yearInteger = Integer.valueOf(yearString);
		}
		// Keeps the year between 1900 and the current year: 1850 is saved as 1900, and a year
		// after the current one as the current year.
		if (yearInteger > currentYear) {
			yearInteger = currentYear;
			birthdayCalendar.set(Calendar.YEAR, yearInteger);
		} else if (yearInteger < MIN_ALLOWED_YEAR) {
			yearInteger = MIN_ALLOWED_YEAR;
			birthdayCalendar.set(Calendar.YEAR, yearInteger);
		} else {
			birthdayCalendar.set(Calendar.YEAR, yearInteger);
		}
		String monthString = month.toString();
		if (monthString.length() == 1) {
			monthString = "0" + monthString;
		}
		String year = yearInteger.toString();
		// Built as day-month-year with dashes: day "05", month index 2 and year 1990 give
		// "05-03-1990".
		String birthdayDate = dayText.getText().toString() + "-" + monthString + "-" + year;

		dbAdapter.open();
		// Updates the row with the contact's id, storing the current alarm code from 0 to 3.
		dbAdapter.updateContactById(displayName, nickName, email, birthdayDate, contact.getId(), photoPath, alarmTime);
		dbAdapter.close();
		showSavedMessage();
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * @return true if input valid
	 */
	private boolean validateInput(String name, String email) {
		boolean emailOk = true;
		// An empty email is allowed; only a non-empty value must match the platform email pattern.
		if (!TextUtils.isEmpty(email)) {
			if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
				emailEdit.setError(getString(R.string.enter_valid_email_message));
				emailEdit.requestFocus();
				emailOk = false;
			}
		}
		boolean nameOk = true;
		// Both checks always run so both errors can show; the name check runs last, so when both
		// fail the focus ends on the name field.
		if (TextUtils.isEmpty(name)) {
			nameEdit.setError(getString(R.string.enter_name_message));
			nameEdit.requestFocus();
			nameOk = false;
		}
		return emailOk && nameOk;
	}

	/**
	 * Adds one day to date and configures display data
	 */
	final void plusDay() {
		// The typed year goes into the calendar first, so a manual year edit is not lost by the
		// step.
		int year = readYearField();
		birthdayCalendar.set(Calendar.YEAR, year);
		// The calendar rolls over: 31 December 1999 plus one day is 01 January 2000, changing
		// month and year too. 31 December of the current year steps past it, and the clamp brings
		// it back to 1 January of the current year.
		birthdayCalendar.add(Calendar.DAY_OF_MONTH, 1);
		String monthNumber = DateFormat.format("MM", birthdayCalendar.getTime()).toString();
		String monthName = DateUtils.getMonthName(this, monthNumber);
		monthText.setText(monthName);
		String tempDay = DateFormat.format("dd", birthdayCalendar.getTime()).toString();
		dayText.setText(tempDay);
		// The clamp runs before the year field is redrawn, so the field shows the clamped year.
		clampBirthdayYear();
		String tempYear = DateFormat.format("yyyy", birthdayCalendar.getTime()).toString();
		yearEdit.setText(tempYear);
	}

	/**
	 * Subtracts one day from date and configures display data
	 */
	final void minusDay() {
		int year = readYearField();
		birthdayCalendar.set(Calendar.YEAR, year);
		// Stepping back from 1 January 1900 reaches 31 December 1899, which the clamp turns into
		// 31 December 1900.
		birthdayCalendar.add(Calendar.DAY_OF_MONTH, -1);
		String monthNumber = DateFormat.format("MM", birthdayCalendar.getTime()).toString();
		String monthName = DateUtils.getMonthName(this, monthNumber);
		monthText.setText(monthName);
		String tempDay = DateFormat.format("dd", birthdayCalendar.getTime()).toString();
		dayText.setText(tempDay);
		clampBirthdayYear();
		String tempYear = DateFormat.format("yyyy", birthdayCalendar.getTime()).toString();
		yearEdit.setText(tempYear);
	}

	/**
	 * Adds one month to date and configures display data
	 */
	final void plusMonth() {
		int year = readYearField();
		birthdayCalendar.set(Calendar.YEAR, year);
		// Calendar.add keeps the day valid in the new month, so 31 January plus one month is the
		// last day of February; here the month text and the year field are redrawn.
		birthdayCalendar.add(Calendar.MONTH, 1);
		String monthNumber = DateFormat.format("MM", birthdayCalendar.getTime()).toString();
		String monthName = DateUtils.getMonthName(this, monthNumber);
		monthText.setText(monthName);
		clampBirthdayYear();
		String tempYear = DateFormat.format("yyyy", birthdayCalendar.getTime()).toString();
		yearEdit.setText(tempYear);
	}

	/**
	 * Subtracts one month from date and configures display data
	 */
	final void minusMonth() {
		int year = readYearField();
		birthdayCalendar.set(Calendar.YEAR, year);
		// Going back from January reaches December of the year before, which the clamp may raise
		// to 1900.
		birthdayCalendar.add(Calendar.MONTH, -1);
		String monthNumber = DateFormat.format("MM", birthdayCalendar.getTime()).toString();
		String monthName = DateUtils.getMonthName(this, monthNumber);
		monthText.setText(monthName);
		clampBirthdayYear();
		String tempYear = DateFormat.format("yyyy", birthdayCalendar.getTime()).toString();
		yearEdit.setText(tempYear);
	}

	/**
	 * Adds one year to date and configures display data
	 */
	final void plusYear() {
		int year = readYearField();
		birthdayCalendar.set(Calendar.YEAR, year);
		// Adding a year to 29 February lands on 28 February, because Calendar.add keeps the day
		// valid; the day text is redrawn with it.
		birthdayCalendar.add(Calendar.YEAR, 1);
		String monthNumber = DateFormat.format("MM", birthdayCalendar.getTime()).toString();
		String monthName = DateUtils.getMonthName(this, monthNumber);
		monthText.setText(monthName);
		String tempDay = DateFormat.format("dd", birthdayCalendar.getTime()).toString();
		dayText.setText(tempDay);
		clampBirthdayYear();
		String tempYear = DateFormat.format("yyyy", birthdayCalendar.getTime()).toString();
		yearEdit.setText(tempYear);
	}

	/**
	 * Subtracts one year from date and configures display data
	 */
	final void minusYear() {
		int year = readYearField();
		birthdayCalendar.set(Calendar.YEAR, year);
		// A step below 1900 is undone by the clamp, so the year stops at 1900.
		birthdayCalendar.add(Calendar.YEAR, -1);
		String monthNumber = DateFormat.format("MM", birthdayCalendar.getTime()).toString();
		String monthName = DateUtils.getMonthName(this, monthNumber);
		monthText.setText(monthName);
		String tempDay = DateFormat.format("dd", birthdayCalendar.getTime()).toString();
		dayText.setText(tempDay);
		clampBirthdayYear();
		String tempYear = DateFormat.format("yyyy", birthdayCalendar.getTime()).toString();
		yearEdit.setText(tempYear);
	}

	/**
	 * Falls back to MIN_ALLOWED_YEAR when the field is empty or not a number.
	 */
	private int readYearField() {
		int year = MIN_ALLOWED_YEAR;
		try {
			// Empty text or non-digits such as "19a" throw here, so 1900 is returned.
			year = Integer.valueOf(yearEdit.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return year;
	}

	/**
	 * Sets birthday year between allowed years range
	 */
	private void clampBirthdayYear() {
		// A fresh calendar each time supplies the current year as the upper bound; only the year
		// is changed, the month and day stay.
		currentCalendar = Calendar.getInstance();
		int currentYear = currentCalendar.get(Calendar.YEAR);
		if (birthdayCalendar.get(Calendar.YEAR) > currentYear) {
			birthdayCalendar.set(Calendar.YEAR, currentYear);
		} else if (birthdayCalendar.get(Calendar.YEAR) < MIN_ALLOWED_YEAR) {
			birthdayCalendar.set(Calendar.YEAR, MIN_ALLOWED_YEAR);
		}
	}

	/**
	 * Shows toast message about successfully saving data to DB
	 */
	private void showSavedMessage() {
		Utilities.showToast(this, getString(R.string.contact_saved_message));
	}

}
