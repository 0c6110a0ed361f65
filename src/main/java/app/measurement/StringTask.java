/*
 * Sends a key string and the inherited elapsedTime to the measurement service in one binder call;
 * kind 0 uses code 23 and any other kind code 24. Both branches write the interface token, then
 * key, then elapsedTime as a long, and the class does not override release.
 */
package app.measurement;

import android.os.Parcel;
import android.os.RemoteException;

import app.util.Checks;

public final class StringTask
        extends ServiceTask {
    public final int kind;

    public final ServiceHolder service;
    public final String key;

    public StringTask(ServiceHolder service, String key, int kind) {
        super(service, true);
        this.kind = kind;
        this.service = service;
        this.key = key;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (kind) {
            case 0: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                // The two branches share this body, so a change to the write order here must be
                // matched in the other branch.
                parcel.writeString(key);
                parcel.writeLong(elapsedTime);
                remote.sendTransaction(parcel, 23);
                break;
            }
            default: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                parcel.writeString(key);
                parcel.writeLong(elapsedTime);
                remote.sendTransaction(parcel, 24);
                break;
            }
        }
    }
}
