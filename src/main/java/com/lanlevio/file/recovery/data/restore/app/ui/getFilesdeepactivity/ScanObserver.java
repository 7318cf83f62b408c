/*
 * Observes the scan's LiveData values, with one instance per tag. Tag 0 only prints the value it
 * receives. Any other tag ignores the value and rebuilds the activity's menu list from the sizes
 * the ScannedFiles lists have at that moment. It then wraps the list in a new MenuAdapter, stores
 * the adapter on the activity and sets it on rv_live.
 */
package com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.file.recovery.data.restore.app.R;

import java.util.ArrayList;

import scan.ScannedFiles;

/**
 * Tag 0 shows the running count of scanned files; tag 1, once the scan is over, lists the
 * categories with their counts.
 */
public final class ScanObserver implements Observer<Integer> {
    public final GetFilesDeepActivity activity;
    public final int tag;

    public ScanObserver(GetFilesDeepActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onChanged(Integer value) {
        if (tag == 0) {
            ((TextView) activity.findViewById(R.id.tv_scan_file_count)).setText("Scanned files: " + value);
            return;
        }
        ArrayList<MenuEntry> menuList = activity.getMenuList();
        // Clearing first means a second call replaces the five entries instead of adding five
        // more.
        menuList.clear();
        // The third argument is the type extra that ListingFilesActivity receives, and it differs
        // from the title, for example "video" for Videos.
        menuList.add(new MenuEntry("Images", ScannedFiles.images.size(), "images"));
        menuList.add(new MenuEntry("Videos", ScannedFiles.videos.size(), "video"));
        menuList.add(new MenuEntry("Audios", ScannedFiles.audios.size(), "audio"));
        menuList.add(new MenuEntry("Documents", ScannedFiles.documents.size(), "document"));
        menuList.add(new MenuEntry("Hidden files", ScannedFiles.hiddenFiles.size(), "hidden_files"));
        activity.setAdapter(new MenuAdapter(activity, menuList));
        ((RecyclerView) activity.findViewById(R.id.rv_live)).setAdapter(activity.getAdapter());
    }
}
