/*
 * Robolectric tests that drive the calendar page of MainActivity and the day list it opens. Each
 * test seeds birthdays with BirthdaysDbAdapter and opens the main screen through
 * MainActivityTest.start. It then moves the pager to page 1 and reads each grid cell as a
 * "day(count)" string. The tests cover the Monday-first grid, month navigation across year ends,
 * the 29 February case, and the path from tapping a day to editing and deleting in
 * DailyBirthdaysListActivity. The static helpers run the main looper after UI steps so that posted
 * work finishes before the asserts.
 */
package com.renteTix.birthdays;

import static com.renteTix.birthdays.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.renteTix.birthdays.common.dba.BirthdaysDbAdapter;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.ui.activities.DailyBirthdaysListActivity;
import com.renteTix.birthdays.ui.activities.ViewEditContactActivity;
import com.renteTix.birthdays.ui.dialogs.DeleteContactDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The calendar page (the pager's page 1) and the day's birthdays list it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Each test gets a fresh application from Robolectric, so the database and preferences start
     * empty every time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Calendar today = Calendar.getInstance();
    /**
     * Calendar.MONTH is zero-based, so one is added. This lets month go straight into the
     * dd-MM-yyyy strings and into stepTo.
     */
    private final int month = today.get(Calendar.MONTH) + 1;
    private final int year = today.get(Calendar.YEAR);

    @Before
    public void pastFirstLaunch() {
        // commit writes synchronously, so both flags are stored before MainActivity is built and
        // reads them.
        app.getSharedPreferences("birthdaysPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("firstPopupSeen", true).putBoolean("notificationSeen", true).commit();
    }

    @Test
    public void calendarShowsTheMonthInMondayFirstWeeksWithCountsAndItsArrowsStepAcrossYearEnds() {
        // Two birthdays fall on the 3rd and one on the 20th, so the cell for the 3rd should show a
        // count of 2.
        add("Anna", 3, month, 1990);
        add("Ben", 3, month, 1985);
        add("Carl", 20, month, 1970);
        MainActivity activity = openCalendar().get();

        Calendar shown = new GregorianCalendar(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Adding 5 and taking mod 7 maps Monday
        // to 0 and Sunday to 6, which is the number of filler cells before the 1st in a
        // Monday-first week.
        int leading = (shown.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        int days = shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> cells = cells(activity);
        // The cell count is rounded up to whole weeks, including trailing cells. For example, 6
        // leading cells and 31 days give (6 + 31 + 6) / 7 * 7 = 42.
        assertEquals((leading + days + 6) / 7 * 7, grid(activity).getAdapter().getCount());
        // Day numbers are zero-padded, and a day with no birthdays has no bracketed count.
        assertEquals("01", cells.get(leading));
        assertEquals("03(2)", cells.get(leading + 2));
        assertEquals("20(1)", cells.get(leading + 19));

        // Thirteen steps forward are sure to pass one December-to-January change. The 26 steps
        // back then end 13 months before the start, so they cross year ends going backward too.
        // Each step is checked against a Calendar moved the same way.
        for (int i = 0; i < 13; i++) {
            activity.findViewById(R.id.calendar_nav_right).performClick();
            shown.add(Calendar.MONTH, 1);
            assertEquals(title(shown), text(activity, R.id.calendar_month_title));
        }
        for (int i = 0; i < 26; i++) {
            activity.findViewById(R.id.calendar_nav_left).performClick();
            shown.add(Calendar.MONTH, -1);
            assertEquals(title(shown), text(activity, R.id.calendar_month_title));
        }
    }

    @Test
    public void february29IsCountedOnMarch1OnlyInOtherYearsAndMondayCellsKeepTheirCounts() {
        // This birthday exists only in leap years. The test checks where it lands when February
        // has 28 days.
        add("Leap", 29, 2, 1996);
        add("March", 1, 3, 1990);
        MainActivity activity = openCalendar().get();

        // February and March 2027 both start on a Monday, so their 1st is the first cell.
        stepTo(activity, 2027, 2);
        // With no leading cells and 28 days, the grid is exactly four weeks, so there are no
        // trailing cells either.
        assertEquals(28, grid(activity).getAdapter().getCount());
        assertEquals("01", cells(activity).get(0));
        stepTo(activity, 2027, 3);
        // In a non-leap year the 29 February birthday is counted on 1 March, together with the
        // contact born on 1 March.
        assertEquals("01(2)", cells(activity).get(0));
        // In 2028 February has its 29th (a Tuesday start: one grey day first).
        stepTo(activity, 2028, 2);
        // One leading cell plus 29 days puts the 29th at index 29. The 1 March cell that follows
        // at index 30 shows no count, so neither birthday appears there.
        assertEquals("29(1)", cells(activity).get(29));
        assertEquals("01", cells(activity).get(30));
        stepTo(activity, 2028, 3);
        // March of that year has two leading cells. Its 1st counts only the contact actually born
        // on 1 March.
        assertEquals("01(1)", cells(activity).get(2));
    }

    @Test
    public void tappingADayListsItsBirthdaysWhichCanBeEditedAndDeletedAndTheDayRecounts() {
        add("Anna", 3, month, year - 30);
        ActivityController<MainActivity> controller = openCalendar();
        MainActivity main = controller.get();
        // The cell index is found by its text once and reused later. This lets the same day be
        // checked again after the data changes.
        int day = cells(main).indexOf("03(1)");
        // A birthday added while the main screen is away is counted when it comes back.
        controller.pause().stop();
        add("Ben", 3, month, year - 1);
        controller.restart().start().resume();
        idle();
        assertEquals("03(2)", cells(main).get(day));
        grid(main).getChildAt(day).findViewById(R.id.cell_button).performClick();
        // The main screen is stopped while the list covers it, so the later restart is like coming
        // back from the list.
        controller.pause().stop();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The list is built from the exact intent the cell tap started, so its extras are the ones
        // the calendar sends.
        DailyBirthdaysListActivity list = Robolectric.buildActivity(DailyBirthdaysListActivity.class, opened).setup().get();
        idle();

        String title = list.getSupportActionBar().getTitle().toString();
        // Only the ordinal prefix and the month-year suffix are checked. The text between them is
        // not.
        assertTrue(title, title.startsWith("3rd "));
        assertTrue(title, title.endsWith(new SimpleDateFormat(" MMMM yyyy").format(today.getTime())));
        // Each row reads "name|detail". The detail gives the age in whole years: "30 years" for
        // year - 30, and the singular "1 year" for one.
        assertEquals("Anna|30 years", row(list, 0));
        assertEquals("Ben|1 year", row(list, 1));

        // Edit: the edit screen opens for the contact, and its RESULT_OK reloads the list.
        rowView(list, 0).findViewById(R.id.contact_row).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewEditContactActivity.class.getName(), edit.getComponent().getClassName());
        // The tapped contact travels as a Parcelable under KEY_CONTACT. Its id is used to rewrite
        // that exact row.
        Contact anna = edit.getParcelableExtra("KEY_CONTACT");
        BirthdaysDbAdapter db = db();
        // The rename is written to the database directly. Only the edit screen's RESULT_OK is
        // handed to the list, which shows that the result alone makes it reload.
        db.updateContactById("Anne", "", "", String.format("03-%02d-%d", month, year - 30), anna.getId(), "", 0);
        db.close();
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        idle();
        assertEquals("Anne|30 years", row(list, 0));

        // Delete asks first; confirming removes the contact and reloads, down to the empty view.
        for (int left = 1; left >= 0; left--) {
            rowView(list, 0).findViewById(R.id.menu_button).performClick();
            idle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof DeleteContactDialog);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            idle();
            assertEquals(left, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        }
        // Once the last row is gone, the list swaps to its empty view and hides the RecyclerView.
        assertEquals(View.VISIBLE, list.findViewById(R.id.lnlyt_empty_view).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recycler_view).getVisibility());
        // Back on the main screen, the day has no birthdays left, so its count disappears.
        controller.restart().start().resume();
        idle();
        assertEquals("03", cells(main).get(day));
    }

    /**
     * The date is built in the same dd-MM-yyyy form the app stores, with zero padding, so day 3
     * becomes "03". Each call opens and closes its own adapter.
     */
    private void add(String name, int day, int month, int year) {
        BirthdaysDbAdapter db = db();
        db.saveAddedContact(name, "", "", String.format("%02d-%02d-%d", day, month, year), "", 0);
        db.close();
    }

    private BirthdaysDbAdapter db() {
        // The adapter is returned already open, and the caller must close it.
        BirthdaysDbAdapter db = new BirthdaysDbAdapter(app);
        db.open();
        return db;
    }

    private static ActivityController<MainActivity> openCalendar() {
        ActivityController<MainActivity> controller = MainActivityTest.start();
        ((ViewPager) controller.get().findViewById(R.id.vp_activity_main)).setCurrentItem(1);
        // Running the looper lets the page finish its setup before the tests read its cells.
        idle();
        return controller;
    }

    private static void stepTo(MainActivity activity, int toYear, int toMonth) {
        // The step count is the signed difference in months. For example, going from month 11 of
        // one year to month 2 of the next gives 12 + 2 - 11 = 3 clicks to the right. A negative
        // result means clicks to the left.
        int steps = (toYear - activity.getYear()) * 12 + toMonth - activity.getMonth();
        for (int i = 0; i < Math.abs(steps); i++) {
            activity.findViewById(steps > 0 ? R.id.calendar_nav_right : R.id.calendar_nav_left).performClick();
        }
        // One idle after all the clicks lets the grid redraw once for the final month.
        idle();
    }

    private static GridView grid(Activity activity) {
        return (GridView) activity.findViewById(R.id.calendar_grid);
    }

    /** Each shown cell's day, followed by its birthday count in brackets when it shows one. */
    private static List<String> cells(Activity activity) {
        List<String> cells = new ArrayList<>();
        // Only laid-out children are read, so the list holds the cells the grid has created, not
        // every adapter position.
        for (int i = 0; i < grid(activity).getChildCount(); i++) {
            View cell = grid(activity).getChildAt(i);
            TextView count = (TextView) cell.findViewById(R.id.cell_count_indicator);
            cells.add(((TextView) cell.findViewById(R.id.cell_button)).getText()
                    + (count.getVisibility() == View.VISIBLE ? "(" + count.getText() + ")" : ""));
        }
        return cells;
    }

    private static String title(Calendar month) {
        // This uses the default locale, as the month title under test does, so the two strings can
        // match.
        return new SimpleDateFormat("MMMM yyyy").format(month.getTime());
    }

    static View rowView(Activity list, int position) {
        // findViewByPosition gives null for a position that is not laid out, so callers run the
        // looper before reading rows.
        return ((RecyclerView) list.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(position);
    }

    private static String row(Activity list, int position) {
        View row = rowView(list, position);
        return ((TextView) row.findViewById(R.id.name_text)).getText() + "|"
                + ((TextView) row.findViewById(R.id.detail_text)).getText();
    }

    static void idle() {
        // This runs every task already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
