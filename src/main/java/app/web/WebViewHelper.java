/*
 * Prepares WebViews for item pages. loadText applies the settings and a
 * SearchHighlightChromeClient that is built with the text to highlight, and loadItem passes an
 * item's HTML description to Helpers.showHtml. Because the settings and the client are installed
 * by loadText, it should run on a WebView before content is loaded into it.
 */
package app.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.model.Item;
import helpers.Helpers;

/**
 * Sets up the app's web views and loads item pages into them.
 */
public final class WebViewHelper {
    /**
     * Loads the item's HTML description into the page template.
     */
    public static void loadItem(Context context, WebView webView, Item item) {
        // Only the description field reaches the page; the other fields of the item are not used
        // here.
        Helpers.showHtml(context, webView, item.description);
    }

    /**
     * Applies the web settings the item pages use and a chrome client that highlights text once
     * the page has loaded; an empty text highlights nothing.
     */
    public static void loadText(WebView webView, String text) {
        // JavaScript is turned on, which the page template needs for highlighting.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setLoadsImagesAutomatically(true);
        // Zoom stays available by pinch, since the built-in controls are enabled while their
        // on-screen buttons are hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Overview mode zooms the page out to fit its content width on first load.
        settings.setLoadWithOverviewMode(true);
        // The chrome client gets both the view and the text, so highlighting runs against this
        // view once loading ends.
        webView.setWebChromeClient(new SearchHighlightChromeClient(webView, text));
        webView.setVerticalScrollBarEnabled(false);
    }
}
