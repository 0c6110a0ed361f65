/*
 * Holds two views of the search result layout, its root frame and a web view, in final fields set
 * by the constructor.
 */
package support;

import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Views of the search result layout: the root and its web view.
 */
public final class SearchResultBinding {
    public final FrameLayout root;
    public final WebView webView;

    /**
     * kind is the binding's layout tag; only the two views are kept.
     */
    public SearchResultBinding(FrameLayout root, int kind, WebView webView) {
        this.root = root;
        this.webView = webView;
    }
}
