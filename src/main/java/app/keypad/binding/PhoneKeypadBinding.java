/*
 * Holds references to the binary keypad's views. It has the same action keys as the decimal
 * keypad, but only the digits 0 and 1, plus a root and an inner layout. All fields are final and
 * set once by the constructor.
 */
package app.keypad.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the binary keypad layout, in the order DigitKeypad looks them up.
 */
public final class PhoneKeypadBinding {
    public final LinearLayout root;
    /**
     * Only two digit keys, so this keypad can enter nothing but 0, 1 and the point.
     */
    public final TextView b0;
    public final TextView b1;
    public final TextView fillSampleKey;
    public final TextView clearKey;
    public final ImageView backspaceKey;
    public final TextView bDot;
    public final TextView convertKey;
    public final TextView optionalKey;
    public final ImageView extraIcon;
    public final LinearLayout layout;

    public PhoneKeypadBinding(LinearLayout root, TextView b0, TextView b1, TextView fillSampleKey, TextView clearKey, ImageView backspaceKey, TextView bDot, TextView convertKey, TextView optionalKey, ImageView extraIcon, LinearLayout layout) {
        this.root = root;
        this.b0 = b0;
        this.b1 = b1;
        this.fillSampleKey = fillSampleKey;
        this.clearKey = clearKey;
        this.backspaceKey = backspaceKey;
        this.bDot = bDot;
        this.convertKey = convertKey;
        this.optionalKey = optionalKey;
        this.extraIcon = extraIcon;
        this.layout = layout;
    }
}
