package com.lanlevio.file.recovery.data.restore.app.ui.listingfilesactivity;

import android.content.Intent;

import com.lanlevio.file.recovery.data.restore.app.ui.viewfile.ViewFilesActivity;

import java.io.File;

import app.listing.adapter.FileListAdapter;

/**
 * Opens the clicked file in ViewFilesActivity, passing the absolute path as "type" and "video" as
 * "ext".
 */
public final class VideoFileOpener implements FileListAdapter.OnFileClickListener {
    public final ListingFilesActivity activity;

    public VideoFileOpener(ListingFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void open(File file) {
        Intent intent = new Intent(activity, ViewFilesActivity.class)
                .putExtra("type", file.getAbsolutePath())
                .putExtra("ext", "video");

        activity.startActivity(intent);
    }
}
