/*
 * Drives the app's main flows under Robolectric: application start-up, the splash screen's terms
 * dialogs and storage permission gate, the four recovery wizard screens, and the exit
 * confirmation. Each test builds its activities fresh and inspects side effects through shadows,
 * such as the latest alert dialog, requested permissions and the queues of started activities and
 * services. The helper idle drains the main looper so posted work has run before assertions, and
 * several checks rely on draining it at exactly the point shown.
 */
package com.lanlevio.file.recovery.data.restore.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;
import com.lanlevio.file.recovery.data.restore.app.activities.ExitActivity;
import com.lanlevio.file.recovery.data.restore.app.newpractice.AudioRecoverActivity;
import com.lanlevio.file.recovery.data.restore.app.newpractice.FilesRecoverActivity;
import com.lanlevio.file.recovery.data.restore.app.newpractice.PhotosRecoverActivity;
import com.lanlevio.file.recovery.data.restore.app.newpractice.VideoRecoverActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity;
import com.lanlevio.file.recovery.data.restore.app.utilz.services.MainFileRecovery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.component.AdsInitListener;
import dagger.hilt.internal.GeneratedComponentManager;

@RunWith(RobolectricTestRunner.class)
public class StartSplashWizardExitTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartBuildsComponentInitializesAdsNightModeAndRemoteConfig() {
        // The runner creates App before the test; idling first lets start-up work it posted finish
        // before the checks read its static and instance fields.
        App app = (App) RuntimeEnvironment.getApplication();
        idle();
        assertNotNull(((GeneratedComponentManager<?>) app).generatedComponent());
        assertNotNull(AdsInitListener.INSTANCE.status);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(AppCompatDelegate.isCompatVectorFromResourcesEnabled());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertEquals(5L, App.remoteConfig.getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds());
        assertEquals(Boolean.TRUE, App.configLoaded.getValue());
        assertNotNull(app.appOpenManager);
        assertEquals(app, App.instance);
    }

    @Test
    public void splashShowsTermsAndStartsWizardOnlyWithStoragePermission() {
        SplashStartActivity splash = Robolectric.buildActivity(SplashStartActivity.class).setup().get();
        idle();
        assertNotNull(splash.interstitialAd);
        assertFalse(SplashStartActivity.interstitialLoading);

        // Each click shows a new dialog, so its message is read from the latest alert dialog right
        // after its own click.
        splash.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(splash.getString(R.string.by_continuing_you_agree_to_terms_of_service_and_privacy_policy),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        splash.findViewById(R.id.tv_term_condition).performClick();
        assertEquals(splash.getString(R.string.term_condition),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Without the storage grant the click only requests permission: the permission activity is
        // the one started activity, so the next poll returns null and no wizard screen has opened.
        splash.findViewById(R.id.tv_start).performClick();
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // With both storage permissions granted, the same click skips the request and opens the
        // first wizard screen directly.
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        splash.findViewById(R.id.tv_start).performClick();
        assertEquals(PhotosRecoverActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantedPermissionStartsRecoveryServiceAndMovesOnWithTheAd() {
        SplashStartActivity splash = Robolectric.buildActivity(SplashStartActivity.class).setup().get();
        idle();
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Calls the result callback directly with both results 0, which is
        // PackageManager.PERMISSION_GRANTED, instead of going through a permission dialog.
        splash.onRequestPermissionsResult(SplashStartActivity.STORAGE_REQUEST, SplashStartActivity.STORAGE_PERMISSIONS,
                new int[] {0, 0});
        Intent service = shadowOf(splash).getNextStartedService();
        assertEquals(MainFileRecovery.class.getName(), service.getComponent().getClassName());
        assertEquals("com.data.recovery.OBSERVE", service.getAction());
        assertNotNull(service.getStringExtra("com.data.recovery.EXTRA_PATH"));
        assertEquals(PhotosRecoverActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The interstitial flag is set synchronously while moving on and cleared by posted work,
        // so it is checked once before and once after idling, when the ad reference is also gone.
        assertTrue(SplashStartActivity.interstitialShown);
        idle();
        assertFalse(SplashStartActivity.interstitialShown);
        assertNull(splash.interstitialAd);
    }

    @Test
    public void wizardCountsThenOpensNextStepAndNoGoesToMenu() throws Exception {
        // Each pair holds a wizard screen and the screen its Yes path leads to; the last step
        // returns to StartActivity.
        Class<?>[][] steps = {
                {PhotosRecoverActivity.class, VideoRecoverActivity.class},
                {VideoRecoverActivity.class, AudioRecoverActivity.class},
                {AudioRecoverActivity.class, FilesRecoverActivity.class},
                {FilesRecoverActivity.class, StartActivity.class}};
        for (Class<?>[] step : steps) {
            AppCompatActivity activity = Robolectric.buildActivity(step[0].asSubclass(AppCompatActivity.class)).setup().get();
            // No on any step goes straight to StartActivity.
            activity.findViewById(R.id.btnNoo).performClick();
            assertEquals(StartActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            activity.findViewById(R.id.btnYess).performClick();
            assertEquals(View.GONE, activity.findViewById(R.id.recovertv).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.linearLayout).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.scanTextView).getVisibility());
            TextView counter = activity.findViewById(R.id.numberTextView);
            assertEquals(View.VISIBLE, counter.getVisibility());
            // The counter text appears only after real time passes, so this sleeps up to 100 times
            // for 20 ms, about two seconds, draining the looper after each sleep until text shows.
            for (int i = 0; i < 100 && counter.getText().length() == 0; i++) {
                Thread.sleep(20);
                idle();
            }
            assertEquals("0", counter.getText().toString());
            // Advancing the paused main looper's clock by six seconds runs the delayed work that
            // opens the next screen and finishes this one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertEquals(step[1].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backOnMenuAsksToExitYesClosesTaskNoReturns() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Back on the menu opens ExitActivity instead of closing the menu.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // ExitActivity shows its dialog during setup; both the positive and the negative button
        // end with the activity finishing once the looper is drained.
        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        yes.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(yes.isFinishing());

        ExitActivity no = Robolectric.buildActivity(ExitActivity.class).setup().get();
        AlertDialog dialog = no.dialog;
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(no.isFinishing());
    }
}
