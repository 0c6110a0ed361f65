package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.nodes.NodeHost;

import java.util.List;

/**
 * Forwards virtual-view queries to a NodeHost and unwraps each NodeInfoHolder. An unknown id gives
 * null, meaning no such node.
 */
public class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final NodeHost delegate;

    public NodeProviderWrapper(NodeHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
        NodeInfoHolder holder = delegate.getNode(id);
        if (holder == null) {
            return null;
        }
        return holder.nodeInfo;
    }

    /**
     * Always returns null, meaning no matches. getClass() only throws if delegate is null.
     */
    @Override
    public final List findAccessibilityNodeInfosByText(String text, int parentId) {
        delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoHolder holder = delegate.findFocusedNode(focus);
        if (holder == null) {
            return null;
        }
        return holder.nodeInfo;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return delegate.performNodeAction(virtualViewId, action, arguments);
    }
}
