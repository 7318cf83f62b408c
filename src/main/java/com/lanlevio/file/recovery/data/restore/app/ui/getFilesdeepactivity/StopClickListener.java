package com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity;

import android.content.DialogInterface;

import kotlinx.coroutines.JobKt;

/**
 * Yes in the stop dialog: cancels the running scan and leaves the screen.
 */
public final class StopClickListener implements DialogInterface.OnClickListener {
    public final GetFilesDeepActivity activity;

    public StopClickListener(GetFilesDeepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The scope is shared by every scan screen, so only its running jobs are cancelled.
        JobKt.cancelChildren(activity.getCoroutineScope().getCoroutineContext(), null);
        dialog.dismiss();
        activity.finish();
    }
}
