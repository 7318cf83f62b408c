/*
 * Declares the injection entry point the component exposes for the main activity.
 */
package app.injection;

import com.lanlevio.file.recovery.data.restore.app.ui.mainactivity.MainActivity;

public interface MainActivityInjector {
	void inject(MainActivity mainActivity);
}
