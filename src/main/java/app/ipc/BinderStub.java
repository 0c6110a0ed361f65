/*
 * Base for Binder objects that are also their own IInterface, registered under a descriptor given
 * at construction. Incoming calls arrive at onTransact, which checks the interface token on
 * app-defined codes and offers framework codes to Binder, then passes what remains to
 * dispatchTransaction. Subclasses override dispatchTransaction to decode each code; as shown it
 * reports every code unhandled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Selects the switch branch taken in onTransact and dispatchTransaction.
     */
    public final int variant;

    public BinderStub(String descriptor, int variant) {
        super();
        this.variant = variant;
        // attachInterface makes queryLocalInterface return this object for the descriptor, so
        // same-process callers get it directly.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Subclass hook for decoding one call; returning false tells the caller the code was not
     * handled.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (this.variant) {
            default:
                return false;
        }
    }

    // Codes above LAST_CALL_TRANSACTION go to the framework first
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.variant) {
            case 1:
                if (code <= IBinder.LAST_CALL_TRANSACTION) {
                    // enforceInterface throws SecurityException when the parcel's token does not
                    // match this descriptor, so such calls never reach dispatch.
                    data.enforceInterface(getInterfaceDescriptor());
                    // The break leads to the shared dispatch call after the switch.
                    break;
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                // Codes the framework does not handle still reach dispatchTransaction.
                return dispatchTransaction(code, data, reply);
            default:
                if (code <= IBinder.LAST_CALL_TRANSACTION) {
                    data.enforceInterface(getInterfaceDescriptor());
                    break;
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                return dispatchTransaction(code, data, reply);
        }
        // Reached only after a successful interface token check.
        return dispatchTransaction(code, data, reply);
    }
}
