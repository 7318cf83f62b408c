package app.deepscan;

import com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity.GetFilesDeepActivity;

/**
 * The activity component implements this; GetFilesDeepActivity casts its component to it to be
 * injected.
 */
public interface GetFilesDeepActivityInjector {
    void injectGetFilesDeepActivity(GetFilesDeepActivity getFilesDeepActivity);
}
