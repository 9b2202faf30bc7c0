/*
 * Wraps an already inflated view as rootView; bind does no lookup and accepts any view.
 */
package header;

import android.view.View;

public final class HeaderBinding {

    public final View rootView;

    private HeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    public static HeaderBinding bind(View view) {
        return new HeaderBinding(view);
    }
}
