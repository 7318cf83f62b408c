/*
 * Injects the activity's dependencies the first time a context becomes available, using the
 * activity's generated component and its injected flag.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lanlevio.file.recovery.data.restore.app.ui.mainactivity.MainActivity;

public class ContextAvailableListener implements OnContextAvailableListener {

	public final HiltBaseActivity activity;

	public ContextAvailableListener(HiltBaseActivity hiltBaseActivity) {
		this.activity = hiltBaseActivity;
	}

	@Override
	public void onContextAvailable(Context context) {
		HiltBaseActivity baseActivity = activity;
		// Inject only once, the first time a context becomes available.
		if (!baseActivity.injected) {
			// The flag is set before injecting, so a later context callback skips injection.
			baseActivity.injected = true;
			((MainActivityInjector) baseActivity.generatedComponent()).inject((MainActivity) baseActivity);
		}
	}
}
