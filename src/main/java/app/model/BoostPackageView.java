/*
 * Extends the purchase page view with a header row, placed below the inherited content, that can
 * hold a boost call-to-action. createView stacks the inherited view above an inflated header in a
 * vertical LinearLayout and sizes the rows for compact or large-text screens.
 * setOnPositionSelected then picks one of three branches, based on the A/B flags, the purchase
 * type, showBoostEntry and boostEnabled, to configure the header and its button.
 * setOnPositionSelected reads compact, headerRow, subtitleView and actionButton, which only
 * createView sets, so createView must run first.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

/**
 * special privileges contain a boost entry
 */
public final class BoostPackageView extends PurchasePageView
{
    public EmoticonTextView actionButton;
    /**
     * Defaults to true. The boost branch and the see-picks branch of setOnPositionSelected apply
     * only while this is set.
     */
    boolean boostEnabled = true;
    private boolean compact;
    /**
     * Fixed per instance from PickCardFactory.isTabletLike() at construction. It enlarges rows and
     * text only when the view is not compact.
     */
    private boolean largeText = PickCardFactory.isTabletLike();
    public VoidCallback2 dismissAction;
    public TouchInterceptLayout headerRow;
    /**
     * Must be set before setOnPositionSelected runs, because it gates the privilege-package and
     * VIP branch.
     */
    public boolean showBoostEntry;
    public EmoticonTextView subtitleView;

    public BoostPackageView(Act activity, PickCardFactory.PurchaseType type)
    {
        super(activity, type);
    }

