/*
 * Immutable record of one measurement event that a Parcel can carry. writeToParcel frames its
 * eight fields in a header and tags each with an id from 1 through 8. CREATOR is an IndexedCreator
 * built with 23.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.base.ParcelBase;
import app.parcel.IndexedCreator;
import app.tasks.Tasks;

public final class EventData
        extends ParcelBase {
    public static final Parcelable.Creator<EventData> CREATOR = new IndexedCreator(23);

    public final long timestamp;
    public final long previousTimestamp;
    public final boolean active;
    public final String origin;
    public final String name;
    public final String appId;
    public final Bundle params;
    public final String tag;

    public EventData(
            long timestamp,
            long previousTimestamp,
            boolean active,
            String origin,
            String name,
            String appId,
            Bundle params,
            String tag) {
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.active = active;
        this.origin = origin;
        this.name = name;
        this.appId = appId;
        this.params = params;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value beginHeader returns must reach finishHeader after the last field; the two
        // calls bracket everything written in between.
        int header = Tasks.beginHeader(out, 20293);
        {
            // The two longs are written after an explicit header of size 8, and the boolean as an
            // int 1 or 0 after a header of size 4; the strings and the bundle go through Tasks
            // helpers that take the field id directly.
            Tasks.writeHeader(out, 1, 8);
            out.writeLong(timestamp);
            Tasks.writeHeader(out, 2, 8);
            out.writeLong(previousTimestamp);
            Tasks.writeHeader(out, 3, 4);
            out.writeInt(active ? 1 : 0);
            Tasks.writeString(out, 4, origin);
            Tasks.writeString(out, 5, name);
            Tasks.writeString(out, 6, appId);
            Tasks.writeBundle(out, 7, params);
            Tasks.writeString(out, 8, tag);
        }
        Tasks.finishHeader(out, header);
    }
}
