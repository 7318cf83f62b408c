/*
 * Handles the preview's buttons, with one instance per kind. Recovery streams the file that
 * ViewFilesActivity shows into the restore folder in 8 KB chunks and reports the result with a
 * toast. Deletion first stores a confirm dialog on the activity. Its Yes button deletes the file
 * and, only when that works, sends a local broadcast with the file's name and the activity's
 * extension, then closes the preview.
 */
package app.viewfile.actions;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlevio.file.recovery.data.restore.app.ui.viewfile.ViewFilesActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import storage.RestoreState;

/**
 * The preview's two actions: kind 0 copies the file into the restore folder, kind 1 deletes it
 * after confirmation, tells the list and leaves the screen.
 */
public final class ViewFileActionListener implements View.OnClickListener {
    public final ViewFilesActivity activity;
    public final int kind;

    public ViewFileActionListener(ViewFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            recover();
        } else if (kind == 1) {
            // The dialog is kept on the activity, and the next line reads it back from there
            // through getDeleteDialog to show it.
            activity.deleteDialog = new AlertDialog.Builder(activity)
                    .setMessage("Do you want to delete this file?")
                    .setPositiveButton("Yes", (dialog, which) -> delete())
                    .setNegativeButton("No", null)
                    .create();
            activity.getDeleteDialog().show();
        }
    }

    private void recover() {
        File source = activity.getFile();
        File folder = new File(RestoreState.restoreFolderPath);
        // mkdirs returns false when the folder already exists, so its result is ignored. If the
        // folder cannot be made, opening the output stream throws and the failure toast is shown
        // instead.
        folder.mkdirs();
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(folder, source.getName()))) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the file, and each write uses the count actually
            // read. A last chunk of 100 bytes is therefore written as 100 bytes, not 8192.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            Toast.makeText(activity, "File recovered successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, "File could not be recovered", Toast.LENGTH_SHORT).show();
        }
    }

    private void delete() {
        File file = activity.getFile();
        if (file.delete()) {
            // Receivers registered for the action "file deleted" get the file name under "name"
            // and the activity's extension under "type".
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("file deleted")
                    .putExtra("name", file.getName())
                    .putExtra("type", activity.getExt()));
            activity.finish();
        } else {
            Toast.makeText(activity, "File could not be deleted", Toast.LENGTH_SHORT).show();
        }
    }
}
