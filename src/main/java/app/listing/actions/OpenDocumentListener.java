/*
 * Click listener for the file list that hands the clicked file, made absolute, to
 * FileOpener.openFile with the listing activity as context. The file then opens in an external
 * viewer chosen by its suffix.
 */
package app.listing.actions;

import app.listing.adapter.FileListAdapter;

import com.lanlevio.file.recovery.data.restore.app.ui.listingfilesactivity.ListingFilesActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class OpenDocumentListener implements FileListAdapter.OnFileClickListener {

    public final ListingFilesActivity activity;

    /**
     * This is a new constructor for OpenDocumentListener class.
     * @param activity ListingFilesActivity data
     */
    public OpenDocumentListener(ListingFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void open(File item) {
        File file = item.getAbsoluteFile();
        Intrinsics.checkNotNullExpressionValue(file, "item.absoluteFile");
        FileOpener.openFile(activity, file);
    }
}
