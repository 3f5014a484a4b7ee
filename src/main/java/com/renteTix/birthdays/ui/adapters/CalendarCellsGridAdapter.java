package com.renteTix.birthdays.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.listeners.OnGridCellClickListener;
import com.renteTix.birthdays.ui.views.CalendarCellButton;
import com.renteTix.birthdays.utils.DateUtils;
import com.renteTix.birthdays.utils.LogUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Builds the cells of one month's grid in whole Monday-first weeks, padded with grey days from the
 * neighbouring months, plus per-day birthday counts.
 */
public class CalendarCellsGridAdapter extends BaseAdapter {

    private final DateFormatSymbols dateSymbols = new DateFormatSymbols(Locale.getDefault());
    private final String[] monthNames = dateSymbols.getMonths();
    /**
     * Non-leap lengths, indexed 0-11. February's extra day is added in getDaysInMonth.
     */
    private static final int[] daysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private int day;
    private int weekday;
    private List<String> cellLabels;
    private LayoutInflater inflater;
    private HashMap<String, Integer> birthdayCounts;
    OnGridCellClickListener clickListener;

    public CalendarCellsGridAdapter(Context context, int passedInMonth, int passedInYear, OnGridCellClickListener listener) {
        inflater = LayoutInflater.from(context);
        clickListener = listener;
        loadMonth(context, passedInMonth, passedInYear);
    }

    /**
     * passedInMonth is 1-based. The counts are re-read from the database on every call.
     */
    public void loadMonth(Context context, int passedInMonth, int passedInYear) {
        LogUtils.logDebug("==> Passed in Date FOR Month: " + passedInMonth + " Year: " + passedInYear);
        Calendar currentDate = Calendar.getInstance();
        // Today's day of month, used to mark one cell BLUE.
        setDay(currentDate.get(Calendar.DAY_OF_MONTH));
        setWeekday(currentDate.get(Calendar.DAY_OF_WEEK));
        buildCells(passedInMonth, passedInYear);
        birthdayCounts = countBirthdays(context, passedInYear, passedInMonth);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getCellLabel(position);
    }

    public String getCellLabel(int position) {
        return cellLabels.get(position);
    }

