/*
 * Inflates the main screen layout and gathers its child views into one object of final fields,
 * failing fast when any expected view is missing. inflate walks the layout in a fixed order,
 * looking up each ID with Views.findChildViewById. Most lookups search from the root, while the
 * footer and panel children are searched inside their own subtrees. A null result throws
 * NullPointerException carrying the resource name. The header view is passed to
 * HeaderBinding.bind, the footer and panel children are wrapped in BindingHolder and PanelBinding,
 * and the constructor finally receives the collected views in one positional call.
 */
package app.ui.binding;

import com.bbetavpn.bbeta2025.R;

import header.HeaderBinding;

import holder.BindingHolder;

import panel.PanelBinding;

import util.Views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bbetavpn.bbeta2025.app.ui.cv.TextViewBold;
import com.bbetavpn.bbeta2025.app.ui.cv.TextViewExtraBold;
import com.bbetavpn.bbeta2025.app.ui.cv.TextViewMedium;
import com.bbetavpn.bbeta2025.app.ui.cv.TextViewRegular;

/**
 * Fields are final and assigned once in the constructor. Many constructor parameters share a type,
 * for example runs of ImageView and FrameLayout arguments, so swapping two of them in the call at
 * the end of inflate still compiles but binds the wrong view.
 */
public final class MainLayoutBinding {

    /**
     * When built by inflate this is the same object as layoutSecond, since both come from the
     * inflated root.
     */
    public final ConstraintLayout rootView;

    /**
     * Produced by HeaderBinding.bind from the header_layout child, after that child is confirmed
     * present.
     */
    public final HeaderBinding headerBinding;

    public final FrameLayout container;

    public final ImageView imageTopLeft;

    public final ImageView imageTopRight;

    /**
     * Filled from the LottieAnimationView found under R.id.linearMiddleAnimation; the local
     * variable in inflate is named middleAnimation.
     */
    public final LottieAnimationView linearMiddleAnimation;

    public final FrameLayout frameBottom;

    /**
     * Constructed directly in inflate from the footerLayoutMain view and two of its bold text
     * children, not through a bind method.
     */
    public final BindingHolder footerBinding;

    public final ConstraintLayout layoutSecond;

    public final ImageView imageMiddleOne;

    public final ImageView imageMiddleTwo;

    public final FrameLayout cornerLeftBottom;

    public final FrameLayout cornerLeftTopTwo;

    public final FrameLayout cornerRightBottom;

    public final FrameLayout cornerRightTopTwo;

    public final FrameLayout cornerLinearTop;

    public final ImageView middleImageCornerLeft;

    public final ImageView middleImageCornerRight;

    public final LinearLayoutCompat linearContent;

    /**
     * Separate from panelBinding: this is a root-level lookup, while the layouts inside
     * panelBinding are found within the linearPanelOne subtree.
     */
    public final ConstraintLayout layoutPanel;

    /**
     * Wraps the four ConstraintLayout children found inside linearPanelOne, in One to Four order.
     */
    public final PanelBinding panelBinding;

    public final TextViewExtraBold textBold;

    public final TextViewExtraBold textSubExtra;

    public final TextViewMedium textMedium;

    public final TextViewExtraBold textTopExtraBold;

    public final TextViewRegular textRegular;

