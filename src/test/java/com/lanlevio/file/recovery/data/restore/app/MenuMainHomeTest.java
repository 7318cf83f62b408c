/*
 * Robolectric tests of the start screen and the main screen. On the start screen the tests check
 * the drawer toggle, the header back button and back press, and that each drawer item fires the
 * expected intent and analytics event. They also check that the four category buttons each show a
 * progress dialog before starting the main screen, and that a native ad is shown. On the main
 * screen they check the created folders, the home fragment, the drawer items, the up and back
 * handling, the banner ad, and the scan button leading to the deep scan.
 */
package com.lanlevio.file.recovery.data.restore.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity.GetFilesDeepActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.mainactivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import storage.RestoreState;

@RunWith(RobolectricTestRunner.class)
public class MenuMainHomeTest {
    /**
     * Advances the main looper's fake clock, running every delayed task that falls due.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Robolectric draws no frames: draw the window a few times so the drawer's slide settles. */
    private static void settle(android.app.Activity activity) {
        // A 1 × 1 bitmap is enough, since only the draw calls matter; 20 passes of 50 ms give the
        // slide 1 s of fake time.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static String nextStarted(android.app.Activity activity) {
        // Throws if nothing was started, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuScreenDrawerItemsButtonsAndNativeAd() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        DrawerLayout drawer = start.drawerLayout;
        // The menu button toggles the drawer; the header back button and back press each close it.
        start.findViewById(R.id.menubtn).performClick();
        settle(start);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        start.findViewById(R.id.menubtn).performClick();
        settle(start);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Passing false opens the drawer at once, with no animation to wait for.
        drawer.openDrawer(GravityCompat.START, false);
        start.navigationView.getHeaderView(0).findViewById(R.id.BackImageBtnDrawer).performClick();
        settle(start);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        drawer.openDrawer(GravityCompat.START, false);
        start.onBackPressed();
        settle(start);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Reads DrawerLayout's private listener list and assumes its first entry is the
        // ActionBarDrawerToggle, whose arrow is expected to be white.
        Field listeners = DrawerLayout.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        ActionBarDrawerToggle toggle = (ActionBarDrawerToggle) ((List<?>) listeners.get(drawer)).get(0);
        assertEquals(Color.WHITE, toggle.getDrawerArrowDrawable().getColor());

        NavigationView nav = start.navigationView;
        nav.getMenu().performIdentifierAction(R.id.more_apps, 0);
        Intent view = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // More apps opens the developer page on the Play Store; share wraps an ACTION_SEND of
        // text/plain in a chooser.
        assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/developer"));
        nav.getMenu().performIdentifierAction(R.id.share_app, 0);
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        nav.getMenu().performIdentifierAction(R.id.policy, 0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(start).getNextStartedActivity().getAction());
        // With activity checking on, the rate intent finds no handler and shows the toast;
        // checking is turned off again so later starts are only recorded.
        shadowOf(start.getApplication()).checkActivities(true);
        nav.getMenu().performIdentifierAction(R.id.rate_app, 0);
        assertEquals("Google Play Store is not available.", ShadowToast.getTextOfLatestToast());
        // All three menu actions must have logged their analytics events.
        assertTrue(FirebaseAnalytics.getInstance(start).loggedEvents
                .containsAll(List.of("moreapps_frommenu", "shareapps_menu", "rateapp_btn")));
        shadowOf(start.getApplication()).checkActivities(false);

        // Each category button shows a ProgressDialog that closes within 5 s of fake time and then
        // starts MainActivity.
        for (int id : new int[] {R.id.btnimages, R.id.btnvideos, R.id.btnaudios, R.id.btndocs}) {
            start.findViewById(id).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
            idleFor(5);
            assertFalse(dialog.isShowing());
            assertEquals(MainActivity.class.getName(), nextStarted(start));
        }

        FrameLayout nativeAd = start.findViewById(R.id.native_ad);
        assertTrue(nativeAd.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void mainScreenFoldersDrawerItemsUpAndHomePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(main);
        // Creating the main screen also creates the media and audio folders.
        assertTrue(new File(RestoreState.mediaDirPath).isDirectory());
        assertTrue(new File(RestoreState.audioDirPath).isDirectory());

        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_frag_home_page);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);

        DrawerLayout drawer = main.drawerLayout;
        // Each item runs with the drawer open and must both fire ACTION_VIEW and close the drawer.
        int[][] items = {{R.id.nav_more_apps}, {R.id.nav_privacy}, {R.id.nav_rate_us}};
        for (int[] item : items) {
            drawer.openDrawer(GravityCompat.START, false);
            main.navView.getMenu().performIdentifierAction(item[0], 0);
            settle(main);
            assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        main.navView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());

        // Up opens the drawer and returns true; back then closes it without finishing the
        // activity.
        assertTrue(main.onSupportNavigateUp());
        settle(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        RelativeLayout banner = main.findViewById(R.id.relativeLayout3);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The scan button shows a dialog that closes within 5 s and then starts the deep scan.
        main.findViewById(R.id.startScanbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idleFor(5);
        assertFalse(dialog.isShowing());
        assertEquals(GetFilesDeepActivity.class.getName(), nextStarted(main));

        // With the drawer already closed, back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
