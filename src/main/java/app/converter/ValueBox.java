package app.converter;

import holder.ValueHolder;

import com.google.android.material.tabs.TabLayout;

/**
 * Wraps one value of any type, fixed at construction. As the converter's tab listener the value
 * is its BinDecAdderFragment: the selected tab's position picks the page.
 */
public final class ValueBox implements ValueHolder, TabLayout.OnTabSelectedListener {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((BinDecAdderFragment) value).showPage(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
