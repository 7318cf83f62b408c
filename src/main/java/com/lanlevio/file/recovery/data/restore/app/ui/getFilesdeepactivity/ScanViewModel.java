package com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The deep scan's progress: the running count of files seen, and 1 once the scan is over.
 */
public class ScanViewModel extends ViewModel {
    public final MutableLiveData<Integer> totalScanFiles = new MutableLiveData<>();
    public final MutableLiveData<Integer> isFinished = new MutableLiveData<>();
}
