package com.renteTix.birthdays.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.ui.adapters.MergeListAdapter;
import com.renteTix.birthdays.ui.views.IndexedBar;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The fragment used to display the merge list for all the duplicated entries.
 * It allows the user to select a contact to perform the merge on.
 * This makes use of the FragmentContainer interface, which the containers of this fragment are
 * required to implement.
 */

public class MergeListFragment extends Fragment {

	public static final String tag = MergeListFragment.class.getSimpleName();
	FragmentContainer container;

	private TextView headerText;
	StickyListHeadersListView listView;
	private IndexedBar indexBar;

	View headerView;
	private ViewGroup emptyView;

	MergeListAdapter adapter;
	List<Contact> suggestedContacts;
	List<Contact> duplicateContacts;

	public static Fragment newInstance() {
		return new MergeListFragment();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// onCreateView reads the contact through this container, so a non-implementing
			// activity fails here instead.
			container = (FragmentContainer) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity + " must implement FragmentContainer");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_merge_list, container, false);
		Contact contact = this.container.getContact();

		headerText = (TextView) rootView.findViewById(R.id.header_text);
		listView = (StickyListHeadersListView) rootView.findViewById(R.id.contact_list);
		indexBar = (IndexedBar) rootView.findViewById(R.id.index_bar);
		emptyView = (ViewGroup) rootView.findViewById(R.id.empty_view);

		// Setup the show all header
		headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_contacts_list_header, null, false);
		// Clicking the header switches the list to the suggested contacts.
		headerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listView.removeHeaderView(headerView);
				updateVisibility(false);
			}
		});
		TextView headerTitle = (TextView) headerView.findViewById(R.id.header_title);
		headerTitle.setText(getString(R.string.title_show_all).toUpperCase());

		headerText.setText(getResources().getString(R.string.merge_list_header_text, contact.getDisplayName()));

		setupActionBar();
		loadContacts(contact);

		return rootView;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				container.onBackPressed();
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
		listView = null;
		indexBar = null;
		headerView = null;
		emptyView = null;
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
		ab.setTitle(getString(R.string.menu_merge));
		ab.setDisplayShowHomeEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Load the contact list that contains the duplicate entries.
	 * @param contact The contact which we are querying for duplicates.
	 */
	private void loadContacts(Contact contact) {
		BirthdaysDbAdapter db = container.getDbAdapter();
		// Both lists are loaded in one open/close of the database.
		db.open();
		suggestedContacts = db.getContactsExcept(contact);
		duplicateContacts = db.getContactsWithSimilarName(contact);
		db.close();

		adapter = new MergeListAdapter(getActivity());
		boolean haveDuplicates = !duplicateContacts.isEmpty();
		// The show-all header is added only when duplicates exist. With none, the suggested
		// contacts are shown at once.
		if (haveDuplicates) {
			listView.addHeaderView(headerView);
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// The position counts the show-all header, which is in the list exactly while the
				// duplicates are shown. setContacts is passed true only together with duplicateContacts.
				Contact contact = adapter.isShowingHeaders() ? duplicateContacts.get(position - 1) : suggestedContacts.get(position);
				container.onContactSelected(contact);
			}
		});
		indexBar.setListView(listView);

		// When duplicates exist they are shown first.
		updateVisibility(haveDuplicates);
	}

	/**
	 * Update the visibility of the views based on if we are showing the
	 * merge suggested list, or the full list, which we show by default if there aren't any
	 * merge duplicates found.
	 * @param showDuplicates Whether the duplicates found are shown instead of the full list.
	 */
	private void updateVisibility(boolean showDuplicates) {
		// True shows the duplicates with the index bar hidden. It leaves the empty view and list
		// visibility as they are.
		if (showDuplicates) {
			adapter.setContacts(duplicateContacts, true);
			indexBar.setVisibility(View.GONE);
		} else {
			boolean emptyList = suggestedContacts.isEmpty();
			int contactsVisibility = emptyList ? View.GONE : View.VISIBLE;
			int emptyVisibility = emptyList ? View.VISIBLE : View.GONE;
			emptyView.setVisibility(emptyVisibility);
			listView.setVisibility(contactsVisibility);
			indexBar.setVisibility(contactsVisibility);

			// With no suggestions the adapter keeps its previous contents, but the list is hidden
			// behind the empty view.
			if (!emptyList) {
				adapter.setContacts(suggestedContacts, false);
				updateIndexBar();
			}
		}
	}

	/**
	 * Update the data for {@link IndexedBar} based on the data already set in the adapter.
	 */
	private void updateIndexBar() {
		String[] array = adapter.getSectionTitleArray();
		indexBar.setLetters(array);
		indexBar.setVisibility(View.VISIBLE);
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
		 * Callback when the back is pressed within the fragment.
		 */
		public void onBackPressed();

		/**
		 * Callback when a contact has been selected from the list.
		 * @param contact The actual contact that was selected.
		 */
		public void onContactSelected(Contact contact);
	}
}
