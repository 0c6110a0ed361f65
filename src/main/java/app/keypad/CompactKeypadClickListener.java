/*
 * Routes a click on a compact keypad key to the keypad's current listener, with the action chosen
 * by the kind fixed at construction. The listener is read from the keypad on every click rather
 * than stored, so a listener set or replaced after the keys are wired still receives the events.
 * While no listener is set, every click does nothing.
 */
package app.keypad;

import app.converter.NumberConverterController;

import android.view.View;
import android.widget.TextView;

public final class CompactKeypadClickListener implements View.OnClickListener {

    // 0 inserts the key's text; 1, 2, 3 and any other value trigger the remaining actions.
    public final int kind;
    public final DigitKeypad keypad;

    public CompactKeypadClickListener(DigitKeypad keypad, int kind) {
        super();

        this.kind = kind;
        this.keypad = keypad;
    }

    @Override  // View.OnClickListener
    public final void onClick(View view) {
        // Kind 4, which DigitKeypad gives the convert key, lands in the default branch. Each
        // branch casts the listener to NumberConverterController, so any other KeypadListener
        // implementation fails here with a ClassCastException.
        switch (kind) {
        case 0:
            if (view instanceof TextView) {
                KeypadListener listener = keypad.getListener();
                if (listener != null) {
                    ((NumberConverterController)listener).insertText(((TextView)view).getText().toString());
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
