/*
 * Sends a named value with an origin string to the measurement service, in one of two shapes fixed
 * by the constructor used. The Listener constructor sets kind 0: name, origin, flag as an int and
 * the listener go out under code 5, and release answers the listener with onEvent(null). The
 * Object constructor sets kind 1 and flag true. It wraps the value in an ObjectWrapper and sends
 * it after name and origin, followed by flag and the inherited timestamp, under code 4.
 */
package app.measurement;

import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import app.util.Checks;

public final class SetPropertyTask
        extends ServiceTask {
    public final int kind;

    public final ServiceHolder service;
    public final String name;
    public final String origin;
    public final boolean flag;

    /**
     * Holds a Listener for kind 0 and any object for kind 1; kind 0 casts it back to Listener in
     * execute and release.
     */
    public final Object value;

    public SetPropertyTask(ServiceHolder service, String name, String origin, boolean flag, Listener value) {
        super(service, true);
        this.kind = 0;
        this.service = service;
        this.name = name;
        this.origin = origin;
        this.flag = flag;
        this.value = value;
    }

    public SetPropertyTask(ServiceHolder service, String name, String origin, Object value) {
        super(service, true);
        this.kind = 1;
        this.service = service;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.flag = true;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (kind) {
            case 0: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                parcel.writeString(name);
                parcel.writeString(origin);
                int flags = ParcelUtils.flags;
                parcel.writeInt(flag ? 1 : 0);
                ParcelUtils.writeInterface(parcel, (Listener)value);
                remote.sendTransaction(parcel, 5);
                break;
            }
            default: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                ObjectWrapper wrapper = new ObjectWrapper(value);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                parcel.writeString(name);
                parcel.writeString(origin);
                ParcelUtils.writeInterface(parcel, wrapper);
                // Kind 1 always writes 1 here, since its constructor fixes flag to true.
                parcel.writeInt(flag ? 1 : 0);
                parcel.writeLong(timestamp);
                remote.sendTransaction(parcel, 4);
                break;
            }
        }
    }

    @Override
    public final void release() {
        switch (kind) {
            case 0: {
                ((Listener)value).onEvent(null);
                break;
            }
            default: {
                break;
            }
        }
    }
}
