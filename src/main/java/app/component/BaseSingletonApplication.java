package app.component;

import android.app.Application;

import com.lanlevio.file.recovery.data.restore.app.App;

import generated.ComponentHolder;

public abstract class BaseSingletonApplication extends Application implements ComponentHolder {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {});

    @Override
    public final Object getComponent() {
        return componentManager.e();
    }

    /**
     * Runs the component's onAppCreated before Application.onCreate. The cast to App throws
     * ClassCastException unless this instance is an App.
     */
    @Override
    public void onCreate() {
        ((AppInitCallback) getComponent()).onAppCreated((App) this);
        super.onCreate();
    }
}