    /**
     * Copies references as given, with no null checks; inflate supplies only views that passed its
     * checks, but a direct caller gets no such guarantee.
     */
    public MainLayoutBinding(ConstraintLayout rootView,
            HeaderBinding headerBinding,
            FrameLayout container,
            LottieAnimationView extraAnimationOne,
            LottieAnimationView extraAnimationTwo,
            ImageView imageTopLeft,
            ImageView imageTopRight,
            LottieAnimationView linearMiddleAnimation,
            FrameLayout frameBottom,
            BindingHolder footerBinding,
            ConstraintLayout layoutSecond,
            ImageView extraImageOne,
            ImageView imageMiddleOne,
            ImageView extraImageTwo,
            ImageView imageMiddleTwo,
            FrameLayout cornerLeftBottom,
            FrameLayout cornerLeftTopTwo,
            FrameLayout cornerRightBottom,
            FrameLayout cornerRightTopTwo,
            FrameLayout cornerLinearTop,
            ImageView middleImageCornerLeft,
            ImageView middleImageCornerRight,
            LinearLayoutCompat linearContent,
            ConstraintLayout layoutPanel,
            PanelBinding panelBinding,
            TextViewExtraBold textBold,
            TextView extraTextOne,
            TextViewExtraBold textSubExtra,
            TextViewMedium textMedium,
            TextViewExtraBold textTopExtraBold,
            TextViewRegular textRegular,
            TextView extraTextTwo) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.container = container;
        this.imageTopLeft = imageTopLeft;
        this.imageTopRight = imageTopRight;
        this.linearMiddleAnimation = linearMiddleAnimation;
        this.frameBottom = frameBottom;
        this.footerBinding = footerBinding;
        this.layoutSecond = layoutSecond;
        this.imageMiddleOne = imageMiddleOne;
        this.imageMiddleTwo = imageMiddleTwo;
        this.cornerLeftBottom = cornerLeftBottom;
        this.cornerLeftTopTwo = cornerLeftTopTwo;
        this.cornerRightBottom = cornerRightBottom;
        this.cornerRightTopTwo = cornerRightTopTwo;
        this.cornerLinearTop = cornerLinearTop;
        this.middleImageCornerLeft = middleImageCornerLeft;
        this.middleImageCornerRight = middleImageCornerRight;
        this.linearContent = linearContent;
        this.layoutPanel = layoutPanel;
        this.panelBinding = panelBinding;
        this.textBold = textBold;
        this.textSubExtra = textSubExtra;
        this.textMedium = textMedium;
        this.textTopExtraBold = textTopExtraBold;
        this.textRegular = textRegular;
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with no parent and attachToRoot false, so the caller must add
        // rootView to a window or parent itself.
        View root = inflater.inflate(R.layout.app_main_layout_main, null, false);
        // Every block below follows the same pattern: set id, search, then throw if null, so the
        // message always names the ID that was just searched.
        int id = R.id.header_layout;
        // No cast here: the header is taken as a plain View and handed to HeaderBinding.bind.
        View headerLayout = Views.findChildViewById(root, R.id.header_layout);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Runs only after the null check above, so this method never passes null to
        // HeaderBinding.bind.
        HeaderBinding headerBinding = HeaderBinding.bind(headerLayout);
        id = R.id.frameLayout;
        // Each cast assumes the XML element for that ID has this class; a mismatch throws an
        // uncaught ClassCastException rather than the NullPointerException used for absent views.
        FrameLayout container = (FrameLayout) Views.findChildViewById(root, R.id.frameLayout);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.linearBoldAnimation;
        // The layout must contain linearBoldAnimation, or inflate throws here.
        LinearLayoutCompat linearBoldAnimation = (LinearLayoutCompat) Views.findChildViewById(root, R.id.linearBoldAnimation);
        if (linearBoldAnimation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.lottieItemOne;
        // The two lottieItem animations go to the constructor as extraAnimationOne and
        // extraAnimationTwo, right after container.
        LottieAnimationView extraAnimationOne = (LottieAnimationView) Views.findChildViewById(root, R.id.lottieItemOne);
        if (extraAnimationOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.lottieItemTwo;
        LottieAnimationView extraAnimationTwo = (LottieAnimationView) Views.findChildViewById(root, R.id.lottieItemTwo);
        if (extraAnimationTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.lottieMainAnimation;
        LottieAnimationView mainAnimation = (LottieAnimationView) Views.findChildViewById(root, R.id.lottieMainAnimation);
        if (mainAnimation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.imageTopLeft;
        ImageView imageTopLeft = (ImageView) Views.findChildViewById(root, R.id.imageTopLeft);
        if (imageTopLeft == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.imageTopRight;
        ImageView imageTopRight = (ImageView) Views.findChildViewById(root, R.id.imageTopRight);
        if (imageTopRight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.linearMiddleAnimation;
        // Searched by R.id.linearMiddleAnimation and later passed in the constructor slot for the
        // linearMiddleAnimation field.
        LottieAnimationView middleAnimation = (LottieAnimationView) Views.findChildViewById(root, R.id.linearMiddleAnimation);
        if (middleAnimation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.verticalBoldLeft;
        // Guideline is a ConstraintLayout helper view, so the element with ID verticalBoldLeft
        // must be one for this cast to hold.
        Guideline verticalBoldLeft = (Guideline) Views.findChildViewById(root, R.id.verticalBoldLeft);
        if (verticalBoldLeft == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.frameBottom;
        FrameLayout frameBottom = (FrameLayout) Views.findChildViewById(root, R.id.frameBottom);
        if (frameBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.footerLayoutMain;
        // Kept as a plain View because it is both the search scope for the seven footer children
        // and, after a cast, the root handed to BindingHolder.
        View footerLayoutMain = Views.findChildViewById(root, R.id.footerLayoutMain);
        if (footerLayoutMain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Views inside the footer are looked up in the footer itself
        int footerId = R.id.footerImageOne;
        // footerId is a separate variable from id, so id still holds R.id.footerLayoutMain through
        // this block and each footer message reads footerId instead.
        ImageView footerImageOne = (ImageView) Views.findChildViewById(footerLayoutMain, R.id.footerImageOne);
        if (footerImageOne == null) {
            // The message resolves the name through footerLayoutMain, the view that was searched,
            // rather than through root.
            throw new NullPointerException("Missing required view with ID: ".concat(footerLayoutMain.getResources().getResourceName(footerId)));
        }
        footerId = R.id.footerImageTwo;
        ImageView footerImageTwo = (ImageView) Views.findChildViewById(footerLayoutMain, R.id.footerImageTwo);
        if (footerImageTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(footerLayoutMain.getResources().getResourceName(footerId)));
        }
        footerId = R.id.footerLinearOne;
        // A footer missing any of its seven children makes inflate throw before BindingHolder is
        // built.
        LinearLayoutCompat footerLinearOne = (LinearLayoutCompat) Views.findChildViewById(footerLayoutMain, R.id.footerLinearOne);
        if (footerLinearOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(footerLayoutMain.getResources().getResourceName(footerId)));
        }
        footerId = R.id.footerLinearTwo;
        LinearLayoutCompat footerLinearTwo = (LinearLayoutCompat) Views.findChildViewById(footerLayoutMain, R.id.footerLinearTwo);
        if (footerLinearTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(footerLayoutMain.getResources().getResourceName(footerId)));
        }
        footerId = R.id.footerTextOne;
        // footerTextOne and footerTextTwo are later passed to BindingHolder in that order, so
        // swapping the lookups or the arguments swaps their roles in the holder.
        TextViewBold footerTextOne = (TextViewBold) Views.findChildViewById(footerLayoutMain, R.id.footerTextOne);
        if (footerTextOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(footerLayoutMain.getResources().getResourceName(footerId)));
        }
        footerId = R.id.footerTextRegular;
        // Children searched in footerLayoutMain must sit inside that subtree; moving one elsewhere
        // in the layout makes this lookup return null even if the ID exists at root level.
        TextViewRegular footerTextRegular = (TextViewRegular) Views.findChildViewById(footerLayoutMain, R.id.footerTextRegular);
        if (footerTextRegular == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(footerLayoutMain.getResources().getResourceName(footerId)));
        }
        footerId = R.id.footerTextTwo;
        TextViewBold footerTextTwo = (TextViewBold) Views.findChildViewById(footerLayoutMain, R.id.footerTextTwo);
        if (footerTextTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(footerLayoutMain.getResources().getResourceName(footerId)));
        }
        // The cast requires footerLayoutMain to be a LinearLayoutCompat in the XML, otherwise
        // ClassCastException is thrown at this point.
        BindingHolder footerBinding = new BindingHolder((LinearLayoutCompat) footerLayoutMain, 27, footerTextOne, footerTextTwo);
        // layoutSecond is the root itself, not a child, so it equals rootView and needs no lookup
        // or null check.
        ConstraintLayout layoutSecond = (ConstraintLayout) root;
        id = R.id.secondConstraintView;
        // The element with ID secondConstraintView is cast to ImageView, so it must be an
        // ImageView or a subclass.
        ImageView secondImage = (ImageView) Views.findChildViewById(root, R.id.secondConstraintView);
        if (secondImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cornerLeftTop;
        // cornerLeftTop, cornerCenterTop and cornerRightTop are cast to ImageView, whereas
        // cornerLeftBottom and the other corner views further down are cast to FrameLayout;
        // changing an element's class in XML needs the matching cast here.
        ImageView cornerLeftTop = (ImageView) Views.findChildViewById(root, R.id.cornerLeftTop);
        if (cornerLeftTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.extraImageOne;
        // extraImageOne and extraImageTwo fill the constructor slots just before imageMiddleOne
        // and imageMiddleTwo respectively; all four are ImageView, so their order in the call must
        // be checked by eye.
        ImageView extraImageOne = (ImageView) Views.findChildViewById(root, R.id.extraImageOne);
        if (extraImageOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cornerCenterTop;
        ImageView cornerCenterTop = (ImageView) Views.findChildViewById(root, R.id.cornerCenterTop);
        if (cornerCenterTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.imageMiddleOne;
        ImageView imageMiddleOne = (ImageView) Views.findChildViewById(root, R.id.imageMiddleOne);
        if (imageMiddleOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cornerRightTop;
        ImageView cornerRightTop = (ImageView) Views.findChildViewById(root, R.id.cornerRightTop);
        if (cornerRightTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.extraImageTwo;
        ImageView extraImageTwo = (ImageView) Views.findChildViewById(root, R.id.extraImageTwo);
        if (extraImageTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.imageMiddleTwo;
        ImageView imageMiddleTwo = (ImageView) Views.findChildViewById(root, R.id.imageMiddleTwo);
        if (imageMiddleTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cornerLeftBottom;
        // The five corner FrameLayouts from here to cornerLinearTop are passed to the constructor
        // in this same lookup order.
        FrameLayout cornerLeftBottom = (FrameLayout) Views.findChildViewById(root, R.id.cornerLeftBottom);
        if (cornerLeftBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cornerLeftTopTwo;
        FrameLayout cornerLeftTopTwo = (FrameLayout) Views.findChildViewById(root, R.id.cornerLeftTopTwo);
        if (cornerLeftTopTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cornerRightBottom;
        FrameLayout cornerRightBottom = (FrameLayout) Views.findChildViewById(root, R.id.cornerRightBottom);
        if (cornerRightBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cornerRightTopTwo;
        FrameLayout cornerRightTopTwo = (FrameLayout) Views.findChildViewById(root, R.id.cornerRightTopTwo);
        if (cornerRightTopTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cornerLinearTop;
        FrameLayout cornerLinearTop = (FrameLayout) Views.findChildViewById(root, R.id.cornerLinearTop);
        if (cornerLinearTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.middleImageCornerLeft;
        ImageView middleImageCornerLeft = (ImageView) Views.findChildViewById(root, R.id.middleImageCornerLeft);
        if (middleImageCornerLeft == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.middleImageCornerRight;
        ImageView middleImageCornerRight = (ImageView) Views.findChildViewById(root, R.id.middleImageCornerRight);
        if (middleImageCornerRight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.linearMainContent;
        LinearLayoutCompat linearContent = (LinearLayoutCompat) Views.findChildViewById(root, R.id.linearMainContent);
        if (linearContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.thirdConstraintLayout;
        // layoutPanel is searched from root like the other top-level views and does not limit the
        // panel searches that follow.
        ConstraintLayout layoutPanel = (ConstraintLayout) Views.findChildViewById(root, R.id.thirdConstraintLayout);
        if (layoutPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.linearPanelOne;
        // linearPanelOne becomes the search scope for the sixteen panel children below; it is not
        // cast because it is only searched.
        View linearPanelOne = Views.findChildViewById(root, R.id.linearPanelOne);
        if (linearPanelOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Views inside the panel are looked up in the panel itself
        int panelId = R.id.panelGuideOne;
        // panelId plays the same role for the panel as footerId for the footer, leaving id
        // untouched until the linearPanelTwo lookup.
        Guideline panelGuideOne = (Guideline) Views.findChildViewById(linearPanelOne, R.id.panelGuideOne);
        if (panelGuideOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelGuideTwo;
        Guideline panelGuideTwo = (Guideline) Views.findChildViewById(linearPanelOne, R.id.panelGuideTwo);
        if (panelGuideTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelGuideThree;
        Guideline panelGuideThree = (Guideline) Views.findChildViewById(linearPanelOne, R.id.panelGuideThree);
        if (panelGuideThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelGuideFour;
        Guideline panelGuideFour = (Guideline) Views.findChildViewById(linearPanelOne, R.id.panelGuideFour);
        if (panelGuideFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelImageOne;
        // The four panel images must be ImageView and the four guides Guideline, each found inside
        // linearPanelOne.
        ImageView panelImageOne = (ImageView) Views.findChildViewById(linearPanelOne, R.id.panelImageOne);
        if (panelImageOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelImageTwo;
        ImageView panelImageTwo = (ImageView) Views.findChildViewById(linearPanelOne, R.id.panelImageTwo);
        if (panelImageTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelImageThree;
        ImageView panelImageThree = (ImageView) Views.findChildViewById(linearPanelOne, R.id.panelImageThree);
        if (panelImageThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelImageFour;
        ImageView panelImageFour = (ImageView) Views.findChildViewById(linearPanelOne, R.id.panelImageFour);
        if (panelImageFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelLayoutOne;
        // These four ConstraintLayouts become the PanelBinding arguments in One to Four order.
        ConstraintLayout panelLayoutOne = (ConstraintLayout) Views.findChildViewById(linearPanelOne, R.id.panelLayoutOne);
        if (panelLayoutOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelLayoutTwo;
        ConstraintLayout panelLayoutTwo = (ConstraintLayout) Views.findChildViewById(linearPanelOne, R.id.panelLayoutTwo);
        if (panelLayoutTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelLayoutThree;
        ConstraintLayout panelLayoutThree = (ConstraintLayout) Views.findChildViewById(linearPanelOne, R.id.panelLayoutThree);
        if (panelLayoutThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelLayoutFour;
        ConstraintLayout panelLayoutFour = (ConstraintLayout) Views.findChildViewById(linearPanelOne, R.id.panelLayoutFour);
        if (panelLayoutFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelTextOne;
        // The four panel texts must exist as TextViewBold inside linearPanelOne, or inflate stops
        // here.
        TextViewBold panelTextOne = (TextViewBold) Views.findChildViewById(linearPanelOne, R.id.panelTextOne);
        if (panelTextOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelTextTwo;
        TextViewBold panelTextTwo = (TextViewBold) Views.findChildViewById(linearPanelOne, R.id.panelTextTwo);
        if (panelTextTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelTextThree;
        TextViewBold panelTextThree = (TextViewBold) Views.findChildViewById(linearPanelOne, R.id.panelTextThree);
        if (panelTextThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        panelId = R.id.panelTextFour;
        TextViewBold panelTextFour = (TextViewBold) Views.findChildViewById(linearPanelOne, R.id.panelTextFour);
        if (panelTextFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(linearPanelOne.getResources().getResourceName(panelId)));
        }
        // Built only after all sixteen panel checks pass, so this method never gives PanelBinding
        // a null layout.
        PanelBinding panelBinding = new PanelBinding(panelLayoutOne, panelLayoutTwo, panelLayoutThree, panelLayoutFour);
        id = R.id.linearPanelTwo;
        // Lookups return to the root scope here, and id is reassigned before each search again.
        LinearLayoutCompat linearPanelTwo = (LinearLayoutCompat) Views.findChildViewById(root, R.id.linearPanelTwo);
        if (linearPanelTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.linearRecyclerView;
        LinearLayout linearRecyclerView = (LinearLayout) Views.findChildViewById(root, R.id.linearRecyclerView);
        if (linearRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recyclerViewMain;
        // The element must be a RecyclerView or a subclass for this cast to hold.
        RecyclerView recyclerViewMain = (RecyclerView) Views.findChildViewById(root, R.id.recyclerViewMain);
        if (recyclerViewMain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.textBold;
        // textBold, textSubExtra and textTopExtraBold share the TextViewExtraBold type, so mixing
        // them up in the constructor call still compiles.
        TextViewExtraBold textBold = (TextViewExtraBold) Views.findChildViewById(root, R.id.textBold);
        if (textBold == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.textExtra;
        // A plain TextView cast accepts any TextView subclass, so this check is looser than the
        // custom-type casts around it.
        TextView textExtra = (TextView) Views.findChildViewById(root, R.id.textExtra);
        if (textExtra == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.textSubExtra;
        TextViewExtraBold textSubExtra = (TextViewExtraBold) Views.findChildViewById(root, R.id.textSubExtra);
        if (textSubExtra == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.textMedium;
        TextViewMedium textMedium = (TextViewMedium) Views.findChildViewById(root, R.id.textMedium);
        if (textMedium == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.textTopExtraBold;
        TextViewExtraBold textTopExtraBold = (TextViewExtraBold) Views.findChildViewById(root, R.id.textTopExtraBold);
        if (textTopExtraBold == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.textRegular;
        TextViewRegular textRegular = (TextViewRegular) Views.findChildViewById(root, R.id.textRegular);
        if (textRegular == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.textSubItaly;
        // textSubItaly goes to the constructor's final parameter, extraTextTwo.
        TextView textSubItaly = (TextView) Views.findChildViewById(root, R.id.textSubItaly);
        if (textSubItaly == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.textView;
        // Last required check; once it passes, inflate builds the binding from every collected
        // view.
        TextView textView = (TextView) Views.findChildViewById(root, R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The field names container, linearContent and layoutPanel differ from their IDs
        // frameLayout, linearMainContent and thirdConstraintLayout. Every check above throws
        // before this line, so this method never returns a binding holding null.
        return new MainLayoutBinding((ConstraintLayout) root, headerBinding, container, extraAnimationOne, extraAnimationTwo, imageTopLeft, imageTopRight, middleAnimation, frameBottom, footerBinding, layoutSecond, extraImageOne, imageMiddleOne, extraImageTwo, imageMiddleTwo, cornerLeftBottom, cornerLeftTopTwo, cornerRightBottom, cornerRightTopTwo, cornerLinearTop, middleImageCornerLeft, middleImageCornerRight, linearContent, layoutPanel, panelBinding, textBold, textExtra, textSubExtra, textMedium, textTopExtraBold, textRegular, textSubItaly);
    }
}
