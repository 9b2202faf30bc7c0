/*
 * Builds ButtonBarBinding objects by inflating one of two bottom button-bar layouts and checking
 * that each required child view is present. Each factory inflates with no parent and looks up
 * children by ID through Views.findChildViewById. A null result stops the factory with a
 * NullPointerException naming the missing resource. On success, the layout root is stored as both
 * rootView and contentLayout, next to the button.
 */
package app.ui.binding;

import com.bbetavpn.bbeta2025.R;

import util.Views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bbetavpn.bbeta2025.app.ui.cv.ButtonRegular;
import com.bbetavpn.bbeta2025.app.ui.cv.TextViewBold;
import com.bbetavpn.bbeta2025.app.ui.cv.TextViewRegular;

/**
 * Fields are final and set only by the constructor, so a binding keeps the views it was built with
 * for its whole life.
 */
public final class ButtonBarBinding {

    public final ConstraintLayout rootView;

    public final ButtonRegular button;

    public final ConstraintLayout contentLayout;

    /**
     * Stores the three references as given, without null checks; both factories below pass the
     * same root object for rootView and contentLayout.
     */
    public ButtonBarBinding(ConstraintLayout rootView, ButtonRegular button,
            ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
    }

    public static ButtonBarBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root element's layout_
        // attributes are not applied and the caller must attach rootView to a hierarchy itself.
        View root = inflater.inflate(R.layout.button_bar_bottom, null, false);
        // id is kept in step with the ID searched next because the exception message reads it; a
        // lookup added without updating id would report the wrong resource name.
        int id = R.id.bottomButtonView;
        ButtonRegular button = (ButtonRegular) Views.findChildViewById(root, R.id.bottomButtonView);
        if (button == null) {
            // getResourceName returns the full package:type/entry form, so the message ends in
            // something like id/bottomButtonView.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // This cast requires the layout's root element to be a ConstraintLayout, otherwise
        // ClassCastException is thrown before the next check runs.
        ConstraintLayout contentLayout = (ConstraintLayout) root;
        id = R.id.contentTextLayout;
        TextViewBold contentText = (TextViewBold) Views.findChildViewById(root, R.id.contentTextLayout);
        // A layout without this child makes inflate throw instead of returning a binding.
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ButtonBarBinding(contentLayout, button, contentLayout);
    }

    public static ButtonBarBinding inflateAlternate(LayoutInflater inflater) {
        // Uses the alternate layout, whose children carry different IDs, but returns the same
        // binding shape.
        View root = inflater.inflate(R.layout.button_bar_bottom_alternate, null, false);
        int id = R.id.bottomButtonAlternate;
        ButtonRegular button = (ButtonRegular) Views.findChildViewById(root, R.id.bottomButtonAlternate);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.socialUrl;
        TextViewRegular socialUrl = (TextViewRegular) Views.findChildViewById(root, R.id.socialUrl);
        if (socialUrl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.textSocial;
        TextViewBold textSocial = (TextViewBold) Views.findChildViewById(root, R.id.textSocial);
        if (textSocial == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Both root arguments are the same cast root, so this layout's root element must also be a
        // ConstraintLayout.
        return new ButtonBarBinding((ConstraintLayout) root, button, (ConstraintLayout) root);
    }
}
