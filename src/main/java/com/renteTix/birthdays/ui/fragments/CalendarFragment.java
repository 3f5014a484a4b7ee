/*
 * Shows one month of birthdays as a grid under a month-and-year title, and lets the user step back
 * or forward one month at a time. The month, year and Calendar live in the host activity through
 * FragmentContainer, so the fragment reads them again on each view setup, resume and click instead
 * of keeping its own copy. A button click works out the new 1-based month and year. changeMonth
 * then reloads the grid adapter, moves the shared Calendar and retitles the page, and the click
 * handler stores the month and year back in the host. Tapping a cell opens that day's birthday
 * list, and the ad banner stays hidden until an ad loads.
 */
package com.renteTix.birthdays.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.renteTix.birthdays.R;
import com.renteTix.birthdays.listeners.OnGridCellClickListener;
import com.renteTix.birthdays.ui.activities.DailyBirthdaysListActivity;
import com.renteTix.birthdays.ui.adapters.CalendarCellsGridAdapter;
import com.renteTix.birthdays.utils.AdMobUtils;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.LogUtils;

import java.util.Calendar;

public class CalendarFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity, cast in onAttach and cleared in onDestroy; it holds the month, year and
     * Calendar this fragment displays.
     */
    private FragmentContainer container;

    private TextView monthYearText;
    private ImageView prevButton;
    private ImageView nextButton;
    private CalendarCellsGridAdapter gridAdapter;
    AdView adView;

    /**
     * Implemented by the host activity. The month handled by setMonth and getMonth runs from 1 to
     * 12, as onClick wraps it, while the Calendar keeps Java's 0-based MONTH field.
     */
    public interface FragmentContainer {
        void setMonth(int month);

        void setCalendar(Calendar calendar);

        void setYear(int year);

        Calendar getCalendar();

        int getMonth();

        int getYear();
    }

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting here makes a host without FragmentContainer fail at attach time, with a message
        // naming the activity, instead of failing at first use.
        try {
            container = (FragmentContainer)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement FragmentContainer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_fragment_calendar, container, false);
        setupAdView(view);
        setupViews(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        setUserVisibleHint(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
        // Birthdays may have been added, deleted or imported while the page was away.
        changeMonth(container.getMonth(), container.getYear());
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        monthYearText = null;
        prevButton = null;
        nextButton = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        container = null;
        gridAdapter = null;
        adView.destroy();
    }

    private void setupViews(View view) {
        // The title comes from the shared Calendar, while the grid is built from the separate
        // month and year values; both are read from the host.
        Calendar cal = container.getCalendar();
        int month = container.getMonth();
        int year = container.getYear();
        LogUtils.logDebug("Calendar Instance: Month: " + month + " Year: " + year);

        // MM gives a two-digit month such as 03, which DateUtils.getMonthName turns into the
        // displayed name; yyyy gives the four-digit year.
        String monthText = DateFormat.format("MM", cal.getTime()).toString();
        String yearText = DateFormat.format("yyyy", cal.getTime()).toString();
        String title = DateUtils.getMonthName(getActivity(), monthText) + " " + yearText;

        prevButton = (ImageView)view.findViewById(R.id.calendar_nav_left);
        monthYearText = (TextView)view.findViewById(R.id.calendar_month_title);
        nextButton = (ImageView)view.findViewById(R.id.calendar_nav_right);
        GridView grid = (GridView)view.findViewById(R.id.calendar_grid);

        monthYearText.setText(title);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        OnGridCellClickListener cellListener = new OnGridCellClickListener() {
            @Override
            public void onGridCellClick(String sqliteDate) {
                // The date string the cell hands back is passed unchanged to the day list
                // activity.
                Intent intent = DailyBirthdaysListActivity.createIntent(getActivity(), sqliteDate);
                startActivity(intent);
            }
        };

        gridAdapter = new CalendarCellsGridAdapter(getActivity(), month, year, cellListener);
        grid.setAdapter(gridAdapter);
    }

    /**
     * The banner is set to GONE right after the request is sent and is shown only by onAdLoaded,
     * so no empty space is left when no ad arrives.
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

    /**
     * Expects a 1-based month. This method does not store the month or year in the host; onClick
     * does that after it returns, and onResume only redisplays what the host already holds.
     */
    public void changeMonth(int month, int year) {
        gridAdapter.loadMonth(getActivity(), month, year);

        // The day is clamped for the target month and year before the month field changes, because
        // a lenient Calendar holding the 31st and set to February would roll over into March.
        Calendar cal = container.getCalendar();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int clampedDay = DateUtils.clampDayOfMonth(day, month, year);
        cal.set(Calendar.DAY_OF_MONTH, clampedDay);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1); //Month starts at 0
        container.setCalendar(cal);

        String monthText = DateFormat.format("MM", cal.getTime()).toString();
        String yearText = DateFormat.format("yyyy", cal.getTime()).toString();
        String title = DateUtils.getMonthName(getActivity(), monthText) + " " + yearText;
        monthYearText.setText(title);
    }

    /**
     * Example: month 1 of 2020 with the previous button gives month 12 of 2019, and month 12 of
     * 2020 with the next button gives month 1 of 2021. The month and year are written back to the
     * host after any click, unchanged if neither button was the source.
     */
    @Override
    public void onClick(View v) {
        int calendarMonth = container.getMonth();
        int calendarYear = container.getYear();
        if (v == prevButton) {
            if (calendarMonth <= 1) {
                calendarMonth = 12;
                calendarYear--;
            } else {
                calendarMonth--;
            }
            LogUtils.logDebug("Setting Prev Month in GridCellAdapter: Month: " + calendarMonth + " Year: " + calendarYear);
            changeMonth(calendarMonth, calendarYear);
        }
        if (v == nextButton) {
            if (calendarMonth > 11) {
                calendarMonth = 1;
                calendarYear++;
            } else {
                calendarMonth++;
            }
            LogUtils.logDebug("Setting Next Month in GridCellAdapter: Month: " + calendarMonth + " Year: " + calendarYear);
            changeMonth(calendarMonth, calendarYear);
        }
        container.setMonth(calendarMonth);
        container.setYear(calendarYear);
    }
}
