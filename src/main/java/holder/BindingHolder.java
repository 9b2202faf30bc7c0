/*
 * Holds a root layout, an int value and two bold text views, all fixed by the constructor; it
 * inflates and looks up nothing itself, so callers must supply every view.
 */
package holder;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bbetavpn.bbeta2025.app.ui.cv.TextViewBold;

public final class BindingHolder {

    public final LinearLayoutCompat rootView;

    public final int value;

    public final TextViewBold textOne;

    public final TextViewBold textTwo;

    public BindingHolder(LinearLayoutCompat rootView, int value, TextViewBold textOne,
            TextViewBold textTwo) {
        this.rootView = rootView;
        this.value = value;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
