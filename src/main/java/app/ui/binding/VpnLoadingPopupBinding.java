/*
 * Inflates the disconnect popup layout and looks up its two required children, failing at once if
 * either is missing. MainActivity builds it once and shows it in a single dialog. While the
 * disconnect ad loads, MainActivity disables actionButton and shows progressBar, and
 * actionButton's click closes the popup.
 */
package app.ui.binding;

import com.bbetavpn.bbeta2025.R;

import util.Views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bbetavpn.bbeta2025.app.ui.cv.ButtonRegular;

/** Binding for the disconnect popup: a progress bar and the button that closes the popup. */
public final class VpnLoadingPopupBinding {

    public final LinearLayoutCompat rootView;

    public final ButtonRegular actionButton;

    public final ProgressBar progressBar;

    public VpnLoadingPopupBinding(LinearLayoutCompat rootView, ButtonRegular actionButton,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
    }

    public static VpnLoadingPopupBinding inflate(LayoutInflater inflater) {
        // A null parent makes the layout's own root the returned view, with no layout params from
        // a container; it is cast to LinearLayoutCompat below.
        View root = inflater.inflate(R.layout.vpn_loading_popup, null, false);
        int id = R.id.actionButton;
        ButtonRegular actionButton = (ButtonRegular) Views.findChildViewById(root, R.id.actionButton);
        if (actionButton == null) {
            // id holds the id just looked up, so the message names it: "Missing required view with
            // ID: " followed by actionButton's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) Views.findChildViewById(root, R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new VpnLoadingPopupBinding((LinearLayoutCompat) root, actionButton, progressBar);
    }
}
