/*
 * Lets a view hand the framework a provider built on AndroidX compat types. Queries go to the
 * compat delegate, and the node infos it returns are unwrapped into platform objects. Actions pass
 * straight through.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.List;

/**
 * Forwards virtual-view queries to a provider compat and unwraps each node info. An unknown id gives
 * null, meaning no such node.
 */
public class NodeProviderWrapper extends AccessibilityNodeProvider {
    /**
     * Public so subclasses such as ExtraDataNodeProvider reach the same delegate.
     */
    public final AccessibilityNodeProviderCompat delegate;

    public NodeProviderWrapper(AccessibilityNodeProviderCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
        AccessibilityNodeInfoCompat holder = delegate.createAccessibilityNodeInfo(id);
        if (holder == null) {
            return null;
        }
        // unwrap yields the platform AccessibilityNodeInfo held inside the compat wrapper.
        return holder.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int parentId) {
        // Text search is not forwarded: after a null check on the delegate it returns null.
        delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // Same unwrap pattern; focus is the focus type asked for, and a null holder means nothing
        // has that focus.
        AccessibilityNodeInfoCompat holder = delegate.findFocus(focus);
        if (holder == null) {
            return null;
        }
        return holder.unwrap();
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The delegate's result is returned as is; true means it handled the action.
        return delegate.performAction(virtualViewId, action, arguments);
    }
}
