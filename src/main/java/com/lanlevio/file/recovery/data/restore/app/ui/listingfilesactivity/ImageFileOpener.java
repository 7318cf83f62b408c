/*
 * Opens a file clicked in the listing in ViewFilesActivity, marked as an image.
 */
package com.lanlevio.file.recovery.data.restore.app.ui.listingfilesactivity;

import android.content.Intent;

import com.lanlevio.file.recovery.data.restore.app.ui.viewfile.ViewFilesActivity;

import java.io.File;

import app.listing.adapter.FileListAdapter;

public final class ImageFileOpener implements FileListAdapter.OnFileClickListener {
    public final ListingFilesActivity activity;

    public ImageFileOpener(ListingFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void open(File file) {
        // The absolute path goes under the key "type", not a path-named key, and the kind "image"
        // goes under "ext".
        Intent intent = new Intent(activity, ViewFilesActivity.class)
                .putExtra("type", file.getAbsolutePath())
                .putExtra("ext", "image");

        activity.startActivity(intent);
    }
}
