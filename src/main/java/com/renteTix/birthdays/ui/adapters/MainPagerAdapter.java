/*
 * Supplies the three pages of the main ViewPager, namely the contacts menu, the calendar and the
 * settings, with localized titles loaded once in the constructor. It also tracks which fragment
 * currently sits at each position: instantiateItem records the fragment the base class returns,
 * which may be restored from saved state rather than newly created by getItem, and destroyItem
 * forgets it. getFragment therefore returns the live fragment for a page, or null when that page
 * is not instantiated.
 */
package com.renteTix.birthdays.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.ui.fragments.CalendarFragment;
import com.renteTix.birthdays.ui.fragments.MenuFragment;
import com.renteTix.birthdays.ui.fragments.SettingsFragment;

import java.util.HashMap;
import java.util.Map;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    private String menuTitle;
    private String calendarTitle;
    private String settingsTitle;

    private Map<Integer, Fragment> fragments = new HashMap<>();

    public MainPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        menuTitle = context.getString(R.string.my_contacts);
        calendarTitle = context.getString(R.string.calendar);
        settingsTitle = context.getString(R.string.settings);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;

        switch (i) {
            case 0:
                fragment = MenuFragment.newInstance();
                break;
            case 1:
                fragment = CalendarFragment.newInstance();
                break;
            default:
                fragment = SettingsFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String titleString;
        switch (position) {
            case 0:
                titleString = menuTitle;
                break;
            case 1:
                titleString = calendarTitle;
                break;
            default:
                titleString = settingsTitle;
                break;
        }
        return titleString;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Recorded after the base call so the map holds the very instance attached to the pager,
        // whether it was restored or new.
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
