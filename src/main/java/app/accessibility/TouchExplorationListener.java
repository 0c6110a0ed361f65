/*
 * Reacts to touch exploration being switched on or off by changing whether a dropdown's container
 * is exposed to accessibility services. Equality and hash code both come from the wrapped holder,
 * so listeners built on equal holders compare equal and hash alike.
 */
package app.accessibility;

import app.view.ViewTags;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import app.dropdown.DropdownHolder;
import app.support.AccessibilityHolder;
import app.tasks.TaskUtils;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AccessibilityHolder delegate;

    public TouchExplorationListener(AccessibilityHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener other = (TouchExplorationListener) o;
        return delegate.equals(other.delegate);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The holder's inner object must be a DropdownHolder or the cast throws
        // ClassCastException.
        DropdownHolder holder = (DropdownHolder) delegate.holder;
        AutoCompleteTextView editor = holder.editor;
        // Nothing changes while there is no editor or while its popup is showing.
        if (editor != null && !TaskUtils.isPopupShowing(editor)) {
            // Exploration on hides the container from accessibility (NO); off makes it important
            // again (YES).
            int mode = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            WeakHashMap tags = ViewTags.tags;
            holder.container.setImportantForAccessibility(mode);
        }
    }
}
