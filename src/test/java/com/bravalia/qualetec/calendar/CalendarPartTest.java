/*
 * Robolectric cases open HomeActivity with intent extras that pick a screen, build home-screen
 * widgets through ShadowAppWidgetManager, and start the share, search and weather activities
 * directly, then click through them and check fields and started intents. setUp gives every case a
 * synchronous WorkManager, an online network, a local backend server and a non-pro user. Cases
 * that need other network timing swap a client's static Retrofit field by reflection and set it
 * back to null at the end. Data a screen reads, such as a month's panchang rows or notes, goes
 * into the shared database before the screen opens, and every wait polls through await.
 */
package com.bravalia.qualetec.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.CalendarApplication;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import brirolix.ShubMuhuruthFragment;
import com.bravalia.qualetec.database.db.CalendarDB;
import com.bravalia.qualetec.database.entities.EntityNotes;
import holidays.HolidayFragment2;
import holidays.PositionListener;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.panchang.PanchangamFragment;
import com.bravalia.qualetec.widget_utils.CustomWidgetProvider;
import com.bravalia.qualetec.widget_utils.GridWidgetProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import app.action.EmojiRepository;
import app.calendar.PanchangEntity;
import app.festival2.FestivalDetailFragment;
import app.festival3.FestivalListFragment;
import app.pelrofen.PelrofenFragment;

