package com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity

import android.os.Environment
import java.io.File
import java.util.Locale
import kotlinx.coroutines.ensureActive
import scan.ScannedFiles
import kotlin.coroutines.coroutineContext

// The kinds by extension, as MainFileRecovery and FileOpener name them.
val imageExtensions = setOf("jpg", "jpeg", "png", "gif")
val videoExtensions = setOf("mp4", "wmv", "mkv", "3gp", "mpg", "mpeg", "mpe", "avi")
val audioExtensions = setOf("mp3", "wav", "aac", "oog", "m4a", "amr", "flac", "ogg")
val documentExtensions = setOf("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "rtf", "txt", "zip", "rar")

/**
 * Walks the external storage tree, hidden folders included, posts the running count of files seen
 * and sorts each file by its extension into the ScannedFiles lists; files of no listed kind go to
 * hiddenFiles. Stops when its coroutine is cancelled.
 */
suspend fun scanFiles(activity: GetFilesDeepActivity) {
    val folders = ArrayDeque<File>()
    folders.add(Environment.getExternalStorageDirectory())
    var count = 0
    while (folders.isNotEmpty()) {
        coroutineContext.ensureActive()
        val children = folders.removeLast().listFiles() ?: continue
        for (file in children) {
            if (file.isDirectory) {
                folders.add(file)
                continue
            }
            val list = when (file.extension.lowercase(Locale.ROOT)) {
                in imageExtensions -> ScannedFiles.images
                in videoExtensions -> ScannedFiles.videos
                in audioExtensions -> ScannedFiles.audios
                in documentExtensions -> ScannedFiles.documents
                else -> ScannedFiles.hiddenFiles
            }
            synchronized(list) { list.add(file) }
            activity.viewModel.totalScanFiles.postValue(++count)
        }
    }
}
