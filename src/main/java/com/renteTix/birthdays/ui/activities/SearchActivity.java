/*
 * Hosts the contact search screen: a toolbar with a text field above a tabbed pager of search
 * fragments, which reach the activity through the FragmentContainer interface. Contacts are read
 * from the birthdays database on a background thread and split into two lists, those with and
 * those without a birthday. Registered load listeners get the grouped map, and the input is
 * enabled only when some contact exists. Text changes are debounced and sent to the registered
 * search listeners. Every fifth opening of the screen also loads and shows an interstitial ad.
 */
package com.renteTix.birthdays.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnContactsLoadListener;
import com.renteTix.birthdays.listeners.OnSearchTextChangeListener;
import com.renteTix.birthdays.listeners.watchers.SimpleTextWatcher;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactListType;
import com.renteTix.birthdays.ui.adapters.SearchPagerAdapter;
import com.renteTix.birthdays.ui.fragments.SearchFragment;
import com.renteTix.birthdays.ui.views.SlidingTabLayout;
import com.renteTix.birthdays.utils.KeyboardUtils;
import com.renteTix.birthdays.utils.Preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchActivity extends ActionBarActivity
        implements SearchFragment.FragmentContainer {
    /**
     * Written by queryContacts, on the loader thread or on the caller's thread, and read on the UI
     * thread by the fragments and onContactsReady; either may be null before the first load or
     * after a restore that lacked them.
     */
    List<Contact> withBirthdayContacts;
    List<Contact> withoutBirthdayContacts;
    EditText searchInput;

    /**
     * Both listener lists stay null until the first add call, so every reader checks for null
     * first.
     */
    private List<OnSearchTextChangeListener> searchTextListeners;
    private List<OnContactsLoadListener> contactsLoadListeners;
    /**
     * Created only on the visits where showAdIfDue decides an ad is due; otherwise it stays null.
     */
    private InterstitialAd interstitialAd;

    /**
     * ---------------------------------------------------------
     * ActionBarActivity lifecycle methods
     */
    public static Intent createIntent(Context caller) {
        return new Intent(caller, SearchActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Slides this screen in from the right; onPause plays the reverse pair.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        setContentView(R.layout.activity_search);
        setupToolbar();
        setupSearchInput();
        setupViewPager();
        showAdIfDue();
        // A fresh start queries the database. After recreation the lists come back from the
        // Bundle and no load listeners are notified, unless the first load had not finished when
        // they were saved: then they are queried again.
        if(savedInstance == null) {
            loadContacts();
        } else {
            withBirthdayContacts = savedInstance.getParcelableArrayList("KEY_LIST_WITH_BIRTHDAY");
            withoutBirthdayContacts = savedInstance.getParcelableArrayList("KEY_LIST_WITHOUT_BIRTHDAY");
            if (withBirthdayContacts == null) {
                loadContacts();
            }
        }
    }

    /**
     * Each call starts a new thread, so several loads can overlap. The order inside the task
     * matters: queryContacts fills the fields before listeners and onContactsReady read them.
     */
    private void loadContacts() {
        Runnable queryContactsTask = new Runnable() {
            @Override
            public void run() {
                Map<ContactListType, List<Contact>> contactGroups = queryContacts();
                notifyContactsLoaded(contactGroups);
                onContactsReady();
            }
        };
        new Thread(queryContactsTask).start();
    }

    /**
     * Posted to the UI thread because it is called from the loader thread and touches a view. The
     * input is disabled while both lists are empty and enabled again once either holds a contact.
     */
    final void onContactsReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ((withBirthdayContacts.size() == 0) && (withoutBirthdayContacts.size() == 0)) {
                    searchInput.setEnabled(false);
                } else {
                    searchInput.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstance) {
        super.onSaveInstanceState(savedInstance);
        // The casts require both lists to be ArrayList instances; a null list is stored as null,
        // which onCreate treats as an unfinished load.
        savedInstance.putParcelableArrayList("KEY_LIST_WITH_BIRTHDAY", (ArrayList<Contact>) withBirthdayContacts);
        savedInstance.putParcelableArrayList("KEY_LIST_WITHOUT_BIRTHDAY", (ArrayList<Contact>) withoutBirthdayContacts);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home: {
                this.onBackPressed();
                result = true;
                break;
            }
            case R.id.action_add_contact: {
                Intent addContactIntent = AddContactActivity.createIntent(this);
                // The request code is not checked on return: any RESULT_OK reply reloads the
                // contacts.
                startActivityForResult(addContactIntent, 998);
                result = true;
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
            }
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.slide_out_to_right, R.anim.slide_in_from_left);
    }
    /**
     * ActionBarActivity lifecycle methods
     * ---------------------------------------------------------
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This covers both add (998) and view/edit (997) requests.
        if (resultCode == RESULT_OK) {
            //reload all the contacts after one was added or changed
            loadContacts();
        }
    }

    /**
     * ---------------------------------------------------------
     * Activity initialization methods
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.search_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        // Shows the up arrow, whose android.R.id.home click onOptionsItemSelected turns into a
        // back press.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void setupViewPager() {
        SlidingTabLayout tabs = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        final ViewPager pager = (ViewPager) findViewById(R.id.search_view_pager);
        // The adapter receives this activity, and its fragments register their listeners through
        // the FragmentContainer methods.
        pager.setAdapter(new SearchPagerAdapter(this, getSupportFragmentManager()));
        Resources res = getResources();
        tabs.setSelectedIndicatorColors(res.getColor(android.R.color.white));
        tabs.setDividerColors(res.getColor(R.color.tab_divider_color));
        tabs.setShouldExpand(true);
        tabs.setViewPager(pager);
        pager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
    }

    private void showAdIfDue() {
        // A persisted visit counter: a stored 3 becomes 4 and is saved; a stored 4 becomes 5,
        // which resets it to 0 and loads an ad.
        int numOfTimesSearchBirthday = Preferences.getInt(this, "adNTimesSearchBirthday", 0);
        numOfTimesSearchBirthday += 1;
        if(numOfTimesSearchBirthday >= 5) {
            Preferences.setInt(this, "adNTimesSearchBirthday", 0);
            // Create an ad.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Begin loading your interstitial.
            interstitialAd.loadAd(adRequest);
            // Set the AdListener.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
        } else {
            Preferences.setInt(this, "adNTimesSearchBirthday", numOfTimesSearchBirthday);
        }
    }

    protected void showInterstitial() {
        // Guards the show call in case the ad is not yet ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Debounce counters: each scheduled search adds to pendingSearches, and each delayed run adds
     * to completedSearches.
     */
    int pendingSearches;
    int completedSearches;

    private void setupSearchInput() {
        searchInput = (EditText) findViewById(R.id.search_input);
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is captured now, so each delayed run carries the text as it was at that
                // keystroke.
                final String text = searchInput.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_normal, 0);
                } else {
                    searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    KeyboardUtils.hideKeyboard(SearchActivity.this);
                }
                // Only an empty query or one of three or more characters schedules a search;
                // lengths 1 and 2 notify nobody.
                if ((text.length() == 0) || (text.length() >= 3)) {
                    pendingSearches += 1;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            completedSearches += 1;
                            // Only the newest run fires. For example, "abc" and then "abcd" within
                            // 300 ms give pending 2; the first run makes completed 1 and does
                            // nothing, while the second makes it 2, resets both counters and sends
                            // "abcd".
                            if (pendingSearches == completedSearches) {
                                //this ensures we only search if we have no in queue search events
                                pendingSearches = 0;
                                completedSearches = 0;
                                notifySearchTextChanged(text);
                            }
                        }
                    }, 300L);
                }
            }
        });
        searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of the compound drawables is the right-hand one, the clear icon set
                    // by the text watcher while text is present.
                    Drawable drawable = searchInput.getCompoundDrawables()[2];
                    if (drawable != null) {
                        int clearIconEndX = searchInput.getRight();
                        int clearIconStartX = clearIconEndX - drawable.getBounds().width();
                        // A release at or to the right of the icon's left edge counts as a tap on
                        // it: with the field ending at x 700 and a 48 px icon, any raw X from 652
                        // on clears it.
                        if(event.getRawX() >= (clearIconStartX)) {
                            searchInput.setText("");
                            // Listeners get the empty query at once. Clearing the text also makes
                            // the watcher schedule a delayed empty query.
                            notifySearchTextChanged("");
                            KeyboardUtils.hideKeyboard(SearchActivity.this);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself.
                return false;
            }
        });

    }
    /**
     * Activity initialization methods
     * ---------------------------------------------------------
     */


    /**
     * ---------------------------------------------------------
     * OnSearchTextChangeListener notification methods
     */
    private void notifySearchTextChanged(String text) {
        if(searchTextListeners != null) {
            // Runs on the UI thread, from the delayed runnable or from the touch handler.
            for (OnSearchTextChangeListener listener : searchTextListeners) {
                listener.onSearchTextChange(text);
            }
        }
    }
    /**
     * OnSearchTextChangeListener notification methods
     * ---------------------------------------------------------
     */


    /**
     * ---------------------------------------------------------
     * OnContactsLoadListener notification methods
     */
    private void notifyContactsLoaded(Map<ContactListType, List<Contact>> contactGroups) {
        if(contactsLoadListeners != null) {
            //duplicate lists to avoid modifications while iterating.
            List<OnContactsLoadListener> loadListeners = new ArrayList<OnContactsLoadListener>();
            loadListeners.addAll(contactsLoadListeners);
            // This is called from the loader thread, so listeners receive the map off the UI
            // thread.
            for (OnContactsLoadListener listener : loadListeners) {
                listener.onContactsLoaded(contactGroups);
            }
        }
    }

    /**
     * Runs on whatever thread calls it: the loader thread from loadContacts, the UI thread from
     * deleteContact. The adapter is opened before the query and closed right after.
     */
    final Map<ContactListType, List<Contact>> queryContacts() {
        BirthdaysDbAdapter adapter = new BirthdaysDbAdapter(this);
        adapter.open();
        Map<ContactListType, List<Contact>> contactGroups = adapter.getContactsGroupedByBirthday();
        adapter.close();
        // The lists are stored before returning, so onContactsReady and the getters see the new
        // result.
        withBirthdayContacts = contactGroups.get(ContactListType.WITH_BIRTHDAY);
        withoutBirthdayContacts = contactGroups.get(ContactListType.WITHOUT_BIRTHDAY);
        return contactGroups;
    }
    /**
     * OnContactsLoadListener notification methods
     * ---------------------------------------------------------
     */


    /**
     * ---------------------------------------------------------
     * FragmentContainer interface methods
     * Communication for the viewPager fragments with the activity
     */

    @Override
    public void addSearchTextListener(OnSearchTextChangeListener onSearchTextChangeListener) {
        if(searchTextListeners == null) {
            searchTextListeners = new ArrayList<OnSearchTextChangeListener>();
        }
        // Duplicates are not filtered, so a listener added twice is notified twice.
        searchTextListeners.add(onSearchTextChangeListener);
    }

    @Override
    public void removeSearchTextListener(OnSearchTextChangeListener onSearchTextChangeListener) {
        if(searchTextListeners != null) {
            // List.remove drops only the first matching entry.
            if (searchTextListeners.contains(onSearchTextChangeListener)) {
                //remove to avoid a memory leak
                searchTextListeners.remove(onSearchTextChangeListener);
            }
        }
    }

    @Override
    public void addContactsListener(OnContactsLoadListener onContactsLoadListener) {
        if(contactsLoadListeners == null) {
            contactsLoadListeners = new ArrayList<OnContactsLoadListener>();
        }
        // Like the search listeners, the same listener can be added more than once.
        contactsLoadListeners.add(onContactsLoadListener);
    }

    @Override
    public void removeContactsListener(OnContactsLoadListener onContactsLoadListener) {
        if(contactsLoadListeners != null) {
            if (contactsLoadListeners.contains(onContactsLoadListener)) {
                //remove to avoid a memory leak
                contactsLoadListeners.remove(onContactsLoadListener);
            }
        }
    }

    @Override
    public int getListMode() {
        // Returns the length of the current query, so 0 means the search input is empty.
        return searchInput.getText().length();
    }

    @Override
    public List<Contact> getBirthdayContacts() {
        // Returns the field itself, not a copy, so a later load replaces what the caller holds.
        return withBirthdayContacts;
    }

    @Override
    public List<Contact> getNonBirthdayContacts() {
        return withoutBirthdayContacts;
    }

    @Override
    public void openContact(Contact contact) {
        Intent viewIntent = ViewEditContactActivity.createIntent(this, contact, "view");
        // Opens the viewer with mode "view" under request code 997; editContact uses the same code
        // with "edit".
        startActivityForResult(viewIntent, 997);
    }

    @Override
    public void editContact(Contact contact) {
        Intent editIntent = ViewEditContactActivity.createIntent(this, contact, "edit");
        startActivityForResult(editIntent, 997);
    }

    @Override
    public void deleteContact(Contact contact) {
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(this);
        db.open();
        // The database adapter takes the contact id as a string.
        db.deleteById(String.valueOf(contact.getId()));
        db.close();
        // Refreshes the two fields synchronously; load listeners are not notified on this path.
        queryContacts();
    }
    /**
     * FragmentContainer interface methods
     * ---------------------------------------------------------
     */
}
