/*
 * Click listener that opens the clicked file inside the app. It starts ViewFilesActivity from the
 * listing activity, with the absolute path under the extra key "type" and "image" under "ext". No
 * suffix check is made, so any clicked file is sent as an image.
 */
package app.listing.actions;

import android.content.Intent;

import app.listing.adapter.FileListAdapter;

import com.lanlevio.file.recovery.data.restore.app.ui.listingfilesactivity.ListingFilesActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.viewfile.ViewFilesActivity;

import java.io.File;

public final class ViewImageListener implements FileListAdapter.OnFileClickListener {

    public final ListingFilesActivity activity;

    /**
     * This is a new constructor for ViewImageListener class.
     * @param activity ListingFilesActivity data
     */
    public ViewImageListener(ListingFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void open(File item) {
        Intent intent = new Intent(activity, ViewFilesActivity.class)
                .putExtra("type", item.getAbsolutePath())
                .putExtra("ext", "image");

        activity.startActivity(intent);
    }
}
