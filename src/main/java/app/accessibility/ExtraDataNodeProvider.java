/*
 * Provider wrapper whose extra-data hook adds nothing to the node info, while other queries keep
 * the inherited forwarding to the compat delegate.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public final class ExtraDataNodeProvider extends NodeProviderWrapper {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // getClass() throws NullPointerException on a null delegate; the arguments are left
        // untouched.
        delegate.getClass();
    }

    public ExtraDataNodeProvider(AccessibilityNodeProviderCompat delegate) {
        super(delegate);
    }
}
