/*
 * Shows one of the host activity's two contact lists, either the contacts with birthdays or those
 * without, in a list with sticky headers and a letter index bar, and narrows it by search text.
 * The host activity supplies contacts and carries out open, edit and delete through
 * FragmentContainer, and it sends reload and search-text events while the fragment is resumed.
 * Each search runs on its own background thread and posts its matches to the UI thread, where the
 * adapter, the empty view and the index bar switch between the full list and the matches. Empty
 * search text brings back the full list through updateList.
 */
package com.renteTix.birthdays.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnContactsLoadListener;
import com.renteTix.birthdays.listeners.OnLongClickActionListener;
import com.renteTix.birthdays.listeners.OnSearchTextChangeListener;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactAction;
import com.renteTix.birthdays.models.enums.ContactListType;
import com.renteTix.birthdays.ui.adapters.SearchListAdapter;
import com.renteTix.birthdays.ui.dialogs.DialogUtils;
import com.renteTix.birthdays.ui.views.IndexedBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Fragment used to display search results.
 */
public class SearchFragment extends Fragment
    implements OnContactsLoadListener, OnSearchTextChangeListener {

  /**
   * Interface that must be implemented by parent activity.
   */
  public interface FragmentContainer {

    /**
     * The fragment adds itself in onResume and removes itself in onPause, so contact and search
     * events reach it only while it is resumed.
     */
    void addContactsListener(OnContactsLoadListener listener);

    void removeContactsListener(OnContactsLoadListener listener);

    void addSearchTextListener(OnSearchTextChangeListener listener);

    void removeSearchTextListener(OnSearchTextChangeListener listener);

    /**
     * A null result is tolerated: onCreateView skips the first updateList, and filterContacts
     * treats the list as empty.
     */
    List<Contact> getBirthdayContacts();

    List<Contact> getNonBirthdayContacts();

    int getListMode();

    void openContact(Contact contact);

    void editContact(Contact contact);

    void deleteContact(Contact contact);
  }

  /**
   * Creates a new instance.
   *
   * @param hasBirthday true if the displayed contacts have birthdays, false otherwise
   */
  public static Fragment newInstance(final boolean hasBirthday) {
    // The flag travels in the arguments bundle, so a fragment that Android recreates still knows
    // which list to show.
    final Fragment f = new SearchFragment();
    final Bundle args = new Bundle();
    args.putBoolean("KEY_HAS_BIRTHDAY", hasBirthday);
    f.setArguments(args);
    return f;
  }

  /**
   * Set in onAttach and cleared in onDestroy; the click, action and event callbacks all call
   * through it.
   */
  FragmentContainer fragmentContainer;

  // View references
  private StickyListHeadersListView listView;
  ViewGroup listContainer;
  private ViewGroup emptyView;
  private ProgressWheel progressWheel;
  IndexedBar indexedBar;

  // Data
  List<Contact> allContacts;
  List<Contact> filteredContacts;

  private SearchListAdapter adapter;
  private boolean hasBirthday;


  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    try {
      // A host that does not implement the interface fails here, with a message that names the
      // activity.
      fragmentContainer = (FragmentContainer) activity;
    } catch (final ClassCastException e) {
      throw new ClassCastException(activity + " must implement FragmentContainer");
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle
      savedInstanceState) {
    //Inflate the layout for this fragment
    final View v = inflater.inflate(R.layout.fragment_search, container, false);

    // Assign references
    indexedBar = (IndexedBar) v.findViewById(R.id.fragment_search_indexed_bar);
    listView = (StickyListHeadersListView) v.findViewById(R.id.fragment_search_list_view);
    listContainer = (ViewGroup) v.findViewById(R.id.fragment_search_list_container);
    emptyView = (ViewGroup) v.findViewById(R.id.fragment_search_empty_layout);
    progressWheel = (ProgressWheel) v.findViewById(R.id.fragment_search_progress_wheel);

    // Read args
    hasBirthday = getArguments().getBoolean("KEY_HAS_BIRTHDAY");

    // Set up list
    adapter = new SearchListAdapter(getActivity());
    listView.setAdapter(adapter);
    // The handlers read rows from the adapter, so the adapter has to be set before they can be
    // installed.
    setListeners();
    indexedBar.setListView(listView);

    // Get/display data
    loadContacts();
    // If the host has not loaded yet, the progress wheel stays visible until onContactsLoaded
    // calls updateList.
    if (allContacts != null) {
      updateList();
    }

    return v;
  }

  /**
   * Takes the host's list reference as it is; it is called again after a delete and on every load
   * event.
   */
  final void loadContacts() {
    if (hasBirthday) {
      allContacts = fragmentContainer.getBirthdayContacts();
    } else {
      allContacts = fragmentContainer.getNonBirthdayContacts();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    fragmentContainer.addContactsListener(this);
    fragmentContainer.addSearchTextListener(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    fragmentContainer.removeContactsListener(this);
    fragmentContainer.removeSearchTextListener(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    indexedBar = null;
    listView = null;
    listContainer = null;
    emptyView = null;
    indexedBar = null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    fragmentContainer = null;
  }

  /**
   * Shows the full list, or the empty view when there are no contacts, and hides the progress
   * wheel in both cases. For example, with zero contacts the list and index bar are hidden and the
   * empty view is shown.
   */
  final void updateList() {
    if (allContacts.size() == 0) {
      listView.setVisibility(View.GONE);
      indexedBar.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);

    } else {
      listView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
      adapter.setContacts(allContacts);
      updateIndexBar();
    }
    progressWheel.setVisibility(View.GONE);
  }

  private void updateIndexBar() {
    // The titles come from the contacts just given to the adapter, so this must run after
    // setContacts.
    final String[] sectionTitles = adapter.getSectionTitles();
    indexedBar.setLetters(sectionTitles);
    indexedBar.setVisibility(View.VISIBLE);
  }

  private void refreshFilteredList() {
    // The row handlers look up the adapter by position, so after this a tap maps to the filtered
    // contact at that row.
    adapter.setContacts(filteredContacts);
    setListeners();
  }

  private void setListeners() {
    final OnLongClickActionListener listener = createLongClickListener();

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                              final long id) {
        // The contact is the one in the row the list shows, filtered or not.
        final Contact contact = (Contact) adapter.getItem(position);
        fragmentContainer.openContact(contact);
      }
    });

    listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(final AdapterView<?> parent, final View view,
                                     final int position, final long id) {
        final Contact contact = (Contact) adapter.getItem(position);
        // The dialog reports the chosen action to the listener built once per setListeners call.
        DialogUtils.showLongClickOptionsDialog(getActivity(), contact, listener);
        return true;
      }
    });
  }

  private OnLongClickActionListener createLongClickListener() {
    return new OnLongClickActionListener() {
      @Override
      public void onLongClickAction(final ContactAction action, final Contact contact) {
        switch (action) {
          case VIEW:
            fragmentContainer.openContact(contact);
            break;
          case EDIT:
            fragmentContainer.editContact(contact);
            break;
          case DELETE:
            fragmentContainer.deleteContact(contact);
            // Rereads the host's list and redraws it, so the full list is shown again and any
            // search results are replaced.
            loadContacts();
            updateList();
            break;
          default:
            break;
        }
      }
    };
  }

  @Override
  public void onSearchTextChange(final String text) {
    // No thread is cancelled when new text arrives, so whichever filter posts last sets the shown
    // results.
    final Thread t = new Thread(new Runnable() {
      @Override
      public void run() {
        filterContacts(text);
      }
    });
    t.start();
  }

  final void filterContacts(final String text) {
    // Null or empty text shows the full list instead of filtering.
    if (!TextUtils.isEmpty(text)) {
      final int length = text.length();
      // Each filter fills a list of its own and hands it over on the UI thread, so filters running
      // at once never change the list the adapter shows.
      final List<Contact> results = new ArrayList<>();

      // Before contacts load, the count is zero, so any search yields no matches and the empty
      // view.
      final int contactCount = allContacts != null ? allContacts.size() : 0;
      for (int i = 0; i < contactCount; i++) {
        final Contact contact = allContacts.get(i);
        final String name = contact.getDisplayName();
        // The match is case-insensitive and looks for the text anywhere in the name; the length
        // test skips names shorter than the text. For example, "ann" skips "Jo" but matches
        // "Joanne".
        if (length <= name.length() &&
            name.toLowerCase().contains(text.toLowerCase())) {
          results.add(contact);
        }
      }

      // Views may only be touched on the UI thread, so the results are handed over there.
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          filteredContacts = results;
          // The index letters describe the full list's sections, so the bar is hidden while
          // matches are shown.
          indexedBar.setVisibility(View.GONE);
          updateSearchResults();
        }
      });
    } else {
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // An empty search may have hidden the whole container, and updateList only toggles the
          // list view and the empty view, so the container is restored first.
          listContainer.setVisibility(View.VISIBLE);
          updateList();
        }
      });
    }
  }

  final void updateSearchResults() {
    if (filteredContacts.size() == 0) {
      emptyView.setVisibility(View.VISIBLE);
      // With no matches, the whole container is hidden, index bar included, rather than only the
      // list view.
      listContainer.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.GONE);
      listContainer.setVisibility(View.VISIBLE);
      refreshFilteredList();
    }
  }

  @Override
  public void onContactsLoaded(final Map<ContactListType, List<Contact>> contacts) {
    // The map argument is not used; the fragment rereads its own list from the host, and the view
    // work is posted to the UI thread.
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        loadContacts();
        updateList();
      }
    });
  }
}
