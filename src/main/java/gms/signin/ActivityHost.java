package gms.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * An interface that can be implemented by a host activity.
 */
public interface ActivityHost {

    /**
     * Starts an activity specified by {@code intent} with {@code requestCode}.
     *
     * <p>This behaves the same as
     * {@link android.app.Activity#startActivityForResult(Intent, int)}.
     */
    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Returns the underlying {@link Activity} object.
     */
    Activity getActivity();
}
