/*
 * Loads an HTML body into a WebView inside the asset page template, or loads the body alone when
 * the template can't be read.
 */
package helpers;

import android.content.Context;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Helpers of the converter screen: the HTML page shown in a WebView.
 */
public final class Helpers {
    /**
     * The page template in assets. Its {{content}} mark is replaced by the HTML body.
     */
    public static final String TEMPLATE = "page.html";

    /**
     * Shows html inside the page template, which holds the styles and scripts the pages use.
     */
    public static void showHtml(Context context, WebView webView, String html) {
        String page;
        // Reads the whole template in 4096-byte chunks; the asset stream is closed even if a read
        // fails.
        try (InputStream in = context.getAssets().open(TEMPLATE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Every {{content}} mark is replaced, so a template without one shows no body.
            page = out.toString(StandardCharsets.UTF_8.name()).replace("{{content}}", html);
        } catch (IOException e) {
            page = html;
        }
        // The asset base URL lets relative links in the page resolve to files in assets.
        webView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "UTF-8", null);
    }
}
