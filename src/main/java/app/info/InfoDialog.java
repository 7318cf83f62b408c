package app.info;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a text in a dialog with an OK button.
 */
public final class InfoDialog {
    public static AlertDialog show(Activity activity, String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }
}
