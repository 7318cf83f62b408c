/*
 * Application base that owns the singleton component and notifies it at startup.
 */
package app.component;

import android.app.Application;

import com.lanlevio.file.recovery.data.restore.app.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSingletonApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs on the first generatedComponent call, and the result is cached for the
     * process.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    () -> new AppSingletonComponent(new ApplicationContextModule(this)));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Notifies the component before super.onCreate. The cast fails unless this object is an App.
     */
    @Override
    public void onCreate() {
        ((AppInitCallback) generatedComponent()).onAppCreated((App) this);
        super.onCreate();
    }
}
