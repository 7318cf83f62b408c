package app.deletedfiles;

import com.lanlevio.file.recovery.data.restore.app.ui.viewdeletedimages.ViewFilesDeletedActivity;

/**
 * The activity component implements this; ViewFilesDeletedActivity casts its component to it to
 * be injected.
 */
public interface ViewFilesDeletedActivityInjector {
    void injectViewFilesDeletedActivity(ViewFilesDeletedActivity viewFilesDeletedActivity);
}
