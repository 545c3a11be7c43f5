/*
 * Concrete card layout that finds its child views by fixed position once inflated and returns them
 * through the BaseCardLayout getters. setMode then shows either the left panel or the bottom
 * panel. Inside the bottom panel it picks either the text or the alternate icon panel. The lookups
 * depend on the exact order and nesting of the inflated children, and every getter returns null
 * until onFinishInflate has run.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PlaceCardLayout extends BaseCardLayout {

    /**
     * Set to this in onFinishInflate; it is just a second reference to the same object.
     */
    public PlaceCardLayout self;
    public LinearLayout rootLayout;
    public ShadowFrameLayout actionBar;
    public EmoticonTextView bottomText;
    public EmoticonTextView midText;
    public HintTextView midBadge;
    public LinearLayout bottomPanel;
    public ImageView bottomIconFirst;
    public ImageView bottomIconSecond;
    public SingleSelectLayout leftAvatar;
    public LinearLayout bottomAltPanel;
    public StyledEditText leftBadge;
    public ImageView iconFirst;
    public ImageView iconSecond;
    public SingleSelectLayout midAvatar;
    public ImageView rightIcon;
    public ImageView rightIconThird;
    public ImageView rightIconFourth;
    public SingleSelectLayout rightAvatar;
    public LinearLayout leftPanel;

    public PlaceCardLayout(Context context) {
        super(context);
    }

    public PlaceCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Child 0 of this view is rootLayout and child 1 is actionBar. rootLayout's child 0 is
     * leftPanel and its child 1 is bottomPanel. leftPanel holds leftAvatar, rightIcon, rightAvatar
     * and midAvatar at positions 0 to 3. Reordering or wrapping a child in the layout makes these
     * casts throw ClassCastException or NullPointerException, or bind the wrong view.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.self = this;
        PlaceCardLayout self = this.self;
        this.rootLayout = (LinearLayout) self.getChildAt(0);
        this.leftPanel = (LinearLayout) ((ViewGroup) self.getChildAt(0)).getChildAt(0);
        this.leftAvatar = (SingleSelectLayout) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0)).getChildAt(0);
        // iconFirst and iconSecond are children 0 and 1 of leftAvatar, so leftAvatar must itself
        // contain child views.
        this.iconFirst = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0))
                .getChildAt(0)).getChildAt(0);
        this.iconSecond = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0))
                .getChildAt(0)).getChildAt(1);
        this.rightIcon = (ImageView) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.rightAvatar = (SingleSelectLayout) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0)).getChildAt(2);
        // leftBadge and midBadge are children 0 and 1 of rightAvatar, not of leftAvatar.
        this.leftBadge = (StyledEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0))
                .getChildAt(2)).getChildAt(0);
        this.midBadge = (HintTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0))
                .getChildAt(2)).getChildAt(1);
        this.midAvatar = (SingleSelectLayout) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0)).getChildAt(3);
        // midText, rightIconThird and rightIconFourth are children 0, 1 and 2 of midAvatar.
        this.midText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0))
                .getChildAt(3)).getChildAt(0);
        this.rightIconThird = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0))
                .getChildAt(3)).getChildAt(1);
        this.rightIconFourth = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(0))
                .getChildAt(3)).getChildAt(2);
        // bottomText and bottomAltPanel are bottomPanel's children 0 and 1, and the two bottom
        // icons are children 0 and 1 of bottomAltPanel.
        this.bottomPanel = (LinearLayout) ((ViewGroup) self.getChildAt(0)).getChildAt(1);
        this.bottomText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(1))
                .getChildAt(0);
        this.bottomAltPanel = (LinearLayout) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.bottomIconFirst = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(1))
                .getChildAt(1)).getChildAt(0);
        this.bottomIconSecond = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(0)).getChildAt(1))
                .getChildAt(1)).getChildAt(1);
        // actionBar is a sibling of rootLayout, so neither panel that setMode toggles contains it.
        this.actionBar = (ShadowFrameLayout) self.getChildAt(1);
    }

    @Override
    public final ImageView getIconFirst() {
        return this.iconFirst;
    }

    @Override
    public final ImageView getRightIcon() {
        return this.rightIcon;
    }

    @Override
    public final SingleSelectLayout getRightAvatar() {
        return this.rightAvatar;
    }

    @Override
    public final StyledEditText getLeftBadge() {
        return this.leftBadge;
    }

    @Override
    public final HintTextView getMidBadge() {
        return this.midBadge;
    }

    @Override
    public final SingleSelectLayout getMidAvatar() {
        return this.midAvatar;
    }

    @Override
    public final SingleSelectLayout getLeftAvatar() {
        return this.leftAvatar;
    }

    @Override
    public final EmoticonTextView getMidText() {
        return this.midText;
    }

    @Override
    public final ImageView getRightIconThird() {
        return this.rightIconThird;
    }

    @Override
    public final ImageView getRightIconFourth() {
        return this.rightIconFourth;
    }

    @Override
    public final ShadowFrameLayout getActionBar() {
        return this.actionBar;
    }

    /**
     * Mode -1 shows only leftPanel. Mode 1 shows bottomPanel with bottomText. Every other value, 0
     * included, shows bottomPanel with bottomAltPanel. In mode -1, bottomText and bottomAltPanel
     * keep their previous visibility, since only their parent is hidden.
     */
    public final void setMode(int mode) {
        if (-1 == mode) {
            ViewUtils.setViewVisible(this.leftPanel, true);
            ViewUtils.setViewVisible(this.bottomPanel, false);
        } else if (1 == mode) {
            ViewUtils.setViewVisible(this.leftPanel, false);
            ViewUtils.setViewVisible(this.bottomPanel, true);
            ViewUtils.setViewVisible(this.bottomText, true);
            ViewUtils.setViewVisible(this.bottomAltPanel, false);
        } else {
            ViewUtils.setViewVisible(this.leftPanel, false);
            ViewUtils.setViewVisible(this.bottomPanel, true);
            ViewUtils.setViewVisible(this.bottomText, false);
            ViewUtils.setViewVisible(this.bottomAltPanel, true);
        }
    }

    /**
     * These three return literal resource ids rather than R fields, so the values must match the
     * app's generated resources.
     */
    @Override
    public final int getFirstIconRes() {
        return 2131232422;
    }

    @Override
    public final int getSecondIconRes() {
        return 2131232420;
    }

    @Override
    public final int getThirdIconRes() {
        return 2131232424;
    }
}
