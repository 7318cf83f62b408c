/*
 * A background service that watches a directory tree and, when a watched media or document file is
 * deleted while the app is off screen, copies its contents out through an input stream opened
 * earlier. An OBSERVE intent builds a RecursiveFileObserver on a worker thread, and each directory
 * gets its own FileObserver that forwards full paths to it. Open, access, create and
 * close-without-write events on files with a listed extension open a FileInputStream. That stream
 * is kept in the static openStreams map and openPaths list, up to 900 of them. A later delete
 * event copies the stream into the restore folder under a flattened name, posts a notification and
 * drops the stream. Every intent that reaches onStartCommand first closes all held streams.
 */
package com.lanlevio.file.recovery.data.restore.app.utilz.services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lanlevio.file.recovery.data.restore.app.R;
import com.lanlevio.file.recovery.data.restore.app.ui.viewdeletedimages.ViewFilesDeletedActivity;

import hashing.Hash;

import storage.RestoreState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The static maps, list and counter are shared by every observer and outlive any one observer
 * instance.
 */
public class MainFileRecovery extends Service {
    public String observedPath;

    /**
     * Empty marker type, used only as the value type of pendingRestores.
     */
    public class FileEntry {
    }

    /**
     * Its own startWatching is overridden, so events arrive through the DirectoryObserver
     * children, which call onEvent with paths already joined to their directory.
     */
    public class RecursiveFileObserver extends FileObserver {
        public String rootPath;
        /**
         * The same mask is passed to every child observer that startWatching creates.
         */
        public int mask;
        public List<DirectoryObserver> subObservers;
        public String currentPath;

        public RecursiveFileObserver(String path) {
            super(path, FileObserver.ALL_EVENTS);
            rootPath = path;
            this.mask = FileObserver.ALL_EVENTS;
        }

