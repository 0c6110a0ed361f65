/*
 * Client side of the measurement service. obtainParcel starts each request with the interface
 * token, and sendTransaction sends the request synchronously over the wrapped binder.
 */
package app.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy to the {@link AppMeasurementService}.
 */
public final class AppMeasurementProxy implements AppMeasurementService, IInterface {
    public final IBinder remote;

    public AppMeasurementProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        return parcel;
    }

    public final void sendTransaction(Parcel parcel, int transaction) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transaction, parcel, reply, 0);
            // readException rethrows any exception the remote side recorded in the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws, so callers
            // must not touch the request parcel after this call.
            parcel.recycle();
            reply.recycle();
        }
    }
}
