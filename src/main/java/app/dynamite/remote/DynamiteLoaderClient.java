package app.dynamite.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.e0_2;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderClient extends g6.a_2 {
    /**
     * This is a new constructor for DynamiteLoaderClient class.
     * @param iBinder IBinder data
     */
    public DynamiteLoaderClient(IBinder iBinder) {
        // The descriptor string must match the remote interface exactly, or the remote side
        // rejects the call.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sends transaction 4 with the wrapper, name and version and returns the wrapper from the reply.
     * @throws RemoteException Defines generic exception, may be occurred when remote method is invoked.
     */
    public final IObjectWrapper createModuleContext(IObjectWrapper context, String moduleName, int version) throws RemoteException {
        // The remote side reads arguments in sequence, so the order and types written here must
        // match its read order exactly.
        Parcel parcel = m0();
        j6.b_2.d(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        return e0_2.a(F(4, parcel));
    }

    /**
     * Sends transaction 2 with the wrapper, name and version and returns the wrapper from the reply.
     * @throws RemoteException Defines generic exception, may be occurred when remote method is invoked.
     */
    public final IObjectWrapper queryModuleVersion(IObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel parcel = m0();
        j6.b_2.d(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        return e0_2.a(F(2, parcel));
    }

    /**
     * Sends transaction 8 with two wrappers, name and version and returns the wrapper from the reply.
     * @throws RemoteException Defines generic exception, may be occurred when remote method is invoked.
     */
    public final IObjectWrapper createModuleContextWithVersion(IObjectWrapper context, String moduleName, int version, IObjectWrapper context1) throws RemoteException {
        // The second wrapper is written after the version. Swapping it with the first would hand
        // the remote side arguments in the wrong slots.
        Parcel parcel = m0();
        j6.b_2.d(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        j6.b_2.d(parcel, context1);
        return e0_2.a(F(8, parcel));
    }

    /**
     * Sends transaction 7 with the wrapper, name, a flag written as an int and a long value,
     * and returns the wrapper from the reply.
     * @throws RemoteException Defines generic exception, may be occurred when remote method is invoked.
     */
    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper context, String moduleName, boolean isPositive, long v) throws RemoteException {
        // The call depends on both the transaction number and the argument layout. Reusing 7 with
        // a different layout breaks the call.
        Parcel parcel = m0();
        j6.b_2.d(parcel, context);
        parcel.writeString(moduleName);
        // The boolean is sent as an int, 1 for true and 0 for false, and the long follows it
        // directly.
        parcel.writeInt(isPositive ? 1 : 0);
        parcel.writeLong(v);
        return e0_2.a(F(7, parcel));
    }
}
