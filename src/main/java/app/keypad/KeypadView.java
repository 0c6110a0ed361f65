/*
 * Base FrameLayout for keypads that holds the KeypadListener receiving key actions and the array
 * of text-input keys that subclasses fill through setKeys.
 */
package app.keypad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class KeypadView extends FrameLayout {

    public KeypadListener listener;
    /**
     * Starts empty, so getKeys returns an empty array rather than null before any setKeys call.
     */
    public View[] keys = {};

    public KeypadView(Context context) {
        super(context, null, 0);
    }

    public final KeypadListener getListener() {
        return listener;
    }

    public final void setListener(KeypadListener listener) {
        this.listener = listener;
    }

    public final View[] getKeys() {
        return keys;
    }

    public final void setKeys(View[] keys) {
        this.keys = keys;
    }
}
