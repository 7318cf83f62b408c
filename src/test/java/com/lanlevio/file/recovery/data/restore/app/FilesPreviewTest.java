/*
 * Robolectric tests of browsing scan results. The tests fill the static ScannedFiles lists and
 * open the category listing, which sends images and videos to an in-app preview, audio to an
 * external viewer, and hidden files to nothing. They also check how FileOpener picks MIME types
 * and reacts when no app can handle a file. The preview can recover a file into the restore
 * folder, or delete it and broadcast "file deleted" so that open listings drop the row. The
 * recovered-files screen lists the restore folder.
 */
package com.lanlevio.file.recovery.data.restore.app;

import static com.lanlevio.file.recovery.data.restore.app.DeepScanTest.file;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lanlevio.file.recovery.data.restore.app.ui.listingfilesactivity.ListingFilesActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.viewdeletedimages.ViewFilesDeletedActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.viewfile.ViewFilesActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.viewrestore.ViewRestoreFileActivity;
import com.lanlevio.file.recovery.data.restore.app.utilz.ads.adshelper.customViews.BannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.listing.actions.FileOpener;
import scan.ScannedFiles;
import storage.RestoreState;

@RunWith(RobolectricTestRunner.class)
public class FilesPreviewTest {
    /** FileProvider keeps its roots in a static cache; each test has its own external storage. */
    @org.junit.Before
    public void forgetProviderRoots() throws Exception {
        // The field is private, so reflection is used; clearing it makes the provider rebuild its
        // roots from the current test's storage.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Runs every task already queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the listing through the full lifecycle; the "type" extra selects which ScannedFiles
     * list it shows.
     */
    private static ListingFilesActivity listing(String type) {
        return Robolectric.buildActivity(ListingFilesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListingFilesActivity.class).putExtra("type", type)).setup().get();
    }

