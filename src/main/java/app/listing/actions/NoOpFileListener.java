package app.listing.actions;

import app.listing.adapter.FileListAdapter;

import java.io.File;

/**
 * Listener for lists where tapping a file should do nothing.
 */
public final class NoOpFileListener implements FileListAdapter.OnFileClickListener {

    /**
     * This a new constructor for NoOpFileListener class.
     */
    public NoOpFileListener() {}

    @Override
    public void open(File item) {}
}
