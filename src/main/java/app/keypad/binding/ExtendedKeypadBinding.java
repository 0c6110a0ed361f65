/*
 * Holds references to the decimal keypad's views: ten digit keys, a decimal point, and the sample,
 * clear, backspace, convert and optional keys. The constructor only stores the references, all
 * final, so a fresh binding is needed whenever the layout is inflated again.
 */
package app.keypad.binding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the decimal keypad layout, in the order DigitKeypad looks them up.
 */
public final class ExtendedKeypadBinding {
    /**
     * Digit keys 0 to 9; there are no letter keys, so only decimal input can be typed.
     */
    public final TextView b0;
    public final TextView b1;
    public final TextView b2;
    public final TextView b3;
    public final TextView b4;
    public final TextView b5;
    public final TextView b6;
    public final TextView b7;
    public final TextView b8;
    public final TextView b9;
    public final TextView fillSampleKey;
    public final TextView clearKey;
    /**
     * The backspace key is an icon, so it is an ImageView while the other keys are TextViews.
     */
    public final ImageView backspaceKey;
    public final TextView bDot;
    public final TextView convertKey;
    public final TextView optionalKey;
    public final ImageView extraIcon;

    public ExtendedKeypadBinding(TextView b0, TextView b1, TextView b2, TextView b3, TextView b4, TextView b5, TextView b6, TextView b7, TextView b8, TextView b9, TextView fillSampleKey, TextView clearKey, ImageView backspaceKey, TextView bDot, TextView convertKey, TextView optionalKey, ImageView extraIcon) {
        this.b0 = b0;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.b5 = b5;
        this.b6 = b6;
        this.b7 = b7;
        this.b8 = b8;
        this.b9 = b9;
        this.fillSampleKey = fillSampleKey;
        this.clearKey = clearKey;
        this.backspaceKey = backspaceKey;
        this.bDot = bDot;
        this.convertKey = convertKey;
        this.optionalKey = optionalKey;
        this.extraIcon = extraIcon;
    }
}
