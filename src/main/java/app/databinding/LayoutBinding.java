/*
 * Groups the converter layout's views under one object. Only kind is set by the constructor; every
 * view field starts null and is assigned from outside afterwards, so reading a view before that
 * assignment yields null.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the converter layout. BinDecAdderFragment fills every field right after construction.
 */
public final class LayoutBinding {
    /**
     * Set once at construction and final, unlike the view fields, which stay open for assignment.
     */
    public final int kind;
    /**
     * Mutable and null until assigned after construction; the same holds for every view field
     * below.
     */
    public LinearLayout root;
    public TextView titleTextView;
    public LinearLayout converterLayout;
    public AppCompatEditText inputEditText;
    public AppCompatEditText secondInputEditText;
    public FrameLayout keypadContainer;
    public TextView firstInputLabel;
    public TextView secondInputLabel;
    public TextView extraLabel;
    public WebView resultWebView;
    public TabLayout tabLayout;
    public WebView webView;

    public LayoutBinding(int kind) {
        this.kind = kind;
    }
}
