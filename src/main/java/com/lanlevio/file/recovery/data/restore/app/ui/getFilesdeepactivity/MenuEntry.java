package com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity;

/**
 * One category of the scan's result: its title, how many files it holds, and the "type" extra
 * that ListingFilesActivity reads.
 */
public final class MenuEntry {
    public final String title;
    public final int count;
    public final String type;

    public MenuEntry(String title, int count, String type) {
        this.title = title;
        this.count = count;
        this.type = type;
    }
}
