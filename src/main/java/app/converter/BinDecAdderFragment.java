/*
 * Builds a conversion screen in a fragment. onCreateView inflates a layout and checks that each
 * required child view exists. It stores those views in a LayoutBinding, then sets up titles, web
 * content, tabs, inputs and an on-screen keypad from the selected Item held by the AppThemeManager
 * singleton. The binding field is the state shared by every method, so onResume, showPage and
 * focusInput rely on onCreateView having assigned it first. showPage switches between the web page
 * and the converter layout, and focusInput moves focus to the first input. onResume reloads the
 * web page each time the fragment resumes while an item is selected.
 */
package app.converter;

import app.databinding.LayoutBinding;

import app.tasks.Checks;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.keypad.CompactKeypadClickListener;
import app.keypad.DigitKeypad;
import app.keypad.KeypadView;
import app.databinding.KeypadLayoutBinding;
import app.model.Item;
import app.content.AppThemeManager;
import app.web.WebViewHelper;

/**
 * The fields are public, but in the code shown only this class assigns them. All view access goes
 * through binding, which is null until onCreateView has found every required view.
 */
public final class BinDecAdderFragment extends Fragment {
   public static final int DEFAULT_MODE = 0;
   /**
    * Holds every view found in onCreateView and is null before that call completes. Each method
    * re-reads it and runs Checks.throwUninitialized before dereferencing it.
    */
   public LayoutBinding binding;
   /**
    * In this class only focusInput assigns it, to the same AppCompatEditText that receives focus,
    * so it stays null until focusInput has run.
    */
   public AppCompatEditText inputField;
   /**
    * Starts as "BinDecAdder" and is overwritten in onCreateView with the selected item's name.
    * When there is no item or no name it becomes the empty string, so after view creation the
    * default survives only if the item's name is that same text.
    */
   public String title = "BinDecAdder";

   /**
    * Reloads the main web view from the selected item each time the fragment resumes. When
    * AppThemeManager has no selected item nothing is loaded, and the page keeps whatever it
    * already shows.
    */
   @Override
   public final void onResume() {
      super.onResume();
      // The item is read fresh from the singleton here rather than kept from onCreateView, so a
      // selection that changed while the fragment was paused is picked up.
      Item item = AppThemeManager.getInstance().selectedItem;
      if (item != null) {
         // requireContext is reached only when an item exists, so a resume with no selection makes
         // no context request at all.
         Context context = this.requireContext();
         LayoutBinding current = this.binding;
         if (current == null) {
            Checks.throwUninitialized("binding");
         }

         // The main web view is null-checked before being passed to WebViewHelper.loadItem
         // together with the context and the item.
         WebView webView = (WebView) current.webView;
         Checks.expressionNotNull(webView, "webView");
         WebViewHelper.loadItem(context, webView, item);
      }

   }

   /**
    * Page 0 shows the web view and hides the converter layout, and any other value, such as 1 or
    * -3, does the opposite. INVISIBLE rather than GONE is used, so the hidden area still takes its
    * space in the layout and the visible one does not grow into it.
    */
   public final void showPage(int page) {
      if (page == 0) {
         LayoutBinding current = this.binding;
         if (current == null) {
            Checks.throwUninitialized("binding");
         }

         ((WebView) current.webView).setVisibility(View.VISIBLE);
         // binding is read again and checked before the second view, as before every access in
         // this class, so the method depends on onCreateView having run.
         current = this.binding;
         if (current == null) {
            Checks.throwUninitialized("binding");
         }

         ((LinearLayout) current.converterLayout).setVisibility(View.INVISIBLE);
      } else {
         LayoutBinding current = this.binding;
         if (current == null) {
            Checks.throwUninitialized("binding");
         }

         ((WebView) current.webView).setVisibility(View.INVISIBLE);
         current = this.binding;
         if (current == null) {
            Checks.throwUninitialized("binding");
         }

         ((LinearLayout) current.converterLayout).setVisibility(View.VISIBLE);
      }

   }

