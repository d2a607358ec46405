/*
 * Robolectric creates the manifest's Application before each test, so both tests reach it without
 * starting any activity. The first test compares that object with what each static accessor
 * returns. The second test writes one EntityNotes row through the database's notes DAO and reads
 * it back by its string id.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bravalia.qualetec.database.db.CalendarDB;
import com.bravalia.qualetec.database.entities.EntityNotes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/**
 * The app's foundation as Android starts it: the Application named in the manifest is created,
 * its static accessors point at it, and the local database it opens keeps what a DAO writes.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void applicationStartsFromManifest() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof CalendarApplication);
        // assertSame checks identity, so both accessors must return the very instance Robolectric
        // created, not just an equal one.
        assertSame(application, CalendarApplication.getAppContext());
        assertSame(application, CalendarApplication.getAppInstance());
        assertNotNull(CalendarApplication.getDatabase());
    }

    @Test
    public void noteWrittenThroughDaoReadsBack() {
        CalendarDB database = CalendarApplication.getDatabase();
        EntityNotes note = new EntityNotes();
        note.setId("note-1");
        note.setTitle("Buy flowers");
        note.setDescription("For the puja");
        note.setReminder(true);
        // A fixed millisecond value lets the stored date be compared exactly after the read.
        note.setNotesDate(new Date(1735689600000L));
        long rowId = database.getNotesDao().insert(note);
        assertTrue(rowId > 0);

        // Every field set above is checked after the read, so a value lost in storage or
        // conversion fails the test here.
        EntityNotes stored = database.getNotesDao().getById("note-1");
        assertNotNull(stored);
        assertEquals("Buy flowers", stored.getTitle());
        assertEquals("For the puja", stored.getDescription());
        assertEquals(Boolean.TRUE, stored.isReminder());
        assertEquals(new Date(1735689600000L), stored.getNotesDate());
    }
}
