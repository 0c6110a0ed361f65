/*
 * Parcelable snapshot of a scroll state: one offset, three flags and an offset fraction. They are
 * written after the superclass's own state and read back by the parcel constructor in the same
 * order.
 */
package app.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import state.SavedStateBase;

import support.SavedStateCreator;

public final class SavedBehaviorState extends SavedStateBase {
    /**
     * The platform uses this creator to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<SavedBehaviorState> CREATOR = new SavedStateCreator(5);
    public final int scrollOffset;
    public final boolean isExpanded;
    public final boolean isCollapsed;
    public final boolean isHidden;
    public final float offsetFraction;

    public SavedBehaviorState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must match writeToParcel exactly: two flag bytes, the int offset, the float
        // fraction, then the hidden flag. Reading one out of order would shift every field after
        // it.
        this.isExpanded = parcel.readByte() != 0;
        this.isCollapsed = parcel.readByte() != 0;
        this.scrollOffset = parcel.readInt();
        this.offsetFraction = parcel.readFloat();
        this.isHidden = parcel.readByte() != 0;
    }

    @Override // state.SavedStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Each boolean takes one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        parcel.writeByte((byte) (this.isExpanded ? 1 : 0));
        parcel.writeByte((byte) (this.isCollapsed ? 1 : 0));
        parcel.writeInt(this.scrollOffset);
        parcel.writeFloat(this.offsetFraction);
        parcel.writeByte((byte) (this.isHidden ? 1 : 0));
    }
}
