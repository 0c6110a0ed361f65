/*
 * Abstract base for local AppMeasurementService implementations, built on BinderStub with
 * constructor arguments null and 0.
 */
package app.measurement;

import app.ipc.BinderStub;

/**
 * Stub for the {@link AppMeasurementService}.
 */
public abstract class AppMeasurementStub
        extends BinderStub
        implements AppMeasurementService {
    public static final int defaultFlags = 0;

    protected AppMeasurementStub() {
        super(null, 0);
    }
}
