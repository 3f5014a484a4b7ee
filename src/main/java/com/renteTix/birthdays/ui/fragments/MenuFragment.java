/*
 * Builds the menu page, which opens the add-contact screen and starts imports from the phonebook,
 * Facebook and Google+, and shows a contact count per source from the database and a done status
 * read from stored preferences. Facebook login state is kept by a UiLifecycleHelper that receives
 * this fragment's lifecycle calls. The Google client connects in onResume, disconnects in onPause
 * and signs in through a resolution screen whose result comes back with request code 0.
 * signInRequested, resolutionInProgress and connectionResult are shared by the click handlers, the
 * connection callbacks and onActivityResult to decide when that screen is started. A successful
 * import notifies the host activity, then refreshes the status texts and counts and shows a toast.
 */
package com.renteTix.birthdays.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.LoginButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnFacebookFriendsCompleteListener;
import com.renteTix.birthdays.listeners.OnGoogleContactsCompleteListener;
import com.renteTix.birthdays.models.enums.ContactType;
import com.renteTix.birthdays.ui.activities.AddContactActivity;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.utils.AdMobUtils;
import com.renteTix.birthdays.utils.DeviceUtils;
import com.renteTix.birthdays.utils.LogUtils;
import com.renteTix.birthdays.utils.Preferences;
import com.renteTix.birthdays.utils.Utilities;
import com.renteTix.birthdays.utils.social.FacebookUtils;
import com.renteTix.birthdays.utils.social.GooglePlusPeopleCallback;

import java.util.Arrays;
import java.util.List;

