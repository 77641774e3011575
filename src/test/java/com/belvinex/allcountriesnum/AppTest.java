/*
 * Drives the app under Robolectric the way a user would. Each helper builds on the one before it
 * (launch, grid, main, list, callScreen, call) and clicks a view, and start() then builds the next
 * activity from the intent the last one actually fired, so extras and bundles are checked in
 * transit. Time moves only when wait3s idles the main looper, so anything delayed stays pending
 * until a test calls it. Dialogs are found through ShadowDialog, and ad behaviour comes from the
 * InterstitialAd class under stubs.
 */
package com.belvinex.allcountriesnum;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

/** What the app does, from its start, screen by screen, as the app hands one to the next. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp") // tall enough for all 12 grid cells to be laid out
public class AppTest {

    /**
     * Takes the latest intent the activity started, checks its target class, and builds that class
     * from the same intent so its extras arrive; setup() runs it through create, start and resume.
     * If nothing was started, the intent is null and the call fails.
     */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        return start(from, type).get();
    }

    /**
     * Checks that every dialog shown so far is closed again; with none shown it passes.
     */
    private static void assertNoDialogShows() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /**
     * Fake time: runs every main-looper task due within 3.1 s, which the tests take as enough for
     * the grid's dialog and the call screen's ad wait to end.
     */
    private static void wait3s() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
    }

    /**
     * findViewByPosition gives null for a position that is not laid out, which is why the class
     * asks for a very tall screen.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Maps the shown drawable back to its resource entry name; this works only for drawables
     * created from a resource id.
     */
    private static String imageName(View view, int id) {
        int res = shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
        return view.getResources().getResourceEntryName(res);
    }

    /**
     * Starts from the package's launcher intent, so it also checks that StartupActivity is the
     * launcher.
     */
    private StartupActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belvinex.allcountriesnum");
        assertEquals(StartupActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartupActivity.class, launcher).setup().get();
    }

    /**
     * Returns the controller so tests can drive the grid's lifecycle; no time has passed yet, so
     * its dialog is still up.
     */
    private ActivityController<MainActivity> grid() {
        StartupActivity startup = launch();
        startup.findViewById(R.id.start).performClick();
        assertTrue(startup.isFinishing());
        return start(startup, MainActivity.class);
    }

    private MainActivity main() {
        return grid().get();
    }

    /**
     * Waits before looking the category up in NAMES, so the clicked row matches the order the grid
     * has after its refresh rather than a fixed index.
     */
    private SecondActivity list(String category) {
        MainActivity main = main();
        wait3s();
        row(main, Arrays.asList(main.NAMES).indexOf(category)).performClick();
        return open(main, SecondActivity.class);
    }

    /**
     * The UK list's first row: Emily, London, 44.5550105, online.
     */
    private ActivityController<CallActivity> callScreen() {
        SecondActivity list = list("UK");
        row(list, 0).performClick();
        return start(list, CallActivity.class);
    }

    private CallActivity call() {
        return callScreen().get();
    }

    @Test
    public void gridShowsTwelveCategoriesInTwoSpacedColumnsAfterTheDialog() {
        MainActivity main = main();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Updating new numbers...", shadowOf(dialog).getMessage());
        wait3s();
        assertFalse(dialog.isShowing());

        assertEquals(12, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            String name = main.NAMES[i];
            View cell = row(main, i);
            // Only "Indian" is shown with a trailing s.
            assertEquals(name.equals("Indian") ? "Indians" : name, text(cell, R.id.name));
            assertEquals(name + " Girls Numbers", text(cell, R.id.brief));
            // Each drawable name starts with the first two letters of the lowercased category
            // name: Desi gives "de" for dese, and Marathi gives "ma" for marati.
            assertTrue(name, imageName(cell, R.id.image).startsWith(name.toLowerCase().substring(0, 2)));
        }
        View first = row(main, 0), second = row(main, 1);
        assertEquals(first.getTop(), second.getTop());
        RecyclerView.LayoutManager grid = ((RecyclerView) main.findViewById(R.id.recyclerView)).getLayoutManager();
        // These are the equalities SpacingItemDecoration gives two columns with includeEdge: the
        // outer insets are equal and the two inner ones add up to one outer inset (10, 5 + 5, 10
        // for spacing 10).
        int edge = grid.getLeftDecorationWidth(first);
        assertTrue(edge > 0);
        assertEquals(edge, grid.getRightDecorationWidth(second));
        assertEquals(edge, grid.getRightDecorationWidth(first) + grid.getLeftDecorationWidth(second));
    }

    @Test
    public void closingTheGridDuringTheDialogClosesItAndDropsTheRefresh() {
        ActivityController<MainActivity> grid = grid();
        // Destroyed while the dialog is up and before the wait; the null adapter afterwards shows
        // the delayed refresh never set one on this activity.
        grid.pause().stop().destroy();
        assertNoDialogShows();
        wait3s();
        assertNull(((RecyclerView) grid.get().findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void everyGridOrderingHoldsAllTwelveCategories() {
        MainActivity main = main();
        // Sixty refreshes, each checked for duplicate or lost names: there must be twelve distinct
        // names after every one.
        for (int i = 0; i < 60; i++) {
            main.progress();
            wait3s();
            assertEquals(12, new HashSet<>(Arrays.asList(main.NAMES)).size());
        }
    }

    @Test
    public void tappingACellOpensItsCategoryAndClosesTheGrid() {
        MainActivity main = main();
        wait3s();
        row(main, 3).performClick();
        // The grid passes the category by name under "ind", the key SecondActivity looks up.
        assertEquals(main.NAMES[3], shadowOf(main).getNextStartedActivity().getStringExtra("ind"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backFromTheGridOpensTheStartScreen() {
        MainActivity main = main();
        main.onBackPressed();
        open(main, StartupActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void listShowsTheEntriesOnlineInGreenAndOfflineInRed() {
        SecondActivity list = list("Desi");
        View online = row(list, 0), offline = row(list, 1);
        // Desi is index 10, so the row shows Kavya and Jaipur; the city appears in the view with
        // id number.
        assertEquals("Kavya", text(online, R.id.myName));
        assertEquals("Jaipur", text(online, R.id.number));
        assertEquals("online", text(online, R.id.myState));
        assertEquals(Color.GREEN, ((TextView) online.findViewById(R.id.myState)).getCurrentTextColor());
        assertEquals("dese", imageName(online, R.id.myImages));
        assertEquals("offline", text(offline, R.id.myState));
        assertEquals(Color.RED, ((TextView) offline.findViewById(R.id.myState)).getCurrentTextColor());
    }

    @Test
    public void tappingARowOpensTheCallScreenWithItsBundle() {
        SecondActivity list = list("UK");
        row(list, 1).performClick();
        Bundle bundle = shadowOf(list).getNextStartedActivity().getBundleExtra("bundle");
        // Each key carries a different field from its name: "name" holds the number, "status" the
        // city, "city" the title and "num" the status; CallActivity reads them by the same keys.
        assertEquals("44.5550106", bundle.getString("name"));
        assertEquals("Manchester", bundle.getString("status"));
        assertEquals("Olivia", bundle.getString("city"));
        assertEquals("offline", bundle.getString("num"));
        assertEquals(R.drawable.uk, bundle.getInt("image"));
    }

    @Test
    public void callScreenShowsTheEntryAndSplitsTheValue() {
        CallActivity call = call();
        View screen = call.getWindow().getDecorView();
        assertEquals("Emily", text(screen, R.id.name));
        // The value 44.5550105 is split at the dot into calling code 44 and number 5550105.
        assertEquals("City :London  Number44.5550105   Status :online", text(screen, R.id.status));
        assertEquals("44", text(screen, R.id.code));
        assertEquals("5550105", text(screen, R.id.edittext));
        assertEquals("uk", imageName(screen, R.id.image));
    }

    @Test
    public void callButtonOpensTheDialer() {
        CallActivity call = call();
        call.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial uri joins code and number with nothing between them.
        assertEquals("tel:445550105", dial.getDataString());
    }

    @Test
    public void leavingWaitsForTheAdWhenOneIsReady() {
        CallActivity call = call();
        call.findViewById(R.id.notother).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ad is Loading...!", shadowOf(dialog).getMessage());
        assertFalse(call.isFinishing());
        // InterstitialAd here is ready as soon as it loads, and show() closes at once, so after
        // the wait the dialog is gone and the screen is finishing.
        wait3s();
        assertFalse(dialog.isShowing());
        assertTrue(call.isFinishing());
    }

    @Test
    public void closingTheCallScreenDuringTheAdWaitClosesTheDialogAndShowsNoAd() {
        ActivityController<CallActivity> call = callScreen();
        call.get().findViewById(R.id.notother).performClick();
        call.pause().stop().destroy();
        assertNoDialogShows();
        wait3s();
        // show() clears the loaded flag, so an ad that is still loaded means none was shown after
        // the destroy.
        assertTrue(call.get().interstitialAd.isLoaded());
    }

    @Test
    public void leavingClosesAtOnceWhenNoAdIsReady() {
        CallActivity call = call();
        // A fresh ad that never loaded, so isLoaded() is false.
        call.interstitialAd = new InterstitialAd(call);
        int dialogs = ShadowDialog.getShownDialogs().size();
        call.findViewById(R.id.notother).performClick();
        assertTrue(call.isFinishing());
        // No dialog was added: the screen closes without waiting.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
