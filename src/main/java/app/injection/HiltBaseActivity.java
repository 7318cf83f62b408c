/*
 * Base activity that lazily builds its dependency component and registers a listener in its
 * constructor, which injects the activity once a context is available, guarded by the injected
 * flag.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager written
     * by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Starts false; the listener sets it so injection happens only once.
     */
    public boolean injected;

    public HiltBaseActivity() {
        lock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Each call goes through the single shared manager for this activity.
        return this.componentManager.generatedComponent();
    }
}
