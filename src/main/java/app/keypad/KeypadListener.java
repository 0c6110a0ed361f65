package app.keypad;

/**
 * Receives the presses of a KeypadView. The click listeners cast it to NumberConverterController.
 */
public interface KeypadListener {
}
