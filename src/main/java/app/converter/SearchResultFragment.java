/*
 * Shows the selected item's page in a WebView and passes a search term to its chrome client.
 * onCreateView binds the layout, reads "searchText" from the fragment's arguments, and sets up the
 * WebView with the same settings GateFragment uses. onStart then loads the item selected in
 * AppThemeManager, so onCreateView must run first to set binding.
 */
package app.converter;

import androidx.viewbinding.ViewBindings;

import checks.NullChecks;

import androidx.fragment.app.Fragment;

import support.SearchResultBinding;

import com.caltenex.digitalelectronics.R;

import app.content.AppThemeManager;

import app.model.Item;

import app.web.WebViewHelper;

import app.web.SearchHighlightChromeClient;

import android.content.Context;
import android.os.Bundle;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class SearchResultFragment extends Fragment {
    /**
     * Set in onCreateView; onStart throws through NullChecks if it is still null.
     */
    public SearchResultBinding binding;

    @Override // Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558462, viewGroup, false);
        // i holds the id being looked up, so the exception below can name it by resource name.
        int i = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(inflate, R.id.webView);
        if (webView != null) {
            this.binding = new SearchResultBinding((FrameLayout) inflate, 15, webView);
            BaseBundle arguments = getArguments();
            // If the arguments or the key are missing, the text becomes the empty string, so the
            // chrome client never gets null.
            String string = arguments != null ? arguments.getString("searchText") : null;
            if (string == null) {
                string = "";
            }
            SearchResultBinding searchResultBinding = this.binding;
            if (searchResultBinding != null) {
                WebView webView2 = (WebView) searchResultBinding.webView;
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
                // The search text is fixed when the view is created; a different term needs the
                // view created again with new arguments.
                webView2.setWebChromeClient(new SearchHighlightChromeClient(webView2, string));
                webView2.setVerticalScrollBarEnabled(false);
                SearchResultBinding searchResultBinding2 = this.binding;
                if (searchResultBinding2 != null) {
                    FrameLayout root = (FrameLayout) searchResultBinding2.root;
                    NullChecks.checkExpressionValue(root, "getRoot(...)");
                    return root;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // Fragment
    public final void onStart() {
        super.onStart();
        Item selected = AppThemeManager.getInstance().selectedItem;
        // With no selection nothing is loaded. Because this runs in onStart, the page reloads each
        // time the fragment is started.
        if (selected != null) {
            Context requireContext = requireContext();
            SearchResultBinding searchResultBinding = this.binding;
            if (searchResultBinding != null) {
                WebView webView = (WebView) searchResultBinding.webView;
                NullChecks.checkExpressionValue(webView, "webView");
                WebViewHelper.loadItem(requireContext, webView, selected);
                return;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
