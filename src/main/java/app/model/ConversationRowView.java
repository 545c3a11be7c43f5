/*
 * Binds the child views of an inflated card row by their fixed positions, not by id, and keeps
 * them in public fields. Every view field starts null, so onFinishInflate must run before any
 * getter is used. The overridden getters then hand these views to BaseCardLayout under its own
 * slot names. The icon getters return fixed constants. Inflation also sets a minimum width for the
 * action area and padding and a minimum width for its pill label.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import v.VSwitchButton;

public class ConversationRowView extends BaseCardLayout {

	/**
	 * Each view field below is null until onFinishInflate assigns it; reading one earlier yields
	 * null.
	 */
	public ImageView avatarImage;
	public ImageView avatarBadge;
	public ImageView statusIcon;
	public SingleSelectLayout leadingArea;
	public SingleSelectLayout contentArea;
	public StyledEditText badgeView;
	public HintTextView subtitleView;
	public SingleSelectLayout actionArea;
	public EmoticonTextView pillButton;
	public ImageView secondaryIcon;
	public ImageView trailingIcon;
	public LinearLayout contentRow;
	public ShadowFrameLayout footerView;
	public VSwitchButton switchButton;
	public LinearLayout switchRow;
	public ConversationRowView selfView;

	/**
	 * The three icon getters return fixed constants for the base class; they are final, so
	 * subclasses of this row cannot change them.
	 */
	@Override
	public final int getFirstIconRes() {
		return 0x7f0806a6;
	}

	@Override
	public final int getSecondIconRes() {
		return 0x7f0806a4;
	}

	@Override
	public final int getThirdIconRes() {
		return 0x7f0806a8;
	}

	/**
	 * The three constructors match the standard View set, so the row can be inflated from XML or
	 * built in code; each defers entirely to BaseCardLayout.
	 */
	public ConversationRowView(Context context) {
		super(context);
	}

	public ConversationRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConversationRowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Child views are bound by their position in the inflated layout
		selfView = this;
		// Child 0 must be a LinearLayout with five children in this order: a group of two
		// ImageViews, an ImageView, a group of a StyledEditText and a HintTextView, a LinearLayout
		// holding the switch, and a group of an EmoticonTextView and two ImageViews. Reordering
		// the layout throws ClassCastException or NullPointerException here.
		ViewGroup container = (ViewGroup) getChildAt(0);
		// contentRow and container refer to the same view.
		contentRow = (LinearLayout) container;
		leadingArea = (SingleSelectLayout) container.getChildAt(0);
		avatarImage = (ImageView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
		avatarBadge = (ImageView) ((ViewGroup) container.getChildAt(0)).getChildAt(1);
		statusIcon = (ImageView) container.getChildAt(1);
		contentArea = (SingleSelectLayout) container.getChildAt(2);
		badgeView = (StyledEditText) ((ViewGroup) container.getChildAt(2)).getChildAt(0);
		subtitleView = (HintTextView) ((ViewGroup) container.getChildAt(2)).getChildAt(1);
		switchRow = (LinearLayout) container.getChildAt(3);
		switchButton = (VSwitchButton) ((ViewGroup) container.getChildAt(3)).getChildAt(0);
		actionArea = (SingleSelectLayout) container.getChildAt(4);
		pillButton = (EmoticonTextView) ((ViewGroup) container.getChildAt(4)).getChildAt(0);
		secondaryIcon = (ImageView) ((ViewGroup) container.getChildAt(4)).getChildAt(1);
		trailingIcon = (ImageView) ((ViewGroup) container.getChildAt(4)).getChildAt(2);
		// Child 1 of the row itself is the footer; both getActionBar and getFooterView return it.
		footerView = (ShadowFrameLayout) getChildAt(1);
		
		// The action area wraps its content but is never narrower than 64 dp, converted to pixels
		// by DisplayUtils.dpToPx.
		actionArea.setMinimumWidth(DisplayUtils.dpToPx(64.0f));
		actionArea.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		
		// Gives the pill label 4 dp of padding on the left and right and none on the top and
		// bottom; it wraps its text, with a minimum width of 46 dp.
		int labelMargin = DisplayUtils.dpToPx(4.0f);
		pillButton.setPadding(labelMargin, 0, labelMargin, 0);
		pillButton.setMinWidth(DisplayUtils.dpToPx(46.0f));
		pillButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	/**
	 * Slot names do not follow positions here: for example, getRightIcon returns statusIcon from
	 * container child 1, and getMidText returns pillButton from the action area.
	 */
	@Override
	public final ImageView getIconFirst() {
		return this.avatarImage;
	}

	@Override
	public final ImageView getRightIcon() {
		return this.statusIcon;
	}

	@Override
	public final SingleSelectLayout getLeftAvatar() {
		return this.leadingArea;
	}

	@Override
	public final SingleSelectLayout getMidAvatar() {
		return this.contentArea;
	}

	@Override
	public final StyledEditText getLeftBadge() {
		return this.badgeView;
	}

	@Override
	public final HintTextView getMidBadge() {
		return this.subtitleView;
	}

	@Override
	public final SingleSelectLayout getRightAvatar() {
		return this.actionArea;
	}

	@Override
	public final EmoticonTextView getMidText() {
		return this.pillButton;
	}

	@Override
	public final ImageView getRightIconThird() {
		return this.secondaryIcon;
	}

	@Override
	public final ImageView getRightIconFourth() {
		return this.trailingIcon;
	}

	@Override
	public final ShadowFrameLayout getActionBar() {
		return this.footerView;
	}

	/**
	 * Returns the same view as getActionBar under a second name.
	 */
	public final ShadowFrameLayout getFooterView() {
		return this.footerView;
	}
}