   /**
    * Moves focus to the first input field and records that field in inputField. onCreateView calls
    * it after the mode-specific views are hidden, and binding must already be set.
    */
   public final void focusInput() {
      LayoutBinding current = this.binding;
      if (current == null) {
         Checks.throwUninitialized("binding");
      }

      ((AppCompatEditText) current.inputEditText).requestFocus();
      current = this.binding;
      if (current == null) {
         Checks.throwUninitialized("binding");
      }

      // The field is assigned regardless of the boolean returned by requestFocus, so inputField is
      // set even if the focus request was refused.
      this.inputField = (AppCompatEditText) current.inputEditText;
   }

   /**
    * Inflates the layout, then resolves eleven child views by id, nesting one lookup inside the
    * previous one's success. If any lookup returns null, control falls out of every branch without
    * returning, and a NullPointerException is thrown naming that view's resource. Otherwise the
    * method builds the binding and configures the screen in a fixed order: titles, web content,
    * tab listener, inputs, visibility, focus, keypad, and finally the starting page.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A null inflater fails here, before anything is inflated.
      Checks.parameterNotNull(inflater, "inflater");
      // attachToRoot is false, so inflate returns the layout's own root rather than the container.
      // The later cast of root to LinearLayout depends on that.
      View root = inflater.inflate(2131558460, container, false);
      // missingId ends up holding the id of the first failed lookup. The first six lookups set it
      // before looking, and the last five set it in their else branches on the way out. For
      // example, if the tab layout is absent, its else branch stores that id, the outer ifs all
      // close without returning, and the final message names the tab layout's resource.
      int missingId = 2131361919;
      TextView titleView = ViewBindings.findChildViewById(root, 2131361919);
      if (titleView != null) {
         missingId = 2131361920;
         LinearLayout converterLayout = ViewBindings.findChildViewById(root, 2131361920);
         if (converterLayout != null) {
            missingId = 2131361988;
            AppCompatEditText inputEditText = ViewBindings.findChildViewById(root, 2131361988);
            if (inputEditText != null) {
               missingId = 2131361989;
               AppCompatEditText secondInputEditText = ViewBindings.findChildViewById(root, 2131361989);
               if (secondInputEditText != null) {
                  missingId = 2131362058;
                  FrameLayout keypadContainer = ViewBindings.findChildViewById(root, 2131362058);
                  if (keypadContainer != null) {
                     missingId = 2131362136;
                     TextView firstInputLabel = ViewBindings.findChildViewById(root, 2131362136);
                     if (firstInputLabel != null) {
                        TextView secondInputLabel = ViewBindings.findChildViewById(root, 2131362137);
                        if (secondInputLabel != null) {
                           TextView extraLabel = ViewBindings.findChildViewById(root, 2131362174);
                           if (extraLabel != null) {
                              WebView resultWebView = ViewBindings.findChildViewById(root, 2131362209);
                              if (resultWebView != null) {
                                 TabLayout tabLayout = ViewBindings.findChildViewById(root, 2131362280);
                                 if (tabLayout != null) {
                                    WebView webView = ViewBindings.findChildViewById(root, 2131362341);
                                    if (webView != null) {
                                       // The inflated root itself must be a LinearLayout. A
                                       // different root type fails with ClassCastException here,
                                       // after all child lookups have already passed.
                                       LinearLayout rootLayout = (LinearLayout) root;
                                       // LayoutBinding is created with argument 0 and then filled
                                       // field by field. All twelve fields are set before the
                                       // object is stored in this.binding, so other methods only
                                       // ever see it filled.
                                       LayoutBinding newBinding = new LayoutBinding(0);
                                       newBinding.root = rootLayout;
                                       newBinding.titleTextView = titleView;
                                       newBinding.converterLayout = converterLayout;
                                       newBinding.inputEditText = inputEditText;
                                       newBinding.secondInputEditText = secondInputEditText;
                                       newBinding.keypadContainer = keypadContainer;
                                       newBinding.firstInputLabel = firstInputLabel;
                                       newBinding.secondInputLabel = secondInputLabel;
                                       newBinding.extraLabel = extraLabel;
                                       newBinding.resultWebView = resultWebView;
                                       newBinding.tabLayout = tabLayout;
                                       newBinding.webView = webView;
                                       // Nothing between this assignment and the return sets
                                       // binding again, so the uninitialized checks that follow
                                       // find it set.
                                       this.binding = newBinding;
                                       // The component is kept once, but selectedItem is read again
                                       // from it before each decision below. The item may
                                       // be replaced between the reads.
                                       AppThemeManager component = AppThemeManager.getInstance();
                                       // A null item gives a null name here, which the next step
                                       // turns into the empty string.
                                       Item item = component.selectedItem;
                                       String value;
                                       if (item != null) {
                                          value = item.name;
                                       } else {
                                          value = null;
                                       }

                                       // Example: a missing item and an item with a null name both
                                       // give title "", while an item named "HexToDec" gives title
                                       // "HexToDec".
                                       String titleText;
                                       if (value != null) {
                                          titleText = value;
                                       } else {
                                          titleText = "";
                                       }

                                       this.title = titleText;
                                       LayoutBinding current = this.binding;
                                       if (current == null) {
                                          Checks.throwUninitialized("binding");
                                       }

                                       // The visible heading comes from the item's title field,
                                       // not its name, so the title field and the shown text can
                                       // differ.
                                       TextView titleTextView = (TextView) current.titleTextView;
                                       if (item != null) {
                                          value = item.title;
                                       } else {
                                          value = null;
                                       }

                                       String label;
                                       if (value != null) {
                                          label = value;
                                       } else {
                                          label = "";
                                       }

                                       titleTextView.setText(label);
                                       // searchText is an optional fragment argument. With no
                                       // arguments, or without that key, getString yields null and
                                       // the value becomes "", so loadText always receives a
                                       // non-null string.
                                       BaseBundle args = this.getArguments();
                                       if (args != null) {
                                          value = args.getString("searchText");
                                       } else {
                                          value = null;
                                       }

                                       String searchText;
                                       if (value != null) {
                                          searchText = value;
                                       } else {
                                          searchText = "";
                                       }

                                       current = this.binding;
                                       if (current == null) {
                                          Checks.throwUninitialized("binding");
                                       }

                                       // The main web view is loaded with searchText, while the
                                       // result web view below always starts from the empty string
                                       // whatever the arguments hold.
                                       WebView page = (WebView) current.webView;
                                       Checks.expressionNotNull(page, "webView");
                                       WebViewHelper.loadText(page, searchText);
                                       current = this.binding;
                                       if (current == null) {
                                          Checks.throwUninitialized("binding");
                                       }

                                       page = (WebView) current.resultWebView;
                                       Checks.expressionNotNull(page, "resultWebView");
                                       WebViewHelper.loadText(page, "");
                                       current = this.binding;
                                       if (current == null) {
                                          Checks.throwUninitialized("binding");
                                       }

                                       TabLayout tabs = (TabLayout) current.tabLayout;
                                       // A ValueBox holding this fragment is added as the
                                       // tab-selection listener. It is added once per onCreateView
                                       // call, on the TabLayout just inflated.
                                       ValueBox tabListener = new ValueBox(this);
                                       tabs.addOnTabSelectedListener(tabListener);

                                       current = this.binding;
                                       if (current == null) {
                                          Checks.throwUninitialized("binding");
                                       }

                                       ((AppCompatEditText) current.inputEditText).setShowSoftInputOnFocus(false);
                                       // Both edit texts have the system soft keyboard suppressed
                                       // on focus. Focusing them, including the requestFocus in
                                       // focusInput, therefore does not raise the system keyboard.
                                       current = this.binding;
                                       if (current == null) {
                                          Checks.throwUninitialized("binding");
                                       }

                                       ((AppCompatEditText) current.secondInputEditText).setShowSoftInputOnFocus(false);
                                       // selectedItem is read again rather than reusing the item
                                       // from above, so the mode reflects the state at this point.
                                       item = component.selectedItem;
                                       if (item != null) {
                                          value = item.name;
                                       } else {
                                          value = null;
                                       }

                                       // Every mode hides the second input and the two extra labels
                                       if (value != null) {
                                          // The named cases and the default apply the same three
                                          // GONE calls, so the mode name does not change which
                                          // views are hidden. GONE, unlike the INVISIBLE used by
                                          // showPage, frees their layout space for the remaining
                                          // views.
                                          switch(value) {
                                          case "HexToBin":
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((AppCompatEditText) current.secondInputEditText).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.secondInputLabel).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.extraLabel).setVisibility(View.GONE);
                                             break;
                                          case "HexToDec":
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((AppCompatEditText) current.secondInputEditText).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.secondInputLabel).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.extraLabel).setVisibility(View.GONE);
                                             break;
                                          case "DecToBin":
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((AppCompatEditText) current.secondInputEditText).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.secondInputLabel).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.extraLabel).setVisibility(View.GONE);
                                             break;
                                          case "DecToHex":
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((AppCompatEditText) current.secondInputEditText).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.secondInputLabel).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.extraLabel).setVisibility(View.GONE);
                                             break;
                                          case "BinToDec":
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((AppCompatEditText) current.secondInputEditText).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.secondInputLabel).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.extraLabel).setVisibility(View.GONE);
                                             break;
                                          case "BinToHex":
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((AppCompatEditText) current.secondInputEditText).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.secondInputLabel).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.extraLabel).setVisibility(View.GONE);
                                             break;
                                          default:
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((AppCompatEditText) current.secondInputEditText).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.secondInputLabel).setVisibility(View.GONE);
                                             current = this.binding;
                                             if (current == null) {
                                                Checks.throwUninitialized("binding");
                                             }

                                             ((TextView) current.extraLabel).setVisibility(View.GONE);
                                          }
                                       } else {
                                          // A missing item or a null name takes this branch and
                                          // hides the same three views as every named mode.
                                          current = this.binding;
                                          if (current == null) {
                                             Checks.throwUninitialized("binding");
                                          }

                                          ((AppCompatEditText) current.secondInputEditText).setVisibility(View.GONE);
                                          current = this.binding;
                                          if (current == null) {
                                             Checks.throwUninitialized("binding");
                                          }

                                          ((TextView) current.secondInputLabel).setVisibility(View.GONE);
                                          current = this.binding;
                                          if (current == null) {
                                             Checks.throwUninitialized("binding");
                                          }

                                          ((TextView) current.extraLabel).setVisibility(View.GONE);
                                       }

                                       // Focus is requested only after the hiding is done, and
                                       // before the keypad has been created or attached.
                                       this.focusInput();
                                       // The selected item is read a third time, so the keypad
                                       // type follows the selection as it stands now, even if it
                                       // changed since the visibility step.
                                       item = component.selectedItem;
                                       if (item != null) {
                                          value = item.name;
                                       } else {
                                          value = null;
                                       }

                                       // Hex modes get the inflated full keypad, binary modes keypad mode 0, all others mode 1
                                       KeypadView keypad;
                                       if (value != null) {
                                          switch(value) {
                                          // Only these two names reach the inflated key layout.
                                          // Every other name, including "DecToHex" and "BinToHex",
                                          // uses a constructor that takes a mode argument instead.
                                          case "HexToBin":
                                          case "HexToDec":
                                             Context context = this.requireContext();
                                             DigitKeypad fullKeypad = new DigitKeypad(context);
                                             // The key layout is inflated with fullKeypad as
                                             // parent for layout parameters but not attached, then
                                             // added explicitly. keypadView therefore stays the
                                             // layout's own root and can be searched below.
                                             View keypadView = LayoutInflater.from(context).inflate(2131558548, fullKeypad, false);
                                             fullKeypad.addView(keypadView);
                                             // missingKeyId works like missingId above but is set
                                             // before every lookup. If any key view is absent,
                                             // control leaves the nested ifs without reaching
                                             // break and falls to the throw naming that id.
                                             int missingKeyId = 2131361883;
                                             TextView key1 = ViewBindings.findChildViewById(keypadView, 2131361883);
                                             if (key1 != null) {
                                                missingKeyId = 2131361884;
                                                TextView key2 = ViewBindings.findChildViewById(keypadView, 2131361884);
                                                if (key2 != null) {
                                                   missingKeyId = 2131361885;
                                                   TextView key3 = ViewBindings.findChildViewById(keypadView, 2131361885);
                                                   if (key3 != null) {
                                                      missingKeyId = 2131361886;
                                                      TextView key4 = ViewBindings.findChildViewById(keypadView, 2131361886);
                                                      if (key4 != null) {
                                                         missingKeyId = 2131361887;
                                                         TextView key5 = ViewBindings.findChildViewById(keypadView, 2131361887);
                                                         if (key5 != null) {
                                                            missingKeyId = 2131361888;
                                                            TextView key6 = ViewBindings.findChildViewById(keypadView, 2131361888);
                                                            if (key6 != null) {
                                                               missingKeyId = 2131361889;
                                                               TextView key7 = ViewBindings.findChildViewById(keypadView, 2131361889);
                                                               if (key7 != null) {
                                                                  missingKeyId = 2131361890;
                                                                  TextView key8 = ViewBindings.findChildViewById(keypadView, 2131361890);
                                                                  if (key8 != null) {
                                                                     missingKeyId = 2131361891;
                                                                     TextView key9 = ViewBindings.findChildViewById(keypadView, 2131361891);
                                                                     if (key9 != null) {
                                                                        missingKeyId = 2131361892;
                                                                        TextView key10 = ViewBindings.findChildViewById(keypadView, 2131361892);
                                                                        if (key10 != null) {
                                                                           missingKeyId = 2131361893;
                                                                           TextView key11 = ViewBindings.findChildViewById(keypadView, 2131361893);
                                                                           if (key11 != null) {
                                                                              missingKeyId = 2131361894;
                                                                              TextView key12 = ViewBindings.findChildViewById(keypadView, 2131361894);
                                                                              if (key12 != null) {
                                                                                 missingKeyId = 2131361895;
                                                                                 TextView key13 = ViewBindings.findChildViewById(keypadView, 2131361895);
                                                                                 if (key13 != null) {
                                                                                    missingKeyId = 2131361896;
                                                                                    TextView key14 = ViewBindings.findChildViewById(keypadView, 2131361896);
                                                                                    if (key14 != null) {
                                                                                       missingKeyId = 2131361897;
                                                                                       TextView key15 = ViewBindings.findChildViewById(keypadView, 2131361897);
                                                                                       if (key15 != null) {
                                                                                          missingKeyId = 2131361898;
                                                                                          TextView key16 = ViewBindings.findChildViewById(keypadView, 2131361898);
                                                                                          if (key16 != null) {
                                                                                             missingKeyId = 2131361899;
                                                                                             // Lookups run in the same order as the arguments of
                                                                                             // KeypadLayoutBinding below: twenty-one key views,
                                                                                             // two of them ImageViews, followed by the row
                                                                                             // layout.
                                                                                             ImageView keyIcon1 = ViewBindings.findChildViewById(keypadView, 2131361899);
                                                                                             if (keyIcon1 != null) {
                                                                                                missingKeyId = 2131361901;
                                                                                                TextView key17 = ViewBindings.findChildViewById(keypadView, 2131361901);
                                                                                                if (key17 != null) {
                                                                                                   missingKeyId = 2131361902;
                                                                                                   TextView key18 = ViewBindings.findChildViewById(keypadView, 2131361902);
                                                                                                   if (key18 != null) {
                                                                                                      missingKeyId = 2131361903;
                                                                                                      TextView key19 = ViewBindings.findChildViewById(keypadView, 2131361903);
                                                                                                      if (key19 != null) {
                                                                                                         missingKeyId = 2131361905;
                                                                                                         ImageView keyIcon2 = ViewBindings.findChildViewById(keypadView, 2131361905);
                                                                                                         if (keyIcon2 != null) {
                                                                                                            LinearLayout keypadRoot = (LinearLayout) keypadView;
                                                                                                            missingKeyId = 2131362153;
                                                                                                            // This view is only checked for presence and is not
                                                                                                            // kept, but its absence still aborts with the
                                                                                                            // missing-id message.
                                                                                                            if (ViewBindings.findChildViewById(keypadView, 2131362153) != null) {
                                                                                                               missingKeyId = 2131362154;
                                                                                                               LinearLayout keyRow = ViewBindings.findChildViewById(keypadView, 2131362154);
                                                                                                               if (keyRow != null) {
                                                                                                                  // Arguments are positional, so reordering the
                                                                                                                  // lookups or the argument list would place views in
                                                                                                                  // the wrong binding fields without any error.
                                                                                                                  fullKeypad.binding = new KeypadLayoutBinding(key1, key2, key3, key4, key5, key6, key7, key8, key9, key10, key11, key12, key13, key14, key15, key16, keyIcon1, key17, key18, key19, keyIcon2, keyRow);
                                                                                                                  // The row is forced visible and the binding's
                                                                                                                  // optionalKey hidden. This sets the keypad's shape
                                                                                                                  // whatever visibility the inflated layout declared.
                                                                                                                  keyRow.setVisibility(View.VISIBLE);
                                                                                                                  ((KeypadLayoutBinding) fullKeypad.binding).optionalKey.setVisibility(View.GONE);
                                                                                                                  KeypadLayoutBinding keypadBinding = (KeypadLayoutBinding) fullKeypad.binding;
                                                                                                                  // Sixteen keys, b0 through b9 then bA through bF,
                                                                                                                  // are null-checked and passed to setKeys in that
                                                                                                                  // order, filling positions 0 to 15.
                                                                                                                  TextView b0 = keypadBinding.b0;
                                                                                                                  Checks.expressionNotNull(b0, "b0");
                                                                                                                  TextView b1 = keypadBinding.b1;
                                                                                                                  Checks.expressionNotNull(b1, "b1");
                                                                                                                  TextView b2 = keypadBinding.b2;
                                                                                                                  Checks.expressionNotNull(b2, "b2");
                                                                                                                  TextView b3 = keypadBinding.b3;
                                                                                                                  Checks.expressionNotNull(b3, "b3");
                                                                                                                  TextView b4 = keypadBinding.b4;
                                                                                                                  Checks.expressionNotNull(b4, "b4");
                                                                                                                  TextView b5 = keypadBinding.b5;
                                                                                                                  Checks.expressionNotNull(b5, "b5");
                                                                                                                  TextView b6 = keypadBinding.b6;
                                                                                                                  Checks.expressionNotNull(b6, "b6");
                                                                                                                  TextView b7 = keypadBinding.b7;
                                                                                                                  Checks.expressionNotNull(b7, "b7");
                                                                                                                  TextView b8 = keypadBinding.b8;
                                                                                                                  Checks.expressionNotNull(b8, "b8");
                                                                                                                  TextView b9 = keypadBinding.b9;
                                                                                                                  Checks.expressionNotNull(b9, "b9");
                                                                                                                  TextView bA = keypadBinding.bA;
                                                                                                                  Checks.expressionNotNull(bA, "bA");
                                                                                                                  TextView bB = keypadBinding.bB;
                                                                                                                  Checks.expressionNotNull(bB, "bB");
                                                                                                                  TextView bC = keypadBinding.bC;
                                                                                                                  Checks.expressionNotNull(bC, "bC");
                                                                                                                  TextView bD = keypadBinding.bD;
                                                                                                                  Checks.expressionNotNull(bD, "bD");
                                                                                                                  TextView bE = keypadBinding.bE;
                                                                                                                  Checks.expressionNotNull(bE, "bE");
                                                                                                                  TextView bF = keypadBinding.bF;
                                                                                                                  Checks.expressionNotNull(bF, "bF");
                                                                                                                  fullKeypad.setKeys(new View[]{b0, b1, b2, b3, b4, b5, b6, b7, b8, b9, bA, bB, bC, bD, bE, bF});
                                                                                                                  // The loop reads the array back through getKeys
                                                                                                                  // rather than using the local one, so listeners go
                                                                                                                  // on whatever views the keypad holds after setKeys.
                                                                                                                  View[] keys = fullKeypad.getKeys();

                                                                                                                  for (View key : keys) {
                                                                                                                     // Each of the sixteen keys gets its own
                                                                                                                     // CompactKeypadClickListener instance, all built
                                                                                                                     // with the same keypad and code 0.
                                                                                                                     key.setOnClickListener(new CompactKeypadClickListener(fullKeypad, 0));
                                                                                                                  }

                                                                                                                  // Codes 1 to 4 go to the first, second, third and
                                                                                                                  // fourth action keys in that order, separate from
                                                                                                                  // the code 0 given to the sixteen keys.
                                                                                                                  CompactKeypadClickListener actionListener = new CompactKeypadClickListener(fullKeypad, 1);
                                                                                                                  keypadBinding.firstActionKey.setOnClickListener(actionListener);
                                                                                                                  actionListener = new CompactKeypadClickListener(fullKeypad, 2);
                                                                                                                  keypadBinding.secondActionKey.setOnClickListener(actionListener);
                                                                                                                  actionListener = new CompactKeypadClickListener(fullKeypad, 3);
                                                                                                                  keypadBinding.thirdActionKey.setOnClickListener(actionListener);
                                                                                                                  actionListener = new CompactKeypadClickListener(fullKeypad, 4);
                                                                                                                  keypadBinding.fourthActionKey.setOnClickListener(actionListener);
                                                                                                                  keypad = fullKeypad;
                                                                                                                  // This break is the only way out of the case that
                                                                                                                  // avoids the throw below, and reaching it requires
                                                                                                                  // every key lookup to have succeeded.
                                                                                                                  break;
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }

                                             // getResourceName turns the id into its resource name
                                             // for the message. The exception type is
                                             // NullPointerException, the same as for the
                                             // fragment's own layout.
                                             String keypadMessage = "Missing required view with ID: ".concat(keypadView.getResources().getResourceName(missingKeyId));
                                             throw new NullPointerException(keypadMessage);
                                          case "BinToDec":
                                          case "BinToHex":
                                             // These names get a keypad built purely from the mode
                                             // constructor, with no inflation or view checks in
                                             // this method.
                                             keypad = new DigitKeypad(this.requireContext(), 0);
                                             break;
                                          default:
                                             keypad = new DigitKeypad(this.requireContext(), 1);
                                          }
                                       } else {
                                          // A missing item or a null name gets the same mode-1
                                          // keypad as any unlisted name.
                                          keypad = new DigitKeypad(this.requireContext(), 1);
                                       }

                                       // Whichever keypad was built, a NumberConverterController
                                       // holding this fragment becomes its listener before the
                                       // keypad is added to the container.
                                       keypad.setListener(new NumberConverterController(this));
                                       current = this.binding;
                                       if (current == null) {
                                          Checks.throwUninitialized("binding");
                                       }

                                       ((FrameLayout) current.keypadContainer).addView(keypad);
                                       // The web page is shown first and the converter layout,
                                       // which holds the keypad container, is hidden. The attached
                                       // keypad becomes visible only after showPage is called with
                                       // a non-zero page.
                                       this.showPage(0);
                                       current = this.binding;
                                       if (current == null) {
                                          Checks.throwUninitialized("binding");
                                       }

                                       // The root stored in the binding is the same LinearLayout
                                       // inflated above, and returning it hands the fragment its
                                       // view.
                                       LinearLayout rootView = (LinearLayout) current.root;
                                       Checks.expressionNotNull(rootView, "getRoot(...)");
                                       return rootView;
                                    }

                                    missingId = 2131362341;
                                 } else {
                                    missingId = 2131362280;
                                 }
                              } else {
                                 missingId = 2131362209;
                              }
                           } else {
                              missingId = 2131362174;
                           }
                        } else {
                           missingId = 2131362137;
                        }
                     }
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
