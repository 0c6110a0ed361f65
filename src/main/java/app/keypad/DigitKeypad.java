/*
 * Builds a keypad view in one of two layouts. It inflates the layout, resolves each required child
 * view by id into a binding object, applies the visibility flags and attaches a click listener to
 * every key. The extended layout (kind 1) uses WideKeypadClickListener and registers ten digit
 * keys plus the dot key as text keys; the compact layout uses CompactKeypadClickListener and
 * registers two. In both layouts the listeners look up the keypad's listener only when a key is
 * clicked, so setListener may be called after construction.
 */
package app.keypad;

import app.keypad.binding.ExtendedKeypadBinding;
import app.keypad.binding.PhoneKeypadBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DigitKeypad extends KeypadView {

    /**
     * Matches the compact layout, which is the one chosen for any kind other than 1.
     */
    public static final int defaultKind = 0;

    /**
     * Holds an ExtendedKeypadBinding after a kind-1 construction and a PhoneKeypadBinding
     * otherwise; it stays null with the one-argument constructor.
     */
    public Object binding;

    /**
     * Runs only the base constructor: no layout is inflated, so no keys are present and getKeys
     * returns the empty array.
     */
    public DigitKeypad(Context context) {
        super(context);
    }

    // Kind 1 selects the extended keypad, any other value the compact one.
    public DigitKeypad(Context context, int kind) {
        // The optional key, dot key and extra icon all start hidden, and kind is narrowed to 0 or
        // 1 before it reaches the main constructor.
        this(context, false, false, false, kind == 1 ? 1 : 0);
    }

    /**
     * showOptionalKey controls the optional key, showDotKey the dot key, and showExtraIcon the extra
     * icon. A hidden key is GONE and takes no layout space.
     */
    public DigitKeypad(Context context, boolean showOptionalKey, boolean showDotKey, boolean showExtraIcon, int kind) {

        super(context);

        // Any kind other than 1 builds the compact layout, including values the two-argument
        // constructor would never pass.
        if (kind == 1) {

            LayoutInflater layoutInflater = LayoutInflater.from(context);

            // With attachToRoot false, this keypad is used only to build the layout params, and
            // the view is not added; addView then adds it explicitly.
            View view = layoutInflater.inflate(2131558547, this, false);

            addView(view);

            // id always holds the id being looked up, so when a lookup returns null and breaks
            // out, the exception below names exactly the missing view. Lookups run in a fixed
            // order and the first missing view is the one reported.
            int id = 2131361883;
            lookup: {
                TextView key0 = ViewBindings.findChildViewById(view, id);
                if (key0 == null) break lookup;
                id = 2131361884;
                TextView key1 = ViewBindings.findChildViewById(view, id);
                if (key1 == null) break lookup;
                id = 2131361885;
                TextView key2 = ViewBindings.findChildViewById(view, id);
                if (key2 == null) break lookup;
                id = 2131361886;
                TextView key3 = ViewBindings.findChildViewById(view, id);
                if (key3 == null) break lookup;
                id = 2131361887;
                TextView key4 = ViewBindings.findChildViewById(view, id);
                if (key4 == null) break lookup;
                id = 2131361888;
                TextView key5 = ViewBindings.findChildViewById(view, id);
                if (key5 == null) break lookup;
                id = 2131361889;
                TextView key6 = ViewBindings.findChildViewById(view, id);
                if (key6 == null) break lookup;
                id = 2131361890;
                TextView key7 = ViewBindings.findChildViewById(view, id);
                if (key7 == null) break lookup;
                id = 2131361891;
                TextView key8 = ViewBindings.findChildViewById(view, id);
                if (key8 == null) break lookup;
                id = 2131361892;
                TextView key9 = ViewBindings.findChildViewById(view, id);
                if (key9 == null) break lookup;
                id = 2131361896;
                TextView fillSampleKey = ViewBindings.findChildViewById(view, id);
                if (fillSampleKey == null) break lookup;
                id = 2131361897;
                TextView clearKey = ViewBindings.findChildViewById(view, id);
                if (clearKey == null) break lookup;
                id = 2131361899;
                ImageView backspaceKey = ViewBindings.findChildViewById(view, id);
                if (backspaceKey == null) break lookup;
                id = 2131361900;
                TextView dotKey = ViewBindings.findChildViewById(view, id);
                if (dotKey == null) break lookup;
                id = 2131361903;
                TextView convertKey = ViewBindings.findChildViewById(view, id);
                if (convertKey == null) break lookup;
                id = 2131361904;
                TextView optionalKey = ViewBindings.findChildViewById(view, id);
                if (optionalKey == null) break lookup;
                id = 2131361905;
                ImageView extraIcon = ViewBindings.findChildViewById(view, id);
                if (extraIcon == null) break lookup;

                // Reached only when all seventeen views were found, so no binding field is null.
                binding =
                    new ExtendedKeypadBinding(
                        key0,
                        key1,
                        key2,
                        key3,
                        key4,
                        key5,
                        key6,
                        key7,
                        key8,
                        key9,
                        fillSampleKey,
                        clearKey,
                        backspaceKey,
                        dotKey,
                        convertKey,
                        optionalKey,
                        extraIcon
                    );

                // Visibility is applied before any listener is attached; the optional key and
                // extra icon never get a click listener in this constructor.
                optionalKey.setVisibility(showOptionalKey ? VISIBLE : GONE);
                ((ExtendedKeypadBinding)binding).bDot.setVisibility(showDotKey ? VISIBLE : GONE);
                ((ExtendedKeypadBinding)binding).extraIcon.setVisibility(showExtraIcon ? VISIBLE : GONE);

                ExtendedKeypadBinding extendedBinding = (ExtendedKeypadBinding)binding;
                // These keys feed text input: each gets a kind-0 listener, which inserts the key's
                // label. The dot key is included here, so in this layout it types its text like a
                // digit.
                setKeys(new View[]{
                    extendedBinding.b0,
                    extendedBinding.b1,
                    extendedBinding.b2,
                    extendedBinding.b3,
                    extendedBinding.b4,
                    extendedBinding.b5,
                    extendedBinding.b6,
                    extendedBinding.b7,
                    extendedBinding.b8,
                    extendedBinding.b9,
                    extendedBinding.bDot
                });

                {
                    View[] keys = getKeys();
                    for (View key: keys) {
                        key.setOnClickListener(new WideKeypadClickListener(this, 0));
                    }
                }

                // The action keys get kinds 1 to 4; kind 4 falls into the listener's default
                // branch, which converts.
                extendedBinding.fillSampleKey.setOnClickListener(new WideKeypadClickListener(this, 1));

                extendedBinding.backspaceKey.setOnClickListener(new WideKeypadClickListener(this, 2));

                extendedBinding.clearKey.setOnClickListener(new WideKeypadClickListener(this, 3));

                extendedBinding.convertKey.setOnClickListener(new WideKeypadClickListener(this, 4));
                // Returning here skips the throw, which runs only after a break out of the lookup
                // block.
                return;
            }
            // getResourceName turns the numeric id into its resource name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {

            LayoutInflater layoutInflater = LayoutInflater.from(context);

            // Same inflation as the extended branch but with the compact layout, which needs only
            // the nine views looked up below.
            View view = layoutInflater.inflate(2131558546, this, false);

            addView(view);

            int id = 2131361883;
            lookup: {
                TextView key0 = ViewBindings.findChildViewById(view, id);
                if (key0 == null) break lookup;
                id = 2131361884;
                TextView key1 = ViewBindings.findChildViewById(view, id);
                if (key1 == null) break lookup;
                id = 2131361896;
                TextView fillSampleKey = ViewBindings.findChildViewById(view, id);
                if (fillSampleKey == null) break lookup;
                id = 2131361897;
                TextView clearKey = ViewBindings.findChildViewById(view, id);
                if (clearKey == null) break lookup;
                id = 2131361899;
                ImageView backspaceKey = ViewBindings.findChildViewById(view, id);
                if (backspaceKey == null) break lookup;
                id = 2131361900;
                TextView dotKey = ViewBindings.findChildViewById(view, id);
                if (dotKey == null) break lookup;
                id = 2131361903;
                TextView convertKey = ViewBindings.findChildViewById(view, id);
                if (convertKey == null) break lookup;
                id = 2131361904;
                TextView optionalKey = ViewBindings.findChildViewById(view, id);
                if (optionalKey == null) break lookup;
                id = 2131361905;
                ImageView extraIcon = ViewBindings.findChildViewById(view, id);
                if (extraIcon == null) break lookup;

                // The inflated root must be a LinearLayout or this cast throws ClassCastException;
                // it is passed twice to the binding.
                LinearLayout root = (LinearLayout) view;
                binding =
                    new PhoneKeypadBinding(
                        root,
                        key0,
                        key1,
                        fillSampleKey,
                        clearKey,
                        backspaceKey,
                        dotKey,
                        convertKey,
                        optionalKey,
                        extraIcon,
                        root
                    );

                optionalKey.setVisibility(showOptionalKey ? VISIBLE : GONE);
                ((PhoneKeypadBinding)binding).bDot.setVisibility(showDotKey ? VISIBLE : GONE);
                ((PhoneKeypadBinding)binding).extraIcon.setVisibility(showExtraIcon ? VISIBLE : GONE);

                PhoneKeypadBinding phoneBinding = (PhoneKeypadBinding)binding;
                // Only the first two keys are text keys here, and the dot key is left out, so in
                // this layout it is shown or hidden but has no click listener.
                setKeys(new View[]{(TextView)phoneBinding.b0, (TextView)phoneBinding.b1});

                {
                    View[] keys = getKeys();
                    for (View key: keys) {
                        // Same kind numbering as the extended branch, but with
                        // CompactKeypadClickListener.
                        key.setOnClickListener(new CompactKeypadClickListener(this, 0));
                    }
                }

                ((TextView)phoneBinding.fillSampleKey).setOnClickListener(new CompactKeypadClickListener(this, 1));

                ((ImageView)phoneBinding.backspaceKey).setOnClickListener(new CompactKeypadClickListener(this, 2));

                ((TextView)phoneBinding.clearKey).setOnClickListener(new CompactKeypadClickListener(this, 3));

                ((TextView)phoneBinding.convertKey).setOnClickListener(new CompactKeypadClickListener(this, 4));
                return;
            }
            // As in the extended branch, id names the first view that was not found.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
