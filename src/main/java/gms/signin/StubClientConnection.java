package gms.signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

// Client whose connection calls throw; its query methods return empty values.
public final class StubClientConnection implements v5.a_2.e_2, ServiceConnection {

    @Override
    public final void h(x5.b_2.c_2 listener) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        throw null;
    }

    @Override
    public final void e(String invalidReason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean b() {
        Thread.currentThread();
        throw null;
    }



    @Override
    public final boolean f() {
        // The query methods answer without throwing, unlike the connection calls above.
        return false;
    }

    @Override
    public final int g() {
        return 0;
    }

    @Override
    public final boolean i() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final u5.d_2[] j() {
        // Returns a new empty array on each call.
        return new u5.d_2[0];
    }

    @Override
    public final String k() {
        // This always throws NullPointerException with the message "null reference".
        Objects.requireNonNull(null, "null reference");
        throw null;
    }

    @Override
    public final String l() {
        // Returns null, not an empty string.
        return null;
    }

    @Override
    public final boolean m() {
        return false;
    }

    /**
     * The callbacks are ignored, and nothing is reported back.
     */
    @Override
    public final void a(x5.b_2.e_2 callbacks) {

    }

    @Override
    public final void d(x5.h_2 accessor, Set<Scope> scopes) {
    }

    @Override
    public final Set<Scope> c() {
        // This set is immutable, so callers cannot add scopes to it.
        return Collections.emptySet();
    }

}
