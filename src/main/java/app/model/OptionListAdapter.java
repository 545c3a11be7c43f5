/*
 * Builds and drives an option picker with a checkbox and a price area. createView inflates a fixed
 * layout and styles the checkbox and row container by purchase type and factory flags. bindItems
 * fills the container with rows for the cards and records the selected card. updateItems redraws
 * the rows after a row tap or checkbox change. Rows come from obtainRow, which reuses children
 * already in the container or creates them through createRowView. The checkbox sets each card's
 * paired flag, which decides whether a row shows the card's right or left info. The static helpers
 * at the end serve objects that hold the adapter and share selectedItem, selectedRow and
 * checkedListener with it.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;

public class OptionListAdapter implements RowAdapter {
    /**
     * Context used for inflating views, reading resources and strings, and owning the confirmation
     * dialog.
     */
    protected Act activity;
    /**
     * Receives the selected card whenever bindItems or updateItems records a selection. It may be
     * null, and every call site checks for that first.
     */
    private Action1<CardPair> selectionCallback;
    /**
     * Child 0 of the inflated root. It holds the option rows, or the two grid rows in VIP mode.
     * bindItems empties it on every bind, so obtainRow rebuilds the rows.
     */
    public LinearLayout rowContainer;

    /**
     * Child 1 of the root. Its child 0 is checkBox and its child 1 is priceText, and
     * updateSelectionState switches its visibility between VISIBLE, INVISIBLE and GONE.
     */
    public LinearLayout priceContainer;
    public ScalableView checkBox;
    public AutoSizeTextView priceText;
    /**
     * The card and row view of the current selection. Row click and check listeners read them, and
     * the click listener compares the clicked view with selectedRow by identity.
     */
    protected CardPair selectedItem;
    protected AnimatedFrameLayout selectedRow;
    protected PickCardFactory.PurchaseType itemType;

    /**
     * Set by createView. createView and createRowView use it to pick styling and the row view
     * type.
     */
    private boolean isSpecial;
    /**
     * The listener last attached to checkBox. It is kept so that code can detach it, change the
     * box silently, and then attach it again.
     */
    CompoundButton.OnCheckedChangeListener checkedListener;

    /**
     * Must run before bindItems, which uses the views found here. Children are looked up by
     * position, so the layout must keep the row container first and the price container second,
     * with the checkbox before the price text inside it.
     */
    @Override
    public final View createView(final ViewGroup rowContainer, final boolean isSpecial) {
        this.isSpecial = isSpecial;
        View root = LayoutInflater.from(this.activity).inflate(R.layout.view_product_option_basic, rowContainer, false);
        ViewGroup content = (ViewGroup)root;
        this.rowContainer = (LinearLayout)content.getChildAt(0);
        priceContainer = (LinearLayout)content.getChildAt(1);
        checkBox = (ScalableView)((ViewGroup)content.getChildAt(1)).getChildAt(0);
        priceText = (AutoSizeTextView)((ViewGroup)content.getChildAt(1)).getChildAt(1);

        // Checkbox styling applies only to picks card types when not in special mode.
        if (PickCardFactory.isPicksCardType(this.itemType) && !this.isSpecial) {
            // One specific device brand and model gets a fixed drawable with unit scale and an 8dp
            // right margin instead of a tint. All other devices in this branch get a color tint.
            if ("Xiaomi".equalsIgnoreCase(Build.BRAND) && "Redmi Note 3".equalsIgnoreCase(Build.MODEL)) {
                checkBox.setButtonDrawable(DrawableLoader.loadDrawable(activity, R.drawable.know_see_pick_button_selected));
                checkBox.setScaleX(1.0f);
                checkBox.setScaleY(1.0f);
                LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams)checkBox.getLayoutParams();
                lp1.rightMargin = DisplayUtils.dpToPx(8.0f);
                checkBox.setLayoutParams(lp1);
            } else {
                final int checkedColor = activity.getResources().getColor(R.color.primary_color_red);
                final int noncheckedColor = activity.getResources().getColor(R.color.grey_muggle);
                // A ColorStateList uses its first matching entry, and the empty state set matches
                // any state. So state_checked must come first: checked shows the red color, and
                // any other state shows grey.
                final int[][] states = {{android.R.attr.state_checked}, {}};
                int[] colors = {checkedColor, noncheckedColor};
                ColorStateList csl = new ColorStateList(states, colors);
                ButtonTintUtil.setTint(checkBox, csl);
            }
        }

        // The picks-count-V3 type takes priority over the peek flag, and the peek flag over the
        // VIP flag. If none of them applies, the layout's own background and orientation stay.
        if (PickCardFactory.isPicksCountV3(this.itemType)) {
            this.rowContainer.setBackgroundResource(R.drawable.profile_editor_dialog_bg);
             LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.rowContainer.getLayoutParams();
            params.bottomMargin = DisplayUtils.dpToPx(24f);
            this.rowContainer.setLayoutParams(params);
        } else if (PickCardFactory.getPeekFlag()) {
            this.rowContainer.setBackgroundResource(R.drawable.pick_item_bg);
            this.rowContainer.setOrientation(LinearLayout.VERTICAL);
        } else if (PickCardFactory.getVipFlag()) {
            this.rowContainer.setBackgroundResource(0);
            this.rowContainer.setOrientation(LinearLayout.VERTICAL);
        }

        return root;
    }

    /**
     * Rebinds from scratch. The container is emptied so rows are rebuilt, and the checkbox
     * listener is detached so that state changes made while binding do not fire it. A listener is
     * attached again only at the end of a branch.
     */
    @Override
    public void bindItems(final List<CardPair> data, final dWB<CardPair> callback, final dWB<Integer> countCallback) {
        selectionCallback = callback;
        rowContainer.removeAllViews();
        checkBox.setOnCheckedChangeListener(null);
        // A lone option is always selected. Its row is drawn with flagged false, so it gets no
        // selected look.
        if (data.size() == 1) {
            //只有一个option的情况
            CardPair cardPair = data.get(0);
            cardPair.flagged = true;
            AnimatedFrameLayout rowView = obtainRow(0);
            CardPair.CardInfo cardInfo = cardPair.isPaired() ? cardPair.right : cardPair.left;
            rowView.updateState(false, cardPair.isPaired(), cardInfo);
            selectedItem = cardPair;
            selectedRow = rowView;
            if (selectionCallback != null) {
                selectionCallback.call(selectedItem);
            }
            // The price area here depends on whether the card is paired, not on whether it has
            // right info. An unpaired lone card therefore collapses the price area.
            updateSelectionState(cardPair.isPaired(), cardPair);
            checkedListener = new CheckedChangeListener(this, rowView);
            checkBox.setOnCheckedChangeListener(checkedListener);
        } else {
            boolean shouldCleanFlag = false;
            boolean hasPairInfo = false;
            //card data init
            for (CardPair card : data) {
                if (shouldCleanFlag) {
                    card.flagged = false;
                }
                if (card.isFlagged()) {
                    shouldCleanFlag = true;
                }
                if (!hasPairInfo) {
                    CardPair.CardInfo right = card.right;
                    if (right != null) {
                        hasPairInfo = true;
                    }
                }
            }
            for (int i = 0; i < data.size(); i++) {
                CardPair card = data.get(i);
                AnimatedFrameLayout row = obtainRow(i);
                // Each row gets its own click listener holding its card and the whole list, so a
                // tap can redraw all rows.
                row.setOnClickListener(new ItemClickListener15(this, card, data));
                boolean flagged = card.isFlagged();
                CardPair.CardInfo info = card.isPaired() ? card.right : card.left;
                row.updateState(flagged, card.isPaired(), info);
                // In peek mode the selected row replaces the plain item background set by
                // obtainRow.
                if (PickCardFactory.getPeekFlag() && card.isFlagged()) {
                    row.setBackgroundResource(R.drawable.pick_item_bg_selected);
                }
                // After the first pass this records only the card it kept, so the callback and
                // updateSelectionState run for that card.
                if (card.isFlagged()) {
                    selectedItem = card;
                    selectedRow = row;
                    if (selectionCallback != null) {
                        selectionCallback.call(selectedItem);
                    }
                    updateSelectionState(hasPairInfo, card);
                }
            }
            // Without any right info the checkbox keeps the null listener set above, so toggling
            // it changes no cards.
            if (hasPairInfo) {
                checkedListener = new CheckedListener(this, data);
                checkBox.setOnCheckedChangeListener(checkedListener);
            }
        }
    }

    /**
     * Expects the same list that was bound, so positions match the existing rows. It writes the
     * new paired value into every card and redraws each row via obtainRow, which reuses the rows
     * here. It re-records the flagged card as the selection and calls the callback, then refreshes
     * the price area once.
     */
    final void updateItems(final List<CardPair> data, boolean isCheckChanged) {
        boolean hasPairInfo = false;
        for (int i = 0; i < data.size(); i++) {
            CardPair card = data.get(i);
            AnimatedFrameLayout rowView = obtainRow(i);
            // This recomputes the same any-card-has-right-info test that bindItems uses to decide
            // whether the price area is shown.
            if (card.right != null) {
                hasPairInfo = true;
            }
            // The value is written before the row is drawn, so isPaired() below already reflects
            // the new checkbox state.
            card.paired = isCheckChanged;
            if (card.isFlagged()) {
                selectedItem = card;
                selectedRow = rowView;
                if (selectionCallback != null) {
                    selectionCallback.call(selectedItem);
                }
            }
            boolean flagged = card.isFlagged();
            CardPair.CardInfo info = card.isPaired() ? card.right : card.left;
            rowView.updateState(flagged, card.isPaired(), info);
        }
        // This runs once after the loop, so the price area reflects the selection recorded last.
        updateSelectionState(hasPairInfo, selectedItem);
    }

    /**
     * Maps a position to a row view, creating it only when the container does not yet hold one.
     * Callers must ask for positions in ascending order, because new views are appended rather
     * than inserted at their index.
     */
    private AnimatedFrameLayout obtainRow(int pos) {
        int childCount = rowContainer.getChildCount();
        if (PickCardFactory.getVipFlag()) {
            // The two grid rows are built only when the container is empty, which happens after
            // bindItems clears it.
            if (childCount == 0) {
                LinearLayout firstRow = new LinearLayout(activity);
                firstRow.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams firstRowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                firstRow.setId(R.id.first_row);

                LinearLayout secondRow = new LinearLayout(activity);
                secondRow.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams secondRowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                secondRow.setId(R.id.second_row);

                rowContainer.addView(firstRow, firstRowLayoutParams);
                // The negative top margin pulls the second row up 14dp so it overlaps the first.
                secondRowLayoutParams.topMargin = -DisplayUtils.dpToPx(14.0f);
                rowContainer.addView(secondRow, secondRowLayoutParams);
            }
            // Two cells per grid row. For example, pos 0 maps to (0,0), pos 1 to (0,1), pos 2 to
            // (1,0) and pos 3 to (1,1).
            int row = pos / 2;
            LinearLayout targetRow;
            if (row == 0) {
                targetRow = (LinearLayout)rowContainer.findViewById(R.id.first_row);
            } else {
                targetRow = (LinearLayout)rowContainer.findViewById(R.id.second_row);
            }
            int column = pos % 2;
            AnimatedFrameLayout rowView = (AnimatedFrameLayout)targetRow.getChildAt(column);
            // getChildAt returns null for a column not yet filled. Because addView appends, asking
            // for column 1 before column 0 would place the new cell at index 0.
            if (rowView == null) {
                rowView = createRowView();
                // Zero width with weight 1 splits the grid row into equal halves. The 1dp inner
                // margins leave a 2dp gap between the cells.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                if (column == 0) {
                    layoutParams.rightMargin = DisplayUtils.dpToPx(1.0f);
                } else {
                    layoutParams.leftMargin = DisplayUtils.dpToPx(1.0f);
                }
                targetRow.addView(rowView, layoutParams);
                // The background is set only when a cell is created; reused cells keep theirs.
                if (row == 0) {
                    rowView.setBackgroundResource(R.drawable.product_view_first_row_background);
                } else {
                    rowView.setBackgroundResource(R.drawable.product_view_second_row_background);
                }
            }

            return rowView;
        } else {
            AnimatedFrameLayout rowView;
            // A new row is appended when pos is past the existing children. This assumes pos
            // equals the child count at that moment, which holds when positions are walked from 0
            // upward.
            if (pos >= childCount) {
                rowView = createRowView();
                if (PickCardFactory.getPeekFlag()) {
                    rowView.setBackgroundResource(R.drawable.pick_item_bg);
                }
                LinearLayout.LayoutParams layoutParams = null;
                if (PickCardFactory.getPeekFlag()) { //此形态下不需要按比例分配权重
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(65.0f));
                } else {
                    // Zero size on the main axis with weight 1 gives each row an equal share of
                    // the container.
                    layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1;
                }
                rowContainer.addView(rowView, layoutParams);
            } else {
                // Reused rows keep the click listener and background they already had until the
                // caller replaces them.
                rowView = (AnimatedFrameLayout)rowContainer.getChildAt(pos);
            }
            return rowView;
        }
    }

    /**
     * Picks the row view class by checking in order; the first matching check wins.
     */
    protected final AnimatedFrameLayout createRowView() {
        // The picks-V2 title row is checked first, independent of all the other flags.
        if (PickCardFactory.PurchaseType.TYPE_GET_PICKS_V2 == this.itemType && !ExperimentFlags.isPicksV2Eight()) {
            return (TitleItemView)LayoutInflater.from(this.activity).inflate(R.layout.view_product_option_title_item, this.rowContainer, false);
        }

        // Because && binds tighter than ||, this reads as (not likers-low-V4 and not likers-low-V5
        // and not likers) or dating/VIP enabled. Failing it yields ChoiceCard. For example,
        // TYPE_GET_LIKERS with dating/VIP off always gets a ChoiceCard.
        if (PickCardFactory.PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4 != this.itemType &&
                !PickCardFactory.isLikersLowPriceV5(this.itemType) &&
                PickCardFactory.PurchaseType.TYPE_GET_LIKERS != this.itemType ||
                AbTestUtils.isDatingOrVipEnabled()) {
            if (PickCardFactory.PurchaseType.TYPE_GET_LUCKY_MONEY == this.itemType) {
                return (CouponItemView)LayoutInflater.from(this.activity).inflate(R.layout.view_product_option_coupon_item, this.rowContainer, false);
            }
            else if (this.itemType == PickCardFactory.PurchaseType.TYPE_GET_PICKS_COUNT_V3) {
                return (ChoiceItemView) LayoutInflater.from(this.activity).inflate(R.layout.view_product_option_choice_item, this.rowContainer, false);
            }

            // This is reachable only when isDatingOrVipEnabled() is true, since TYPE_GET_LIKERS
            // fails the outer test otherwise.
            if (this.itemType == PickCardFactory.PurchaseType.TYPE_GET_LIKERS && AbTestUtils.isSeelistSuggestAny() && this.isSpecial) {
                return (PriceItemView) LayoutInflater.from(this.activity).inflate(R.layout.view_product_option_price_item, this.rowContainer, false);
            }

            if (this.itemType == PickCardFactory.PurchaseType.TYPE_GET_VIP && AbTestUtils.isAdvancedOrSuperlike()) {
                return (SelectableTabView) LayoutInflater.from(this.activity).inflate(R.layout.view_product_option_selectable_item, this.rowContainer, false);
            }

            // The peek flag is tested before the VIP flag, so peek wins when both are set.
            if (PickCardFactory.getPeekFlag()) {
                return (SecretCrushSlotItemView) LayoutInflater.from(this.activity).inflate(R.layout.view_product_option_secret_crush_slot_item, this.rowContainer, false);
            }
            if (PickCardFactory.getVipFlag()) {
                return (QuotaChoiceCard) LayoutInflater.from(this.activity).inflate(R.layout.view_quota_choice_card, this.rowContainer, false);
            }

            // The likers low-price parts of this test can only match when dating/VIP is enabled,
            // for the same reason as the likers check above.
            if ((PickCardFactory.PurchaseType.TYPE_GET_VIP_LOW_PRICE_V4 == this.itemType && PickCardFactory.isVipLowPriceV4Test())
                    || (PickCardFactory.PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4 == this.itemType && PickCardFactory.isLikersLowPriceV4Test())
                    || (PickCardFactory.isVipLowPriceV5(this.itemType) && PickCardFactory.isVipLowPriceV5Test())
                    || (PickCardFactory.isLikersLowPriceV5(this.itemType) && PickCardFactory.isLikersLowPriceV5Test())) {
                return (DetailItemView)LayoutInflater.from(this.activity).inflate(R.layout.view_product_option_detail_item, this.rowContainer, false);
            }

            // This is the default row when no more specific type or flag matched.
            return (ProductRowView) LayoutInflater.from(this.activity).inflate(R.layout.view_product_option_card, this.rowContainer, false);
        }

        return(ChoiceCard) LayoutInflater.from(this.activity).inflate(R.layout.view_choice_card, this.rowContainer, false);
    }

    /**
     * Sets the visibility and text of the checkbox and price area for the selected card. hasPair
     * tells whether any card in the list has right info.
     */
    @SuppressWarnings("RedundantIfStatement")
    private void updateSelectionState(final boolean hasPair, final CardPair selectedCard) {
        // GONE collapses the price area entirely, unlike the INVISIBLE case below, which keeps its
        // space.
        if (hasPair) {
            if (selectedCard.right != null) {
                // The checkbox is offered only when the card has both left and right info and the
                // type is none of picks, picks-V2, or private-secret with the private-question
                // flag on.
                if (selectedCard.left != null && !(PickCardFactory.PurchaseType.TYPE_GET_PICKS == this.itemType || PickCardFactory.PurchaseType.TYPE_GET_PICKS_V2 == this.itemType || (AbTestUtils.isAnyPrivateQuestion() && PickCardFactory.PurchaseType.TYPE_GET_PRIVATE_SECRET == this.itemType))) {
                    // Even then, see-picks-V2 types hide it when server-gift-only is on and
                    // rev-picks-see is off.
                    if(AbTestUtils.isServerGiftOnly() && !ExperimentFlags.isRevPicksSee() && PickCardFactory.isSeePicksV2Type(itemType)) {
                        checkBox.setVisibility(View.GONE);
                    } else {
                        checkBox.setVisibility(View.VISIBLE);
                    }
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                // The price line shows the right info, the one used while paired.
                priceText.setTextColor(ColorUtils2.parseColor("#de000000"));
                checkBox.setClickable(true);
                priceText.setClickable(true);
                priceText.setText(getPriceText(selectedCard.right));
                priceContainer.setVisibility(View.VISIBLE);
            } else if (AbTestUtils.isPromoteVipExp4() || AbTestUtils.isPromoteVipExp5()){
                priceText.setTextColor(ColorUtils2.parseColor("#66000000"));
                priceText.setText("开通自动续费：永久优惠，随时取消");
                priceText.setClickable(false);

                // Detaching checkedListener around setChecked(false) keeps this forced change from
                // reaching it. The listener is attached again afterwards for later user changes.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(false);
                checkBox.setOnCheckedChangeListener(checkedListener);
                checkBox.setClickable(false);
            } else {
                // INVISIBLE hides the price area but keeps its space in the layout.
                priceContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            priceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the price line in two stages: a base text from the first matching branch, then an
     * optional 12-month override. The result is null when no branch and no override matches.
     */
    protected final CharSequence getPriceText(final CardPair.CardInfo cardInfo) {
        final String unit = cardInfo.footer;
        final int number = cardInfo.number;
        CharSequence priceText = null;

        // For example, number 3 becomes "3" and is formatted with the footer into the pick-number
        // string.
        if (PickCardFactory.PurchaseType.TYPE_GET_PICKS_V3 == this.itemType) {
            priceText = activity.getString(R.string.pick_number_text, String.valueOf(number), unit);
        } else if ((PickCardFactory.isVipLowPriceV4Test() && PickCardFactory.PurchaseType.TYPE_GET_VIP_LOW_PRICE_V4 == itemType
                || PickCardFactory.isLikersLowPriceV4Test() && PickCardFactory.PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4 == itemType
                || PickCardFactory.isVipLowPriceV5Test() && PickCardFactory.isVipLowPriceV5(itemType)
                || PickCardFactory.isLikersLowPriceV5Test() && PickCardFactory.isLikersLowPriceV5(itemType))
                && number == 1) {
            // The low-price test types reach this branch only when number is 1. Non-V5 types get a
            // fixed notice.
            if (!PickCardFactory.isLowPriceV5(itemType)) {
                priceText = "首购优惠，到期自动续费，可随时取消";
            } else {
                // V5 types put extra into the template through %s, then highlight that same
                // substring. The highlight color depends on whether the type is a likers type.
                String text = "首月特价优惠，到期按%s自动续费，可随时取消";
                String price = cardInfo.extra;
                priceText = SpanUtils.highlightText(String.format(text, price),
                        CollectionUtils.arrayListOf(new String[]{price}),
                        PickCardFactory.isLikersType(itemType) ?
                                PutongApp.context.getResources().getColor(R.color.like_choice_highlight) :
                                PutongApp.context.getResources().getColor(R.color.primary_color_orange),
                        DimensionUtil.scaledSize(2));
            }
        } else if (PickCardFactory.PurchaseType.TYPE_GET_PICKS == this.itemType || PickCardFactory.PurchaseType.TYPE_GET_PICKS_V2 == this.itemType || (AbTestUtils.isAnyPrivateQuestion() && PickCardFactory.PurchaseType.TYPE_GET_PRIVATE_SECRET == this.itemType) || (AbTestUtils.isServerGiftOnly() && PickCardFactory.isSeePicksV2Type(itemType))) {
            // Picks-style types, and see-picks-V2 under server-gift-only, get a generic choose-one
            // string.
            priceText = activity.getString(R.string.simulation_choose_one);
        } else if (PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION == this.itemType && AbTestUtils.isLetterAny() || (PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP == this.itemType && AbTestUtils.isPrivacyMembershipOn()) || (PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE == this.itemType && AbTestUtils.isMessageSeeAny())) {
            priceText = activity.getString(R.string.common_choice_only);
        } else if (AbTestUtils.canUseDatingGated()) {
            // Reached only when no earlier branch matched and the dating gate is usable. Likers
            // types, and online-match tickets with quick-chat-5 on, use the monthly variant; all
            // others use the plain one.
            if (!PickCardFactory.isLikersType(this.itemType) && (this.itemType != PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS || !ExperimentFlags.isQuickChat5Enabled())) {
                priceText = activity.getString(R.string.pick_number_text, String.valueOf(number), unit);
            } else {
                priceText = activity.getString(R.string.pick_number_text_month, String.valueOf(number), unit);
            }
        }

        // Twelve-month options replace the base text: VIP under year-low A or C, likers under B or
        // C. All four branches call the same builder, so their order changes nothing.
        if ((PickCardFactory.PurchaseType.TYPE_GET_VIP == this.itemType) && AbTestUtils.isYearLowA() && number == 12) {
            String extraPrice = cardInfo.extra;
            priceText = getYearLowPriceNew(number, extraPrice);
        } else if ((PickCardFactory.PurchaseType.TYPE_GET_VIP == this.itemType) && AbTestUtils.isYearLowC() && number == 12) {
            String extraPrice = cardInfo.extra;
            priceText = getYearLowPriceNew(number, extraPrice);
        } else if ((PickCardFactory.PurchaseType.TYPE_GET_LIKERS == this.itemType) && AbTestUtils.isYearLowB() && number == 12) {
            String extraPrice = cardInfo.extra;
            priceText = getYearLowPriceNew(number, extraPrice);
        } else if ((PickCardFactory.PurchaseType.TYPE_GET_LIKERS == this.itemType) && AbTestUtils.isYearLowC() && number == 12) {
            String extraPrice = cardInfo.extra;
            priceText = getYearLowPriceNew(number, extraPrice);
        }
        return priceText;
    }

    /**
     * Splits extraPrice at the currency sign and the slash and builds a styled sentence around the
     * amount. Without a slash, the whole extra string is inserted unstyled.
     */
    private CharSequence getYearLowPriceNew(int number, String extraPrice) {
        CharSequence priceText;
        CharSequence tempss;
        // Example: for "¥15/mo", rel is 3 and start is 1, so the amount is "15". Without the
        // currency sign, indexOf gives -1, start becomes 0, and the slice begins at the start of
        // the string.
        int rel = extraPrice.indexOf("/");
        int start = extraPrice.indexOf("¥") + 1;
        if (rel != -1) {
            extraPrice = extraPrice.substring(start, rel);
            tempss = "开通12月自动续费，立享";
            SpannableStringBuilder priceBuilder = new SpannableStringBuilder(tempss);
            int blackEnd = tempss.length();
            // An exclusive end keeps the appended amount from inheriting the dark color of the
            // prefix.
            priceBuilder.setSpan(new ForegroundColorSpan(ColorUtils2.parseColor("#de000000")), 0, blackEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceBuilder.append(extraPrice);
            if (PickCardFactory.PurchaseType.TYPE_GET_VIP == this.itemType) {
                // The amount gets one accent color for VIP and another for the other types.
                priceBuilder.setSpan(new ForegroundColorSpan(ColorUtils2.parseColor("#ff5435")), blackEnd, (blackEnd + extraPrice.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            } else {
                priceBuilder.setSpan(new ForegroundColorSpan(ColorUtils2.parseColor("#e0a030")), blackEnd, (blackEnd + extraPrice.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Moving blackEnd past the amount makes the suffix span start right after it.
            blackEnd = blackEnd + extraPrice.length();
            priceBuilder.append("元/月优惠价");
            priceBuilder.setSpan(new ForegroundColorSpan(ColorUtils2.parseColor("#de000000")), blackEnd, (blackEnd + "元/月优惠价".length()), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            priceText = priceBuilder;
            return priceText;
        } else {
            tempss = "开通12月自动续费，立享" + extraPrice + "元/月优惠价";
            priceText = tempss;
            return priceText;
        }
    }

    /**
     * Reacts to a change of the auto-renew checkbox. It either applies the new paired state to all
     * cards at once or, when the box is unchecked under the dating gate, asks for confirmation
     * first. It does nothing when no card is selected.
     */
    static void onAutoRenewChecked(OptionListAdapter owner, List list, CompoundButton button, boolean checked) {
        if (owner.selectedItem != null) {
            // The number comes from the right info when paired and the left info otherwise. A
            // one-unit option of an active low-price test type applies the change immediately.
            if ((owner.selectedItem.isPaired() ? owner.selectedItem.right.number : owner.selectedItem.left.number) == 1
                    && (PickCardFactory.isVipLowPriceV4Test() && PickCardFactory.PurchaseType.TYPE_GET_VIP_LOW_PRICE_V4 == owner.itemType
                    || PickCardFactory.isLikersLowPriceV4Test() && PickCardFactory.PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4 == owner.itemType
                    || PickCardFactory.isVipLowPriceV5Test() && PickCardFactory.isLowPriceV5(owner.itemType)
                    || PickCardFactory.isLikersLowPriceV5Test() && PickCardFactory.isLikersLowPriceV5(owner.itemType))) {
                owner.updateItems(list, checked);
            } else if (!AbTestUtils.canUseDatingGated()) {
                owner.updateItems(list, checked);
            } else if (checked) {
                owner.updateItems(list, true);
            } else {
                //取消勾选时弹窗确认
                PickCardFactory.PurchaseType type = owner.itemType;
                String footer = "";
                // The footer is read from the right info only when the selected card has one.
                if (owner.selectedItem != null && owner.selectedItem.right != null) {
                    footer = owner.selectedItem.right.footer;
                }
                ArrayList<String> highlights = new ArrayList<>();
                String message;
                // One message and highlight resource pair serves likers types, see-picks-V2 and
                // quick-chat tickets. The other pair serves picks-V3 and all other types.
                if (PickCardFactory.isLikersType(type)) {
                    message = owner.activity.getString(2131691344, footer);
                    highlights.add(owner.activity.getString(2131691371, footer));
                } else if (type == PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS_V2) {
                    message = owner.activity.getString(2131691344, footer);
                    highlights.add(owner.activity.getString(2131691371, footer));
                } else if (type == PickCardFactory.PurchaseType.TYPE_GET_PICKS_V3) {
                    message = owner.activity.getString(2131691345, footer);
                    highlights.add(owner.activity.getString(2131691370, footer));
                } else if (PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS == type && ExperimentFlags.isQuickChat5Enabled()) {
                    message = owner.activity.getString(2131691344, footer);
                    highlights.add(owner.activity.getString(2131691371, footer));
                } else {
                    message = owner.activity.getString(2131691345, footer);
                    highlights.add(owner.activity.getString(2131691370, footer));
                }
                // This branch does not update the cards itself, and the box stays unchecked while
                // the dialog is open. The positive button re-checks it via CheckboxChecker; the
                // negative and cancel actions get UncheckAction and CancelAction.
                new Dialog2.Builder(owner.activity).accentColor(ColorUtils2.parseColor("#d34530"))
                        .contentColor(ColorUtils2.parseColor("#8a000000")).contentTextSize(14.0f)
                        .content(SpanUtils.highlightText(message, highlights, ColorUtils2.parseColor("#d34530"), DimensionUtil.scaledSize(3)))
                        .positiveButton(2131691346, new CheckboxChecker(owner))
                        .negativeButton(2131691347, new UncheckAction(owner, list))
                        .setCancelListener(new CancelAction(owner)).show();
            }
        }
    }

    /**
     * Static pass-through to onAutoRenewChecked with the same arguments.
     */
    static void access$10800(OptionListAdapter owner, List list, CompoundButton button, boolean checked) {
        onAutoRenewChecked(owner, list, button, checked);
    }

    /**
     * The box is unchecked silently by detaching the listener, so the change does not reach it.
     * updateItems then always runs with false, so the cards lose their paired state even if the
     * box was already unchecked.
     */
    static void uncheckAutoRenew(OptionListAdapter owner, List list) {
        if (owner.checkBox.isChecked()) {
            owner.checkBox.setOnCheckedChangeListener(null);
            owner.checkBox.setChecked(false);
            owner.checkBox.setOnCheckedChangeListener(owner.checkedListener);
        }
        owner.updateItems(list, false);
    }
}
