package helpers;

import android.content.Context;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import ranges.Progression;

/**
 * Helpers of the converter screen: the HTML page shown in a WebView and the ranges used for
 * samples.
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
        try (InputStream in = context.getAssets().open(TEMPLATE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            page = out.toString(StandardCharsets.UTF_8.name()).replace("{{content}}", html);
        } catch (IOException e) {
            page = html;
        }
        webView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "UTF-8", null);
    }

    /**
     * The last value of the progression from start towards end in steps of step (step > 0), or
     * end itself when start is not below it.
     */
    public static int lastIndex(int start, int end, int step) {
        if (start >= end) {
            return end;
        }
        return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }

    /**
     * A random element of the range.
     */
    public static int nextFrom(Random random, Progression range) {
        int count = (range.last - range.first) / range.step + 1;
        return range.first + range.step * random.nextInt(count);
    }
}
