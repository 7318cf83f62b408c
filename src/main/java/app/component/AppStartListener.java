/*
 * Stateless AppListener exposed as one shared instance. Its apply reads the static App instance
 * and leaves the given config untouched.
 */
package app.component;

import com.lanlevio.file.recovery.data.restore.app.App;

import listeners.AppListener;
import listeners.ListenerConfig;

public final class AppStartListener implements AppListener {
    public static final AppStartListener INSTANCE = new AppStartListener();

    @Override
    public final void apply(ListenerConfig config) {
        App app = App.instance;
    }
}
