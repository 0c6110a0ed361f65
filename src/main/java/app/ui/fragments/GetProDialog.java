/*
 * Shows the Pro offer as a dialog. It inflates dialog_get_pro and hands the button a ClickHandler
 * that carries kind 1 and an AppInfo for the Pro app, so that the handler can act on the Pro app.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.catalog.AppInfo;
import app.catalog.AppType;
import app.ui.adapters.ClickHandler;

import com.caltenex.digitalelectronics.R;

/**
 * Offers the Pro app for premium content; its button opens the Pro app's store page.
 */
public final class GetProDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself;
        // attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.dialog_get_pro, container, false);
        // The handler gets this fragment as its owner and kind 1, which selects what it does on a
        // click.
        view.findViewById(R.id.buttonGetPro).setOnClickListener(new ClickHandler(this, 1, new AppInfo(AppType.appDigitalElectronicsPro)));
        return view;
    }
}
