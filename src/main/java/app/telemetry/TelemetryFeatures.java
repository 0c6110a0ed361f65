/*
 * Declares the client telemetry feature type and an array listing it as the only known type.
 */
package app.telemetry;

import app.features.TelemetryType;

public abstract class TelemetryFeatures {

    public static final TelemetryType CLIENT_TELEMETRY_TYPE = new TelemetryType("CLIENT_TELEMETRY");
    public static final TelemetryType[] ALL_TYPES = {CLIENT_TELEMETRY_TYPE};

}