    @Override
    public final View createView(ViewGroup parent, boolean compact)
    {
        // Stored so that setOnPositionSelected can pick the button height and highlight size.
        this.compact = compact;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        // The inherited content is added first so the header row sits below it; leftContainer and
        // rightContainer are read only after this call.
        root.addView(super.createView(parent, compact),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        // Inflated with attachToRoot set to false, so that it joins root with the explicit params
        // below instead of attaching to parent.
        ViewGroup headerRow = (ViewGroup)LayoutInflater.from(activity)
                .inflate(R.layout.purchase_special_boost_header, parent, false);
        // The headerRow field is the first child of the inflated layout, not the layout itself.
        // subtitleView is taken from inside that child, while actionButton is the inflated
        // layout's second child.
        this.headerRow = (TouchInterceptLayout) headerRow.getChildAt(0);
        this.subtitleView = (EmoticonTextView) this.headerRow.getChildAt(1);
        this.actionButton = (EmoticonTextView) headerRow.getChildAt(1);

        root.addView(headerRow,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        // Compact takes priority over largeText. A compact screen gets 36dp rows and 12sp text
        // even if it is tablet-like. Only non-compact largeText screens get 42dp rows and 14sp
        // text; any other screen keeps the layout's defaults.
        if (compact) {
            leftContainer.setMinimumHeight(DisplayUtils.dp36);
            rightContainer.setMinimumHeight(DisplayUtils.dp36);
            ((LinearLayout.LayoutParams) leftContainer.getLayoutParams()).bottomMargin = DisplayUtils.dp8;
            actionButton.setTextSize(12);
            actionButton.setMinimumHeight(DisplayUtils.dp36);
            subtitleView.setTextSize(12);
        } else {
            if (largeText) {
                leftContainer.setMinimumHeight(DisplayUtils.dp42);
                rightContainer.setMinimumHeight(DisplayUtils.dp42);
                ((LinearLayout.LayoutParams) leftContainer.getLayoutParams()).bottomMargin = DisplayUtils.dp8;
                actionButton.setTextSize(14);
                subtitleView.setTextSize(14);
            }
        }
        return root;
    }

    @Override
    public final void setOnPositionSelected(dWB<Integer> action2)
    {
        super.setOnPositionSelected(action2);

        // First branch: the SVIP test is active, the page is a privilege package or VIP page, and
        // showBoostEntry is set. It shows a direct-buy boost button that is wired through
        // DelegateClickListener.
        if (AbTestUtils.isSvipAny() && (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE
                || purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP) && showBoostEntry) {
            ViewUtils.setVisible(headerRow, true);
            ViewUtils.setVisible(actionButton, true);
            subtitleView.setTextColor(Color.parseColor("#42000000"));
            actionButton.setText("直接购买 “超级曝光”");
            actionButton.setTextColor(activity.getResources().getColor(R.color.black));
            actionButton.setOnClickListener(new DelegateClickListener(this, action2));

            // adapt compact mode
            if (compact || largeText) {
                ((LinearLayout.LayoutParams) headerRow.getLayoutParams()).bottomMargin = 0;
                // In compact or large-text mode, the header's bottom margin is zeroed and the
                // button height is set to 36dp when compact, otherwise 40dp. For example,
                // compact=false with largeText=true gives dp40.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
                lp.height = compact ? DisplayUtils.dp36 : DisplayUtils.dp40;
                // Re-applies the mutated params so the new height takes effect.
                actionButton.setLayoutParams(lp);
            }
        } else if (AbTestUtils.isSvipAny() && boostEnabled && purchaseType == PickCardFactory.PurchaseType.TYPE_GET_BOOST) {
            // Second branch: a boost purchase page while boostEnabled is set. The button becomes a
            // two-line offer whose bracketed second line is highlighted.
            ViewUtils.setVisible(headerRow, true);
            ViewUtils.setVisible(actionButton, true);
            subtitleView.setTextColor(Color.parseColor("#42000000"));
            // The first line depends on isSvipNoneVipAny(). The second line is the same string
            // placed in data, so formatHighlighted colors exactly that substring.
            String localString = (AbTestUtils.isSvipNoneVipAny() ? "获取新VIP会员\n" : "获取SVIP超级会员\n") + "（每个月获取5次免费超级曝光）";
            String[] data = new String[]{"（每个月获取5次免费超级曝光）"};
            int color = Color.parseColor("#99e0a030");
            // One color paired with one highlighted substring; the two lists are read in matching
            // order.
            Integer[] spans = new Integer[]{color};
            // The highlight size shrinks with the mode: 10sp when compact, 11sp for large text,
            // and 12sp otherwise, each converted to pixels.
            actionButton.setText(DateUtils2.formatHighlighted(localString,
                    CollectionUtils.arrayListOf(data),
                    CollectionUtils.arrayListOf(spans),
                    DimensionUtil.getSpan(2),
                    DisplayUtils.spToPx(compact ? 10 :
                            (largeText ? 11 : 12))));
            actionButton.setTextColor(activity.getResources().getColor(R.color.black));
            actionButton.setBackgroundResource(R.drawable.purchase_button_boost);
            // Unlike the first branch, this click opens the VIP purchase dialog through
            // BoostClickListener.
            actionButton.setOnClickListener(new BoostClickListener(this, action2));

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
            lp.bottomMargin = DisplayUtils.dp12;
        } else if (AbTestUtils.isServerGiftOnly() && PickCardFactory.isSeePicksV2Type(purchaseType) && boostEnabled) {
            // Third branch: server-gift-only, a see-picks v2 type, and boostEnabled. Only the
            // TYPE_GET_SEE_PICKS page hides the header and button; other v2 types fall to default
            // and keep their current visibility, as does any case where no branch matches.
            switch (purchaseType) {
                case TYPE_GET_SEE_PICKS: {
                    ViewUtils.setVisible(headerRow, false);
                    ViewUtils.setVisible(actionButton, false);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /** The boost entry's click, as DelegateClickListener hands it on. */
    static void access$9000(BoostPackageView owner, Action1 callback, View view)
    {
        showBoostDialog(owner, callback, view);
    }

    // opens the boost purchase dialog from the boost entry
    static void showBoostDialog(BoostPackageView owner, Action1 callback, View view)
    {
        // Builds a boost PurchaseDialog with no header, passes on this view's dismissAction, and
        // sets showBoostEntry so the new dialog can offer the boost entry too.
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(owner.activity);
        PickCardFactory.PurchaseType type = PickCardFactory.PurchaseType.TYPE_GET_BOOST;
        PickCardFactory.CardType boost = PickCardFactory.CardType.boost;
        builder.purchaseType = type;
        builder.cardType = boost;
        builder.showHeader = false;
        builder.dismissAction = owner.dismissAction;
        builder.showBoostEntry = true;
        // toString() is called only on a non-null showFrom, so a null value stays null instead of
        // throwing.
        builder.showFrom = owner.showFrom == null ? null : owner.showFrom.toString();
        builder.build().show();
        // Uses the same state code 2 and the same tracking event as BoostClickListener.
        callback.call(2);
        PutongApp.EventTracker.trackEvent(false, "purchase_page.superlink.click", false,
                new Object[]{"showFrom", owner.showFrom});
    }
}
