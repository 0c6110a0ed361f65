/*
 * Builds the apps list entirely in code, without a layout resource. A RecyclerView with a vertical
 * LinearLayoutManager is bound to an ItemAdapter over AppList.apps, and the adapter's host is set
 * to this fragment so that row clicks can reach it.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppList;
import app.ui.adapters.ItemAdapter;

/**
 * The apps list: group headers and app rows from AppList.apps.
 */
public final class ItemListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The RecyclerView itself is the fragment's whole view, so no layout is inflated.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ItemAdapter adapter = new ItemAdapter(AppList.apps, requireContext(), 0);
        // The host is assigned before the adapter is attached, so it is already in place when the
        // first rows are bound and clicked.
        adapter.host = new ItemScreenHost(this);
        list.setAdapter(adapter);
        return list;
    }
}
