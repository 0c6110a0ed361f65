/*
 * Reveals the WebView once a page finishes loading and then, if a search term was given, calls the
 * page's highlightSearchTerms JavaScript function with that term.
 */
package app.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class SearchHighlightChromeClient extends WebChromeClient {

    public final WebView webView;
    public final String searchTerm;

    public SearchHighlightChromeClient(WebView webView, String searchTerm) {
        super();

        this.webView = webView;
        this.searchTerm = searchTerm;
    }

    // =============================================================================================
    // Inherited from WebChromeClient

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // Acts on the stored webView, not the view argument, and only at full progress.
        if (progress == 100) {

            webView.setVisibility(View.VISIBLE);

            // searchTerm must not be null, and an empty term skips the script call. Backslashes
            // are doubled before quotes are escaped, so in a'b the quote gains a single backslash
            // that is not doubled again.
            if (searchTerm.length() > 0) {
                // Escape the term so it stays inside the single-quoted JavaScript string literal.
                String quotedTerm = searchTerm
                    .replace("\\", "\\\\")
                    .replace("'", "\\'")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r");
                webView.evaluateJavascript(
                    "highlightSearchTerms('" + quotedTerm + "', false, true, '', '');", null
                );
            }
        }
    }
}
