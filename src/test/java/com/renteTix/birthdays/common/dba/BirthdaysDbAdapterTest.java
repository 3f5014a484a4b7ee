/*
 * Tests BirthdaysDbAdapter on the Robolectric application's database. Each test gets an adapter
 * opened before it and closed after it. Tests save added or merged contacts, then query by day and
 * month or count by type. They show that added dates must be strict dd-MM-yyyy, that merged dates
 * are kept even when unparsable, and that a February 29 birthday moves to March 1 depending on the
 * last query argument.
 */
package com.renteTix.birthdays.common.dba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BirthdaysDbAdapterTest {
    private BirthdaysDbAdapter db;

    @Before
    public void open() {
        db = new BirthdaysDbAdapter(RuntimeEnvironment.getApplication());
        db.open();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void addedContactIsFoundOnItsDate() {
        db.saveAddedContact("Anna", "555123", "anna@example.com", "17-05-1990", "", 1);

        // Arguments are day 17 and month 5, matching "17-05-1990" read as day first.
        List<Contact> found = db.getContactsOnDate(17, 5, false);
        assertEquals(1, found.size());
        assertEquals("Anna", found.get(0).getDisplayName());
        assertEquals(1990, found.get(0).getBirthdayYear());
        assertEquals(ContactType.ADDED, found.get(0).getType());
        assertEquals(1, db.countByType(ContactType.ADDED));
    }

    @Test
    public void addedContactNeedsAStrictDayFirstDate() {
        // Neither date is saved: February 31 does not exist, and "05/17/1990" is month first with
        // slashes.
        db.saveAddedContact("Bad", "", "", "31-02-1990", "", 0);
        db.saveAddedContact("Us", "", "", "05/17/1990", "", 0);

        assertTrue(db.getContactsOnDate(17, 5, false).isEmpty());
        // The zero count shows the rows were never stored, not merely left unmatched.
        assertEquals(0, db.countByType(ContactType.ADDED));
    }

    @Test
    public void aMergedDateNeitherDayNorMonthFirstIsStillSaved() {
        // Google keeps "1990-02-30" as given; merging that contact reads it with neither pattern.
        db.saveMergedContact("0", "g1", "Gina", "1990-02-30", "", "", "", 0);

        assertEquals(1, db.countByType(ContactType.MERGED));
    }

    @Test
    public void february29IsCountedOnMarch1InOtherYears() {
        db.saveAddedContact("Leap", "", "", "29-02-1996", "", 0);

        // With the last argument false, the February 29 birthday is listed on March 1. With true,
        // it is listed only on February 29.
        assertEquals(1, db.getContactsOnDate(1, 3, false).size());
        assertTrue(db.getContactsOnDate(1, 3, true).isEmpty());
        assertEquals(1, db.getContactsOnDate(29, 2, true).size());
    }
}
