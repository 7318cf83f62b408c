// Stand-in for an internal class of play-services-basement (not public; see README), under the name the app calls it by:
// reads an object wrapper from a reply.
package app.tasks;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class e0_2 {
    /** Reads the wrapper's binder from the reply and recycles the reply. */
    public static IObjectWrapper a(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
