/*
 * Passes a Listener to the measurement service in one binder call, picking the transaction code
 * from kind: 0 uses 21, 1 uses 19, 2 uses 22, 3 uses 16 and any other value 17. Every branch
 * builds the same request, the interface token followed by the listener written as an interface,
 * so only the code differs. release answers the listener with onEvent(null) whatever the kind.
 */
package app.measurement;

import android.os.Parcel;
import android.os.RemoteException;

import app.util.Checks;

public final class CallbackTask
        extends ServiceTask {
    /**
     * Set by the caller and not range-checked, so any value outside 0 to 3, negatives included,
     * takes code 17.
     */
    public final int kind;

    public final ServiceHolder service;
    public final Listener listener;

    public CallbackTask(ServiceHolder service, Listener listener, int kind) {
        super(service, true);
        this.kind = kind;
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (kind) {
            case 0: {
                // service.proxy is read when execute runs, not when the task is built; the cast
                // assumes an AppMeasurementProxy, and any other AppMeasurementService
                // implementation makes it throw ClassCastException.
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                ParcelUtils.writeInterface(parcel, listener);
                // sendTransaction recycles the parcel, so it is not used again here; a
                // RemoteException from the remote side propagates out of execute.
                remote.sendTransaction(parcel, 21);
                break;
            }
            case 1: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                ParcelUtils.writeInterface(parcel, listener);
                remote.sendTransaction(parcel, 19);
                break;
            }
            case 2: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                ParcelUtils.writeInterface(parcel, listener);
                remote.sendTransaction(parcel, 22);
                break;
            }
            case 3: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                ParcelUtils.writeInterface(parcel, listener);
                remote.sendTransaction(parcel, 16);
                break;
            }
            default: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                ParcelUtils.writeInterface(parcel, listener);
                remote.sendTransaction(parcel, 17);
                break;
            }
        }
    }

    @Override
    public final void release() {
        switch (kind) {
            case 0: {
                listener.onEvent(null);
                break;
            }
            case 1: {
                listener.onEvent(null);
                break;
            }
            case 2: {
                listener.onEvent(null);
                break;
            }
            case 3: {
                listener.onEvent(null);
                break;
            }
            default: {
                listener.onEvent(null);
                break;
            }
        }
    }
}
