/*
 * Click listener for the file list that makes the clicked file absolute and passes it to
 * FileOpener.openFile with the stored listing activity as context. It behaves the same as
 * OpenDocumentListener, so the file opens in an external viewer chosen by suffix.
 */
package app.listing.actions;

import app.listing.adapter.FileListAdapter;

import com.lanlevio.file.recovery.data.restore.app.ui.listingfilesactivity.ListingFilesActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class OpenFileListener implements FileListAdapter.OnFileClickListener {

    public final ListingFilesActivity activity;

    /**
     * This is a new constructor for OpenFileListener class.
     * @param activity ListingFilesActivity data
     */
    public OpenFileListener(ListingFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void open(File item) {
        ListingFilesActivity listingFilesActivity = activity;
        File file = item.getAbsoluteFile();
        Intrinsics.checkNotNullExpressionValue(file, "item.absoluteFile");

        FileOpener.openFile(listingFilesActivity, file);
    }
}
