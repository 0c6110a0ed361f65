/*
 * State slot holding one volatile reference that STATE_UPDATER can swap atomically. The updater
 * binds to the field name "_state", so renaming that field makes class initialization throw.
 */
package app.state;

import app.slots.StateSlot;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceStateHolder extends StateSlot {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ReferenceStateHolder.class, Object.class, "_state");

    public int waiters;

    private volatile Object _state;

    public ReferenceStateHolder(Object _state) {
        super(3);
        this._state = _state;
    }
}
