/*
 * A view lookup that returns null instead of throwing; the binding classes use it to find required
 * children and then throw their own error.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

public final class Views {

    /**
     * Looks for id in each child of root and its descendants, not in root itself. Returns null
     * when nothing matches or root is no ViewGroup.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) root;
        for (int i = 0; i < rootGroup.getChildCount(); i++) {
            // findViewById matches the child itself or its descendants; children are tried in
            // index order, so the match under the lowest-index child wins.
            View view = rootGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
