/*
 * Shows the static restored-file layout and has no other behaviour.
 */
package com.lanlevio.file.recovery.data.restore.app.ui.viewrestore;

import android.os.Bundle;

import com.lanlevio.file.recovery.data.restore.app.R;

import androidx.appcompat.app.AppCompatActivity;

public final class ViewRestoreFileActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_restore_file);
    }



}