        @Override
        public void onEvent(int event, String path) {
            // The match is a case-sensitive suffix test, so "IMG.JPG" is not matched while
            // "img.jpg" is.
            boolean hasRecoverableExt = path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")
                    || path.endsWith(".pdf") || path.endsWith(".doc") || path.endsWith(".mp4")
                    || path.endsWith(".wmv") || path.endsWith(".docx") || path.endsWith(".pptx")
                    || path.endsWith(".ppt") || path.endsWith(".mp3") || path.endsWith(".apk")
                    || path.endsWith(".wav") || path.endsWith(".aac") || path.endsWith(".oog")
                    || path.endsWith(".m4a") || path.endsWith(".3gp") || path.endsWith(".amr")
                    || path.endsWith(".flac") || path.endsWith(".ogg") || path.endsWith(".mkv");
            // The switch compares the whole event value, so an event that carries extra flag bits
            // matches none of these cases.
            switch (event){
                case FileObserver.CLOSE_NOWRITE:
                case FileObserver.CREATE:
                case FileObserver.OPEN:
                case FileObserver.ACCESS:{
                    if (hasRecoverableExt) {
                        // A path that already has a stream is skipped, so each file holds at most
                        // one open stream.
                        if (MainFileRecovery.this.hasOpenStream(path)) {
                            return;
                        } else {
                            try {
                                // At the cap no stream is opened for this file; one slot is freed
                                // instead. For example, with a count of 900, closeOldestStream
                                // closes openPaths[0] and the count drops to 899, so a later event
                                // for this file can open it.
                                if (MainFileRecovery.openFileCount < 900) {
                                    openStreams.put(path, new FileInputStream(path));
                                    openPaths.add(path);
                                    ++openFileCount;
                                } else {
                                    MainFileRecovery.this.closeOldestStream();
                                }

                            } catch (FileNotFoundException e) {
                                // A file that disappears between the event and the open is simply
                                // not tracked.
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }
                case FileObserver.DELETE:{
                    Log.e("ForegroundValue",String.valueOf(isAppInForeground()));
                   // Deletions while the app is in the foreground or visible are ignored, and the
                   // stream stays open until the next onStartCommand or until it is evicted at the
                   // cap.
                   if (!isAppInForeground())
                   {

                       Log.e("checkEventDeleted", "In");

                       if (hasRecoverableExt) {
                           Log.e("checkEventDeleted", "b");
                           // Only a path with a stream can be copied, because the copy reads from
                           // that stream and not from the deleted path.
                           if (MainFileRecovery.this.hasOpenStream(path)) {
                               Log.e("checkEventDeleted", "hasKey");
                               String CC[] = path.split("./");
                               String newPath = CC[CC.length - 1];
                               currentPath = path;
                               // Flatten the deleted path into a single file name inside the restore folder
                               currentPath = RestoreState.restoreFolderPath + "/" + currentPath
                                       .replace("/", "_recovery_")
                                       .replace(".jpg", "_jpg")
                                       .replace(".jpeg", "_data_sh_jpeg")
                                       .replace(".png", "_data_sh_png")
                                       .replace(".mp4", "_data_sh_mp4")
                                       .replace(".pdf", "_data_sh_pdf")
                                       .replace(".wmv", "_data_sh_wmv")
                                       .replace(".doc", "_data_sh_doc")
                                       .replace(".docx", "_data_sh_docx")
                                       .replace(".ppt", "_data_sh_ppt")
                                       .replace(".pptx", "_data_sh_pptx")
                                       .replace(".wav", "_data_sh_wav")
                                       .replace(".mp3", "_data_sh_mp3")
                                       .replace(".apk", "_data_sh_apk")
                                       .replace(".", "");
                               // The rewrite applies only to the deleted path, not to
                               // restoreFolderPath. For example, "/storage/emulated/0/DCIM/a.jpg"
                               // becomes restoreFolderPath +
                               // "/_recovery_storage_recovery_emulated_recovery_0_recovery_DCIM_recovery_a_jpg",
                               // and the last replace strips any dots still left.
                               MainFileRecovery.this.recoverDeletedFile(path, currentPath);

                               // openFileCount is not lowered here; closeOldestStream later resets
                               // it from the size of openPaths.
                               MainFileRecovery.this.removeStream(path);
                           } else {
                               Log.e("checkEventDeleted", "some errors occur");
                               return;
                           }
                       }
                   }





                }
            }
        }

        @Override
        public void startWatching() {

            // A second call while already watching does nothing, so no directory gets two
            // observers.
            if (subObservers != null) return;
            subObservers = new ArrayList<DirectoryObserver>();
            // An explicit stack walks the tree without recursion. Only directories that exist at
            // this moment get an observer.
            Stack<String> stack = new Stack<String>();
            stack.push(rootPath);
            while (!stack.empty()) {
                String parent = stack.pop();
                subObservers.add(new DirectoryObserver(parent, mask));
                File path = new File(parent);
                File[] files = path.listFiles();
                // A directory that cannot be listed is still observed, but nothing below it is.
                if (null == files) continue;
                for (File f : files) {
                    if (f.isDirectory() && !f.getName().equals(".") && !f.getName().equals("..")) {
                        stack.push(f.getPath());
                    }
                }
            }
            // Watching starts only after the whole walk, so the list is complete before any child
            // starts.
            for (int i = 0; i < subObservers.size(); i++)
                subObservers.get(i).startWatching();
        }

        @Override
        public void stopWatching() {
            if (subObservers == null) return;

            for (int i = 0; i < subObservers.size(); i++)
                subObservers.get(i).stopWatching();

            subObservers.clear();
            // Setting the list to null lets a later startWatching rebuild the tree.
            subObservers = null;
        }

        public class DirectoryObserver extends FileObserver {
            public final String dirPath;

            public DirectoryObserver(String dirPath, int mask) {
                super(dirPath, mask);
                this.dirPath = dirPath;
            }

            @Override
            public void onEvent(int event, String name) {
                // FileObserver reports names relative to the watched directory, so the name is
                // joined to dirPath before it is forwarded.
                String path = this.dirPath + "/" + name;
                RecursiveFileObserver.this.onEvent(event, path);
            }
        }

    }

    /**
     * Observers are keyed by their root directory.
     */
    public static final HashMap<File, RecursiveFileObserver> observers = new HashMap<File, RecursiveFileObserver>();
    public static final HashMap<String, FileEntry> pendingRestores = new HashMap<String, FileEntry>();

    /**
     * Marks deleted paths whose copy has begun. Nothing here sets a mark back to false, so each
     * path is copied at most once per process.
     */
    public final static ConcurrentHashMap<String, Boolean> recoveringPaths = new ConcurrentHashMap<String, Boolean>();
    /**
     * openStreams maps each path to its open stream, openPaths keeps those paths in the order they
     * were opened, and openFileCount counts them against the cap of 900.
     */
    public static ConcurrentHashMap<String, InputStream> openStreams = new ConcurrentHashMap<>();
    public static List<String> openPaths = Collections.synchronizedList(new ArrayList<>());
    public static int openFileCount;

    @Override
    public void onCreate() {

        super.onCreate();
        // mkdirs returns false if the directory already exists; the result is ignored.
        File hiddenDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.datarecoverypro");
        hiddenDir.mkdirs();
        appContext = getApplicationContext();

    }

    public Context appContext;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            // Every delivered intent closes and empties the stream lists, whatever its action.
            for (InputStream stream : openStreams.values()) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            openStreams.clear();
            openPaths.clear();
            openFileCount = 0;

            // The streams are closed before the action is read, so both OBSERVE and RECOVER start
            // with nothing held open.
            final String action = intent.getAction();
            if ("com.data.recovery.OBSERVE".equals(action)) {
                observedPath = intent.getStringExtra("com.data.recovery.EXTRA_PATH");
                // The directory walk in startWatching can visit many directories, so it runs on a
                // worker thread.
                Thread watchThread = new Thread(() -> {
                    RecursiveFileObserver observer = new RecursiveFileObserver(observedPath);
                    observers.put(new File(observedPath), observer);
                    observer.startWatching();
                });
                watchThread.start();


            } else if ("com.data.recovery.RECOVER".equals(action)) {
                for (String path : MainFileRecovery.pendingRestores.keySet()) {
                    Objects.requireNonNull(MainFileRecovery.pendingRestores.get(path));
                    File file = new File((String) null);
                    if (!file.exists()) continue;
                    String origHash = null;
                    try {
                        origHash = Hash.getFileHash(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (origHash == null || !origHash.equals(null)) continue;
                    // The parent directory of the key path is created first so the rename has a
                    // target directory; "/a/b/c.jpg" gives "/a/b".
                    String dirName = path.substring(0, path.lastIndexOf("/"));
                    new File(dirName).mkdirs();
                    file.renameTo(new File(path));
                }
            }
        }
        else
        {
            Log.e("Error","Could Not Start Service");
        }
        // With START_STICKY the system recreates the service after killing it and may call
        // onStartCommand with a null intent, which takes the logging branch; no watching resumes
        // until a new OBSERVE intent arrives.
        return START_STICKY;
    }


    private void recoverDeletedFile(String deletedFile, String recoveredFile) {

        // This local shadows the static map of the same name.
        ConcurrentHashMap<String, Boolean> recoveringPaths = MainFileRecovery.recoveringPaths;

        FileInputStream fileInputStream = null;


        // Each pass looks up the same key, so the result is the stream stored for deletedFile, or
        // null if there is none.
        for (String key : openStreams.keySet()) {
            fileInputStream = (FileInputStream) openStreams.get(deletedFile);


        }
        String dest = recoveredFile;

        // The path is marked before the copy starts, so a repeated delete event for the same path
        // skips the copy.
        if (!recoveringPaths.containsKey(deletedFile) || !recoveringPaths.get(deletedFile)) {
            recoveringPaths.put(deletedFile, true);
            FileOutputStream fileOutputStream = null;
            boolean restored = true;
            try {
                fileOutputStream = new FileOutputStream(dest);
                byte[] buffer = new byte[1024];
                int read;
                // The copy reads 1 KB chunks until read returns -1 at the end of the stream.
                while ((read = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A failed copy leaves restored false, so no notification is sent below.
                restored = false;
                try {
                    byte[] buf = new byte[0];
                    int len;

                    if ((len = fileInputStream.read(buf)) != -1) {
                        if (fileOutputStream != null) fileOutputStream.write(buf, 0, len);
                    }
                } catch (IOException f) {
                    f.printStackTrace();
                }
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The input stream is closed here, so its map entry points to a closed stream
                // until removeStream runs at the end.
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            try {
                Hash.getFileHash(new File(dest));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }


            // Only a copy that ran through tells the user that the file was restored.
            if (restored) {
                sendNotification();
            }

            // removeStream only drops the entries; the stream was already closed in the finally
            // block.
            removeStream(deletedFile);
        }
    }

    /**
     * Tapping the notification opens ViewFilesDeletedActivity.
     */
    void sendNotification() {
        NotificationCompat.Builder notificationCompat;
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only the first time; after that the lookup by id finds it.
            if (notificationManager.getNotificationChannel("myNotificationChannel") == null) {
                NotificationChannel channel = new NotificationChannel("myNotificationChannel", "Title", NotificationManager.IMPORTANCE_HIGH);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }

            notificationCompat = new NotificationCompat.Builder(appContext, "myNotificationChannel");
            Intent intent = new Intent(appContext, ViewFilesDeletedActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running ViewFilesDeletedActivity instead of
            // stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            String msg = "File was successfully Restore";
            notificationCompat.setContentText(msg);
            notificationCompat.setSmallIcon(R.drawable.app_icon);
            notificationCompat.setContentTitle(appContext.getString(R.string.app_name));
            notificationCompat.setDefaults(Notification.DEFAULT_ALL);
            notificationCompat.setAutoCancel(true);
            notificationCompat.setContentIntent(pendingIntent);
            notificationCompat.setTicker(msg);
            notificationCompat.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            // Before Android O channels do not exist, so the channel id is ignored and setPriority
            // below sets how prominent the notification is.
            notificationCompat = new NotificationCompat.Builder(appContext, "myNotificationChannel");
            Intent intent = new Intent(appContext, ViewFilesDeletedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            String msg = "File was successfully Restore";
            notificationCompat.setContentText(msg);
            notificationCompat.setSmallIcon(R.mipmap.ic_launcher);
            notificationCompat.setDefaults(Notification.DEFAULT_ALL);
            notificationCompat.setAutoCancel(true);
            notificationCompat.setContentIntent(pendingIntent);
            notificationCompat.setTicker(msg);
            notificationCompat.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationCompat.setPriority(android.app.Notification.PRIORITY_HIGH);
        }
        // The fixed id 0 makes each new notification replace the previous one instead of adding
        // another.
        notificationManager.notify(0, notificationCompat.build());
    }

    /**
     * openPaths appends in open order, so index 0 is the earliest path still held. The loop runs
     * once, so one stream is closed per call.
     */
    private void closeOldestStream() {
        for (int i = 0; i < 1; i++) {
            try {
                if (MainFileRecovery.openStreams.get(MainFileRecovery.openPaths.get(i)) != null) {
                    MainFileRecovery.openStreams.get(MainFileRecovery.openPaths.get(i)).close();
                    MainFileRecovery.openStreams.remove(MainFileRecovery.openPaths.get(i));
                    MainFileRecovery.openPaths.remove(i);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The count is reset from the list size, which also corrects the counts that removeStream
        // leaves unchanged.
        MainFileRecovery.openFileCount = MainFileRecovery.openPaths.size();
    }

    /**
     * Returns true when a non-null stream is stored for the path; an empty map skips the loop and
     * returns false.
     */
    private Boolean hasOpenStream(String path) {
        Boolean result = false;
        for (String streamPath : MainFileRecovery.openStreams.keySet()) {
            if (MainFileRecovery.openStreams.get(path) != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Does not close the stream; the caller must close it first, or it stays open with no
     * reference in the shared state.
     */
    private void removeStream(String path) {
        MainFileRecovery.openStreams.remove(path);
        MainFileRecovery.openPaths.remove(path);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.e("Service", "destroyed");
        super.onDestroy();
    }

    /**
     * When the app's task is removed, this starts MainFileRecovery again. Any start failure is only
     * logged.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            // From Android O, startForegroundService is the call for starting a service while the
            // app is in the background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(appContext, MainFileRecovery.class));
            } else {
                startService(new Intent(appContext, MainFileRecovery.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Service", "onTaskRemoved");
        onDestroy();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        Log.e("Service", "onUnbind");
        return super.onUnbind(intent);
    }
    private boolean isAppInForeground() {
        // getMyMemoryState fills in the importance of the calling process, and both FOREGROUND and
        // VISIBLE count as being on screen.
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
       return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
