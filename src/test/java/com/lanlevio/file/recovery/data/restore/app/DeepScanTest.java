/*
 * Robolectric tests of the deep scan screen. They seed external storage with files of several
 * kinds, run the activity, wait for its view model to report that it has finished, and then check
 * the static ScannedFiles lists, the count label, the category menu and the interstitial-gated
 * click into a listing. A second test covers the back-press confirmation dialog. The file() and
 * row() helpers are shared by the other test classes.
 */
package com.lanlevio.file.recovery.data.restore.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity.GetFilesDeepActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.listingfilesactivity.ListingFilesActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import scan.ScannedFiles;

@RunWith(RobolectricTestRunner.class)
public class DeepScanTest {
    /**
     * Writes the file under external storage with its own relative path as content, so every
     * seeded file has distinct, nonempty bytes. Missing parent folders are created and an existing
     * file is overwritten.
     */
    static File file(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), path.getBytes());
        return file;
    }

    /** Lays the list out on a phone-sized screen and returns its row. */
    static View row(RecyclerView list, int index) {
        // Robolectric does not lay views out by itself, so the list is measured and laid out at an
        // exact 1080 × 1920. Only rows that fit on that screen exist as children; a larger index
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    /**
     * Polls for up to 500 × 10 ms ≈ 5 s, idling the main looper each turn so that results posted
     * to it are delivered. Comparing through Integer.valueOf(1) also handles a null value. The
     * last idle runs anything posted after the flag was set.
     */
    private static void waitUntilFinished(GetFilesDeepActivity activity) throws InterruptedException {
        for (int i = 0; i < 500 && !Integer.valueOf(1).equals(activity.viewModel.isFinished.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanSortsStorageByKindAndListsCategories() throws Exception {
        file("DCIM/Camera/a.jpg");
        // An uppercase PNG inside a dot folder is still expected to count as an image, which gives
        // two images.
        file(".thumbnails/b.PNG");
        file("Movies/c.mp4");
        file("Music/deep/er/d.mp3");
        file("Documents/e.pdf");
        // The unknown .xyz extension is expected to land in hiddenFiles, and the empty folder adds
        // no file.
        file("Download/f.xyz");
        new File(Environment.getExternalStorageDirectory(), "Empty").mkdirs();
        // Turns on the interstitial path; it is switched off again at the end of the test.
        App.submodulesInterEnabled = true;
        GetFilesDeepActivity activity = Robolectric.buildActivity(GetFilesDeepActivity.class).setup().get();
        assertNotNull(activity.coroutineScope);
        assertNotNull(activity.coroutineDispatcher);
        waitUntilFinished(activity);

        assertEquals(2, ScannedFiles.images.size());
        assertEquals(1, ScannedFiles.videos.size());
        assertEquals(1, ScannedFiles.audios.size());
        assertEquals(1, ScannedFiles.documents.size());
        assertEquals("f.xyz", ScannedFiles.hiddenFiles.get(0).getName());
        assertEquals(1, ScannedFiles.hiddenFiles.size());
        // The six seeded files give 6; the empty folder adds nothing.
        assertEquals("Scanned files: 6", ((TextView) activity.findViewById(R.id.tv_scan_file_count)).getText().toString());
        assertEquals(5, activity.menuList.size());
        assertEquals(2, activity.menuList.get(0).count);

        RecyclerView list = activity.findViewById(R.id.rv_live);
        assertEquals("Images (2)", ((TextView) row(list, 0)).getText().toString());
        assertNotNull(activity.getInterstitialAd());
        // The first click starts the listing with type "images" and marks the interstitial as
        // shown; the flag is cleared once the looper idles.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListingFilesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("images", intent.getStringExtra("type"));
        assertTrue(SplashStartActivity.interstitialShown);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SplashStartActivity.interstitialShown);
        list.getChildAt(0).performClick();
        shadowOf(activity).getNextStartedActivity();
        // When the ad fails to show on the second click, no further activity starts and the
        // activity drops its ad.
        activity.getInterstitialAd().getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "x"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getInterstitialAd());
        assertFalse(SplashStartActivity.interstitialShown);
        App.submodulesInterEnabled = false;
    }

    @Test
    public void backAsksToStopNoKeepsScreenYesLeaves() throws Exception {
        GetFilesDeepActivity activity = Robolectric.buildActivity(GetFilesDeepActivity.class).setup().get();
        // Back opens the stop dialog. The negative button only closes it, while the positive
        // button finishes the activity.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to stop the recovering process?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