    @Override
    public int getCount() {
        return cellLabels.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        CalendarCellsViewHolder calendarCellsViewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.calendar_item, null);
            calendarCellsViewHolder = new CalendarCellsViewHolder();
            calendarCellsViewHolder.cellButton = (CalendarCellButton) view.findViewById(R.id.cell_button);
            calendarCellsViewHolder.dotView = (ImageView) view.findViewById(R.id.cell_dot_indicator);
            calendarCellsViewHolder.countView = (TextView) view.findViewById(R.id.cell_count_indicator);
            view.setTag(calendarCellsViewHolder);
        } else {
            calendarCellsViewHolder = (CalendarCellsViewHolder) view.getTag();
        }
        // Sends the button's tag, which is set further down on every bind, so it matches the
        // cell's current label.
        calendarCellsViewHolder.cellButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    //this should get the birthdays for the selected date
                    clickListener.onGridCellClick(v.getTag().toString());
                }
            }
        });
        // Label parts are day, colour (GREY, WHITE or BLUE), month name and year.
        String[] dateParts = cellLabels.get(position).split("-");
        String dayString = dateParts[0];
        if(dayString.length() == 1) {
            //add a zero so lookups for day + count of birthdays will work for "01" - "09"
            //instead of 1 .. 9
            dayString = "0" + dayString;
        }
        String monthString = dateParts[2];
        String yearString = dateParts[3];
        if(birthdayCounts != null && !birthdayCounts.isEmpty()) {
            // Grey cells never show a count, even when their day number has birthdays in the
            // loaded month.
            if (birthdayCounts.containsKey(dayString) && !dateParts[1].equals("GREY")) {
                //bind this dot to the date in question and set its visibility to visible
                Integer number = birthdayCounts.get(dayString);
                calendarCellsViewHolder.countView.setVisibility(View.VISIBLE);
                calendarCellsViewHolder.countView.setText(number.toString());
                calendarCellsViewHolder.dotView.setVisibility(View.VISIBLE);
            } else {
                calendarCellsViewHolder.countView.setVisibility(View.GONE);
                calendarCellsViewHolder.dotView.setVisibility(View.GONE);
            }
        } else {
            calendarCellsViewHolder.countView.setVisibility(View.GONE);
            calendarCellsViewHolder.dotView.setVisibility(View.GONE);
        }
        String firstLetter = monthString.substring(0, 1).toUpperCase();
        //update the cellButton to show the day of the month
        calendarCellsViewHolder.cellButton.setText(dayString);
        // Tag is two-digit day, month name with its first letter upper-cased, and year, separated
        // by spaces. It is the string handed to the click listener.
        calendarCellsViewHolder.cellButton.setTag(dayString + " " + firstLetter + monthString.substring(1, monthString.length()) + " " + yearString);
        if(dateParts[1].equals("GREY")) {
            calendarCellsViewHolder.cellButton.applyDisabledStyle();
        }
        if(dateParts[1].equals("WHITE")) {
            calendarCellsViewHolder.cellButton.applyDefaultStyle();
        }
        if (dateParts[1].equals("BLUE")) {
            calendarCellsViewHolder.cellButton.applySelectedStyle();
        }
        return view;
    }

    /**
     * @param month This value should always be between 0 and 11
     * @return the string representation of the month
     */
    private String getMonthName(int month) {
        return monthNames[month];
    }

    /**
     * @param month is an int representing the 0 - 11 based month
     * @param year is an int representing the calendar year of the month
     * @return int representation of the days in the month in a calendar year
     */
    private int getDaysInMonth(int month, int year) {
        // month is 0-based. Only February (1) gains a day in a leap year.
        int daysInTargetMonth = daysInMonth[month];
        boolean isLeapYear = DateUtils.isLeapYear(year);
        // pass in 1 for February as month
        if (month == Calendar.FEBRUARY && isLeapYear) {
            return daysInTargetMonth + 1;
        }
        return daysInTargetMonth;
    }

    /**
     * Build the calendar cells labels to grid adapter
     *
     * Each display cell will take the form
     * STRING ONE: date number + "-" + GREY/WHITE/BLUE + "-" + monthName + "-" + yearNumber
     * STRING TWO: is represented in the tag of the button in the cell and is formatted as follows:
     * STRING TWO: date string + " " + monthName +  " " + year
     *
     * @param month represents the 1 based representation of a month
     * @param year The full calendar year
     */
    private void buildCells(int month, int year) {
        cellLabels = new ArrayList<String>();
        // The 1-based parameter becomes 0-based for the arrays and GregorianCalendar.
        int targetMonth = (month - 1);

        int daysInMonth = getDaysInMonth(targetMonth, year);
        GregorianCalendar cal = new GregorianCalendar(year, targetMonth, 1);

        int nextMonth;
        int prevMonth;
        int prevMonthDaysInMonth;
        int prevMonthYear = 0;
        int nextMonthYear = 0;

        if (targetMonth == Calendar.DECEMBER) {
            //targetMonth is December
            prevMonth = targetMonth-1;
            prevMonthDaysInMonth = getDaysInMonth(prevMonth, year);
            //next month is January of the following year
            nextMonth = Calendar.JANUARY;
            prevMonthYear = year;
            nextMonthYear = year + 1;
        } else if (targetMonth == Calendar.JANUARY) {
            //Prev month would be December
            prevMonth = Calendar.DECEMBER;
            // Passing the current year for the previous December is harmless, since December has
            // 31 days in any year.
            prevMonthDaysInMonth = getDaysInMonth(prevMonth, year);

            //Next month would be February
            nextMonth = Calendar.FEBRUARY;
            prevMonthYear = year - 1;
            nextMonthYear = year;
        } else {
            prevMonth = targetMonth - 1;
            prevMonthDaysInMonth = getDaysInMonth(prevMonth, year);
            nextMonth = targetMonth + 1;
            prevMonthYear = year;
            nextMonthYear = year;
        }

        //the week starts on Monday, so Sunday takes the last column
        int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
        // Monday (2) gives 0 leading cells and Wednesday (4) gives 2. Sunday (1) would give -1, so
        // it is mapped to 6.
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            currentWeekDay = 6;
        }

        // print the previous month
        for (int i = 0; i < currentWeekDay; i++) {
            // Fills the leading cells with the previous month's last days. With 30 days and 2
            // leading cells they are 29 and 30.
            cellLabels.add(String.valueOf((prevMonthDaysInMonth - currentWeekDay + i + 1)) + "-GREY" + "-" + getMonthName(prevMonth) + "-" + prevMonthYear);
        }
        Calendar selectedDateCalendar = new GregorianCalendar();
        selectedDateCalendar.setTime(new Date());

        // print the current month
        for (int i = 1; i <= daysInMonth; i++) {
            LogUtils.logDebug(i + " "
                    + getMonthName(targetMonth) + " " + year);
            // BLUE matches today's day and month but not the year, so the same date is highlighted
            // in any year shown.
            int selectedMonth = selectedDateCalendar.get(Calendar.MONTH);
            if (i == getDay() && targetMonth == selectedMonth) {
                cellLabels.add(String.valueOf(i) + "-BLUE" + "-" + getMonthName(targetMonth) + "-" + year);
            } else {
                cellLabels.add(String.valueOf(i) + "-WHITE" + "-" + getMonthName(targetMonth) + "-" + year);
            }
        }

        // print the next month
        for (int i = 0; i < cellLabels.size() % 7; i++) {
            // The loop bound is re-evaluated as cells are added, and it stops once the size
            // reaches a multiple of 7. Starting at 33 cells, it adds 2 and ends at 35. At 35 it
            // adds none.
            cellLabels.add(String.valueOf((i + 1)) + "-GREY" + "-" + getMonthName(nextMonth) + "-" + nextMonthYear);
        }
    }

    /**
     * month is 1-based. The result is keyed by two-digit day ("01".."31") with the number of
     * birthdays on that day.
     */
    private HashMap<String, Integer> countBirthdays(Context context, int year, int month) {
        boolean isLeapYear = DateUtils.isLeapYear(year);
        HashMap<String, Integer> birthdayEvents = new HashMap<String, Integer>();
        //query db for birthdays for in the month
        BirthdaysDbAdapter adapter = new BirthdaysDbAdapter(context);
        adapter.open();
        List<Integer> birthdaysInMonthList = adapter.getBirthdayDaysInMonth(month, isLeapYear);
        adapter.close();
        int size = birthdaysInMonthList.size();
        //count the birthdays per day of the month, keyed by the two digit day
        for(int i=0; i<size; i++) {
            // Zero-padded like the key built in getView.
            String day = String.format("%02d", birthdaysInMonthList.get(i));
            if(birthdayEvents.containsKey(day)) {
                //increment
                int count = birthdayEvents.get(day);
                birthdayEvents.put(day, count+1);
            } else {
                //add
                birthdayEvents.put(day, 1);
            }
        }
        return birthdayEvents;
    }

    /**
     * Today's day of month, captured by the last loadMonth call.
     */
    public int getDay() {
        return day;
    }

    private void setDay(int day) {
        this.day = day;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    private class CalendarCellsViewHolder {
        private CalendarCellButton cellButton;
        private ImageView dotView;
        private TextView countView;
    }
}
