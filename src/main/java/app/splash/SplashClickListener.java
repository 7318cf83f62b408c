/*
 * One listener class serves several splash views and picks the action from the type given at
 * construction. Type 0 and type 1 each open an info dialog with terms text. Any other type opens
 * the photo recovery screen when storage permissions are held, and otherwise requests them.
 */
package app.splash;

import android.content.Intent;
import android.view.View;

import com.lanlevio.file.recovery.data.restore.app.R;
import com.lanlevio.file.recovery.data.restore.app.newpractice.PhotosRecoverActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity;

import app.info.InfoDialog;

public final class SplashClickListener implements View.OnClickListener {

    public final SplashStartActivity activity;

    public final int type;

    public SplashClickListener(SplashStartActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                InfoDialog.show(activity, "",
                        activity.getResources().getString(R.string.by_continuing_you_agree_to_terms_of_service_and_privacy_policy));
                break;
            case 1:
                InfoDialog.show(activity, "", activity.getResources().getString(R.string.term_condition));
                break;
            // Reached by any type other than 0 or 1, e.g. 2. The check runs on each click, so a
            // tap after permission is granted goes on to the recovery screen.
            default:
                if (!activity.hasStoragePermissions()) {
                    activity.requestStoragePermissions(activity);
                    return;
                } else {
                    activity.startActivity(new Intent(activity, PhotosRecoverActivity.class));
                    return;
                }
        }
    }
}
