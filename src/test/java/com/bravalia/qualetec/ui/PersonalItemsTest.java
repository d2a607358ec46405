/*
 * Drives the app's note, holiday, checklist and event screens under Robolectric. Each test types
 * into a screen's data-bound fields, clicks save or delete, and then checks the rows that reach
 * the shared CalendarDB, the lists that show them, the alarms and notifications that reminders
 * produce, and the rows that sync workers pull from a local server. Every test starts from emptied
 * tables, a synchronous test WorkManager and a connection that reports internet. Background
 * results are reached only by polling: await idles the main looper and retries a check until it
 * returns non-null. The *Titled lookups read Room LiveData through valueOf, which itself waits on
 * await.
 */
package com.bravalia.qualetec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.CalendarApplication;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.database.db.CalendarDB;
import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.events.EventReceiver;
import com.bravalia.qualetec.ui.checklist.CheckListFragment;
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity;
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity;
import com.bravalia.qualetec.ui.holiday.HolidayFragment;
import com.bravalia.qualetec.ui.events.CreateEventActivity;
import com.bravalia.qualetec.ui.events.EventsFragment;
import com.bravalia.qualetec.ui.notes.CreateNotesActivity;
import com.bravalia.qualetec.ui.notes.NotesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import app.databinding.ActivityCreateEventBinding;
import app.databinding.FormBinding3;
import app.databinding.ProfileEditBinding;
import app.databinding.SettingsFormBinding2;
import app.databinding.ItemCheckListBinding;
import app.viewmodel.HolidayEditViewModel;

