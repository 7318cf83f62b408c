/*
 * Robolectric tests that feed OPEN and DELETE events straight into the service's recursive
 * observer and check what the service does with the watched files. When the process is ranked
 * cached, a file that was opened and then deleted is copied byte for byte into the restore folder
 * and a notification is posted. When it is ranked foreground, nothing is copied. The tests also
 * cover the cap on held streams, starting a tree watch from an intent, and the restart after task
 * removal. The service keeps its bookkeeping in static fields, so setup clears them before each
 * test.
 */
package com.lanlevio.file.recovery.data.restore.app;

import static com.lanlevio.file.recovery.data.restore.app.DeepScanTest.file;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.FileObserver;
import android.os.Process;

import com.lanlevio.file.recovery.data.restore.app.ui.viewdeletedimages.ViewFilesDeletedActivity;
import com.lanlevio.file.recovery.data.restore.app.utilz.services.MainFileRecovery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import storage.RestoreState;

@RunWith(RobolectricTestRunner.class)
public class BackgroundRecoveryTest {
    private MainFileRecovery service;
    private MainFileRecovery.RecursiveFileObserver observer;

    /**
     * Replaces the ActivityManager's process list with a single entry for this process at the
     * given importance, which is how each test sets the app to the front or the back.
     */
    private static void appImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), null);
        info.uid = Process.myUid();
        info.importance = importance;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(List.of(info));
    }

    @Before
    public void startService() throws Exception {
        // These maps and the counter are static and outlive a test in the same JVM, so each test
        // must start from empty state.
        MainFileRecovery.openStreams.clear();
        MainFileRecovery.openPaths.clear();
        MainFileRecovery.openFileCount = 0;
        MainFileRecovery.recoveringPaths.clear();
        // The restore folder must exist before any copy is made; the first test points the path
        // elsewhere on purpose to make one copy fail.
        new File(RestoreState.restoreFolderPath).mkdirs();
        service = Robolectric.buildService(MainFileRecovery.class).create().get();
        // RecursiveFileObserver is an inner class and needs the service instance. file() also
        // creates DCIM/keep.txt, so the watched DCIM folder exists.
        observer = service.new RecursiveFileObserver(file("DCIM/keep.txt").getParent());
    }

    @Test
    public void deletedFileInBackgroundIsCopiedIntactAndNotified() throws Exception {
        appImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        File lost = file("DCIM/lost.jpg");
        // The OPEN event comes before the delete, and the assertions below show the delete is then
        // handled from what the OPEN recorded.
        observer.onEvent(FileObserver.OPEN, lost.getPath());
        String folder = RestoreState.restoreFolderPath;
        // The path now points at a folder that does not exist, so the copy of lost.jpg cannot be
        // written; the null notification for id 0 shows a failed copy posts nothing.
        RestoreState.restoreFolderPath = folder + "/missing";
        assertTrue(lost.delete());
        observer.onEvent(FileObserver.DELETE, lost.getPath());
        RestoreState.restoreFolderPath = folder;
        assertNull(shadowOf(notifications).getNotification(0));

        File photo = file("DCIM/a.jpg");
        byte[] bytes = Files.readAllBytes(photo.toPath());
        observer.onEvent(FileObserver.OPEN, photo.getPath());
        assertTrue(photo.delete());
        observer.onEvent(FileObserver.DELETE, photo.getPath());

        // The expected name replaces each "/" with "_recovery_", turns ".jpg" into "_jpg" and
        // drops any other dots, so "/s/DCIM/a.jpg" becomes
        // "_recovery_s_recovery_DCIM_recovery_a_jpg".
        File copy = new File(RestoreState.restoreFolderPath + "/" + photo.getPath()
                .replace("/", "_recovery_").replace(".jpg", "_jpg").replace(".", ""));
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
        // After the copy, no stream stays held for the deleted path.
        assertTrue(MainFileRecovery.openStreams.isEmpty());
        Notification notification = shadowOf(notifications).getNotification(0);
        assertNotNull(notification);
        // Tapping the notification leads to the recovered-files screen.
        assertEquals(ViewFilesDeletedActivity.class.getName(), shadowOf(notification.contentIntent)
                .getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void deleteInFrontCopiesNothingAndOtherKindsAreNotHeld() throws Exception {
        appImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        File photo = file("DCIM/b.png");
        observer.onEvent(FileObserver.OPEN, photo.getPath());
        photo.delete();
        observer.onEvent(FileObserver.DELETE, photo.getPath());
        // In the foreground no copy is made under the name the png would be given.
        assertFalse(new File(RestoreState.restoreFolderPath + "/" + photo.getPath()
                .replace("/", "_recovery_").replace(".png", "_data_sh_png").replace(".", "")).exists());

        // An unknown extension such as .xyz gets no held stream on OPEN.
        observer.onEvent(FileObserver.OPEN, file("DCIM/c.xyz").getPath());
        assertFalse(MainFileRecovery.openStreams.containsKey(file("DCIM/c.xyz").getPath()));
    }

    @Test
    public void oldestStreamIsClosedAtTheLimit() throws Exception {
        File first = file("DCIM/first.jpg");
        observer.onEvent(FileObserver.OPEN, first.getPath());
        // With the counter forced to 900, the next OPEN drops the held stream for first and does
        // not keep next either; only the repeated OPEN of next is held.
        MainFileRecovery.openFileCount = 900;
        File next = file("DCIM/next.jpg");
        observer.onEvent(FileObserver.OPEN, next.getPath());
        assertFalse(MainFileRecovery.openStreams.containsKey(first.getPath()));
        assertFalse(MainFileRecovery.openStreams.containsKey(next.getPath()));
        observer.onEvent(FileObserver.OPEN, next.getPath());
        assertTrue(MainFileRecovery.openStreams.containsKey(next.getPath()));

        MainFileRecovery.openFileCount = 900;
        // A plain start command, with the counter again at 900, leaves room, so first can be held
        // once more.
        service.onStartCommand(new Intent(), 0, 2);
        observer.onEvent(FileObserver.OPEN, first.getPath());
        assertTrue(MainFileRecovery.openStreams.containsKey(first.getPath()));
    }

    @Test
    public void observeStartsWatchingTheTreeAndTaskRemovalRestarts() throws Exception {
        String root = file("DCIM/x.jpg").getParentFile().getParent();
        // The watch is set up off the calling thread, so the loop polls for up to 200 × 10 ms = 2
        // s before it asserts.
        service.onStartCommand(new Intent("com.data.recovery.OBSERVE").putExtra("com.data.recovery.EXTRA_PATH", root), 0, 1);
        for (int i = 0; i < 200 && !MainFileRecovery.observers.containsKey(new File(root)); i++) Thread.sleep(10);
        assertTrue(MainFileRecovery.observers.containsKey(new File(root)));

        // Removing the task schedules a fresh start of the same service.
        service.onTaskRemoved(new Intent());
        assertEquals(MainFileRecovery.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
