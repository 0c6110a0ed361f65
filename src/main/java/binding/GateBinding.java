/*
 * Holds references to the gate screen's views: a result icon, three input labels, a subtitle, a
 * title, a result text and a WebView. The constructor only stores the references it is given.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.webkit.WebView;

/**
 * Views of the gate layout, in the order GateFragment looks them up.
 */
public final class GateBinding {
    public final LinearLayout root;
    public final ImageView resultIcon;
    public final TextView inputAView;
    public final TextView inputBView;
    public final TextView inputCView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView resultView;
    public final WebView webView;

    public GateBinding(LinearLayout root, ImageView resultIcon, TextView inputAView, TextView inputBView, TextView inputCView, TextView subtitleView, TextView titleView, TextView resultView, WebView webView) {
        this.root = root;
        this.resultIcon = resultIcon;
        this.inputAView = inputAView;
        this.inputBView = inputBView;
        this.inputCView = inputCView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.resultView = resultView;
        this.webView = webView;
    }
}