/**
 * The personal items part as the program joins it: the FAB menu's and the day view's intents open
 * the create screens, their save, edit and delete reach CalendarDB through its DAOs, the lists show
 * the rows, and a reminder schedules its alarm, whose broadcast posts the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalItemsTest {

    /**
     * The Robolectric application, set again by setUp before each test. It is the context for the
     * intents, system services and preferences used throughout.
     */
    private Application app;
    /**
     * The database instance that CalendarApplication hands out, which is the one the screens write
     * to. Rows they save can therefore be read back here.
     */
    private CalendarDB db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = CalendarApplication.getDatabase();
        // the app keeps one CalendarDB for the process, so each test starts from empty tables
        Thread clear = new Thread(db::clearAllTables);
        // Room's clearAllTables refuses to run on the main thread, and under Robolectric that is
        // the test thread, so the clear runs on its own thread. join blocks until it ends, so no
        // test reads rows left by an earlier one.
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            // An interrupt is rethrown as an AssertionError so the test fails instead of going on
            // with tables that may still hold rows.
            throw new AssertionError(e);
        }
        // With a SynchronousExecutor, enqueued work runs on the calling thread once its
        // constraints are met. The sync test relies on this after it calls setAllConstraintsMet.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // the device is online: saving and deleting check for a connection first
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capabilities object built by the shadow, empty until the internet capability is added
        // below.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are registered against the current active network, the one a connection
        // check would query.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    // ---- the jobs ----

    @Test
    public void noteFromFabIsSavedEditedAndDeleted() throws Exception {
        // fabIntent carries the same extra the menu sends, so the screen opens as it does from the
        // menu.
        CreateNotesActivity create = start(CreateNotesActivity.class, fabIntent(CreateNotesActivity.class));
        FormBinding3 form = binding(create);
        // On this form phoneInput holds the note's title and emailInput its description, as the
        // assertions on the saved row show.
        form.phoneInput.setText("Buy flowers");
        form.emailInput.setText("For the puja");
        create.findViewById(R.id.bt_save).performClick();
        // The save completes off the main thread. await polls the notes LiveData until a row with
        // this title appears, or fails after about five seconds.
        EntityNotes saved = await(() -> noteTitled("Buy flowers"));
        assertEquals("For the puja", saved.getDescription());
        // A finishing activity shows that save closed the screen after writing.
        assertTrue(create.isFinishing());

        // The stored row is passed under "data". The next assertion checks that the form opens
        // prefilled with it.
        Intent edit = new Intent(app, CreateNotesActivity.class).putExtra("data", saved);
        CreateNotesActivity editor = start(CreateNotesActivity.class, edit);
        assertEquals("Buy flowers", ((FormBinding3) binding(editor)).phoneInput.getText().toString());
        ((FormBinding3) binding(editor)).phoneInput.setText("Buy marigolds");
        editor.findViewById(R.id.bt_save).performClick();
        // The ternary maps "title changed" to true and anything else to null, the value await
        // keeps polling on.
        await(() -> "Buy marigolds".equals(db.getNotesDao().getById(saved.getId()).getTitle()) ? true : null);

        // The row is read again so the delete screen receives the edited version, not the one
        // first saved.
        CreateNotesActivity deleter = start(CreateNotesActivity.class,
                new Intent(app, CreateNotesActivity.class).putExtra("data", db.getNotesDao().getById(saved.getId())));
        // clickMenuItem fires the toolbar's delete item, which opens a confirmation dialog.
        // clickPositive then presses that dialog's positive button.
        shadowOf(deleter).clickMenuItem(R.id.action_delete);
        clickPositive(ShadowDialog.getLatestDialog());
        // A null from getById means the row is no longer in the table.
        await(() -> db.getNotesDao().getById(saved.getId()) == null ? true : null);
        assertTrue(deleter.isFinishing());
    }

    @Test
    public void noteFromDayViewTakesThatDay() throws Exception {
        // Only the year, month and day of this value are checked later, so the hour set here does
        // not affect the result.
        Calendar day = Calendar.getInstance();
        day.set(2027, Calendar.MARCH, 14, 9, 0, 0);
        // The "calendar" extra passes the chosen day into the screen in place of the menu's "nav"
        // flag.
        CreateNotesActivity create = start(CreateNotesActivity.class,
                new Intent(app, CreateNotesActivity.class).putExtra("calendar", day));
        ((FormBinding3) binding(create)).phoneInput.setText("Holi colours");
        ((FormBinding3) binding(create)).emailInput.setText("Buy gulal");
        create.findViewById(R.id.bt_save).performClick();
        EntityNotes saved = await(() -> noteTitled("Holi colours"));
        Calendar stored = Calendar.getInstance();
        // The stored Date is read back in the default time zone, the same zone the day was built
        // in.
        stored.setTime(saved.getNotesDate());
        assertEquals(2027, stored.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, stored.get(Calendar.MONTH));
        assertEquals(14, stored.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void holidayIsSavedListedEditedAndDeleted() throws Exception {
        // The holiday screen's form uses phoneInput for the title and emailInput for the
        // description, like the note form.
        CreateHolidayActivity create = start(CreateHolidayActivity.class, fabIntent(CreateHolidayActivity.class));
        ProfileEditBinding form = binding(create);
        form.phoneInput.setText("Family day");
        form.emailInput.setText("Everyone at home");
        create.findViewById(R.id.bt_save).performClick();
        EntityHoliday saved = await(() -> holidayTitled("Family day"));
        assertEquals("Everyone at home", saved.getDescription());

        // The fragment may set its adapter only after its query returns, so the check needs both a
        // non-null adapter and a count of one.
        RecyclerView list = listOf(new HolidayFragment());
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? true : null);

        CreateHolidayActivity editor = start(CreateHolidayActivity.class,
                new Intent(app, CreateHolidayActivity.class).putExtra("data", saved));
        ((ProfileEditBinding) binding(editor)).phoneInput.setText("Family reunion");
        editor.findViewById(R.id.bt_save).performClick();
        EntityHoliday edited = await(() -> holidayTitled("Family reunion"));
        // The same row id and id after the edit show the row was updated in place rather than
        // inserted again. The assertNull below confirms the old title is gone.
        assertEquals(saved.getRowId(), edited.getRowId());
        assertEquals(saved.getId(), edited.getId());
        assertNull(holidayTitled("Family day"));

        CreateHolidayActivity deleter = start(CreateHolidayActivity.class,
                new Intent(app, CreateHolidayActivity.class).putExtra("data", edited));
        shadowOf(deleter).clickMenuItem(R.id.action_delete);
        clickPositive(ShadowDialog.getLatestDialog());
        await(() -> db.getHolidayDao().getHolidayById(edited.getId()) == null ? true : null);
        // The list hosted earlier follows the table through LiveData, so it drops to zero rows
        // without being reopened.
        await(() -> list.getAdapter().getItemCount() == 0 ? true : null);
    }

    @Test
    public void checklistWithItemsIsSavedListedAndDeleted() throws Exception {
        CreateCheckListActivity create = start(CreateCheckListActivity.class, fabIntent(CreateCheckListActivity.class));
        SettingsFormBinding2 form = binding(create);
        // On the checklist form addressInput holds the title and emailInput the description.
        form.addressInput.setText("Diwali shopping");
        form.emailInput.setText("Before Dhanteras");
        // typeItem asserts the list has more than the given position, so this passes only if the
        // form starts with at least one item row.
        typeItem(form.itemList, 0, "Diyas");
        // Clicking avatarImage adds the row that position 1 then fills. If no row were added,
        // itemRow's count check would fail.
        form.avatarImage.performClick();
        typeItem(form.itemList, 1, "Sweets");
        create.findViewById(R.id.bt_save).performClick();
        CheckListWithItems saved = await(() -> checkListTitled("Diwali shopping"));
        // Both typed items are stored with the list, giving two child rows.
        assertEquals(2, saved.getItems().size());

        RecyclerView list = listOf(new CheckListFragment());
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? true : null);

        // edit: tick the first item, remove the second, add another
        CreateCheckListActivity editor = start(CreateCheckListActivity.class,
                new Intent(app, CreateCheckListActivity.class).putExtra("data", saved));
        SettingsFormBinding2 editForm = binding(editor);
        // itemRow lays out the item list and returns row 0's binding; its checkbox is ticked
        // directly.
        itemRow(editForm.itemList, 0).checkBox.setChecked(true);
        // The icon on row 1 removes the "Sweets" row. idle lets the adapter apply the removal, so
        // the row added next lands at position 1.
        itemRow(editForm.itemList, 1).icon.performClick();
        idle();
        editForm.avatarImage.performClick();
        typeItem(editForm.itemList, 1, "Rangoli colours");
        editor.findViewById(R.id.bt_save).performClick();
        String listId = saved.getCheckList().getId();
        // Until the edit reaches the database, the stored list still has two items with "Sweets"
        // second. Polling therefore waits for two items whose second title differs.
        CheckListWithItems edited = await(() -> {
            CheckListWithItems now = db.getCheckListDao().getWithItemsById(listId);
            return now.getItems().size() == 2 && !"Sweets".equals(now.getItems().get(1).getTitle()) ? now : null;
        });
        // The map goes from item title to checked state. A missing title gives null, which fails
        // the Boolean comparisons below.
        java.util.Map<String, Boolean> ticked = new java.util.HashMap<>();
        for (com.bravalia.qualetec.database.entities.EntityCheckListItem item : edited.getItems()) ticked.put(item.getTitle(), item.isChecked());
        assertEquals(Boolean.TRUE, ticked.get("Diyas"));
        assertEquals(Boolean.FALSE, ticked.get("Rangoli colours"));

        CreateCheckListActivity deleter = start(CreateCheckListActivity.class,
                new Intent(app, CreateCheckListActivity.class).putExtra("data", edited));
        shadowOf(deleter).clickMenuItem(R.id.action_delete);
        clickPositive(ShadowDialog.getLatestDialog());
        // The id comes from the first save; editing does not change it.
        String id = saved.getCheckList().getId();
        // A null from getWithItemsById means the list row is gone. Its item rows are not checked
        // here.
        await(() -> db.getCheckListDao().getWithItemsById(id) == null ? true : null);
    }

    @Test
    public void eventIsSavedListedAndDeleted() throws Exception {
        CreateEventActivity create = start(CreateEventActivity.class, fabIntent(CreateEventActivity.class));
        ActivityCreateEventBinding form = binding(create);
        form.titleInput.setText("Satsang");
        form.descriptionInput.setText("At the community hall");
        // The month argument is the zero-based Calendar constant, the same convention
        // DatePickerDialog uses.
        pickDate(form.fromDatePicker, 2027, Calendar.APRIL, 10);
        pickDate(form.toDatePicker, 2027, Calendar.APRIL, 11);
        create.findViewById(R.id.bt_save).performClick();
        EntityEvent saved = await(() -> eventTitled("Satsang"));
        assertEquals("At the community hall", saved.getDescription());
        Calendar from = Calendar.getInstance();
        // getFromTimeDB returns a Date, and only its day of month is compared.
        from.setTime(saved.getFromTimeDB());
        assertEquals(10, from.get(Calendar.DAY_OF_MONTH));

        RecyclerView list = listOf(new EventsFragment());
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? true : null);
        // the row shows the event's title, start day and description
        View row = await(() -> list.getChildAt(0));
        assertEquals("Satsang", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        // The date text shows day, short month name and year, which differs from the form's
        // numeric format.
        assertEquals("10 Apr 2027", ((TextView) row.findViewById(R.id.date_text)).getText().toString());
        assertEquals("At the community hall", ((TextView) row.findViewById(R.id.description_text)).getText().toString());

        CreateEventActivity editor = start(CreateEventActivity.class,
                new Intent(app, CreateEventActivity.class).putExtra("data", saved));
        ((ActivityCreateEventBinding) binding(editor)).titleInput.setText("Satsang and kirtan");
        editor.findViewById(R.id.bt_save).performClick();
        EntityEvent edited = await(() -> eventTitled("Satsang and kirtan"));
        assertEquals(saved.getId(), edited.getId());
        // eventTitled returns null when no stored event carries the old title.
        assertEquals(null, eventTitled("Satsang"));

        CreateEventActivity deleter = start(CreateEventActivity.class,
                new Intent(app, CreateEventActivity.class).putExtra("data", edited));
        shadowOf(deleter).clickMenuItem(R.id.action_delete);
        clickPositive(ShadowDialog.getLatestDialog());
        await(() -> db.getEventDao().getEventById(edited.getId()) == null ? true : null);
    }

    @Test
    public void notesListShowsTheMonthsNotes() throws Exception {
        CreateNotesActivity create = start(CreateNotesActivity.class, fabIntent(CreateNotesActivity.class));
        ((FormBinding3) binding(create)).phoneInput.setText("Pay electricity bill");
        ((FormBinding3) binding(create)).emailInput.setText("Before the 10th");
        create.findViewById(R.id.bt_save).performClick();
        await(() -> noteTitled("Pay electricity bill"));
        RecyclerView list = listOf(new NotesFragment());
        // A count of one means the fragment lists the note just saved, read from the same table.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? true : null);
    }

    @Test
    public void bootSchedulesStoredRemindersAgain() throws Exception {
        // The token preference is given a value before any reminder runs, as in every reminder
        // test here.
        PreferenceUtills.getInstance(app).setToken("token-1");
        Calendar when = Calendar.getInstance();
        // Three days ahead keeps the reminder in the future, so it is a candidate for an alarm.
        when.add(Calendar.DAY_OF_MONTH, 3);
        EntityNotes note = new EntityNotes();
        note.setId("boot-note");
        note.setTitle("Temple visit");
        note.setDescription("Early morning");
        note.setReminder(true);
        note.setNotesDate(when.getTime());
        note.setReminderTime(when.getTime());
        // The row is inserted through the DAO without any screen, so only the boot path can set an
        // alarm for it.
        db.getNotesDao().insert(note);

        // The receiver is called directly with the boot action, as the system would deliver it.
        new EventReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // peekNextScheduledAlarm returns null until an alarm is set, so await polls it. The
        // trigger must equal the reminder's milliseconds exactly.
        ShadowAlarmManager.ScheduledAlarm alarm = await(alarms::peekNextScheduledAlarm);
        assertEquals(when.getTimeInMillis(), alarm.triggerAtTime);
    }

    @Test
    public void noteReminderSchedulesAlarmAndAlarmPostsNotification() throws Exception {
        PreferenceUtills.getInstance(app).setToken("token-1");
        CreateNotesActivity create = start(CreateNotesActivity.class, fabIntent(CreateNotesActivity.class));
        FormBinding3 form = binding(create);
        form.phoneInput.setText("Call priest");
        form.emailInput.setText("About the griha pravesh");
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 2);
        // On this form bottomDivider opens the date picker and topDivider the time picker.
        pickDate(form.bottomDivider, when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        pickTime(form.topDivider, 10, 30);
        create.findViewById(R.id.bt_save).performClick();
        await(() -> noteTitled("Call priest"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = await(alarms::peekNextScheduledAlarm);
        Calendar fires = Calendar.getInstance();
        fires.setTimeInMillis(alarm.triggerAtTime);
        // The alarm must fall at 10:30 on the picked day, read in the default time zone.
        assertEquals(when.get(Calendar.DAY_OF_MONTH), fires.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, fires.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, fires.get(Calendar.MINUTE));

        // The alarm's PendingIntent keeps the intent that AlarmManager would broadcast at trigger
        // time. Calling onReceive with it runs that same path now.
        ShadowPendingIntent pending = shadowOf(alarm.operation);
        Intent fired = pending.getSavedIntent();
        new EventReceiver().onReceive(app, fired);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getAllNotifications stays empty until the receiver has posted.
        await(() -> shadowOf(notifications).getAllNotifications().isEmpty() ? null : true);
        android.app.Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // The notification's EXTRA_TEXT carries the note's title.
        assertEquals("Call priest", shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        // tapping it opens the note's own screen
        Intent[] opens = shadowOf(shown.contentIntent).getSavedIntents();
        // The content intent can hold a stack of intents; the last one is the screen opened on
        // top, and it must be CreateNotesActivity.
        assertEquals(CreateNotesActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
    }

    @Test
    public void syncWorkersFillCalendarDbFromTheServer() throws Exception {
        // The app is pointed at the local server, whose base address BackendServer.start returns.
        backend.BackendSettings.pointAppAt(app, backend.BackendServer.start());
        // Creating a user answers with a JSON body whose data.token is then used on every later
        // request.
        String token = com.google.gson.JsonParser.parseString(http("POST", "/api/user", null,
                "{\"userEmail\":\"sync@example.com\"}")).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // The records are created on the server before the sync, so the pull workers have
        // something to fetch. Dates in the request bodies are written day-month-year.
        http("POST", "/api/event", token, "{\"title\":\"Ganesh puja\",\"description\":\"At home\",\"fromDate\":\"01-09-2027\",\"toDate\":\"01-09-2027\",\"isReminder\":false}");
        http("POST", "/api/holiday", token, "{\"title\":\"Office off\",\"description\":\"Rest\",\"holidayDate\":\"02-09-2027\",\"isReminder\":false}");
        http("POST", "/api/checklist", token, "{\"title\":\"Puja items\",\"description\":\"Buy\",\"checklistDate\":\"01-09-2027\",\"isReminder\":false,"
                + "\"items\":[{\"title\":\"Modak\",\"isChecked\":false},{\"title\":\"Flowers\",\"isChecked\":true}]}");
        // The app's token preference gets the same token the records were created with.
        PreferenceUtills.getInstance(app).setToken(token);

        // startSyncData enqueues the unique works looked up by name below.
        com.bravalia.qualetec.network.workmanager.WorkMangerCommonUtils.startSyncData(app);
        // the pull workers wait for a network; the test WorkManager meets that constraint by hand
        for (String name : new String[]{"WorkManagerGetEvent", "WorkManagerGetHoliday", "WorkManagerGetCheckList"}) {
            // getWorkInfosForUniqueWork returns a future, and get blocks until it resolves.
            // Marking each work's constraints as met lets the synchronous executor run it at once.
            for (androidx.work.WorkInfo work : androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()) {
                WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(work.getId());
            }
        }
        // Each pulled record is awaited through its LiveData. The checklist must arrive with both
        // of its items.
        EntityEvent event = await(() -> eventTitled("Ganesh puja"));
        assertEquals("At home", event.getDescription());
        assertEquals("Rest", await(() -> holidayTitled("Office off")).getDescription());
        assertEquals(2, await(() -> checkListTitled("Puja items")).getItems().size());
    }

    /** One request to the backend replacement; returns the answer's body. */
    private static String http(String method, String path, String token, String json) throws Exception {
        // Each call opens a new connection to the server's base address plus the path.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.BackendServer.start() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        // The token header is sent only when one is given; the user-creation call has none.
        if (token != null) c.setRequestProperty("token", token);
        // setDoOutput is needed before writing a body, and every call here sends one.
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        // The body is decoded as UTF-8, the same charset used to send the request.
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void emptyFieldsShowTheirMessagesAndSaveNothing() throws Exception {
        // The title is left empty and only the description is given.
        CreateNotesActivity notes = start(CreateNotesActivity.class, fabIntent(CreateNotesActivity.class));
        ((FormBinding3) binding(notes)).emailInput.setText("No title given");
        notes.findViewById(R.id.bt_save).performClick();
        idle();
        // getError returns a CharSequence. String.valueOf turns a missing error into "null", so
        // the comparison fails rather than throwing.
        assertEquals(app.getString(R.string.error_message_empty_title), String.valueOf(((FormBinding3) binding(notes)).phoneLayout.getError()));
        assertFalse(notes.isFinishing());

        CreateHolidayActivity holiday = start(CreateHolidayActivity.class, fabIntent(CreateHolidayActivity.class));
        ((ProfileEditBinding) binding(holiday)).phoneInput.setText("No description");
        holiday.findViewById(R.id.bt_save).performClick();
        idle();
        // A holiday without a description shows the description message on emailLayout.
        assertEquals(app.getString(R.string.error_message_empty_descrition), String.valueOf(((ProfileEditBinding) binding(holiday)).emailLayout.getError()));
        assertFalse(holiday.isFinishing());

        CreateCheckListActivity checklist = start(CreateCheckListActivity.class, fabIntent(CreateCheckListActivity.class));
        ((SettingsFormBinding2) binding(checklist)).emailInput.setText("No title either");
        checklist.findViewById(R.id.bt_save).performClick();
        idle();
        // On the checklist form, the empty-title message appears on addressLayout.
        assertEquals(app.getString(R.string.error_message_empty_title), String.valueOf(((SettingsFormBinding2) binding(checklist)).addressLayout.getError()));
        assertFalse(checklist.isFinishing());

        // The sleep and idle give any save that did start time to land. noteTitled(null) matches
        // any note, so null means the notes table is empty; the other tables are not checked here.
        Thread.sleep(200);
        idle();
        assertNull(noteTitled(null));
    }

    @Test
    public void reminderSwitchedOnNeedsDateAndTime() {
        CreateNotesActivity notes = start(CreateNotesActivity.class, fabIntent(CreateNotesActivity.class));
        FormBinding3 form = binding(notes);
        form.phoneInput.setText("Reminder without a day");
        form.emailInput.setText("Should not save");
        // The reminder switch is turned on without picking a date or a time.
        form.switchView.setChecked(true);
        notes.findViewById(R.id.bt_save).performClick();
        idle();
        // The missing date is reported on nameLayout and the missing time on passwordLayout.
        assertEquals(app.getString(R.string.error_message_empty_reminder_date), String.valueOf(form.nameLayout.getError()));
        assertEquals(app.getString(R.string.error_message_empty_reminder_time), String.valueOf(form.passwordLayout.getError()));
        assertFalse(notes.isFinishing());

        // switching the reminder off again drops both messages
        form.switchView.setChecked(false);
        idle();
        // The errors are cleared as soon as the switch changes, without another save.
        assertNull(form.nameLayout.getError());
        assertNull(form.passwordLayout.getError());
    }

    @Test
    public void eventStartAfterItsEndClearsTheEndAndSavesNothing() throws Exception {
        CreateEventActivity create = start(CreateEventActivity.class, fabIntent(CreateEventActivity.class));
        ActivityCreateEventBinding form = binding(create);
        form.titleInput.setText("Kirtan");
        form.descriptionInput.setText("Evening");
        pickDate(form.toDatePicker, 2027, Calendar.MAY, 2);
        // The form shows dates as day-month-year with zero padding and a one-based month, so
        // Calendar.MAY, index 4, appears as 05.
        assertEquals("02-05-2027", form.toDateInput.getText().toString());
        pickDate(form.fromDatePicker, 2027, Calendar.MAY, 9);
        assertEquals("09-05-2027", form.fromDateInput.getText().toString());
        // a start after the chosen end drops the end; it has to be picked again
        assertEquals("", form.toDateInput.getText().toString());
        // With the end cleared, the screen stays open after save.
        create.findViewById(R.id.bt_save).performClick();
        idle();
        assertFalse(create.isFinishing());
        // The wait gives a wrongly started save time to write before the absence is checked.
        Thread.sleep(200);
        idle();
        assertNull(eventTitled("Kirtan"));

        // once the end is picked again (after the start) the event saves with both days
        pickDate(form.toDatePicker, 2027, Calendar.MAY, 10);
        create.findViewById(R.id.bt_save).performClick();
        EntityEvent saved = await(() -> eventTitled("Kirtan"));
        // The stored from and to dates use the same text format the form displays.
        assertEquals("09-05-2027", saved.getFromDate());
        assertEquals("10-05-2027", saved.getToDate());
    }

    @Test
    public void pastReminderSetsNoAlarm() throws Exception {
        PreferenceUtills.getInstance(app).setToken("token-1");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        CreateNotesActivity create = start(CreateNotesActivity.class, fabIntent(CreateNotesActivity.class));
        FormBinding3 form = binding(create);
        form.phoneInput.setText("Yesterday's call");
        form.emailInput.setText("Already past");
        pickDate(form.bottomDivider, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // 08:00 on the previous day is already past when save runs.
        pickTime(form.topDivider, 8, 0);
        create.findViewById(R.id.bt_save).performClick();
        EntityNotes saved = await(() -> noteTitled("Yesterday's call"));
        // The reminder flag is still stored as true; only the alarm is left unset.
        assertEquals(Boolean.TRUE, saved.isReminder());
        Thread.sleep(200);
        idle();
        // A null here means no alarm was set at all, not merely a later one.
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }

    @Test
    public void checklistReminderKeepsItsClockTimeOutsideUtc() throws Exception {
        // The current default zone is saved so finally can restore it, leaving later tests in the
        // same JVM unaffected.
        java.util.TimeZone before = java.util.TimeZone.getDefault();
        // Asia/Kolkata is UTC+5:30, a half-hour offset. A time read in the wrong zone would show a
        // shifted hour and minute; for example, 10:30 there is 05:00 in UTC.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            CreateCheckListActivity create = start(CreateCheckListActivity.class, fabIntent(CreateCheckListActivity.class));
            SettingsFormBinding2 form = binding(create);
            form.addressInput.setText("Navratri fast");
            form.emailInput.setText("Nine days");
            Calendar when = Calendar.getInstance();
            when.add(Calendar.DAY_OF_MONTH, 2);
            // On the checklist form dividerTop opens the date picker and dividerBottom the time
            // picker.
            pickDate(form.dividerTop, when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
            pickTime(form.dividerBottom, 10, 30);
            create.findViewById(R.id.bt_save).performClick();
            CheckListWithItems saved = await(() -> checkListTitled("Navratri fast"));
            Calendar stored = Calendar.getInstance();
            stored.setTime(saved.getCheckList().getReminderTime());
            assertEquals(10, stored.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, stored.get(Calendar.MINUTE));

            // saving it again from the editor keeps the same time
            CreateCheckListActivity editor = start(CreateCheckListActivity.class,
                    new Intent(app, CreateCheckListActivity.class).putExtra("data", saved));
            ((SettingsFormBinding2) binding(editor)).addressInput.setText("Navratri fasts");
            editor.findViewById(R.id.bt_save).performClick();
            // Saving through the editor must keep 10:30 rather than applying the zone offset a
            // second time.
            CheckListWithItems edited = await(() -> checkListTitled("Navratri fasts"));
            stored.setTime(edited.getCheckList().getReminderTime());
            assertEquals(10, stored.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, stored.get(Calendar.MINUTE));
        } finally {
            // Restoring happens in finally, so the zone is reset even when an assertion fails.
            java.util.TimeZone.setDefault(before);
        }
    }

    @Test
    public void holidayWithoutIdLeavesNoSaveRunning() {
        // The view model is built directly on the application, with no screen attached.
        HolidayEditViewModel model = new HolidayEditViewModel(app);
        model.getTitle().setValue("Office off");
        model.getDescription().setValue("Rest");
        // a stored holiday with no id sends no update, so nothing is left running
        model.saveHoliday("", new EntityHoliday());
        // showError must hold FALSE once saveHoliday returns.
        assertEquals(Boolean.FALSE, model.getShowError().getValue());
    }

    // ---- helpers ----

    /** The intent FabMenuController.startCreateActivity sends. */
    private Intent fabIntent(Class<?> screen) {
        // The "nav" flag set to true is the only extra; a screen started this way has no "data"
        // row to edit.
        return new Intent(app, screen).putExtra("nav", true);
    }

    private <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible. idle
        // then runs whatever those steps posted to the main looper.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(android.app.Activity activity) {
        // android.R.id.content is the frame holding the layout given to setContentView. Its first
        // child is that layout's root.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // getBinding returns the binding attached to that root, or null if it has none. The cast
        // is unchecked, so the caller must name the binding class that matches the screen.
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private RecyclerView listOf(Fragment fragment) {
        // A bare AppCompatActivity serves as host, so the fragment runs without the app's own
        // screens around it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView already has a view when
        // the next lines run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return findRecycler(fragment.requireView());
    }

    /**
     * Searches depth-first from the given view and returns the first RecyclerView found, or null
     * if the tree has none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void typeItem(RecyclerView items, int position, String text) {
        itemRow(items, position).inputEdit.setText(text);
    }

    private ItemCheckListBinding itemRow(RecyclerView items, int position) {
        // The requested position is scrolled into view so its holder is created in the next layout
        // pass.
        items.scrollToPosition(position);
        // The list is measured and laid out at a fixed 1080 by 1920 pixels. Without this pass
        // findViewHolderForAdapterPosition can return null because no holders exist yet.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 1920);
        idle();
        // The assertion message reports the adapter's count, showing how many rows existed when
        // the position was out of range.
        assertTrue("items shown: " + items.getAdapter().getItemCount(), items.getAdapter().getItemCount() > position);
        RecyclerView.ViewHolder holder = items.findViewHolderForAdapterPosition(position);
        // The row's binding is fetched from the holder's root view, which the item layout binds.
        return DataBindingUtil.getBinding(holder.itemView);
    }

    /** Clicks a date row of a form and picks the day in the date picker it opens. */
    private static void pickDate(View row, int year, int month, int day) {
        row.performClick();
        idle();
        // The latest dialog is the picker the click just opened; the cast fails if the row opened
        // something else.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // Calling onClick with BUTTON_POSITIVE hands the updated date to the listener the form
        // set, as pressing OK would.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        idle();
    }

    /** Clicks a time row of a form and picks the time in the time picker it opens. */
    private static void pickTime(View row, int hour, int minute) {
        row.performClick();
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // As in pickDate, the positive click delivers the updated hour and minute to the form's
        // listener.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        idle();
    }

    private EntityEvent eventTitled(String title) throws Exception {
        // The first event whose title matches is returned. The title must not be null here, or
        // equals throws.
        for (EntityEvent event : valueOf(db.getEventDao().observeAllEvents())) {
            if (title.equals(event.getTitle())) return event;
        }
        return null;
    }

    private static void clickPositive(Dialog dialog) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's click handler and anything it posts run before the caller
        // continues.
        idle();
    }

    private EntityNotes noteTitled(String title) throws Exception {
        for (EntityNotes note : valueOf(db.getNotesDao().getAllLive())) {
            // A null title matches the first note of any title, which lets callers test whether
            // the table is empty.
            if (title == null || title.equals(note.getTitle())) return note;
        }
        return null;
    }

    private EntityHoliday holidayTitled(String title) throws Exception {
        // Matches by exact title through the holidays LiveData and returns the first hit, or null
        // when none matches.
        for (EntityHoliday holiday : valueOf(db.getHolidayDao().getAllHolidays())) {
            if (title.equals(holiday.getTitle())) return holiday;
        }
        return null;
    }

    private CheckListWithItems checkListTitled(String title) throws Exception {
        // The title is read from the list's parent row, and the returned object also carries its
        // items.
        for (CheckListWithItems list : valueOf(db.getCheckListDao().getAllWithItems())) {
            if (title.equals(list.getCheckList().getTitle())) return list;
        }
        return null;
    }

    /** The current value of a Room LiveData query, read as an observer would receive it. */
    private static <T> List<T> valueOf(LiveData<List<T>> live) throws Exception {
        // Every emission is collected, because an observer can be called more than once before
        // polling sees it.
        final List<List<T>> got = new ArrayList<>();
        androidx.lifecycle.Observer<List<T>> observer = got::add;
        // observeForever needs no lifecycle owner, so the observer must be removed by hand, which
        // finally does.
        live.observeForever(observer);
        try {
            await(() -> got.isEmpty() ? null : true);
        } finally {
            live.removeObserver(observer);
        }
        // The last emission is the newest value the LiveData delivered.
        return got.get(got.size() - 1);
    }

    private static void idle() {
        // idleMainLooper runs every task already due on the main looper, where LiveData dispatch
        // and UI callbacks happen.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the background work (Room, Rx io) has produced a result. */
    private static <T> T await(Callable<T> check) throws Exception {
        // 250 tries with 20 ms sleeps give about five seconds of waiting, plus the time the checks
        // take.
        for (int i = 0; i < 250; i++) {
            idle();
            T value = check.call();
            // Checks return null to mean "not yet", so the first non-null value ends the wait and
            // is returned.
            if (value != null) return value;
            Thread.sleep(20);
        }
        // The latest toast's text is added to the failure message, showing any error the screen
        // displayed instead of saving.
        throw new AssertionError("timed out waiting; last message shown: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
