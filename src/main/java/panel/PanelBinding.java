/*
 * Holds four ConstraintLayout panels set once by the constructor; it finds no views itself.
 * BindingTest reaches it through MainLayoutBinding.panelBinding and expects panelLayoutFour to
 * carry R.id.panelLayoutFour.
 */
package panel;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PanelBinding {

    public final ConstraintLayout panelLayoutOne;

    public final ConstraintLayout panelLayoutTwo;

    public final ConstraintLayout panelLayoutThree;

    public final ConstraintLayout panelLayoutFour;

    public PanelBinding(ConstraintLayout panelLayoutOne, ConstraintLayout panelLayoutTwo,
            ConstraintLayout panelLayoutThree, ConstraintLayout panelLayoutFour) {
        this.panelLayoutOne = panelLayoutOne;
        this.panelLayoutTwo = panelLayoutTwo;
        this.panelLayoutThree = panelLayoutThree;
        this.panelLayoutFour = panelLayoutFour;
    }
}
