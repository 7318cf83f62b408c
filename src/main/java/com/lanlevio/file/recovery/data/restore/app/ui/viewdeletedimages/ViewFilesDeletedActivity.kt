/*
 * Lists the plain files in the restore folder, sorted by name, in a recycler view that uses
 * NoOpFileListener for taps. An empty-state text is shown when there are no files. Injection fills
 * coroutineScope before the body of onCreate runs, and onCreate launches the listing in that
 * scope.
 */
package com.lanlevio.file.recovery.data.restore.app.ui.viewdeletedimages

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.deletedfiles.ViewFilesDeletedActivityInjector
import app.listing.actions.NoOpFileListener
import app.listing.adapter.FileListAdapter
import com.lanlevio.file.recovery.data.restore.app.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storage.RestoreState
import ui.binding.ToolbarListBindingBase

/**
 * Lists the files recovered into the restore folder; the notification of a recovery opens it.
 */
@AndroidEntryPoint
class ViewFilesDeletedActivity : AppCompatActivity() {
    @Inject
    lateinit var coroutineScope: CoroutineScope
    lateinit var binding: ToolbarListBindingBase

    init {
        // Context-available listeners fire from super.onCreate, before the rest of onCreate.
        // Casting the generated component to the injector fills coroutineScope there; without it,
        // the lateinit read in onCreate would throw.
        addOnContextAvailableListener {
            (ActivityComponentManager(this).generatedComponent() as ViewFilesDeletedActivityInjector)
                .injectViewFilesDeletedActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_files_deleted)
        findViewById<TextView>(R.id.tv_toolbar_title).setText(R.string.restored_files)
        coroutineScope.launch {
            // The isFile filter leaves out folders. listFiles returns null when the folder is
            // missing or unreadable, and that case becomes an empty list, so the empty text shows.
            val files = File(RestoreState.restoreFolderPath).listFiles { file -> file.isFile }
                ?.sortedBy { it.name } ?: emptyList()
            binding.emptyText.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
            binding.recoveryList.adapter =
                FileListAdapter(this@ViewFilesDeletedActivity, files, NoOpFileListener(), R.layout.item_list)
        }
    }
}
