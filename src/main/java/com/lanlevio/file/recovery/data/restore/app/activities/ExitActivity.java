package com.lanlevio.file.recovery.data.restore.app.activities;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks whether to leave: Yes closes every screen of the app's task, No returns to the menu.
 */
public class ExitActivity extends AppCompatActivity {
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", (d, which) -> finishAffinity())
                .setNegativeButton("No", (d, which) -> finish())
                .setOnCancelListener(d -> finish())
                .create();
        dialog.show();
    }
}