/**
 * The calendar part run the way the program reaches it: HomeActivity's calendar tab and extras,
 * the home-screen widgets through AppWidgetManager, the festival screens from the backend
 * replacement. The encoded panchang, holiday and choghadiya files are absent (hidden data): the
 * panchang rows a month's grid is built on are given here, as the hidden month files would give.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarPartTest {

    private Application app;
    private CalendarDB db;
    /**
     * Each HomeActivity built through home() is recorded here so closeHomeScreens can tear it
     * down; activities built directly with Robolectric.buildActivity are not added.
     */
    private final List<org.robolectric.android.controller.ActivityController<HomeActivity>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The database comes from the application's static accessor, so the rows a case inserts
        // are the ones the screens query.
        db = CalendarApplication.getDatabase();
        // With SynchronousExecutor, work the screens enqueue runs on the enqueuing thread and has
        // finished before the next assertion.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given the INTERNET capability, so code that checks connectivity
        // through NetworkCapabilities treats the device as online.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // BackendServer.start returns a base URL that pointAppAt hands to the app; the search case
        // calls start again for the URL it posts to.
        backend.BackendSettings.pointAppAt(app, backend.BackendServer.start());
        // Each case begins as a non-pro user; the pro cases switch it on themselves after this
        // runs.
        PreferenceUtills.getInstance(app).setIsProAccount(false);
    }

    /** Home screens are closed, so a late update to one of their views (a tutorial bubble's) draws no frame in the next case's start. */
    @After
    public void closeHomeScreens() {
        // Pause, stop and destroy follow the lifecycle order a departing screen goes through.
        for (org.robolectric.android.controller.ActivityController<HomeActivity> screen : opened) screen.pause().stop().destroy();
    }

    // ---- calendar tab, day view, widgets ----

    @Test
    public void monthGridShowsNotesAndMovesBothWays() throws Exception {
        // Rows for both months the grid visits are inserted before the home screen opens, so each
        // month it pages to has its days.
        Calendar today = Calendar.getInstance();
        Calendar previous = (Calendar) today.clone();
        previous.add(Calendar.MONTH, -1);
        giveMonth(previous);
        giveMonth(today);
        // The note sits only on the 14th of the previous month, so it can appear only after one
        // press of prev.
        db.getNotesDao().insert(note("Buy flowers", previous, 14));

        // The screenNumber extra 5 is the one this class uses to open the calendar tab.
        HomeActivity home = home(new Intent().putExtra("screenNumber", 5));
        CalendarFragment tab = await(() -> find(home.getSupportFragmentManager(), CalendarFragment.class));
        RecyclerView grid = await(() -> gridOf(tab.monthFragment));
        assertEquals(today.get(Calendar.MONTH), tab.calendar.get(Calendar.MONTH));

        tab.requireView().findViewById(R.id.iv_prev).performClick();
        assertEquals(previous.get(Calendar.MONTH), tab.calendar.get(Calendar.MONTH));
        CalendarItemCell cell = await(() -> cellWithNote(tab.monthFragment, "Buy flowers"));
        // cellWithNote reads the day from the cell's panchang display date, so 14 shows the note
        // landed on its own day.
        assertEquals(14, cell.day);

        tab.requireView().findViewById(R.id.iv_next).performClick();
        assertEquals(today.get(Calendar.MONTH), tab.calendar.get(Calendar.MONTH));
        // Paged back once more, then the Today item must return to the current month in one step
        // rather than by paging.
        tab.requireView().findViewById(R.id.iv_prev).performClick();
        tab.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.actionToday));
        assertEquals(today.get(Calendar.MONTH), tab.calendar.get(Calendar.MONTH));
        // The grid kept from before the paging must still hold at least 35 cells, five weeks of
        // seven days.
        assertTrue(grid.getAdapter().getItemCount() >= 35);
        // the month's Hindu holidays as the hidden holiday file would give them (the loader's date
        // form; a group's last row is its ad slot): shown, then the same list refreshed binds them again
        List<HolidaysDaysBean> hindu = new ArrayList<>();
        // Day 8 at midnight formats with hh, the 1 to 12 hour field, as yyyy-MM-08T12:00:00Z; the
        // quoted Z is literal text, not a zone.
        for (int day : new int[]{8, 26}) {
            hindu.add(new HolidaysDaysBean());
            hindu.get(hindu.size() - 1).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'", java.util.Locale.US).format(midnight(today, day).getTime()));
        }
        // Four groups, of which only the first has rows; holidayRowDate binds card 0, the group
        // filled here.
        List<List<HolidaysDaysBean>> groups = java.util.Arrays.asList(hindu, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        tab.monthFragment.holidayAdapter.updateGroups(groups);
        String shown = holidayRowDate(tab.monthFragment);
        // The first row shown is day 8, printed with two digits and a space; the assertion message
        // is the text itself.
        assertTrue(shown, shown.startsWith("08 "));
        // The same groups given a second time must bind the same text, once the main looper has
        // run what the update posted.
        tab.monthFragment.holidayAdapter.updateGroups(groups);
        ShadowLooper.idleMainLooper();
        assertEquals(shown, holidayRowDate(tab.monthFragment));
        // onCreateOptionsMenu inflates the toolbar items into a RoboMenu so findItem can hand the
        // real share item to onOptionsItemSelected.
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(home);
        tab.onCreateOptionsMenu(menu, home.getMenuInflater());
        // Cleared so the next started activity read below is the one the share starts.
        shadowOf(home).clearNextStartedActivities();
        tab.onOptionsItemSelected(menu.findItem(R.id.iv_share)); // the toolbar's share sends a screenshot
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void tappedDayOpensDayViewWithItsItemsAndEmoji() throws Exception {
        Calendar today = Calendar.getInstance();
        giveMonth(today);
        // The note is on day 3 of the current month; the emoji mark checked below is expected on
        // that same day.
        db.getNotesDao().insert(note("Call priest", today, 3));

        HomeActivity home = home(new Intent().putExtra("screenNumber", 5));
        CalendarFragment tab = await(() -> find(home.getSupportFragmentManager(), CalendarFragment.class));
        CalendarItemCell cell = await(() -> cellWithNote(tab.monthFragment, "Call priest"));
        RecyclerView grid = gridOf(tab.monthFragment);
        // findViewHolderForAdapterPosition stays null until the grid lays that cell out, so the
        // lookup is polled.
        View cellView = await(() -> grid.findViewHolderForAdapterPosition(cell.position) != null
                ? grid.findViewHolderForAdapterPosition(cell.position).itemView : null);
        cellView.performClick();

        CalendarDayZoomFragment day = await(() -> find(home.getSupportFragmentManager(), CalendarDayZoomFragment.class));
        // Polled until the day fragment has a view and its list has an adapter, since both arrive
        // after the click.
        RecyclerView items = await(() -> day.getView() == null ? null
                : ((RecyclerView) day.getView().findViewById(R.id.day_item_list)).getAdapter() != null ? day.getView().findViewById(R.id.day_item_list) : null);
        assertEquals(1, items.getAdapter().getItemCount());

        day.onEmojiClick(2, 10);
        ShadowLooper.idleMainLooper();
        // A new DayZoomViewModel's loadEmojis for this month and year is checked rather than the
        // fragment: one mark, emoji 2, on day 3, the tapped cell's day.
        List<com.bravalia.qualetec.emoji.EmojiBean> marks = new DayZoomViewModel(app).loadEmojis(app, today.get(Calendar.MONTH), today.get(Calendar.YEAR));
        assertEquals(1, marks.size());
        assertEquals(2, marks.get(0).getEmoji());
        assertEquals(3, marks.get(0).getDay());
    }

    @Test
    public void bothWidgetsBuildTheirViews() throws Exception {
        // The current month's rows go in before the widgets are created.
        giveMonth(Calendar.getInstance());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget starts from the given layout and lets the provider build its own views; the
        // grid widget counts as drawn once month_label is present.
        int grid = widgets.createWidget(GridWidgetProvider.class, R.layout.progress_bar);
        int panchang = widgets.createWidget(CustomWidgetProvider.class, R.layout.widget_panchang);
        View gridView = await(() -> widgets.getViewFor(grid).findViewById(R.id.month_label) != null ? widgets.getViewFor(grid) : null);
        CharSequence title = ((android.widget.TextView) gridView.findViewById(R.id.month_label)).getText();
        // The title must begin with today's short month name in the default locale.
        assertTrue(title.toString().startsWith(android.text.format.DateFormat.format("MMM", Calendar.getInstance()).toString()));
        assertTrue(((android.view.ViewGroup) gridView.findViewById(R.id.calendar)).getChildCount() >= 2);
        // The panchang widget counts as drawn once its date view exists.
        assertNotNull(await(() -> widgets.getViewFor(panchang).findViewById(R.id.date)));
    }

    // ---- the month's panchang from the panchang server, the month widget ----

    /** A pro user's calendar at January 2027: the month view's sync stores the server's month. */
    @Test
    public void monthGrid2027FromPanchangServerMovesAndOpensDay() throws Exception {
        // Set before the screen opens, so the paging into 2027 below runs as a pro user.
        PreferenceUtills.getInstance(app).setIsProAccount(true);
        Calendar puja = Calendar.getInstance();
        puja.set(2027, Calendar.JANUARY, 2);
        com.bravalia.qualetec.database.entities.EntityEvent event = new com.bravalia.qualetec.database.entities.EntityEvent();
        event.setId("puja");
        event.setTitle("Puja");
        // An all-day event that starts and ends at midnight of 2 January 2027.
        event.setFromDateDB(midnight(puja, 2).getTime());
        event.setToDateDB(midnight(puja, 2).getTime());
        event.setAllDay(true);
        db.getEventDao().insertAll(java.util.Collections.singletonList(event));
        // The event is stored both in the database and through the repository's updateEventRef
        // before the calendar opens.
        com.bravalia.qualetec.network.repository.EventsRepository.Companion.getRepository().updateEventRef(java.util.Collections.singletonList(event));

        HomeActivity home = home(new Intent().putExtra("screenNumber", 5));
        CalendarFragment tab = await(() -> find(home.getSupportFragmentManager(), CalendarFragment.class));
        while (tab.calendar.get(Calendar.YEAR) < 2027) tab.requireView().findViewById(R.id.iv_next).performClick();
        // The paging above stops at the first month whose year is 2027, which is January. shows
        // counts cells of the given month and adds 100 for any other month's cell, so 31 means
        // exactly January's 31 days and nothing else; one stray February cell would make 131.
        await(() -> shows(tab, Calendar.JANUARY, 31));
        tab.requireView().findViewById(R.id.iv_next).performClick();
        // February 2027 has 28 days.
        await(() -> shows(tab, Calendar.FEBRUARY, 28));
        tab.requireView().findViewById(R.id.iv_prev).performClick();
        await(() -> shows(tab, Calendar.JANUARY, 31));

        RecyclerView grid = gridOf(tab.monthFragment);
        RecyclerView.Adapter adapter = grid.getAdapter(); // the cell as the grid binds it, whatever room the layout gives it
        int position = await(() -> { // the grid's own copy of the cells, which the month view refills in the background
            // The adapter's own cells field is read, since that is the list the grid binds.
            List<app.calendar.CalendarItem> cells = field(adapter, "cells");
            // The first cell holding any event; null keeps await polling until the refill reaches
            // the adapter.
            for (int i = 0; i < cells.size(); i++) if (cells.get(i).getEvents() != null && !cells.get(i).getEvents().isEmpty()) return i;
            return null;
        });
        // Its display day is 2, the puja's day.
        assertEquals("2", ((List<app.calendar.CalendarItem>) field(adapter, "cells")).get(position).getPanchang().getDisplayDay());
        // The holder is created and bound by hand, so the click does not depend on the cell being
        // laid out.
        RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(cell, position);
        cell.itemView.performClick();
        CalendarDayZoomFragment day = await(() -> find(home.getSupportFragmentManager(), CalendarDayZoomFragment.class));
        RecyclerView items = await(() -> day.getView() == null ? null
                : ((RecyclerView) day.getView().findViewById(R.id.day_item_list)).getAdapter() != null ? day.getView().findViewById(R.id.day_item_list) : null);
        assertEquals(1, items.getAdapter().getItemCount());
    }

    /** In a Monday-first locale the widget's month still starts its weeks on Sunday, as the widget draws them. */
    @Test
    public void monthWidgetDaysKeepSundayColumnsInMondayFirstLocale() throws Exception {
        // Both static Retrofit clients answer in line, so the requests loadCalendarGrid makes
        // finish before it returns.
        java.lang.reflect.Field monthly = answerInLine(com.bravalia.qualetec.panchang_API.PanchangBasicApiClient.class, "retrofitClient",
                com.bravalia.qualetec.panchang_API.PanchangBasicApiClient.create(app, ""));
        java.lang.reflect.Field holidayApi = answerInLine(holidays.RetrofitClientFactory.class, "retrofit",
                holidays.RetrofitClientFactory.createRetrofit(app, ""));
        // The device locale is kept and put back in finally, where the two client fields are
        // cleared too.
        java.util.Locale device = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.UK); // English (UK): weeks start on Monday
        try {
            Calendar january = Calendar.getInstance();
            january.set(2027, Calendar.JANUARY, 10);
            // The grid for the month of 10 January 2027.
            List<CalendarDayBean> days = new com.bravalia.qualetec.widget_utils.CalendarGridLoader(app).loadCalendarGrid(january);
            // Columns count from Sunday as 0, so a Friday is column 5 and five cells come before
            // it, putting day 1 at index 5; counted from Monday it would be column 4.
            assertEquals(1, days.get(5).getDay()); // 1 January 2027, a Friday
            assertEquals(5, days.get(5).getColumnposition());
        } finally {
            java.util.Locale.setDefault(device);
            monthly.set(null, null);
            holidayApi.set(null, null);
        }
    }

    /** The month widget's prev pages back; its title (the reset action) brings it to this month. */
    @Test
    public void monthWidgetPrevAndResetComeBackToThisMonth() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(GridWidgetProvider.class, R.layout.progress_bar);
        android.os.Bundle size = new android.os.Bundle(); // a full-size widget, which pages months
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 250);
        // updateAppWidgetOptions passes the new minimum sizes to the provider's options callback.
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, size);
        // Calendar.add rolls the year when needed: two months back from January gives November of
        // the year before.
        Calendar back = Calendar.getInstance();
        back.add(Calendar.MONTH, -2);
        String thisMonth = android.text.format.DateFormat.format("MMMM yyyy", Calendar.getInstance()).toString();
        String twoBack = android.text.format.DateFormat.format("MMMM yyyy", back).toString();
        await(() -> thisMonth.equals(widgetTitle(widgets, id)) ? true : null);
        widgets.getViewFor(id).findViewById(R.id.prev_month_button).performClick();
        widgets.getViewFor(id).findViewById(R.id.prev_month_button).performClick();
        // Each prev press redraws the title, so two presses should reach twoBack.
        await(() -> twoBack.equals(widgetTitle(widgets, id)) ? true : null);
        widgets.getViewFor(id).findViewById(R.id.month_label).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents(); // a device hands it only to its component
        // The last broadcast, the one the title click sent, names the grid provider class as its
        // component.
        assertEquals(GridWidgetProvider.class.getName(), sent.get(sent.size() - 1).getComponent().getClassName());
        await(() -> thisMonth.equals(widgetTitle(widgets, id)) ? true : null);
    }

    // ---- panchang, holidays, festivals, muhurat, choghadiya ----

    @Test
    public void dailyPanchangMovesAndFetches2027FromPanchangApi() throws Exception {
        Calendar lastDay = Calendar.getInstance();
        lastDay.set(2026, Calendar.DECEMBER, 31);
        // The PanchangFragment extra opens the daily panchang at 31 December 2026, one day before
        // 2027.
        HomeActivity home = home(new Intent().putExtra("PanchangFragment", lastDay));
        PanchangamFragment panchang = await(() -> find(home.getSupportFragmentManager(), PanchangamFragment.class));
        // Pro is set after the screen opens but before next, so the move into 2027 loads instead
        // of leaving for the subscription screen.
        PreferenceUtills.getInstance(app).setIsProAccount(true);
        panchang.requireView().findViewById(R.id.iv_next).performClick();
        com.bravalia.qualetec.panchang.PanchangViewModel model = field(panchang, "panchangViewModel");
        // Waits until the view model holds a value for the new day.
        assertNotNull(await(() -> model.getPanchangLiveData().getValue()));
        assertEquals(2027, ((Calendar) field(panchang, "selectedDate")).get(Calendar.YEAR));
        panchang.requireView().findViewById(R.id.iv_prev).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(31, ((Calendar) field(panchang, "selectedDate")).get(Calendar.DAY_OF_MONTH));
        panchang.requireView().findViewById(R.id.tv_today).performClick();
        ShadowLooper.idleMainLooper();
        // Today is compared by day of year only; the year is not checked.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), ((Calendar) field(panchang, "selectedDate")).get(Calendar.DAY_OF_YEAR));
        // Put back so the preference singleton holds non-pro again.
        PreferenceUtills.getInstance(app).setIsProAccount(false);
    }

    /** The year rule: 2027 is served only to pro users; unpaid, the subscription screen opens. */
    @Test
    public void panchang2027UnpaidOpensSubscription() throws Exception {
        Calendar lastDay = Calendar.getInstance();
        lastDay.set(2026, Calendar.DECEMBER, 31);
        HomeActivity home = home(new Intent().putExtra("PanchangFragment", lastDay));
        PanchangamFragment panchang = await(() -> find(home.getSupportFragmentManager(), PanchangamFragment.class));
        // Cleared so the next started activity read below is the one the next click starts.
        shadowOf(home).clearNextStartedActivities();
        // Still non-pro from setUp, so this click leaves for the subscription screen.
        panchang.requireView().findViewById(R.id.iv_next).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(com.bravalia.qualetec.subsription.SubsriptionActivity.class.getName(), next.getComponent().getClassName());
        // The subscription intent carries the wanted day under the same PanchangFragment key, in
        // 2027.
        assertEquals(2027, ((Calendar) next.getSerializableExtra("PanchangFragment")).get(Calendar.YEAR));
    }

    /** A 2027 share card left before its moon icon comes from the panchang server: the late icon lands on the card's own view. */
    @Test
    public void panchangShareCardLeftBeforeItsIconArrives() throws Exception {
        // The field is set directly rather than through answerInLine, so OkHttp keeps its own
        // threads and only the delivery of the answer is delayed.
        java.lang.reflect.Field cached = com.bravalia.qualetec.panchang_API.PanchangBasicApiClient.class.getDeclaredField("retrofitClient");
        cached.setAccessible(true); // answered on the main thread, as on a device, a second late as on a slow network
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        cached.set(null, com.bravalia.qualetec.panchang_API.PanchangBasicApiClient.create(app, "").newBuilder()
                .callbackExecutor(answer -> main.postDelayed(answer, 1000)).build());
        // Built directly instead of through home(), so it is not in opened and is torn down by
        // hand below.
        org.robolectric.android.controller.ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        ShadowLooper.idleMainLooper();
        com.bravalia.qualetec.panchangshare.PanchangShareData data = new com.bravalia.qualetec.panchangshare.PanchangShareData();
        data.setDate("05 January 2027 Tuesday");
        data.setCalendar(Calendar.getInstance());
        // The card's calendar is moved to 5 January 2027, matching its date text.
        data.getCalendar().set(2027, Calendar.JANUARY, 5);
        // The bitmap callback does nothing; only the icon's arrival is checked.
        com.bravalia.qualetec.panchangshare.PanchangShareFragmentThree card =
                com.bravalia.qualetec.panchangshare.PanchangShareFragmentThree.newInstance(bitmap -> { }, data);
        home.replaceFragment(card, "REPLACE_MODE");
        // Runs the replace at once, so the card has its view before the activity goes.
        home.getSupportFragmentManager().executePendingTransactions();
        screen.pause().stop().destroy(); // the user leaves before the icon comes
        // The binding the card kept, read after its activity is destroyed.
        app.databinding.PanchangShareBinding3 binding = field(card, "binding");
        // await advances the main looper 50 ms a round, so the answer posted 1000 ms late runs
        // after about 20 rounds, well within the 100 allowed.
        assertNotNull(await(() -> binding.logoImage.getDrawable()));
        // Cleared so later cases rebuild the client.
        cached.set(null, null);
    }

    /** A second share screen opened over the first (the home card tapped twice): back on the first, its card is shared there. */
    @Test
    public void panchangShareUnderASecondOneSharesOnItself() throws Exception {
        // Both clients answer in line, so each share screen's data arrives during its setup.
        java.lang.reflect.Field daily = answerInLine(com.bravalia.qualetec.panchang_API.PanchangApiClient.class, "retrofitClient",
                com.bravalia.qualetec.panchang_API.PanchangApiClient.create(app, ""));
        java.lang.reflect.Field monthly = answerInLine(com.bravalia.qualetec.panchang_API.PanchangBasicApiClient.class, "retrofitClient",
                com.bravalia.qualetec.panchang_API.PanchangBasicApiClient.create(app, ""));
        // The same intent, for 5 January 2027, opens both screens.
        Intent open = new Intent(app, com.bravalia.qualetec.panchangshare.PanchangShare.class).putExtra("panchang_share", "2027-01-05");
        org.robolectric.android.controller.ActivityController<com.bravalia.qualetec.panchangshare.PanchangShare> first =
                Robolectric.buildActivity(com.bravalia.qualetec.panchangshare.PanchangShare.class, open).setup();
        // The first screen's card, kept for the share tap after returning to it.
        com.bravalia.qualetec.panchangshare.PanchangShareFragment card =
                await(() -> find(first.get().getSupportFragmentManager(), com.bravalia.qualetec.panchangshare.PanchangShareFragment.class));
        // The steps follow a second screen opened over the first and then left with back: first
        // paused, second created, first stopped, second paused, first restarted and resumed,
        // second destroyed.
        first.pause();
        org.robolectric.android.controller.ActivityController<com.bravalia.qualetec.panchangshare.PanchangShare> second =
                Robolectric.buildActivity(com.bravalia.qualetec.panchangshare.PanchangShare.class, open).setup();
        await(() -> find(second.get().getSupportFragmentManager(), com.bravalia.qualetec.panchangshare.PanchangShareFragment.class));
        first.stop();
        second.pause(); // back from the second
        first.restart().resume();
        second.stop().destroy();
        ((app.databinding.PanchangShareBinding4) field(card, "binding")).layoutBottom.performClick();
        // A bitmap on the first activity, after its card's bottom layout was tapped, shows the
        // share ran on that screen.
        assertNotNull(field(first.get(), "bitmap"));
        daily.set(null, null);
        monthly.set(null, null);
    }

    /** The share screen opened for a 2027 day the panchang server can't answer stays open, on that date. */
    @Test
    public void panchangShareStaysOpenWhenItsDayCannotLoad() throws Exception {
        // The daily client's base URL is changed to a local port, so the day's request fails.
        java.lang.reflect.Field daily = answerInLine(com.bravalia.qualetec.panchang_API.PanchangApiClient.class, "retrofitClient",
                com.bravalia.qualetec.panchang_API.PanchangApiClient.create(app, "").newBuilder().baseUrl("http://127.0.0.1:9/").build());
        Intent open = new Intent(app, com.bravalia.qualetec.panchangshare.PanchangShare.class).putExtra("panchang_share", "2027-01-05");
        com.bravalia.qualetec.panchangshare.PanchangShare share =
                Robolectric.buildActivity(com.bravalia.qualetec.panchangshare.PanchangShare.class, open).setup().get();
        // Lets the failure and anything it posts run before the date is read.
        ShadowLooper.idleMainLooper();
        // 05 Jan is the intent's 2027-01-05, shown although the day did not load.
        assertEquals("05 Jan", share.binding.dateText.getText().toString());
        daily.set(null, null);
    }

    @Test
    public void holidayAndFastingListsKeepAlarmSwitches() throws Exception {
        // screenNumber 2 opens the holiday list.
        HomeActivity home = home(new Intent().putExtra("screenNumber", 2));
        HolidayFragment2 holidays = await(() -> find(home.getSupportFragmentManager(), HolidayFragment2.class));
        PreferenceUtills prefs = PreferenceUtills.getInstance(app);
        // The alarm starts on, so the icon tap asks whether to turn it off.
        prefs.setHinduHolidaysAlarm(true);
        // the Hindu group's alarm icon, when on, asks whether to turn it off
        PositionListener alarm = field(field(holidays, "holidayAdapter"), "alarmListener");
        // Position 0 is passed, as a tap on that group's icon would pass it.
        alarm.onItemChanged(0);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button clicked above is the one that, per the check below, leaves the alarm
        // off; idling runs what it posted.
        ShadowLooper.idleMainLooper();
        assertTrue(!prefs.getHinduHolidaysAlarm());
        holidays.requireView().findViewById(R.id.iv_close).performClick(); // the toolbar's close arrow leaves the list
        assertTrue(!holidays.isAdded());
        // screenNumber 1 opens the same HolidayFragment2 class, for the fasting list, in a second
        // home screen.
        HomeActivity fasting = home(new Intent().putExtra("screenNumber", 1));
        assertNotNull(await(() -> find(fasting.getSupportFragmentManager(), HolidayFragment2.class)));
    }

    @Test
    public void festivalListOpensDetailFromBackend() throws Exception {
        // An intent with no extras opens the default home screen, whose content the festival list
        // then replaces.
        HomeActivity home = home(new Intent());
        home.replaceFragment(new FestivalListFragment(), "REPLACE_MODE");
        FestivalListFragment list = await(() -> find(home.getSupportFragmentManager(), FestivalListFragment.class));
        // firstList finds the first RecyclerView that has rows, whichever id the layout gives it.
        RecyclerView rows = await(() -> firstList(list.getView()));
        View first = await(() -> rows.findViewHolderForAdapterPosition(0) != null ? rows.findViewHolderForAdapterPosition(0).itemView : null);
        first.performClick();
        FestivalDetailFragment detail = await(() -> find(home.getSupportFragmentManager(), FestivalDetailFragment.class));
        app.databinding.DetailFragmentBinding shown = field(detail, "binding");
        // upcoming festivals from today on (backend data): the first is the next Makar Sankranti
        assertEquals("Makar Sankranti", await(() -> shown.tvAppBarHeader.getText().length() > 0 ? shown.tvAppBarHeader.getText().toString() : null));
        detail.requireView().findViewById(R.id.iv_back).performClick();   // the back arrow closes the detail
        // Polls until the detail fragment is detached; Boolean.TRUE is simply a non-null value
        // that ends the wait.
        assertTrue(await(() -> detail.isAdded() ? null : Boolean.TRUE));
    }

    @Test
    public void muhuratTabsAndChoghadiyaForADate() throws Exception {
        // screenNumber 8 opens the muhurat screen.
        HomeActivity home = home(new Intent().putExtra("screenNumber", 8));
        ShubMuhuruthFragment muhurat = await(() -> find(home.getSupportFragmentManager(), ShubMuhuruthFragment.class));
        com.google.android.material.tabs.TabLayout tabs = muhurat.requireView().findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        // the month's data file is absent: share as text sends "No Muhuruth", the property tab keeps
        // the screen's no-data panel
        muhurat.requireView().findViewById(R.id.iv_share).performClick();
        // The share dialog's text option starts a chooser.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_text).performClick();
        // The chooser's EXTRA_INTENT is the text send, whose EXTRA_TEXT is checked.
        Intent shared = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("No Muhuruth"));
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, muhurat.requireView().findViewById(R.id.layout_top).getVisibility());
        tabs.getTabAt(4).select(); // namakaran: its data file is absent, the tab shows its empty state
        ShadowLooper.idleMainLooper();
        assertEquals(4, tabs.getSelectedTabPosition());
        muhurat.requireView().findViewById(R.id.iv_close).performClick(); // the header's close arrow leaves the screen
        assertTrue(!muhurat.isAdded());

        Calendar date = Calendar.getInstance();
        date.set(2026, Calendar.MARCH, 11);
        // The PelrofenFragment extra opens the choghadiya screen at 11 March 2026.
        HomeActivity choghadiya = home(new Intent().putExtra("PelrofenFragment", date));
        PelrofenFragment pelrofen = await(() -> find(choghadiya.getSupportFragmentManager(), PelrofenFragment.class));
        assertEquals(11, ((Calendar) field(pelrofen, "selectedDate")).get(Calendar.DAY_OF_MONTH));
        RecyclerView day = pelrofen.requireView().findViewById(R.id.top_recycler_view);
        assertEquals(0, day.getAdapter().getItemCount()); // the choghadiya file is absent: empty lists
        pelrofen.requireView().findViewById(R.id.tv_night).performClick();
        assertEquals(View.GONE, day.getVisibility()); // the night tab hides the day list
        pelrofen.requireView().findViewById(R.id.iv_next).performClick();
        // Next moves one day, to 12 March.
        assertEquals(12, ((Calendar) field(pelrofen, "selectedDate")).get(Calendar.DAY_OF_MONTH));
    }

    /** a user and a social event put into the backend replacement are found and open their screens. */
    @Test
    public void searchFindsUserAndEventAndOpensThem() throws Exception {
        // start gives the base URL for the raw posts below.
        String base = backend.BackendServer.start();
        com.google.gson.JsonObject made = post(base + "/api/user",
                "{\"userName\":\"ravisearch\",\"firstName\":\"Ravi\",\"lastName\":\"Sharma\",\"userEmail\":\"ravi.search@example.com\"}");
        // The token the server returns under data.token goes into preferences for the app's own
        // requests; the raw posts here send no token.
        PreferenceUtills.getInstance(app).setToken(made.getAsJsonObject("data").get("token").getAsString());
        // The new event's id, read from _id, is what the detail intent must carry.
        String eventId = post(base + "/api/socialevents",
                "{\"title\":\"Ravisearch Mela\",\"startDate\":\"2026-12-20T00:00:00.000Z\",\"endDate\":\"2026-12-21T00:00:00.000Z\"}").get("_id").getAsString();

        // api.ApiClient's cached Retrofit answers on the main thread, where await's looper idling
        // then runs the answers.
        java.lang.reflect.Field cached = answerOnMainThread(api.ApiClient.class, api.ApiClient.Companion.getRetrofit());
        com.bravalia.qualetec.search.SearchActivity search = Robolectric.buildActivity(com.bravalia.qualetec.search.SearchActivity.class).setup().get();
        app.databinding.SearchBaseBinding b = field(search, "binding");
        b.etSearch.setText("ravisearch");
        // With the query typed, clicking tvEmpty is what this case uses to run the search.
        b.tvEmpty.performClick();
        // The first row of the users tab.
        RecyclerView.ViewHolder userRow = await(() -> b.rvList.findViewHolderForAdapterPosition(0));
        ((com.bravalia.qualetec.search.UserAdapter.UserViewHolder) userRow).getBinding().container.performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(com.bravalia.qualetec.account.profile.ProfileViewActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("ravisearch", ((com.bravalia.qualetec.account.rest.user.UserBeeen) profile.getSerializableExtra("userBeen")).getUserName());

        b.tabLayout.getTabAt(1).select();
        // Waits until the list's adapter is eventAdapter, so row 0 is not a user row left from the
        // first tab.
        RecyclerView.ViewHolder eventRow = await(() -> b.rvList.getAdapter() == search.eventAdapter
                ? b.rvList.findViewHolderForAdapterPosition(0) : null);
        ((com.bravalia.qualetec.search.EventAdapter.EventViewHolder) eventRow).getBinding().card.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(com.bravalia.qualetec.socialEvent.EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(eventId, detail.getStringExtra("eventId"));
        cached.set(null, null);
    }

    /** with no saved place the picker opens; the picked place's 3-day forecast comes from the weather stand-in. */
    @Test
    public void weatherShowsPickedPlaceForecastByDay() throws Exception {
        // The weather client's Retrofit answers on the main thread.
        java.lang.reflect.Field cached = answerOnMainThread(com.bravalia.qualetec.weather.RetrofitClient.class,
                com.bravalia.qualetec.weather.RetrofitClient.getRetrofit());
        java.lang.reflect.Field service = EmojiRepository.class.getDeclaredField("weatherRepository");
        service.setAccessible(true);
        // The EmojiRepository singleton's weatherRepository is replaced with a new WeatherService
        // before the activity is built.
        service.set(EmojiRepository.getInstance(), new com.bravalia.qualetec.weather.WeatherService());

        com.bravalia.qualetec.weather.WeatherActivity weather = Robolectric.buildActivity(com.bravalia.qualetec.weather.WeatherActivity.class).setup().get();
        // The first activity started for a result is the place picker.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(weather).getNextStartedActivityForResult();
        assertEquals(com.bravalia.qualetec.dorrotec.ui.profiles.PlaceSearchActivity.class.getName(), pick.intent.getComponent().getClassName());
        com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate mumbai = new com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate(
                "Mumbai, Maharashtra, India", new com.bravalia.qualetec.dorrotec.data.network.models.response.Geometry(
                new com.bravalia.qualetec.dorrotec.data.network.models.response.Location(19.076, 72.8777), null), "Mumbai", null);
        // The picker's answer: RESULT_OK with the Mumbai candidate, its coordinates and short
        // name, under place.
        shadowOf(weather).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("place", mumbai));

        app.databinding.HomeFragmentBinding4 b = field(weather, "binding");
        // textFive shows the place's short name once the forecast arrives.
        assertEquals("Mumbai", await(() -> b.textFive.getText().length() > 0 ? b.textFive.getText().toString() : null));
        // 24 rows, one per hour of the shown day.
        assertEquals(24, b.recyclerView.getAdapter().getItemCount());
        View hour = await(() -> b.recyclerView.getChildAt(0));
        assertNotNull("the hour row shows its condition's icon", ((android.widget.ImageView) hour.findViewById(R.id.iv_icon)).getDrawable());
        String first = b.textThree.getText().toString();
        // On the first day the back arrow, imageFour, is hidden.
        assertEquals(View.GONE, b.imageFour.getVisibility());
        b.imageThree.performClick();
        // Two forward presses go from the first day to the third, the last, where the forward
        // arrow hides.
        b.imageThree.performClick();
        assertEquals(View.GONE, b.imageThree.getVisibility());
        assertTrue(!first.equals(b.textThree.getText().toString()));
        b.imageFour.performClick();
        // Two back presses return to the first day and its text.
        b.imageFour.performClick();
        assertEquals(first, b.textThree.getText().toString());

        // another place picked the same day gets its own forecast, not the cached one
        com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate delhi = new com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate(
                "New Delhi, Delhi, India", new com.bravalia.qualetec.dorrotec.data.network.models.response.Geometry(
                new com.bravalia.qualetec.dorrotec.data.network.models.response.Location(28.6139, 77.209), null), "New Delhi", null);
        // The same request intent is answered again, now with New Delhi.
        shadowOf(weather).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("place", delhi));
        // Polled until the name is no longer Mumbai, then checked against New Delhi.
        assertEquals("New Delhi", await(() -> "Mumbai".equals(b.textFive.getText().toString()) ? null : b.textFive.getText().toString()));
        cached.set(null, null);
    }

    // ---- helpers ----

    /** Whether the grid shows that many days, all of that month (filled in the background). */
    private static Boolean shows(CalendarFragment tab, int month, int count) {
        if (gridOf(tab.monthFragment) == null) return null;
        List<app.calendar.CalendarItem> cells = field(tab.monthFragment, "cells");
        int days = 0;
        Calendar d = Calendar.getInstance();
        // A copy is iterated, since the month view refills the list in the background.
        for (app.calendar.CalendarItem item : new ArrayList<>(cells)) {
            // Cells with no panchang display date are skipped and count for nothing.
            if (item.getPanchang() == null || item.getPanchang().getDisplayDate() == null) continue;
            d.setTime(item.getPanchang().getDisplayDate());
            days += d.get(Calendar.MONTH) == month ? 1 : 100; // a day of another month fails the count
        }
        // Returns true or null, never false, so await keeps polling until the grid matches.
        return days == count ? true : null;
    }

    /** The first Hindu holiday card and its first row as the lists bind them (whatever room the layout gives); the row's date. */
    private static String holidayRowDate(MonthViewFragment2 month) {
        // Cards and rows are created and bound by hand, so the result does not depend on what the
        // layout has room to show.
        RecyclerView cards = month.binding.footerBinding.recyclerView;
        RecyclerView.ViewHolder card = cards.getAdapter().createViewHolder(cards, 0);
        cards.getAdapter().bindViewHolder(card, 0);
        RecyclerView rows = card.itemView.findViewById(R.id.recycler_view);
        // The row's own view type at position 0 is used, so the holder matches the first row.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        rows.getAdapter().bindViewHolder(row, 0);
        ((HolidayListAdapter.HolidayViewHolder) row).binding.executePendingBindings(); // as its first frame would
        return ((android.widget.TextView) row.itemView.findViewById(R.id.subtitle_text)).getText().toString();
    }

    /**
     * Null until the provider has replaced the initial layout with one holding month_label.
     */
    private static String widgetTitle(ShadowAppWidgetManager widgets, int id) {
        View title = widgets.getViewFor(id).findViewById(R.id.month_label);
        return title == null ? null : ((android.widget.TextView) title).getText().toString();
    }

    /**
     * position is the adapter index, day the day of month.
     */
    static final class CalendarItemCell {
        int position;
        int day;
    }

    /**
     * Scans the cells in order and returns the first whose notes include the title, or null for
     * await to retry.
     */
    private static CalendarItemCell cellWithNote(MonthViewFragment2 month, String title) {
        if (gridOf(month) == null) return null;
        List<app.calendar.CalendarItem> cells = field(month, "cells");
        for (int i = 0; i < cells.size(); i++) {
            app.calendar.CalendarItem item = cells.get(i);
            if (item.getNotes() != null) {
                for (EntityNotes n : item.getNotes()) {
                    if (title.equals(n.getTitle())) {
                        CalendarItemCell c = new CalendarItemCell();
                        c.position = i;
                        Calendar d = Calendar.getInstance();
                        // The day comes from the cell's panchang display date, not from the note.
                        d.setTime(item.getPanchang().getDisplayDate());
                        c.day = d.get(Calendar.DAY_OF_MONTH);
                        return c;
                    }
                }
            }
        }
        return null;
    }

    /** One panchang row a day of the month, as the month files would give them. */
    private void giveMonth(Calendar month) {
        Calendar d = midnight(month, 1);
        // The month's real length, 28 to 31, so February gets no extra rows.
        int days = d.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<PanchangEntity> rows = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            PanchangEntity p = new PanchangEntity();
            p.setDisplayDate(midnight(month, i).getTime());
            // date holds the day number as text, 1 up to days.
            p.setDate(i + "");
            p.setChandramasa(java.util.Arrays.asList("Margashirsha-Pausha", "Margashirsha-Pausha"));
            rows.add(p);
        }
        // The rows are inserted through getReminderDao.
        db.getReminderDao().insertAll(rows);
    }

    /**
     * Null until the fragment is bound and its grid has an adapter.
     */
    private static RecyclerView gridOf(MonthViewFragment2 month) {
        if (month == null || month.binding == null) return null;
        return month.binding.recyclerView.getAdapter() != null ? month.binding.recyclerView : null;
    }

    /**
     * Reads a field declared on the object's own class, not a superclass; a failed lookup becomes
     * an AssertionError that fails the case.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Calendar midnight(Calendar month, int day) {
        // Cloned so the caller's calendar is unchanged.
        Calendar d = (Calendar) month.clone();
        // Calendar is lenient by default, so a day past the month rolls on: day 32 of January
        // gives 1 February.
        d.set(Calendar.DAY_OF_MONTH, day);
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d;
    }

    private static EntityNotes note(String title, Calendar month, int day) {
        EntityNotes n = new EntityNotes();
        n.setTitle(title);
        // The id is the title itself.
        n.setId(title);
        n.setNotesDate(midnight(month, day).getTime());
        return n;
    }

    private HomeActivity home(Intent extras) {
        // The given intent is used only for its extras, which are copied onto an explicit
        // HomeActivity intent.
        Intent intent = new Intent(app, HomeActivity.class).putExtras(extras);
        // setup runs the activity through create, start and resume.
        org.robolectric.android.controller.ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        opened.add(screen);
        // Idled once, so work posted during setup runs before the screen is returned.
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    /**
     * Depth-first; a RecyclerView with no adapter or no rows gives null, and its children are not
     * searched.
     */
    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView) return ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0 ? (RecyclerView) root : null;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = firstList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Depth-first over the manager's fragments, searching child managers only of added fragments.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Only a fragment with a view counts, so await keeps waiting until the view exists.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Posts JSON with HttpURLConnection and parses the body as a JSON object; an error status
     * makes getInputStream throw, which fails the case.
     */
    private static com.google.gson.JsonObject post(String url, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * On a device Retrofit answers on the main thread; the JVM platform does not, so the client's
     * cached Retrofit (static field "retrofit") is given the main-thread executor Retrofit's
     * Android platform uses. Returns the field, for the test to clear afterwards.
     */
    private static java.lang.reflect.Field answerOnMainThread(Class<?> client, retrofit2.Retrofit built) throws Exception {
        java.lang.reflect.Field cached = client.getDeclaredField("retrofit");
        cached.setAccessible(true);
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        // newBuilder keeps the base URL, client and converters; only the callback executor
        // changes, to posting on the main looper.
        cached.set(null, built.newBuilder().callbackExecutor(main::post).build());
        return cached;
    }

    /**
     * The client's cached Retrofit (static field name) answers in line on the calling thread, as
     * the month files are read on a device. Returns the field, for the test to clear afterwards.
     */
    private static java.lang.reflect.Field answerInLine(Class<?> client, String name, retrofit2.Retrofit built) throws Exception {
        java.lang.reflect.Field cached = client.getDeclaredField(name);
        cached.setAccessible(true);
        // A Dispatcher on a direct executor runs each enqueued call on the enqueuing thread, and
        // Runnable::run delivers the callback there too, so enqueue returns with the answer
        // already handled.
        okhttp3.OkHttpClient http = ((okhttp3.OkHttpClient) built.callFactory()).newBuilder()
                .dispatcher(new okhttp3.Dispatcher(com.google.common.util.concurrent.MoreExecutors.newDirectExecutorService())).build();
        cached.set(null, built.newBuilder().client(http).callbackExecutor(Runnable::run).build());
        return cached;
    }

    /**
     * Up to 100 rounds: each advances the main looper 50 ms, tries the probe, then sleeps 50 ms
     * for background threads. The first non-null value is returned, so a probe meaning "not yet"
     * must return null, not false.
     */
    private static <T> T await(Callable<T> probe) throws Exception {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            T value = probe.call();
            if (value != null) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("not reached in time");
    }
}
