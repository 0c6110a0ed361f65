/*
 * Sends screen information to the measurement service, with target holding a different type for
 * each kind. Kind 0 treats it as a Bundle and uses code 9, and kind 1 as a Listener with code 10.
 * Any other kind treats it as an Activity, wraps it in an ObjectWrapper and sends it with code 15.
 * The Activity constructor always sets kind 2, so it takes the last path. The five-argument
 * constructor lets the caller pick kind and must pass a target of the matching type, or the casts
 * in execute or release throw ClassCastException.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import app.util.Checks;

public final class ScreenTask
        extends ServiceTask {
    public final int kind;

    public final ServiceHolder service;
    public final String screenName;
    public final String screenClass;
    public final Object target;

    public ScreenTask(ServiceHolder service, Activity activity, String screenName, String screenClass) {
        super(service, true);
        this.kind = 2;
        this.service = service;
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.target = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (kind) {
            // Kinds 0 and 1 write both names before the target.
            case 0: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                parcel.writeString(screenName);
                parcel.writeString(screenClass);
                ParcelUtils.writeParcelable(parcel, (Bundle)target);
                remote.sendTransaction(parcel, 9);
                break;
            }
            case 1: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                parcel.writeString(screenName);
                parcel.writeString(screenClass);
                ParcelUtils.writeInterface(parcel, (Listener)target);
                remote.sendTransaction(parcel, 10);
                break;
            }
            default: {
                AppMeasurementService proxy = service.proxy;
                Checks.notNull(proxy);
                // The default branch writes the wrapper first, then the names, then the inherited
                // timestamp long, an order unlike the other two branches.
                ObjectWrapper wrapper = new ObjectWrapper((Activity)target);
                AppMeasurementProxy remote = (AppMeasurementProxy) proxy;
                Parcel parcel = remote.obtainParcel();
                ParcelUtils.writeInterface(parcel, wrapper);
                parcel.writeString(screenName);
                parcel.writeString(screenClass);
                parcel.writeLong(timestamp);
                remote.sendTransaction(parcel, 15);
                break;
            }
        }
    }

    @Override
    public final void release() {
        // Only kind 1 holds a Listener to answer, so only it gets onEvent(null); the other kinds
        // do nothing.
        switch (kind) {
            case 1: {
                ((Listener)target).onEvent(null);
                break;
            }
            default: {
                break;
            }
        }
    }

    public ScreenTask(ServiceHolder service, String screenName, String screenClass, Object target, int kind) {
        super(service, true);
        this.kind = kind;
        this.service = service;
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.target = target;
    }
}
