/*
 * Turns a click on a keypad key into one call on the NumberConverterController behind a
 * DigitKeypad, with the action picked by an integer kind given once at construction. Each click
 * fetches the listener afresh through getListener. The click therefore does nothing while no
 * listener is set, and the listener may be swapped at any time.
 */
package app.keypad;

import app.converter.NumberConverterController;

import android.view.View;
import android.widget.TextView;

public final class KeypadClickListener implements View.OnClickListener {

    // 0 inserts the key's text; 1, 2, 3 and any other value trigger the remaining actions.
    public final int kind;
    public final DigitKeypad keypad;

    public KeypadClickListener(DigitKeypad keypad, int kind) {
        super();

        this.kind = kind;
        this.keypad = keypad;
    }

    @Override  // View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 map to insert, fill sample, backspace and clear; every other value, 4
        // included, runs convert.
        switch (kind) {
        case 0:
            // Only a TextView has text to insert, so a kind-0 listener on any other view type
            // ignores the click.
            if (view instanceof TextView) {
                KeypadListener listener = keypad.getListener();
                if (listener != null) {
                    ((NumberConverterController)listener)
                        .insertText(((TextView)view).getText().toString());
                }
            }
            break;
        case 1:
            {
                KeypadListener listener = keypad.getListener();
                if (listener != null) {
                    ((NumberConverterController)listener).fillSample();
                }
            }
            break;
        case 2:
            {
                KeypadListener listener = keypad.getListener();
                if (listener != null) {
                    ((NumberConverterController)listener).backspace();
                }
            }
            break;
        case 3:
            {
                KeypadListener listener = keypad.getListener();
                if (listener != null) {
                    ((NumberConverterController)listener).clear();
                }
            }
            break;
        default:
            {
                KeypadListener listener = keypad.getListener();
                if (listener != null) {
                    ((NumberConverterController)listener).convert();
                }
            }
            break;
        }
    }
}
