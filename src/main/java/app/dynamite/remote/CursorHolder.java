package app.dynamite.remote;

import android.database.Cursor;

/**
 * Mutable holder for one Cursor. The field starts null and can be replaced at any time.
 */
public final class CursorHolder {

    public Cursor cursor;

    /**
     * This a new constructor for CursorHolder class.
     */
    public CursorHolder() {}

    // The argument is not used.
    public CursorHolder(e.e_2 ignored) {}
}
