/*
 * Dispatches clicks from the extended DigitKeypad layout, where it is attached to the digit keys,
 * the dot key and the four action keys. A single kind chosen at construction selects the action.
 * The keypad's listener is looked up at click time and receives the action after a cast to
 * NumberConverterController.
 */
package app.keypad;

import app.converter.NumberConverterController;

import android.view.View;
import android.widget.TextView;

public final class WideKeypadClickListener implements View.OnClickListener {

    // 0 inserts the key's text; 1, 2, 3 and any other value trigger the remaining actions.
    public final int kind;
    public final DigitKeypad keypad;

    public WideKeypadClickListener(DigitKeypad keypad, int kind) {
        super();

        this.kind = kind;
        this.keypad = keypad;
    }

    @Override  // View.OnClickListener
    public final void onClick(View view) {
        // A listener that is not a NumberConverterController makes the cast in any branch throw; a
        // null listener makes every branch a no-op.
        switch (kind) {
        case 0:
            // The key's displayed text at click time is what gets inserted, so changing a key's
            // label changes its input too.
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
