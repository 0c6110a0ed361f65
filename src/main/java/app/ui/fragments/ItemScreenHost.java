/*
 * Wraps the fragment that owns the apps list so that its row click handlers can reach it.
 */
package app.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * The fragment behind the apps list rows' clicks.
 */
public final class ItemScreenHost {
    public final Fragment fragment;

    public ItemScreenHost(Fragment fragment) {
        this.fragment = fragment;
    }
}
