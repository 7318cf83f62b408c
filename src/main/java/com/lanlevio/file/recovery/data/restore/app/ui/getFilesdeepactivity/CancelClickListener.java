package com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity;

import android.content.DialogInterface;

/**
 * No in the stop dialog: only closes the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
