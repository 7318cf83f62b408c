package app.dynamite.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.e0_2;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Client extends g6.a_2 {

    /**
     * This is a new constructor for DynamiteLoaderV2Client class.
     * @param iBinder IBinder data
     */
    public DynamiteLoaderV2Client(IBinder iBinder) {
        // A different descriptor from the first loader interface. Transaction 2 here is not the
        // same call as transaction 2 there.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Sends transaction 3 with two wrappers, a name and an int and returns the wrapper from the reply.
     * @throws RemoteException Defines generic exception, may be occurred when remote method is invoked.
     */
    public final IObjectWrapper createModuleContextV2(IObjectWrapper context, String moduleName, int i, IObjectWrapper context1) throws RemoteException {
        // Written order is wrapper, name, int, wrapper. The remote side reads them in that order.
        Parcel parcel = m0();
        j6.b_2.d(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(i);
        j6.b_2.d(parcel, context1);
        return e0_2.a(F(3, parcel));
    }

    /**
     * Sends transaction 2 with two wrappers, a name and an int and returns the wrapper from the reply.
     * @throws RemoteException Defines generic exception, may be occurred when remote method is invoked.
     */
    public final IObjectWrapper queryModuleVersionV2(IObjectWrapper context, String moduleName, int i, IObjectWrapper context1) throws RemoteException {
        // Has the same layout as transaction 3 and differs only in its transaction number, so both
        // have to change together if the layout changes.
        Parcel parcel = m0();
        j6.b_2.d(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(i);
        j6.b_2.d(parcel, context1);
        return e0_2.a(F(2, parcel));
    }
}
