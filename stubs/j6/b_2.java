// Stand-in for an internal class of play-services-basement (not public; see README), under the name the app calls it by:
// parcel helpers.
package j6;

import android.os.IInterface;
import android.os.Parcel;

public final class b_2 {
    /** Writes the interface's binder, or null. */
    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