    @Test
    public void categoryListsShowTitleRowsEmptyTextAndOpenByKind() throws Exception {
        // The listing reads these static lists, so each is replaced with a fresh list; documents
        // is left empty to reach the empty-text case.
        ScannedFiles.images = new LinkedList<>(List.of(file("a/x.jpg"), file("b/y.jpg")));
        ScannedFiles.videos = new LinkedList<>(List.of(file("v.mp4")));
        ScannedFiles.audios = new LinkedList<>(List.of(file("s.mp3")));
        ScannedFiles.documents = new LinkedList<>();
        ScannedFiles.hiddenFiles = new LinkedList<>(List.of(file("h.xyz")));

        ListingFilesActivity images = listing("images");
        assertEquals("Images", ((TextView) images.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(View.GONE, images.binding.emptyText.getVisibility());
        assertEquals("y.jpg", ((TextView) DeepScanTest.row(images.binding.recyclerList, 1)).getText().toString());
        DeepScanTest.row(images.binding.recyclerList, 0).performClick();
        Intent view = shadowOf(images).getNextStartedActivity();
        assertEquals(ViewFilesActivity.class.getName(), view.getComponent().getClassName());
        // An image row opens the preview with "ext" set to "image" and the file's absolute path
        // carried in "type".
        assertEquals("image", view.getStringExtra("ext"));
        assertEquals(ScannedFiles.images.get(0).getAbsolutePath(), view.getStringExtra("type"));
        // sendBroadcastSync delivers on this thread before returning, so the row for x.jpg is
        // already gone: 2 rows become 1.
        LocalBroadcastManager.getInstance(images).sendBroadcastSync(
                new Intent("file deleted").putExtra("name", "x.jpg").putExtra("type", "image"));
        assertEquals(1, images.adapter.getItemCount());
        assertEquals("y.jpg", images.adapter.files.get(0).getName());

        ListingFilesActivity videos = listing("video");
        DeepScanTest.row(videos.binding.recyclerList, 0).performClick();
        assertEquals("video", shadowOf(videos).getNextStartedActivity().getStringExtra("ext"));
        // A name that is not in the list removes nothing, and the video row still opens.
        LocalBroadcastManager.getInstance(videos).sendBroadcastSync(
                new Intent("file deleted").putExtra("name", "gone.mp4").putExtra("type", "video"));
        DeepScanTest.row(videos.binding.recyclerList, 0).performClick();
        assertEquals("video", shadowOf(videos).getNextStartedActivity().getStringExtra("ext"));

        ListingFilesActivity audios = listing("audio");
        DeepScanTest.row(audios.binding.recyclerList, 0).performClick();
        // Audio goes to an external viewer rather than the in-app preview, with the type asserted
        // below.
        Intent open = shadowOf(audios).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("audio/x-wav", open.getType());

        ListingFilesActivity hidden = listing("hidden_files");
        DeepScanTest.row(hidden.binding.recyclerList, 0).performClick();
        // Clicking a hidden-file row starts no activity.
        assertNull(shadowOf(hidden).getNextStartedActivity());

        ListingFilesActivity documents = listing("document");
        assertEquals("Document", ((TextView) documents.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, documents.binding.emptyText.getVisibility());
        // An empty category shows its empty text and makes the list INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, documents.binding.recyclerList.getVisibility());
    }

    @Test
    public void fileOpenerSendsProviderUriWithTypeAndGatesOfficeAndArchives() throws Exception {
        android.app.Activity context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FileOpener.openFile(context, file("docs/report.pdf"));
        Intent pdf = shadowOf(context).getNextStartedActivity();
        assertEquals("application/pdf", pdf.getType());
        // The data is a content URI from this package's ".provider" authority, with a read grant
        // so the viewer can open it.
        assertEquals(context.getPackageName() + ".provider", pdf.getData().getAuthority());
        assertTrue((pdf.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // For office files with no matching viewer installed, nothing is started and the "Default
        // viewer not working" toast is shown.
        for (String office : new String[] {"w.docx", "x.xls", "p.pptx"}) {
            FileOpener.openFile(context, file(office));
            assertNull(shadowOf(context).getNextStartedActivity());
            assertEquals("Default viewer not working", ShadowToast.getTextOfLatestToast());
        }

        File zip = file("z.zip");
        FileOpener.openFile(context, zip);
        assertNull(shadowOf(context).getNextStartedActivity());
        assertEquals("Can't find an application to open this file!", ShadowToast.getTextOfLatestToast());
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/zip");
        filter.addDataType("application/x-rar-compressed");
        filter.addDataType("application/msword");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.View");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        FileOpener.openFile(context, zip);
        assertEquals("application/zip", shadowOf(context).getNextStartedActivity().getType());
        FileOpener.openFile(context, file("r.rar"));
        assertEquals("application/x-rar-compressed", shadowOf(context).getNextStartedActivity().getType());
        FileOpener.openFile(context, file("w.docx"));
        assertEquals("application/msword", shadowOf(context).getNextStartedActivity().getType());
        for (String video : new String[] {"m.mkv", "c.3gp"}) {
            FileOpener.openFile(context, file(video));
            assertEquals("video/*", shadowOf(context).getNextStartedActivity().getType());
        }

        // With activity checking on, a start that no activity can take fails, so the pdf that
        // opened earlier now ends in the no-application toast.
        shadowOf(context.getApplication()).checkActivities(true);
        ShadowToast.reset();
        FileOpener.openFile(context, file("docs/other.pdf"));
        assertNull(shadowOf(context).getNextStartedActivity());
        assertEquals("Can't find an application to open this file!", ShadowToast.getTextOfLatestToast());
    }

    private static ViewFilesActivity preview(File file, String ext) {
        // The preview reads the absolute path from "type" and the kind from "ext".
        return Robolectric.buildActivity(ViewFilesActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ViewFilesActivity.class).putExtra("type", file.getAbsolutePath()).putExtra("ext", ext)).setup().get();
    }

    @Test
    public void previewShowsImageOrVideoRecoversAndDeletes() throws Exception {
        File photo = file("DCIM/p.jpg");
        File second = file("DCIM/q.jpg");
        ScannedFiles.images = new LinkedList<>(List.of(photo, second));
        ListingFilesActivity listing = listing("images");
        ViewFilesActivity image = preview(photo, "image");
        assertEquals(View.VISIBLE, image.getBinding().ivShowImage.getVisibility());
        // A non-null drawable shows the image was actually decoded and set.
        assertNotNull(image.getBinding().ivShowImage.getDrawable());

        image.getBinding().recoverButton.performClick();
        // Recovery copies the file into the restore folder under its plain name, with the same
        // bytes.
        File copy = new File(RestoreState.restoreFolderPath, "p.jpg");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals("File recovered successfully", ShadowToast.getTextOfLatestToast());

        List<Intent> received = new ArrayList<>();
        // Captures the deletion broadcast so its extras can be checked.
        LocalBroadcastManager.getInstance(image).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("file deleted"));
        image.getBinding().deleteIcon.performClick();
        // Confirming the delete removes the file, finishes the preview and broadcasts its name and
        // type.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(!photo.exists() && image.isFinishing());
        assertEquals("p.jpg", received.get(0).getStringExtra("name"));
        assertEquals("image", received.get(0).getStringExtra("type"));
        // A second preview deletes q.jpg; the listing opened earlier gets the broadcast and drops
        // to 0 rows, and a freshly opened listing shows its empty text.
        preview(second, "image").getBinding().deleteIcon.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, listing.adapter.getItemCount());
        assertEquals(View.VISIBLE, listing("images").binding.emptyText.getVisibility());

        ViewFilesActivity video = preview(file("v.mp4"), "video");
        assertEquals(View.VISIBLE, video.getBinding().videoView.getVisibility());
        // A video preview shows the video view and hides the image view.
        assertEquals(View.GONE, video.getBinding().ivShowImage.getVisibility());
    }

    @Test
    public void recoveredFilesListTheRestoreFolder() throws Exception {
        File folder = new File(RestoreState.restoreFolderPath);
        folder.mkdirs();
        // The restore folder is emptied first so the first screen has nothing to list.
        for (File old : folder.listFiles()) old.delete();
        ViewFilesDeletedActivity empty = Robolectric.buildActivity(ViewFilesDeletedActivity.class).setup().get();
        idle();
        assertNotNull(empty.coroutineScope);
        assertEquals(View.VISIBLE, empty.binding.emptyText.getVisibility());

        // A single one-byte file is enough for the screen to list one row.
        Files.write(new File(folder, "_recovery_a_jpg").toPath(), new byte[] {1});
        ViewFilesDeletedActivity list = Robolectric.buildActivity(ViewFilesDeletedActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, list.binding.emptyText.getVisibility());
        assertEquals(1, list.binding.recoveryList.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.restored_files),
                ((TextView) list.findViewById(R.id.tv_toolbar_title)).getText().toString());
        BannerAdView banner = list.findViewById(R.id.bannerAd);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());

        ViewRestoreFileActivity restore = Robolectric.buildActivity(ViewRestoreFileActivity.class).setup().get();
        // The restore screen is only checked for having inflated its content view.
        assertNotNull(((android.view.ViewGroup) restore.findViewById(android.R.id.content)).getChildAt(0));
    }
}
