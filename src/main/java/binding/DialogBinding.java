/*
 * Inflates the option dialog layout and resolves seven required views, checked in field order so
 * the first missing one is the one reported. MainActivity inflates a fresh binding on every tap of
 * the top-right image, gives background1 a listener and shows rootView in a new Dialog.
 */
package binding;

import com.bbetavpn.bbeta2025.R;

import util.Views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bbetavpn.bbeta2025.app.ui.cv.ButtonRegular;

/**
 * Binding for the option dialog: four option backgrounds, and the input with its button, which
 * the layout hides until the custom option is chosen.
 */
public final class DialogBinding {

    public final LinearLayoutCompat rootView;

    public final View background1;

    public final View background2;

    public final View background3;

    public final View background4;

    public final EditText input;

    public final ButtonRegular button;

    public DialogBinding(LinearLayoutCompat rootView, View background1, View background2,
            View background3, View background4, EditText input, ButtonRegular button) {
        this.rootView = rootView;
        this.background1 = background1;
        this.background2 = background2;
        this.background3 = background3;
        this.background4 = background4;
        this.input = input;
        this.button = button;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the returned view is the layout's root; it is later cast
        // to LinearLayoutCompat, and a root of another type throws ClassCastException.
        View root = inflater.inflate(R.layout.dialog_option, null, false);
        int id = R.id.background1;
        // Views.findChildViewById searches only below root, so root's own id would not match any
        // of these lookups.
        View background1 = Views.findChildViewById(root, R.id.background1);
        if (background1 == null) {
            // getResourceName turns the int id back into its package:type/name string, so a
            // missing background1 is reported by name rather than by number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.background2;
        View background2 = Views.findChildViewById(root, R.id.background2);
        if (background2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.background3;
        View background3 = Views.findChildViewById(root, R.id.background3);
        if (background3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.background4;
        View background4 = Views.findChildViewById(root, R.id.background4);
        if (background4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.input;
        // The casts assume the layout declares input as an EditText and button as a ButtonRegular;
        // any other class there throws ClassCastException.
        EditText input = (EditText) Views.findChildViewById(root, R.id.input);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.button;
        ButtonRegular button = (ButtonRegular) Views.findChildViewById(root, R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new DialogBinding((LinearLayoutCompat) root, background1, background2, background3, background4, input, button);
    }
}
