/*
 * Supplies a fixed two-page pager of search fragments, titled from string resources read once in
 * the constructor, and keeps a map of the fragments currently attached to each page.
 */
package com.renteTix.birthdays.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.ui.fragments.SearchFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Two fixed pages: page 0 searches the contacts with a birthday, and page 1 those without.
 */
public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private String firstTitle;
    private String secondTitle;
    
    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only the pages whose
     * fragment is live at the moment.
     */
    private Map<Integer, Fragment> fragments = new HashMap<>();

    public SearchPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.firstTitle = context.getString(R.string.search_with_birthdays);
        this.secondTitle = context.getString(R.string.search_without_birthdays);
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 asks for a fragment with the true flag and every other position for one with
        // false.
        return SearchFragment.newInstance(position == 0);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return firstTitle;
            // Any position other than 0 gets the second title.
            default:
                return secondTitle;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }
}
