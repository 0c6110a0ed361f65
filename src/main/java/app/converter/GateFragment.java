/*
 * Shows an interactive logic gate for the item selected in AppThemeManager. onCreateView inflates
 * and binds the layout, turns the item's name into a GateType that picks the icon, sets up a
 * WebView, and seeds the input toggles and their KeyClickListeners. toggleInput flips one input's
 * bit, and evaluateGate works out the result from the inputs again. Bits live only as "1"/"0" text
 * in the TextViews. onStart sets the title and subtitle and loads the item's page. binding and
 * type are set in onCreateView, and the other methods throw through NullChecks if they are still
 * null.
 */
package app.converter;

import binding.GateBinding;

import androidx.viewbinding.ViewBindings;

import checks.NullChecks;

import androidx.fragment.app.Fragment;

import model.GateType;

import app.model.Item;

import app.content.AppThemeManager;

import com.caltenex.digitalelectronics.R;

import app.web.WebViewHelper;

import app.web.SearchHighlightChromeClient;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GateFragment extends Fragment {
    public GateBinding binding;
    /**
     * Its ordinal drives both the icon picked in onCreateView and the truth function in
     * evaluateGate.
     */
    public GateType type;

    @Override // Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558461, viewGroup, false);
        // i always holds the id of the view being looked up, so the exception at the end can name
        // the first one that is missing.
        int i = R.id.result_icon;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.result_icon);
        if (imageView != null) {
            i = R.id.input_a_text_view;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.input_a_text_view);
            if (textView != null) {
                i = R.id.input_b_text_view;
                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.input_b_text_view);
                if (textView2 != null) {
                    i = R.id.input_c_text_view;
                    TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.input_c_text_view);
                    if (textView3 != null) {
                        i = R.id.subtitle_view;
                        TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.subtitle_view);
                        if (textView4 != null) {
                            i = R.id.title_view;
                            TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.title_view);
                            if (textView5 != null) {
                                i = R.id.result_text_view;
                                TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.result_text_view);
                                if (textView6 != null) {
                                    i = R.id.webView;
                                    WebView webView = ViewBindings.findChildViewById(inflate, R.id.webView);
                                    if (webView != null) {
                                        this.binding = new GateBinding((LinearLayout) inflate, imageView, textView, textView2, textView3, textView4, textView5, textView6, webView);
                                        Item selected = AppThemeManager.getInstance().selectedItem;
                                        // The name is expected to match a GateType constant
                                        // exactly, case included.
                                        String typeName = selected != null ? selected.name : null;
                                        GateType gateType = GateType.NotFound;
                                        // With no selected item, or one with no type name, type
                                        // stays NotFound, the icon is left as it is and the result
                                        // shows "0".
                                        this.type = gateType;
                                        if (typeName != null) {
                                            try {
                                                // valueOf throws when the name matches no constant.
                                                // That exception is swallowed, gateType stays
                                                // NotFound, and a misspelt name gets the fallback
                                                // icon and a 0 result.
                                                gateType = GateType.valueOf(typeName);
                                            } catch (Exception unused) {
                                            }
                                            this.type = gateType;
                                            GateBinding gateBinding = this.binding;
                                            if (gateBinding == null) {
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            ImageView imageView2 = (ImageView) gateBinding.resultIcon;
                                            GateType gateType2 = this.type;
                                            if (gateType2 == null) {
                                                NullChecks.throwUninitialized("type");
                                                throw null;
                                            }
                                            int ordinal = gateType2.ordinal();
                                            // Ordinals 1 to 5 and 7 each get their own drawable;
                                            // every other ordinal, 6 included, shares the last
                                            // drawable as a fallback.
                                            imageView2.setImageResource(ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 7 ? 2131231135 : 2131231134 : 2131231131 : 2131231130 : 2131231132 : 2131231133 : 2131231129);
                                        }
                                        GateBinding gateBinding2 = this.binding;
                                        if (gateBinding2 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        WebView webView2 = (WebView) gateBinding2.webView;
                                        NullChecks.checkExpressionValue(webView2, "webView");
                                        WebSettings settings = webView2.getSettings();
                                        NullChecks.checkExpressionValue(settings, "getSettings(...)");
                                        settings.setJavaScriptEnabled(true);
                                        settings.setAllowContentAccess(true);
                                        settings.setLoadsImagesAutomatically(true);
                                        settings.setSupportZoom(true);
                                        settings.setBuiltInZoomControls(true);
                                        settings.setDisplayZoomControls(false);
                                        settings.setLoadWithOverviewMode(true);
                                        // The chrome client is given an empty search string here,
                                        // while SearchResultFragment passes the text from its
                                        // arguments.
                                        webView2.setWebChromeClient(new SearchHighlightChromeClient(webView2, ""));
                                        webView2.setVerticalScrollBarEnabled(false);
                                        GateBinding gateBinding3 = this.binding;
                                        if (gateBinding3 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        GateType gateType3 = this.type;
                                        if (gateType3 == null) {
                                            NullChecks.throwUninitialized("type");
                                            throw null;
                                        } else if (gateType3 == GateType.NOT) {
                                            gateBinding3.inputAView.setVisibility(View.INVISIBLE);
                                            gateBinding3.inputBView.setVisibility(View.INVISIBLE);
                                            gateBinding3.inputCView.setVisibility(View.VISIBLE);
                                            TextView textView7 = (TextView) gateBinding3.inputCView;
                                            NullChecks.checkExpressionValue(textView7, "inputCTextView");
                                            setBitText(textView7, false);
                                            ((TextView) gateBinding3.inputCView).setOnClickListener(new KeyClickListener(this, gateBinding3, 0));
                                        } else {
                                            // All other types start with A at 0 and B at 1, so the
                                            // first result shown is the gate's output for inputs 0
                                            // and 1.
                                            TextView textView8 = (TextView) gateBinding3.inputAView;
                                            NullChecks.checkExpressionValue(textView8, "inputATextView");
                                            setBitText(textView8, false);
                                            TextView textView9 = (TextView) gateBinding3.inputBView;
                                            NullChecks.checkExpressionValue(textView9, "inputBTextView");
                                            setBitText(textView9, true);
                                            ((TextView) gateBinding3.inputAView).setOnClickListener(new KeyClickListener(this, gateBinding3, 1));
                                            ((TextView) gateBinding3.inputBView).setOnClickListener(new KeyClickListener(this, gateBinding3, 2));
                                        }
                                        // Run once here so the result view matches the seeded
                                        // inputs before any tap.
                                        evaluateGate();
                                        GateBinding gateBinding4 = this.binding;
                                        if (gateBinding4 != null) {
                                            LinearLayout root = (LinearLayout) gateBinding4.root;
                                            NullChecks.checkExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i holds the id of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // Fragment
    public final void onStart() {
        super.onStart();
        GateBinding gateBinding = this.binding;
        if (gateBinding != null) {
            ((TextView) gateBinding.titleView).setText(getResources().getString(2131886216));
            GateBinding gateBinding2 = this.binding;
            if (gateBinding2 != null) {
                ((TextView) gateBinding2.subtitleView).setText(getResources().getString(2131886217));
                Item selected = AppThemeManager.getInstance().selectedItem;
                // With no selection nothing is loaded. Because this runs in onStart, the page
                // reloads each time the fragment is started.
                if (selected != null) {
                    Context requireContext = requireContext();
                    GateBinding gateBinding3 = this.binding;
                    if (gateBinding3 != null) {
                        WebView webView = (WebView) gateBinding3.webView;
                        NullChecks.checkExpressionValue(webView, "webView");
                        WebViewHelper.loadItem(requireContext, webView, selected);
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                return;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public final void toggleInput(TextView textView) {
        // Any text other than "1", including empty text, flips to 1, and "1" flips to 0; the
        // result is then worked out again.
        setBitText(textView, !NullChecks.areEqual(textView.getText(), "1"));
        evaluateGate();
    }

    /**
     * Sets the text and a matching background together; evaluateGate uses the same pair of
     * drawables, so equal bits look the same on inputs and result.
     */
    public static void setBitText(TextView textView, boolean one) {
        int i;
        if (one) {
            textView.setText("1");
            i = 2131230977;
        } else {
            textView.setText("0");
            i = 2131230976;
        }
        textView.setBackgroundResource(i);
    }

    public final void evaluateGate() {
        GateBinding gateBinding = this.binding;
        if (gateBinding != null) {
            // result starts true, and several cases only ever clear it.
            boolean result = true;
            // A bit counts as 1 only when the text is exactly "1"; any other text reads as 0.
            boolean inputA = NullChecks.areEqual(gateBinding.inputAView.getText(), "1");
            GateBinding gateBinding2 = this.binding;
            if (gateBinding2 != null) {
                boolean inputB = NullChecks.areEqual(gateBinding2.inputBView.getText(), "1");
                GateType gateType = this.type;
                if (gateType == null) {
                    NullChecks.throwUninitialized("type");
                    throw null;
                }
                // By ordinal: 1 is AND, 2 is OR, 3 inverts input C, 4 is NAND, 5 is NOR, 6 is XOR
                // and 7 is XNOR. Any other ordinal gives 0. For A=0 and B=1, ordinals 1 to 7
                // (skipping 3) give 0, 1, 1, 0, 1, 0.
                switch (gateType.ordinal()) {
                    case 1:
                        if (!inputA || !inputB) {
                            result = false;
                            break;
                        }
                        break;
                    case 2:
                        if (inputA || inputB) {
                            result = true;
                            break;
                        }
                        result = false;
                        break;
                    case 3:
                        GateBinding gateBinding3 = this.binding;
                        if (gateBinding3 != null) {
                            // This case ignores A and B. C reading "1" gives 0, and any other text
                            // leaves the starting 1.
                            if (NullChecks.areEqual(((TextView) gateBinding3.inputCView).getText(), "1")) {
                                result = false;
                                break;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        break;
                    case 4:
                        if (!inputA || !inputB) {
                            break;
                        }
                        result = false;
                        break;
                    case 5:
                        if (inputA || inputB) {
                            result = false;
                            break;
                        }
                        break;
                    case 6:
                        result = inputA ^ inputB;
                        break;
                    case 7:
                        if (inputA != inputB) {
                            result = false;
                            break;
                        }
                        break;
                    default:
                        result = false;
                        break;
                }
                GateBinding gateBinding4 = this.binding;
                if (gateBinding4 != null) {
                    // The result uses the same "1"/"0" text and drawables that setBitText uses for
                    // the inputs.
                    gateBinding4.resultView.setText(result ? "1" : "0");
                    GateBinding gateBinding5 = this.binding;
                    if (gateBinding5 != null) {
                        gateBinding5.resultView.setBackgroundResource(result ? 2131230977 : 2131230976);
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
