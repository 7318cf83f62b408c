package app.injection;

import f.i_2;

public abstract class HiltBaseActivity extends i_2 implements m9.b_2 {
    /**
     * Volatile so the unlocked null check in e() never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock;
    public boolean injected;

    public HiltBaseActivity() {
        lock = new Object();
        injected = false;
        // Registered in the constructor so the listener sees the first context the activity
        // receives.
        n(new ContextAvailableListener(this));
    }

    @Override
    public final Object e() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.e();
    }
}