public class MenuFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Read permissions handed to the Facebook login button in setupViews.
     */
    private static final List<String> facebookReadPermissions = Arrays.asList("friends_status", "friends_about_me");

    /**
     * Host activity, set in onAttach and cleared in onDestroy; the import callbacks test it for
     * null so results that arrive after destruction do nothing.
     */
    FragmentContainer container;

    /* Google Plus */
    GoogleApiClient googleApiClient;
    /**
     * Last failed connection result stored by onConnectionFailed; startSignInResolution uses it to
     * open the resolution screen.
     */
    private ConnectionResult connectionResult;
    /**
     * Set when the user taps sign-in. It is cleared by onConnected or by a resolution that returns
     * without RESULT_OK, and while it is true a failed connection starts a resolution.
     */
    boolean signInRequested;
    /**
     * True while a resolution screen is open, so that further connection failures neither replace
     * connectionResult nor start a second resolution.
     */
    private boolean resolutionInProgress;

    /* Facebook */
    private UiLifecycleHelper uiHelper;

    /* Views */
    AdView adView;
    private View addContactRow;
    private TextView contactCountText;
    private View phonebookImportRow;
    private TextView phonebookStatusText;
    private TextView phoneCountText;
    private View facebookImportRow;
    private TextView facebookStatusText;
    private TextView facebookCountText;
    private View googleImportRow;
    private TextView googleStatusText;
    private TextView googleCountText;
    private SignInButton signInButton;
    private Button signOutButton;

    /**
     * Implemented by the host activity; the two import-done methods are called only after a
     * successful import, and openPhonebookImport leaves the phonebook import itself to the host.
     */
    public interface FragmentContainer {
        void onFacebookImported();
        void openPhonebookImport();
        void onGoogleImported();
    }

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting here makes a host without FragmentContainer fail at attach time with a message
        // naming the activity.
        try {
            container = (FragmentContainer)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement FragmentContainer");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Facebook Lifecycle Helper */
        uiHelper = new UiLifecycleHelper(getActivity(), sessionCallback);
        // sessionCallback is a field initializer, so it is already built by the time onCreate
        // runs, even though it is declared further down.
        uiHelper.onCreate(savedInstanceState);

        /* Google Plus */
        googleApiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_fragment_menu, container, false);
        setupAdView(view);
        setupViews(view);
        return view;
    }

    /**
     * Counts are read again each time the page returns, since contacts may have changed elsewhere.
     * The connect call here is paired with the disconnect in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshCounts();

        /* Facebook */
        uiHelper.onResume();
        adView.resume();

        /* Google Plus */
        googleApiClient.connect();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Forwarding to uiHelper saves the Facebook session state along with the fragment's own
        // state.
        super.onSaveInstanceState(savedInstanceState);
        setUserVisibleHint(true);

        /* Facebook Lifecycle Helper */
        uiHelper.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        /* Facebook Lifecycle Helper */
        uiHelper.onPause();
        adView.pause();

        /* Google Plus */
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onDestroyView() {
        // refreshCounts, refreshImportStatus and setSignedInVisibility check these fields for
        // null, so calls that arrive after the view is gone change nothing.
        super.onDestroyView();
        addContactRow = null;
        phonebookImportRow = null;
        phonebookStatusText = null;
        facebookImportRow = null;
        facebookStatusText = null;
        googleImportRow = null;
        contactCountText = null;
        phoneCountText = null;
        facebookCountText = null;
        googleStatusText = null;
        googleCountText = null;
        signInButton = null;
        signOutButton = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        container = null;
        uiHelper.onDestroy();
        adView.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the Facebook helper first, and request code 0 is then treated
        // as the Google sign-in resolution started by startSignInResolution.
        super.onActivityResult(requestCode, resultCode, data);

        /* Facebook */
        uiHelper.onActivityResult(requestCode, resultCode, data);

        /* Google */
        if (requestCode == 0) {
            // A cancelled or failed resolution clears signInRequested, so the next connection
            // failure only shows the sign-in button instead of reopening the screen.
            if (resultCode != Activity.RESULT_OK) {
                signInRequested = false;
            }
            resolutionInProgress = false;
            // The client reconnects after every resolution result unless a connection is already
            // under way.
            if (!googleApiClient.isConnecting()) {
                googleApiClient.connect();
            }
        }
    }

    private void setupViews(View view) {
        LoginButton facebookLoginButton = (LoginButton)view.findViewById(R.id.menu_button_fb_login);
        addContactRow = view.findViewById(R.id.menu_row_add_birthday);
        contactCountText = (TextView)view.findViewById(R.id.menu_add_birthday_count);
        phonebookImportRow = view.findViewById(R.id.menu_row_phonebook_import);
        phonebookStatusText = (TextView)view.findViewById(R.id.menu_phone_import_status_text);
        phoneCountText = (TextView)view.findViewById(R.id.menu_phone_count);
        facebookImportRow = view.findViewById(R.id.menu_row_facebook_import);
        facebookStatusText = (TextView)view.findViewById(R.id.menu_facebook_import_status_text);
        facebookCountText = (TextView)view.findViewById(R.id.menu_fb_count);
        googleImportRow = view.findViewById(R.id.menu_row_google_import);
        googleStatusText = (TextView)view.findViewById(R.id.menu_g_plus_import_status_text);
        googleCountText = (TextView)view.findViewById(R.id.menu_g_plus_count);
        signInButton = (SignInButton)view.findViewById(R.id.sign_in_button);
        signOutButton = (Button)view.findViewById(R.id.sign_out_button);

        /* Facebook */
        facebookLoginButton.setFragment(this);
        facebookLoginButton.setReadPermissions(facebookReadPermissions);

        /* Set the views import statuses (check if import flags are active and set status text) */
        refreshImportStatus();

        /* Set the click listeners */
        setupClickListeners();
    }

    /**
     * The banner is set to GONE right after the request is sent and is shown only by onAdLoaded,
     * so no empty space remains when no ad arrives.
     */
    public void setupAdView(View view) {
        adView = (AdView)view.findViewById(R.id.ad_view);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(AdMobUtils.buildAdRequest());
        adView.setVisibility(View.GONE);
    }

    private void setupClickListeners() {
        addContactRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = AddContactActivity.createIntent(getActivity());
                startActivity(intent);
            }
        });

        phonebookImportRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.openPhonebookImport();
            }
        });

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the client is connecting; otherwise the flag is set
                // before the resolution is started, so a later failure can also start it.
                if (!googleApiClient.isConnecting()) {
                    signInRequested = true;
                    startSignInResolution();
                }
            }
        });

        signOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the default account and reconnecting brings the client back without a
                // signed-in account; if that reconnect fails, onConnectionFailed only stores the
                // result and shows the sign-in button, since signInRequested is false.
                if (googleApiClient.isConnected()) {
                    Plus.AccountApi.clearDefaultAccount(googleApiClient);
                    googleApiClient.disconnect();
                    googleApiClient.connect();
                }
            }
        });

        googleImportRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three cases in order: no data connection shows an error dialog, a connected
                // client loads the visible people, and otherwise a not-logged-in toast is shown.
                if (!DeviceUtils.hasDataConnection(getActivity())) {
                    /* check for data connection */
                    String msg = getResources().getString(R.string.dialog_msg_google_connect_error);
                    DialogUtils.showConnectionErrorDialog(getActivity(), msg);
                } else if (googleApiClient.isConnected()) {
                    /* Check if user is connected */
                    OnGoogleContactsCompleteListener callback = new OnGoogleContactsCompleteListener() {

                        @Override
                        public void onGoogleContactsComplete(boolean success) {
                            // Only success is handled, and only while the fragment is not destroyed.
                            // A failed import leaves counts and status as they were and shows no
                            // message.
                            if (success && container != null) {
                                container.onGoogleImported();
                                refreshImportStatus();
                                refreshCounts();
                                Utilities.showToast(getActivity(), getString(R.string.toast_import_complete));
                            }
                        }
                    };
                    GooglePlusPeopleCallback googlePlusCallback = new GooglePlusPeopleCallback(getActivity(), callback);
                    // The null page token asks for the first page of visible people;
                    // GooglePlusPeopleCallback receives the result and reports back through the
                    // listener.
                    Plus.PeopleApi.loadVisible(googleApiClient, null).setResultCallback(googlePlusCallback);
                } else {
                    String msg = getString(R.string.toast_google_not_logged_in);
                    Utilities.showToast(getActivity(), msg);
                }
            }
        });

        facebookImportRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the Google row: no data connection shows a dialog, an open active
                // session starts the friend import, and a missing or closed session shows a toast.
                if (!DeviceUtils.hasDataConnection(getActivity())) {
                    /* check for data connection */
                    String msg = getResources().getString(R.string.dialog_msg_facebook_connect_error);
                    DialogUtils.showConnectionErrorDialog(getActivity(), msg);
                } else {
                    Session session = Session.getActiveSession();
                    if (session != null && session.isOpened()) {
                        OnFacebookFriendsCompleteListener callback = new OnFacebookFriendsCompleteListener() {
                            @Override
                            public void onFacebookFriendsComplete(boolean success) {
                                // Only success is handled, and only while the fragment is not
                                // destroyed. A failed import changes nothing on screen and shows
                                // no message.
                                if (success && container != null) {
                                    container.onFacebookImported();
                                    refreshImportStatus();
                                    refreshCounts();
                                    Utilities.showToast(getActivity(), getString(R.string.toast_import_complete));
                                }
                            }
                        };
                        FacebookUtils.importFacebookFriends(getActivity(), session, callback);
                    } else {
                        Utilities.showToast(getActivity(), getString(R.string.toast_not_logged_in));
                    }
                }
            }
        });
    }

    /**
     * Each status only ever changes to done, when its stored flag is true; a false or missing flag
     * leaves the text as it was. The row check skips the update once onDestroyView has cleared the
     * views.
     */
    public void refreshImportStatus() {
        boolean phonebookImportDone = Preferences.getBoolean(getActivity(), "phonebookImportDone",
                false);
        boolean facebookImportDone = Preferences.getBoolean(getActivity(), "facebookImportDone", false);
        boolean googleImportDone = Preferences.getBoolean(getActivity(), "googleImportDone", false);

        if (phonebookImportDone && phonebookImportRow != null) {
            phonebookStatusText.setText(getString(R.string.menu_import_status_done));
        }
        if (facebookImportDone && facebookImportRow != null) {
            facebookStatusText.setText(getString(R.string.menu_facebook_import_status_done));
        }
        if (googleImportDone && googleImportRow != null) {
            googleStatusText.setText(getString(R.string.menu_google_plus_import_status_done));
        }
        // Called here so every status refresh also brings the counts up to date.
        refreshCounts();
    }

    /**
     * Opens and closes the database on every call. The add-contact count is ADDED plus MERGED: 3
     * added and 2 merged shows 5. Nothing is counted once onDestroyView has cleared the views.
     */
    final void refreshCounts() {
        if (contactCountText == null) {
            return;
        }
        BirthdaysDbAdapter mDbHelper = new BirthdaysDbAdapter(getActivity());
        mDbHelper.open();

        int addContactCount = mDbHelper.countByType(ContactType.ADDED);
        int mergedCount = mDbHelper.countByType(ContactType.MERGED);
        int fbCount = mDbHelper.countByType(ContactType.FB);
        int phoneCount = mDbHelper.countByType(ContactType.PHONE);
        int googleCount = mDbHelper.countByType(ContactType.GOOGLE);
        mDbHelper.close();

        contactCountText.setText(String.valueOf(addContactCount + mergedCount));
        phoneCountText.setText(String.valueOf(phoneCount));
        facebookCountText.setText(String.valueOf(fbCount));
        googleCountText.setText(String.valueOf(googleCount));
    }

    /* Facebook */

    private Session.StatusCallback sessionCallback = new Session.StatusCallback() {

        // Every Facebook session state change goes through onSessionStateChanged, which only logs
        // it.
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            onSessionStateChanged(session, state, exception);
        }
    };

    /**
     * Only writes a debug log of whether the session is open; the page does not change.
     */
    final void onSessionStateChanged(Session session, SessionState state, Exception exception) {
        if (state.isOpened()) {
            LogUtils.logDebug("Logged in");
        } else {
            LogUtils.logDebug("Logged out");
        }
    }

    /* Google Plus */

    @Override
    public void onConnected(Bundle connectionHint) {
        // Clearing the request flag stops a later failure from starting a resolution the user did
        // not ask for; the sign-out button replaces the sign-in button.
        signInRequested = false;
        setSignedInVisibility(true);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects at once, with no delay or retry limit.
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // While a resolution screen is open, the stored result is kept and no second resolution
        // starts; the buttons switch to the signed-out state either way.
        if (!resolutionInProgress) {
            connectionResult = result;
            if (signInRequested) {
                startSignInResolution();
            }
        }
        setSignedInVisibility(false);
    }

    /**
     * Results without a resolution do nothing. Request code 0 is the value onActivityResult
     * checks. If the intent cannot be sent, the flag is cleared and the client reconnects so that
     * onConnectionFailed receives a fresh result.
     */
    final void startSignInResolution() {
        if (connectionResult.hasResolution()) {
            try {
                resolutionInProgress = true;
                connectionResult.startResolutionForResult(getActivity(), 0);
            } catch (IntentSender.SendIntentException e) {
                resolutionInProgress = false;
                googleApiClient.connect();
            }
        }
    }

    /**
     * Connection callbacks can arrive after onDestroyView, so the update is skipped when the
     * buttons are gone; otherwise exactly one of the two buttons is visible.
     */
    private void setSignedInVisibility(boolean signedIn) {
        if (signInButton != null && signOutButton != null) {
            signOutButton.setVisibility((signedIn ? View.VISIBLE : View.GONE));
            signInButton.setVisibility((signedIn ? View.GONE : View.VISIBLE));
        }
    }
}
