/*
 * Holds references to every view of the hexadecimal keypad so its click listeners can be wired
 * without repeated lookups. The sixteen digit keys are text views named by the digit they enter.
 * The four action keys follow them, and optionalKey and keyRow come last. Every field is final and
 * set once by the constructor, so a keypad needs a new binding whenever its layout is inflated
 * again.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the hexadecimal keypad layout, in the order BinDecAdderFragment looks them up. The
 * action keys are first to fourth: sample, backspace, clear, convert.
 */
public final class KeypadLayoutBinding {
    /**
     * Digit keys 0 to 9 and A to F, one field per hexadecimal digit, so a listener can map each
     * key straight to its character.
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
    public final TextView bA;
    public final TextView bB;
    public final TextView bC;
    public final TextView bD;
    public final TextView bE;
    public final TextView bF;
    /**
     * The backspace key is an image, so unlike the other action keys it is an ImageView and has no
     * text to read.
     */
    public final ImageView secondActionKey;
    public final TextView firstActionKey;
    public final TextView thirdActionKey;
    public final TextView fourthActionKey;
    public final ImageView optionalKey;
    public final LinearLayout keyRow;

    public KeypadLayoutBinding(TextView b0, TextView b1, TextView b2, TextView b3, TextView b4, TextView b5, TextView b6, TextView b7, TextView b8, TextView b9, TextView bA, TextView bB, TextView bC, TextView bD, TextView bE, TextView bF, ImageView secondActionKey, TextView firstActionKey, TextView thirdActionKey, TextView fourthActionKey, ImageView optionalKey, LinearLayout keyRow) {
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
        this.bA = bA;
        this.bB = bB;
        this.bC = bC;
        this.bD = bD;
        this.bE = bE;
        this.bF = bF;
        this.secondActionKey = secondActionKey;
        this.firstActionKey = firstActionKey;
        this.thirdActionKey = thirdActionKey;
        this.fourthActionKey = fourthActionKey;
        this.optionalKey = optionalKey;
        this.keyRow = keyRow;
    }
}
