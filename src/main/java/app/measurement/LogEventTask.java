/*
 * Sends the params bundle together with the inherited timestamp to the measurement service in one
 * binder call; kind 0 uses transaction code 8 and any other kind code 44. The request holds the
 * interface token, then params, then the timestamp long, and the class gives no release override.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.Checks;

public final class LogEventTask
        extends ServiceTask {
    public final int kind;

    public final ServiceHolder service;
    public final Bundle params;

    public LogEventTask(ServiceHolder service, Bundle params, int kind) {
        super(service, true);
        this.kind = kind;
        this.service = service;
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (kind) {
            case 0: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                // The write order must stay bundle then long; both branches write the same body
                // and differ only in the code passed to sendTransaction.
                ParcelUtils.writeParcelable(parcel, params);
                parcel.writeLong(timestamp);
                remote.sendTransaction(parcel, 8);
                break;
            }
            default: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                ParcelUtils.writeParcelable(parcel, params);
                parcel.writeLong(timestamp);
                remote.sendTransaction(parcel, 44);
                break;
            }
        }
    }
}
