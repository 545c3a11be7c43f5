/*
 * BaseCardLayout that binds its child views by position when inflation finishes and exposes them
 * through the superclass getters. The view getters return those bound fields, and the three icon
 * getters return the fixed drawables R.drawable.ic_toolbar_back, ic_add and ic_check.
 * onFinishInflate also makes the action button and count view size to their content, with minimum
 * widths, instead of a fixed layout width. The fields hold their default null until that binding
 * has run.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ToolbarItemView extends BaseCardLayout
{

    public SingleSelectLayout actionButton;
    public ImageView avatarView;
    public ImageView badgeView;
    public EmoticonTextView countView;
    public SingleSelectLayout firstButton;
    public ImageView closeIcon;
    public StyledEditText progress;
    public ToolbarItemView selfView;
    public SingleSelectLayout primaryButton;
    public HintTextView label;
    public ImageView moreIcon;
    public ImageView iconRight;
    public LinearLayout row;
    public ShadowFrameLayout divider;

    /**
     * Getter and field names need not match: this returns actionButton, the fourth child of the
     * row. Check the mapping in onFinishInflate before changing either side.
     */
    @Override
    public final SingleSelectLayout getLeftAvatar()
    {
        return actionButton;
    }

    @Override
    public final EmoticonTextView getMidText()
    {
        return countView;
    }

    /**
     * Fixed resource ids, independent of any view state.
     */
    @Override
    public final int getFirstIconRes()
    {
        return R.drawable.ic_toolbar_back;
    }

    @Override
    public final int getSecondIconRes()
    {
        return R.drawable.ic_add;
    }

    @Override
    public final int getThirdIconRes()
    {
        return R.drawable.ic_check;
    }

    @Override
    public final ImageView getRightIconFourth()
    {
        return badgeView;
    }


    @Override
    public final SingleSelectLayout getMidAvatar()
    {
        return firstButton;
    }

    @Override
    public final ImageView getRightIcon()
    {
        return closeIcon;
    }

    @Override
    public final SingleSelectLayout getRightAvatar()
    {
        return primaryButton;
    }

    @Override
    public final ImageView getIconFirst()
    {
        return iconRight;
    }

    @Override
    public final ShadowFrameLayout getActionBar()
    {
        return divider;
    }

    @Override
    public final HintTextView getMidBadge()
    {
        return label;
    }

    @Override
    public final StyledEditText getLeftBadge()
    {
        return progress;
    }

    @Override
    public final ImageView getRightIconThird()
    {
        return avatarView;
    }

    public ToolbarItemView(Context context)
    {
        super(context);
    }

    public ToolbarItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ToolbarItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        selfView = this;
        // Expected tree: child 0 is the row LinearLayout, child 1 the ShadowFrameLayout divider.
        // Row children are 0 a SingleSelectLayout with two ImageViews, 1 a SingleSelectLayout with
        // a StyledEditText and a HintTextView, 2 the close ImageView, 3 a SingleSelectLayout with
        // an EmoticonTextView and two ImageViews. Any other shape throws ClassCastException or
        // fails on a missing child.
        row = (LinearLayout) getChildAt(0);
        firstButton = (SingleSelectLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        avatarView = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0);
        badgeView = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
        primaryButton = (SingleSelectLayout) ((ViewGroup) getChildAt(0)).getChildAt(1);
        progress = (StyledEditText) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(0);
        label = (HintTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1);
        closeIcon = (ImageView) ((ViewGroup) getChildAt(0)).getChildAt(2);
        actionButton = (SingleSelectLayout) ((ViewGroup) getChildAt(0)).getChildAt(3);
        countView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(3)).getChildAt(0);
        iconRight = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(3)).getChildAt(1);
        moreIcon = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(3)).getChildAt(2);
        divider = (ShadowFrameLayout) getChildAt(1);
        // The action button keeps at least 64 dp but grows with its content, since its layout
        // width becomes WRAP_CONTENT; the existing params object is edited in place.
        actionButton.setMinimumWidth(DisplayUtils.dpToPx(64));
        actionButton.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        // The count view gets 4 dp padding on each side and at least 46 dp width, otherwise
        // wrapping its text.
        int paddingX = DisplayUtils.dpToPx(4);
        countView.setPadding(paddingX, 0, paddingX, 0);
        countView.setMinWidth(DisplayUtils.dpToPx(46));
        countView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
    }
}
