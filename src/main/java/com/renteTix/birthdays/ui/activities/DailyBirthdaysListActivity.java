package com.renteTix.birthdays.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusShare;
import com.google.android.gms.plus.model.people.Person;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnContactDeleteListener;
import com.renteTix.birthdays.listeners.OnSendMessageChooserListener;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.MessageType;
import com.renteTix.birthdays.ui.adapters.ContactDailyListAdapter;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.ui.views.SpacesItemDecoration;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.Preferences;
import com.renteTix.birthdays.utils.Utilities;
import com.renteTix.birthdays.utils.social.FacebookUtils;
import com.renteTix.birthdays.utils.social.WhatsappUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Lists the contacts whose birthday falls on the date passed in the intent, with actions to edit,
 * delete, call, message, email and share for each.
 */
public class DailyBirthdaysListActivity extends ActionBarActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    BirthdaysDbAdapter dbAdapter;
    private String passedDate;
    private ContactDailyListAdapter adapter;
    private RecyclerView recyclerView;
    private List<Contact> contacts;
    private LinearLayout emptyView;
    /**
     * passedDate must follow this pattern or parsing fails, e.g. "05 March 2015". Month names
     * follow the default locale, since no Locale is given. The adapter receives the same instance.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
    private InterstitialAd interstitialAd;
    private UiLifecycleHelper uiLifecycleHelper;
    private GoogleApiClient googleApiClient;

    /**
     * passedDate must match dateFormat. If it does not, the list stays empty and the raw string is
     * used as the title.
     */
    public static Intent createIntent(Context context, String passedDate) {

        Intent intent = new Intent(context, DailyBirthdaysListActivity.class);
        intent.putExtra("KEY_PASSED_DATE", passedDate);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);

        setContentView(R.layout.activity_daily_birthdays_list);

        // Every lifecycle callback below forwards to this helper, and Facebook dialog results
        // arrive through it in onActivityResult.
        uiLifecycleHelper = new UiLifecycleHelper(this, null);
        uiLifecycleHelper.onCreate(savedInstanceState);

        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN).build();

        passedDate = getIntent().getStringExtra("KEY_PASSED_DATE");
        dbAdapter = new BirthdaysDbAdapter(this);
        emptyView = (LinearLayout) findViewById(R.id.lnlyt_empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // Then set it to have a fixed size
        recyclerView.setHasFixedSize(true);

        // We set the layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Spacing comes from the card_margin dimension, already converted to pixels.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.card_margin);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        recyclerView.setLayoutManager(layoutManager);

        // Load all the contacts and set it to the recyclerView
        loadContacts();

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        // Needs the adapter to exist, because a non-empty list calls into it.
        updateViewVisibility();
        setupToolbar(getFormattedTitle());
        showAdIfDue();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean returnValue;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    @Override
    protected void onResume() {
        super.onResume();
        uiLifecycleHelper.onResume();
        googleApiClient.connect();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiLifecycleHelper.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        uiLifecycleHelper.onPause();
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        overridePendingTransition(R.anim.activity_return_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiLifecycleHelper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count. 997 comes back from the edit screen and 998 from the
        // Google+ share.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 997:
                    refreshList();
                    break;
                case 998:
                    Utilities.showToast(this, getString(R.string.message_shared));
                    break;
            }
        }

        // Facebook share dialog result handling
        uiLifecycleHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
            @Override
            public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {

                // A cancelled share is not reported as an error.
                if (!(error instanceof FacebookOperationCanceledException)) {
                    Utilities.showToast(DailyBirthdaysListActivity.this, getString(R.string.facebook_share_error));
                }
            }

            @Override
            public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {

                if (!FacebookDialog.getNativeDialogDidComplete(data)) {
                    Utilities.showToast(DailyBirthdaysListActivity.this, getString(R.string.message_shared));
                }
            }
        });
    }

    /**
     * Create an instance of the adapter that hanldes the recycleView
     */
    private ContactDailyListAdapter createAdapter() {

        return new ContactDailyListAdapter(this, contacts,
                dateFormat, passedDate, new ContactDailyListAdapter.OnContactClickListener() {
            @Override
            public void onItemClick(Contact contact) {
                // Edit contact
                startEditContact(contact);
            }

            @Override
            public void onMenuClick(Contact contact) {
                // Delete contact
                confirmDelete(contact);
            }

            @Override
            public void onCallClick(Contact contact) {
                // Call contact
                callContact(contact);
            }

            @Override
            public void onSmsClick(Contact contact) {
                // Share via Whatsapp
                shareViaWhatsapp(contact);
            }

            @Override
            public void onEmailClick(Contact contact) {
                // Send an email
                sendEmail(contact);
            }

            @Override
            public void onFacebookClick(Contact contact) {
                // Share on Facebook
                shareOnFacebook(contact);
            }

            @Override
            public void onGoogleClick(Contact contact) {
                // Share on Google Plus
                shareOnGooglePlus(contact);
            }

            @Override
            public void onOtherActionClick(Contact contact) {
                // Share the app
                shareApp();
            }
        });
    }

    /**
     * Grab the passed date and split it into readable format of day and month
     * Then get the day and month names
     *
     * @return The formatted date in string (day month year))
     */
    private String getFormattedTitle() {

        // Falls back to the raw passed string if parsing fails.
        String date = passedDate;

        try {
            Date passingDate = dateFormat.parse(passedDate);

            // For "05 March 2015" this gives day "05", month "03" and year "2015".
            String day = DateFormat.format("dd", passingDate).toString();
            String month = DateFormat.format("MM", passingDate).toString();
            String year = DateFormat.format("yyyy", passingDate).toString();

            date = DateUtils.getDayName(this, day) + " " + DateUtils.getMonthName(this, month) + " " + year;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Sets up the toolbar for the activity
     */
    private void setupToolbar(String dateName) {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setTitle(dateName);
        ab.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Check how many times the user has opened this list and if
     * it is less than eight, just save the count
     * and if it is eight then load an ad & reset the counter
     */
    private void showAdIfDue() {

        // Counts openings of this screen. Stored values 0 to 7 only grow by one. When the stored
        // value is 7, this opening makes 8: the counter resets to 0 and an ad is requested.
        int timesVisited = Preferences.getInt(this, "adNTimesListOfBirthdays", 0) + 1;
        if (timesVisited >= 8) {

            Preferences.setInt(this, "adNTimesListOfBirthdays", 0);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ad_interstitial_unit_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);

            // The ad is not shown here. The listener callback calls showInterstitialAd once the
            // request has been answered.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitialAd();
                }
            });
        } else {
            Preferences.setInt(this, "adNTimesListOfBirthdays", timesVisited);
        }
    }

    /**
     * Show the interstitial ad if it is loaded successfully
     */
    protected void showInterstitialAd() {

        // Reached from the listener set in showAdIfDue, so interstitialAd has already been
        // assigned.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * First we load for new contacts and add them the contacts list,
     * then we update the UI to show the contacts or message accordingly
     */
    final void refreshList() {

        loadContacts();
        updateViewVisibility();
    }

    /**
     * Update the visibility of the recyclerView or the empty view message
     * depending on the existence of contacts
     */
    private void updateViewVisibility() {

        if (contacts.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Load the contacts whose birthday falls on the passed date
     * from the database to the contacts list object
     */
    private void loadContacts() {

        // The list is created once and never replaced. clear and addAll keep the instance the
        // adapter holds, so a refresh shows new data. On a parse failure the contents stay as they
        // were.
        if (contacts == null) {
            contacts = new ArrayList<>();
        }

        try {
            Date passingDate = dateFormat.parse(passedDate);

            Calendar calendar = GregorianCalendar.getInstance();
            calendar.setTime(passingDate);

            // Calendar.MONTH is zero-based, so March gives 2, and adding 1 makes it 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The leap flag comes from the passed date's year and goes to the query along with the
            // day and month.
            boolean isLeapYear = DateUtils.isLeapYear(calendar.get(Calendar.YEAR));

            // The database is opened only for this query and closed right after.
            dbAdapter.open();
            List<Contact> listContacts = dbAdapter.getContactsOnDate(day, month, isLeapYear);
            dbAdapter.close();

            contacts.clear();
            contacts.addAll(listContacts);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Edit an existing contact by showing a new activity to edit contact's info
     *
     * @param contact The contact object we need to edit
     */
    private void startEditContact(Contact contact) {

        Intent intent = ViewEditContactActivity.createIntent(this, contact, "edit");
        // 997 makes onActivityResult reload the list when the edit returns RESULT_OK.
        startActivityForResult(intent, 997);
    }

    /**
     * First we display an alert dialog to confirm that
     * the user really wants to delete the contact
     * Then if he clicks Delete, then we delete the contact from
     * the database and refresh the list
     *
     * @param contact The contact object we need to delete
     */
    private void confirmDelete(Contact contact) {

        DialogUtils.showDeleteContactDialog(this, contact, new OnContactDeleteListener() {
            @Override
            public void onContactDelete(Contact deletedContact) {

                dbAdapter.open();
                // The id is passed as a string.
                dbAdapter.deleteById(String.valueOf(deletedContact.getId()));
                dbAdapter.close();

                // Re-queries the date, so the deleted contact disappears and the empty view
                // appears if none remain.
                refreshList();
            }
        });
    }

    /**
     * We create a call intent and place the call.
     * We catch exceptions and display error toast if need be
     *
     * @param contact the contact we need to call
     */
    private void callContact(Contact contact) {

        String contactNumber = contact.getPhoneNumber();
        try {
            // ACTION_CALL dials straight away rather than opening the dialer. Any failure, such as
            // a missing permission or no handler, ends in the error toast.
            Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactNumber));
            startActivity(call);
        } catch (Exception e) {
            e.printStackTrace();

            Utilities.showToast(this, getString(R.string.error_action_failed));
        }
    }

    /**
     * With the given contact, first we check if Whatsapp is installed
     * as a prerequisite. If it is, then we check if the contact is
     * registered in Whatsapp. If the contact is registered in Whatsapp
     * then we display a dialog chooser for them to send either an SMS or
     * Whatsapp message. But if the Whatsapp is not installed or the contact
     * has no Whatsapp account, then we send an SMS directly
     */
    final void shareViaWhatsapp(Contact contact) {

        String contactName = contact.getDisplayName();
        String phoneNumber = contact.getPhoneNumber();

        // The account check runs only when WhatsApp is installed, because && short-circuits.
        if (WhatsappUtils.isWhatsappInstalled(this) && WhatsappUtils.hasWhatsappAccount(this, phoneNumber)) {
            // The contact has a Whatsapp account

            DialogUtils.showSendMessageChooserDialog(this, contactName, phoneNumber, new OnSendMessageChooserListener() {
                @Override
                public void onSendMessageChosen(MessageType messageType, String phoneNumber) {

                    switch (messageType) {
                        case SMS:
                            sendSms(phoneNumber);
                            break;
                        // Any choice other than SMS opens WhatsApp. That launches the app itself,
                        // not a chat with this number.
                        default:
                            openWhatsapp();
                            break;
                    }
                }
            });
        } else {
            // Whatsapp is not installed or the contact has no Whatsapp
            // account

            sendSms(phoneNumber);
        }
    }

    /**
     * With the given contact, we create a new SEND intent
     * with the subject and the body of the message taken
     * from the string resources
     *
     * @param contact The contact we need to send the email to
     */
    final void sendEmail(Contact contact) {

        String email = contact.getEmail();
        Intent Email = new Intent(Intent.ACTION_SEND);
        // The chooser offers every app that accepts text/html sends, not only email clients.
        Email.setType("text/html");
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        Email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        Email.putExtra(Intent.EXTRA_TEXT, getString(R.string.speaker_message));
        startActivity(Intent.createChooser(Email, getString(R.string.choose_email_client)));
    }

    /**
     * With the given contact, we open a Facebook feed dialog
     * for the contact's Facebook id
     *
     * @param contact The contact we need to post on his/her Facebook profile
     */
    final void shareOnFacebook(Contact contact) {

        String contactFacebookId = String.valueOf(contact.getFacebookId());
        FacebookUtils.showFeedDialog(this, contactFacebookId, new WebDialog.OnCompleteListener() {
            @Override
            public void onComplete(Bundle values, FacebookException error) {

                // A null post_id with no error means the dialog was closed without posting, so no
                // toast is shown.
                if (error == null) {
                    // Check the values of the dialog to determine wheter
                    // something has been posted or canceled
                    final String postId = values.getString("post_id");

                    if (postId != null) {
                        Utilities.showToast(DailyBirthdaysListActivity.this, getString(R.string.message_shared));
                    }
                } else if (!(error instanceof FacebookOperationCanceledException)) {
                    Utilities.showToast(DailyBirthdaysListActivity.this, getString(R.string.facebook_share_error));
                }
            }
        });
    }

    /**
     * With the given contact, we allow the user to pick the content
     * to appear on the contact's google profile
     *
     * @param contact The contact we need to share his/her info on google plus
     */
    final void shareOnGooglePlus(Contact contact) {

        String contactGoogleId = contact.getGoogleId();
        String contactName = contact.getDisplayName();

        List<Person> listRecipients = new ArrayList<>();
        Person recipient = PlusShare.createPerson(contactGoogleId, contactName);
        listRecipients.add(recipient);

        // Check if the account is connected first
        Person currentPerson = null;
        // currentPerson stays null unless the client passes every check, and is passed to the
        // share builder as null in that case.
        if (googleApiClient != null && googleApiClient.isConnected() && Plus.PeopleApi.getCurrentPerson(googleApiClient) != null) {
            currentPerson = Plus.PeopleApi.getCurrentPerson(googleApiClient);
        }

        // If the subject were "Happy Birthday", the text would end with "#HappyBirthday".
        String shareText = getString(R.string.speaker_message) + " #" + getHashtag();

        Intent shareIntent = new PlusShare.Builder(this)
                .setType("text/plain")
                .setText(shareText)
                .setRecipients(currentPerson, listRecipients).getIntent();
        // 998 shows the "shared" toast in onActivityResult when the share returns RESULT_OK.
        startActivityForResult(shareIntent, 998);
    }

    /**
     * We create an intent to share the app message with the hashtag via other apps
     */
    final void shareApp() {

        String title = getString(R.string.title_share_app);
        String shareApp = getString(R.string.speaker_message) + " #" + getHashtag();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareApp);
        startActivity(Intent.createChooser(shareIntent, title));
    }

    /**
     * Get the constant hashtag and remove white spaces
     */
    private String getHashtag() {

        // Only plain spaces are removed; tabs and other whitespace stay.
        return getString(R.string.speaker_subject)
                .replace(" ", "");
    }

    /**
     * Given the contact phone number, we send an SMS
     * We catch exceptions and display error toast if need be
     *
     * @param contactNumber The phone number of the contact
     */
    private void sendSms(String contactNumber) {

        try {
            // ACTION_VIEW with an sms: URI opens a messaging app addressed to the number; nothing
            // is sent automatically.
            Intent sms = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + contactNumber));
            startActivity(sms);
        } catch (Exception e) {
            e.printStackTrace();

            Utilities.showToast(this, getString(R.string.error_action_failed));
        }
    }

    /**
     * We try to open Whatsapp and if it fails,
     * we display a toast that Whatsapp is not installed
     */
    final void openWhatsapp() {

        try {
            // Returns null when the package is not installed. addCategory then throws, and the
            // catch shows the not-installed toast.
            Intent Whatsapp = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
            Whatsapp.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(Whatsapp);
        } catch (Exception e) {
            e.printStackTrace();

            Utilities.showToast(this, getResources().getString(R.string.whatsapp_not_installed));
        }
    }

    /**
     * Google Plus methods
     */

    @Override
    public void onConnected(Bundle bundle) {

    }

    /**
     * The connection is checked when sharing in shareOnGooglePlus, so these callbacks do nothing.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
