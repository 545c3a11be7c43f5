/*
 * Turns raw purchase offers into the rows of cards a purchase page shows, with one transformer per
 * purchase type. transformerFor picks a PurchaseTransformer for the type. Its create method either
 * sorts the whole list by count and emits one row per item, or looks up specific offers with
 * filters and places them into up to three fixed rows of left and right cards. Every card comes
 * from buildDisplayItem, which derives its title, price texts, colors and drawables from the type
 * and the item's price data, then asks buildLabel for a badge chosen by the row index. All of them
 * share one static NumberFormat and the per-month constants.
 */
package app.model;

import com.p1.mobile.putong.R;
import app.model.PickCardFactory.PurchaseType;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A helper for PurchaseTransformers.
 * Picks a transformer for a type of purchases and builds the purchase cards it shows.
 */
public final class PurchaseTransformerHelper {

    /**
     * Picks the transformer that lays out the cards of a purchase type.
     *
     * @return a transformer for a purchase type
     */
    public static PurchaseTransformer getTransformer(final PurchaseType type) {
        // Delegates to transformerFor, so both entry points return the same kind of transformer
        // for a given type.
        return transformerFor(type);
    }

    /**
     * Returns a new transformer instance on every call; nothing is cached. Several types share one
     * layout. The superlike type uses the count-sorted BoostTransformer, and the read-state and
     * heart-confession types reuse MatchTicketTransformer's three paired rows. Any type without a
     * case falls to DefaultTransformer, which sorts by count and fills one card per row.
     */
    public static PurchaseTransformer transformerFor(final PurchaseType type) {
        switch (type) {
            case TYPE_GET_VIP:
                return new VipTransformer();
            case TYPE_GET_VIP_SUPERLIKE:
                return new BoostTransformer();
            case TYPE_GET_BOOST:
                return new BoostTransformer();
            case TYPE_GET_VIP_ABOUT_TO_EXPIRE:
                return new VipTransformer();
            case TYPE_GET_LIKERS:
                // The likers page switches layout at runtime. With this experiment on it uses the
                // three single-card VIP rows; otherwise it uses the paired LikersTransformer rows.
                // buildDisplayItem checks the same flag for TYPE_GET_LIKERS, so the card texts
                // follow the same choice as the layout.
                if (AbTestUtils.isDatingOrVipEnabled()) {
                    return new VipTransformer();
                } else {
                    return new LikersTransformer();
                }
            case TYPE_GET_ONLINE_MATCH_TICKETS:
                return new MatchTicketTransformer();
            case TYPE_GET_MESSAGE_READ_STATE:
                return new MatchTicketTransformer();
            // Both picks types share PicksTransformer, whose rows pair an unflagged offer with a
            // flagged one.
            case TYPE_GET_SEE_PICKS_V2:
            case TYPE_GET_PICKS_V3:
                return new PicksTransformer();
            case TYPE_GET_PRIVACY_MEMBERSHIP:
                return new PrivacyMembershipTransformer();
            case TYPE_GET_HEART_CONFESSION:
                return new MatchTicketTransformer();
            default:
                return new DefaultTransformer();
        }
    }

    /**
     * Number of days used both to turn a period in seconds into months and to turn a monthly price
     * into a daily one.
     */
    public static int daysPerMonth = 30;
    /**
     * Evaluated once when the class is initialized: 3600 * 24 * 30 = 2,592,000 seconds. Assigning
     * a new daysPerMonth later leaves this value unchanged, so the month count and the per-day
     * price would then use different month lengths.
     */
    public static int secondsPerMonth = 3600 * 24 * daysPerMonth;

    /**
     * One formatter is shared by every price text. It follows the default locale, so the same
     * price can render with different separators; in an English locale 1234.5 becomes "1,234.5".
     * buildDisplayItem sets its fraction limit on each call before formatting.
     */
    private static NumberFormat numberFormat = NumberFormat.getNumberInstance();

    /**
     * Composes a purchase item, which can be anything, as part of cards on the purchase page.
     *
     * @param i     the row index of the item; both cards of a pair share the same index
     * @param type  the type
     * @param item  the item (payment/purchase raw data)
     * @return a card view info for purchase, or null when there is no item
     */
    public static CardPair.CardInfo buildDisplayItem(final Context context,
                                                     final int i,
                                                     final PurchaseType type,
                                                     final Purchase item) {
        // The filter-based transformers pass null when a filter finds no offer, and a null item
        // yields a null card. Those transformers skip a paired row only when both of its sides are
        // null.
        if (item == null) {
            return null;
        }

        // Caps prices at two decimals while dropping trailing zeros, so 30.0 formats as "30" and
        // 19.9 as "19.9". Because the formatter is static, this setting also holds for every later
        // format call in the class.
        numberFormat.setMaximumFractionDigits(2);

        // These defaults reach the builder unchanged for any field a case leaves alone: empty
        // texts, zero sizes and counts, and zero resource ids. cardNumberSuffix stays null for
        // every type except TYPE_GET_PICKS_COUNT_V3.
        String cardAction = "";
        String cardNumberSuffix = null;
        String cardPriceLabel = "";
        String cardPriceExtra = "";
        String cardPriceDetail = "";
        String cardLabel = "";

        int cardNumberPrefix = 0;
        float cardAdditionalFont1 = 0;
        float cardAdditionalFont2 = 0;

        int cardBackgroundRes = 0;
        int cardIconRes = 0;
        int cardCustomBackgroundRes = 0;

        Resources resources = context.getResources();
        // The three formatted prices feed different texts. The discount price goes into most price
        // lines. The full price becomes the plain or struck-through price. The unit price appears
        // in the likers hint and is parsed back by buildLabel for the places-challenge badge.
        double productDiscountPrice = item.payment.productPrice.discountPrice;
        String priceFixedDiscountText = numberFormat.format(productDiscountPrice);
        String priceFixedPriceText = numberFormat.format(item.payment.productPrice.price);
        String priceFixedUnitPriceText = numberFormat.format(item.payment.productPrice.unitPrice);

        // Picks card types get the darker text color. The order color starts equal to it and is
        // replaced with a highlight only for the VIP, expiring-VIP and likers types.
        int cardAccentColorRes = PickCardFactory.isPicksCardType(type) ? R.color.md_black_1000 : R.color.md_black_600;
        int cardOrderColorRes = cardAccentColorRes;
        // Each case fills the card texts for one type. Count-based cases read a quota or total
        // from item.extraDetail.privileges, so that data must be present for those items.
        // Period-based cases take the number from item.payment.period instead.
        switch (type) {
            case TYPE_GET_VIP_SUPERLIKE:
                // The quota decides singular or plural wording. A quota of 1 picks badge_0; any
                // other value, including 0, picks badge_1.
                cardNumberPrefix = item.extraDetail.privileges.superLike.quota;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.set_sub_superlike_badge_0 :
                        R.string.set_sub_superlike_badge_1);
                cardPriceExtra = resources.getString(R.string.set_sub_superlike_price_format,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);
                cardAdditionalFont1 = 36f;
                cardAdditionalFont2 = 17f;
                break;
            case TYPE_GET_MESSAGE_READ_STATE:
                // Whole months come from integer division. A period of 7,776,000 seconds gives 3
                // and the plural string. Any period under 2,592,000 gives 0, which also selects
                // the plural string.
                cardNumberPrefix = item.payment.period / secondsPerMonth;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_picks_1_month
                        : R.string.purchase_item_picks_n_months);
                cardPriceExtra = resources.getString(R.string.purchase_cards_price_format_1,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);

                // When checkAffiliateIds is false, the full price shows as plain text with no
                // label. Otherwise the full price is struck through and a label is derived from
                // price against nonRenewalPrice.
                if (!item.checkAffiliateIds()) {
                    cardPriceLabel = String.format("%1$s %2$s",
                            item.payment.productPrice.currencySymbol, priceFixedPriceText);
                    cardLabel = "";
                } else {
                    cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1_strike,
                            item.payment.productPrice.currencySymbol,
                            priceFixedPriceText);
                    // The ratio of price to nonRenewalPrice, times ten, goes to formatDiscount; a
                    // price of 60 against a nonRenewalPrice of 100 gives 6.0.
                    cardLabel = DateUtils2.formatDiscount((item.payment.productPrice.price / item.payment.productPrice.nonRenewalPrice) * 10d);
                }
                break;
            case TYPE_GET_HEART_CONFESSION:
                // Same texts and branches as the read-state case; only the affiliate check decides
                // between the plain and the struck-through price.
                cardNumberPrefix = item.payment.period / secondsPerMonth;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_picks_1_month
                        : R.string.purchase_item_picks_n_months);
                cardPriceExtra = resources.getString(R.string.purchase_cards_price_format_1,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);

                if (!item.checkAffiliateIds()) {
                    cardPriceLabel = String.format("%1$s %2$s",
                            item.payment.productPrice.currencySymbol, priceFixedPriceText);
                    cardLabel = "";
                } else {
                    cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1_strike,
                            item.payment.productPrice.currencySymbol,
                            priceFixedPriceText);
                    cardLabel = DateUtils2.formatDiscount((item.payment.productPrice.price / item.payment.productPrice.nonRenewalPrice) * 10d);
                }
                break;
            case TYPE_GET_BOOST:
                // Boost cards count boosts rather than months and use the larger title and
                // subtitle sizes, 36 and 17, like the other count-based cases.
                cardNumberPrefix = item.extraDetail.privileges.boost.quota;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_boosts_1 :
                        R.string.purchase_item_boosts_n);
                cardPriceExtra = resources.getString(R.string.purchase_item_boosts_price_format,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);
                cardAdditionalFont1 = 36f;
                cardAdditionalFont2 = 17f;
                break;
            case TYPE_GET_VIP:
                cardNumberPrefix = item.payment.period / secondsPerMonth;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_picks_1_month
                        : R.string.purchase_item_picks_n_months);
                cardPriceExtra = resources.getString(R.string.purchase_cards_price_format_1,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);

                // Coupon eligibility also forces the plain-price branch. An eligible user
                // therefore sees no struck-through price, per-day line or discount label on VIP
                // cards, even for affiliated items.
                if (!item.checkAffiliateIds() || CouponGate.isEligible()) {
                    cardPriceLabel = String.format("%1$s %2$s",
                            item.payment.productPrice.currencySymbol, priceFixedPriceText);
                    cardLabel = "";
                } else {
                    cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1_strike,
                            item.payment.productPrice.currencySymbol,
                            priceFixedPriceText);
                    // The per-day line divides the discount price by daysPerMonth; 45 / 30 gives
                    // 1.5 for formatPerDay. It is set only while this flag reports true, and the
                    // coupon check after the switch can still clear it.
                    if (AbTestUtils.isPaidFeatureDisabled()) {
                        cardPriceDetail = resources.getString(R.string.purchase_per_day_label,
                                item.payment.productPrice.currencySymbol,
                                DateUtils2.formatPerDay(productDiscountPrice / daysPerMonth));
                    }
                    cardLabel = DateUtils2.formatDiscount((item.payment.productPrice.price / item.payment.productPrice.nonRenewalPrice) * 10d);
                }

                // Picks the order highlight with the same picks-type check used for the accent
                // color, so both colors change together for a given type.
                cardOrderColorRes = PickCardFactory.isPicksCardType(type) ? R.color.purchase_card_highlight_picks
                        : R.color.purchase_card_highlight;
                break;
            case TYPE_GET_VIP_ABOUT_TO_EXPIRE:
                // Identical to the TYPE_GET_VIP case, including the coupon override, the per-day
                // line and the highlight. The two types differ only in buildLabel's third-row rule
                // and in the token background.
                cardNumberPrefix = item.payment.period / secondsPerMonth;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_picks_1_month
                        : R.string.purchase_item_picks_n_months);
                cardPriceExtra = resources.getString(R.string.purchase_cards_price_format_1,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);

                if (!item.checkAffiliateIds() || CouponGate.isEligible()) {
                    cardPriceLabel = String.format("%1$s %2$s",
                            item.payment.productPrice.currencySymbol, priceFixedPriceText);
                    cardLabel = "";
                } else {
                    cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1_strike,
                            item.payment.productPrice.currencySymbol,
                            priceFixedPriceText);
                    if (AbTestUtils.isPaidFeatureDisabled()) {
                        cardPriceDetail = resources.getString(R.string.purchase_per_day_label,
                                item.payment.productPrice.currencySymbol,
                                DateUtils2.formatPerDay(productDiscountPrice / daysPerMonth));
                    }
                    cardLabel = DateUtils2.formatDiscount((item.payment.productPrice.price / item.payment.productPrice.nonRenewalPrice) * 10d);
                }

                cardOrderColorRes = PickCardFactory.isPicksCardType(type) ? R.color.purchase_card_highlight_picks
                        : R.color.purchase_card_highlight;
                break;
            case TYPE_GET_LIKERS:
                // The month count and wording follow the same integer division as the other
                // subscription cases.
                cardNumberPrefix = item.payment.period / secondsPerMonth;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_picks_1_month
                        : R.string.purchase_item_picks_n_months);

                // With the experiment on, likers cards follow the VIP rules, except that the label
                // is the rounded saving rather than a ratio. With it off, the hint shows the unit
                // price and no label is set, so buildLabel falls through to its index-based
                // badges.
                if (AbTestUtils.isDatingOrVipEnabled()) {
                    if (!item.checkAffiliateIds() || CouponGate.isEligible()) {
                        cardPriceLabel = String.format("%1$s %2$s",
                                item.payment.productPrice.currencySymbol,
                                priceFixedPriceText);
                        cardLabel = "";
                    } else {
                        cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1_strike,
                                item.payment.productPrice.currencySymbol,
                                priceFixedPriceText);
                        if (AbTestUtils.isPaidFeatureDisabled()) {
                            cardPriceDetail = resources.getString(R.string.purchase_per_day_label,
                                    item.payment.productPrice.currencySymbol,
                                    DateUtils2.formatPerDay(productDiscountPrice / daysPerMonth));
                        }
                        // A nonRenewalPrice of 100 against a price of 68 rounds to 32, giving the
                        // label "32"; buildLabel may then wrap it in the promo string.
                        cardLabel = String.valueOf(Math.round(item.payment.productPrice.nonRenewalPrice - item.payment.productPrice.price));
                    }
                } else {
                    cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1,
                            item.payment.productPrice.currencySymbol,
                            priceFixedUnitPriceText);
                }

                // The discount price line is set after the experiment branch, so both paths share
                // it.
                cardPriceExtra = resources.getString(R.string.purchase_cards_price_format_1,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);

                cardOrderColorRes = PickCardFactory.isPicksCardType(type) ? R.color.purchase_card_highlight_picks
                        : R.color.purchase_card_highlight;
                break;
            // These types set only the month count and the discount price. Hint, detail and label
            // stay empty, so buildLabel receives an empty cardLabel for them.
            case TYPE_GET_PICKS:
            case TYPE_GET_PICKS_V2:
            case TYPE_GET_SEE_PICKS:
            case TYPE_GET_PRIVACY_MEMBERSHIP:
                cardNumberPrefix = item.payment.period / secondsPerMonth;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_picks_1_month
                        : R.string.purchase_item_picks_n_months);
                cardPriceExtra = resources.getString(R.string.purchase_cards_price_format_1,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);
                break;
            case TYPE_GET_ONLINE_MATCH_TICKETS:
                // Behaves like the read-state case, but the affiliated branch may add the per-day
                // line and derives its label from discountPrice over unitPrice. A discount of 30
                // against a unit price of 50 gives 6.0.
                cardNumberPrefix = item.payment.period / secondsPerMonth;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_picks_1_month
                        : R.string.purchase_item_picks_n_months);
                cardPriceExtra = resources.getString(R.string.purchase_cards_price_format_1,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);

                if (!item.checkAffiliateIds()) {
                    cardPriceLabel = String.format("%1$s %2$s",
                            item.payment.productPrice.currencySymbol, priceFixedPriceText);
                    cardLabel = "";
                } else {
                    cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1_strike,
                            item.payment.productPrice.currencySymbol,
                            priceFixedPriceText);
                    if (AbTestUtils.isPaidFeatureDisabled()) {
                        cardPriceDetail = resources.getString(R.string.purchase_per_day_label,
                                item.payment.productPrice.currencySymbol,
                                DateUtils2.formatPerDay(productDiscountPrice / daysPerMonth));
                    }
                    cardLabel = DateUtils2.formatDiscount((productDiscountPrice / item.payment.productPrice.unitPrice) * 10d);
                }
                break;
            case TYPE_GET_PICKS_COUNT:
            case TYPE_GET_PICKS_COUNT_V2:
                // Both picks-count types count the picks quota and reuse the boost wording and
                // price format.
                cardNumberPrefix = item.extraDetail.privileges.picks.quota;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_boosts_1 :
                        R.string.purchase_item_boosts_n);
                cardPriceExtra = resources.getString(R.string.purchase_item_boosts_price_format,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);
                cardAdditionalFont1 = 36f;
                cardAdditionalFont2 = 17f;
                break;
            case TYPE_GET_PICKS_COUNT_V3:
                // The unit word and the suffix are literal text rather than resources, so they do
                // not follow the device language. The extra line joins the symbol and the
                // formatted full price with no space. The detail appends the raw double
                // discountPrice, which bypasses the shared formatter, so 5.0 prints as "5.0".
                cardAction = "人";
                cardNumberPrefix = item.extraDetail.privileges.picks.quota;
                cardPriceLabel = "";
                cardPriceExtra = item.payment.productPrice.currencySymbol + priceFixedPriceText;
                cardPriceDetail = item.payment.productPrice.currencySymbol +
                        item.payment.productPrice.discountPrice + "/人";
                cardNumberSuffix = "精选";

                // This is the only case that sets a custom drawable. It later becomes the token
                // background, because neither the likers override nor the VIP override applies to
                // this type.
                cardCustomBackgroundRes = R.drawable.reg_purchase_card_background_pick_single;

                cardAdditionalFont1 = 36f;
                cardAdditionalFont2 = 17f;
                break;
            case TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA:
                // Match-ticket extras, the places challenge, gifts, say-hi and letter counts read
                // a total instead of a quota.
                cardNumberPrefix = item.extraDetail.privileges.livechatNumber.total;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_boosts_1 : R.string.purchase_item_boosts_n);
                cardPriceExtra = resources.getString(R.string.purchase_item_boosts_price_format,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);
                cardAdditionalFont1 = 36f;
                cardAdditionalFont2 = 17f;
                break;
            case TYPE_GET_PLACES_CHALLENGE:
                // When the places-v2 experiment is on, buildLabel adds a percentage-style badge
                // for this type, computed from the unit price.
                cardNumberPrefix = item.extraDetail.privileges.poiChallenge.total;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_boosts_1 : R.string.purchase_item_boosts_n);
                cardPriceExtra = resources.getString(R.string.purchase_item_boosts_price_format,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);
                cardAdditionalFont1 = 36f;
                cardAdditionalFont2 = 17f;
                break;
            case TYPE_GET_PRIVATE_SECRET:
                // Sets only the month count and the discount price, like the picks and privacy
                // cases.
                cardNumberPrefix = item.payment.period / secondsPerMonth;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_picks_1_month
                        : R.string.purchase_item_picks_n_months);
                cardPriceExtra = resources.getString(R.string.purchase_cards_price_format_1,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);
                break;
            case TYPE_GET_PICKS_V3:
            case TYPE_GET_SEE_PICKS_V2:
                // These picks types show the discount price as the hint and the full price, with a
                // literal prefix, as the extra line.
                cardNumberPrefix = item.payment.period / secondsPerMonth;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.purchase_item_picks_1_month
                        : R.string.purchase_item_picks_n_months);
                cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);

                cardPriceExtra = "总价 " + item.payment.productPrice.currencySymbol + priceFixedPriceText;
                // The see-picks type labels the rounded saving (100 - 68 gives "32").
                // TYPE_GET_PICKS_V3 labels the price ratio instead (68 / 100 * 10 gives 6.8).
                if (type == PurchaseType.TYPE_GET_SEE_PICKS_V2) {
                    cardLabel = String.valueOf(Math.round(
                            item.payment.productPrice.nonRenewalPrice - item.payment.productPrice.price));
                } else {
                    cardLabel = DateUtils2.formatDiscount((item.payment.productPrice.price / item.payment.productPrice.nonRenewalPrice) * 10d);
                }
                break;
            case TYPE_GET_GIFT:
                // The gift description from GiftConfig2 is both the title and the unit after the
                // slash in the price line. That line formats the raw double with %s, so a discount
                // of 6 prints "6.0" rather than the formatter's "6".
                cardNumberPrefix = item.extraDetail.privileges.gift.total;
                String giftDescription = GiftConfig2.getInstance().getDefaultGiftDesc();
                cardAction = giftDescription;
                cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1_strike,
                        item.payment.productPrice.currencySymbol,
                        priceFixedPriceText);
                cardPriceExtra = String.format("%s %s/%s", item.payment.productPrice.currencySymbol, productDiscountPrice, giftDescription);
                break;
            case TYPE_GET_SAYHI:
                // Say-hi reuses the superlike wording and price format, and always shows the full
                // price struck through.
                cardNumberPrefix = item.extraDetail.privileges.sayHi.total;
                cardAction = resources.getString(cardNumberPrefix == 1 ? R.string.set_sub_superlike_badge_0 :
                        R.string.set_sub_superlike_badge_1);
                cardPriceLabel = resources.getString(R.string.purchase_cards_price_format_1_strike,
                        item.payment.productPrice.currencySymbol,
                        priceFixedPriceText);
                cardPriceExtra = resources.getString(R.string.set_sub_superlike_price_format,
                        item.payment.productPrice.currencySymbol,
                        priceFixedDiscountText);

                break;
            case TYPE_GET_HEART_CONFESSION_COUNT:
                // The unit word is literal text. The detail shows the discount price with exactly
                // one decimal through String.format in the default locale, so 2 prints as "2.0".
                cardAction = "条";
                cardNumberPrefix = item.extraDetail.privileges.letter.total;
                cardPriceLabel = "";
                cardPriceExtra = String.format("%1$s %2$s",
                        item.payment.productPrice.currencySymbol,
                        priceFixedPriceText);
                cardAdditionalFont1 = 36f;
                cardAdditionalFont2 = 17f;
                cardPriceDetail = String.format("%.1f", productDiscountPrice);
                break;
            // Any type without a case ends here with IllegalArgumentException, which aborts the
            // whole create call that passed it. A new PurchaseType needs a case above before any
            // transformer hands it items.
            default:
                // check the purchase type and find the cardPriceLabel related codes
                throw new IllegalArgumentException("you should add your purchase type in parseProductBundle（） in PurchaseTransformerHelper");
        }

        // This runs after the switch, so coupon eligibility removes the detail line from every
        // type, including the literal details of the picks-count and letter-count cases.
        if (CouponGate.isEligible()) {
            cardPriceDetail = "";
        }

        // Picks card types get the pick background and icon; every other type gets the gold token
        // pair.
        if (PickCardFactory.isPicksCardType(type)) {
            cardBackgroundRes = R.drawable.common_action_pick_background_single;
            cardIconRes = R.drawable.common_action_pick_icon;
        } else {
            cardBackgroundRes = R.drawable.common_action_card_token_gold_background;
            cardIconRes = R.drawable.common_action_card_token_gold_icon;
        }

        // The token background defaults to the custom drawable, which is zero except for
        // TYPE_GET_PICKS_COUNT_V3. Likers then override it with red, and VIP or online match
        // tickets with pink.
        int cardTokenBackgroundRes = cardCustomBackgroundRes;
        if (PurchaseType.TYPE_GET_LIKERS == type) {
            cardTokenBackgroundRes = R.drawable.common_action_card_token_red_background;
        } else if (PurchaseType.TYPE_GET_VIP == type || PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS == type) {
            cardTokenBackgroundRes = R.drawable.common_action_card_token_pink_background;
        }

        // Every builder field is assigned here. strikeThrough is the constant false, and tag and
        // labelText both carry the same suffix.
        CardPair.Builder builder = CardPair.Builder.obtain();
        builder.item = item;
        builder.source = type;
        builder.product = PickCardFactory.productFor(type, item);
        builder.tag = cardNumberSuffix;
        builder.labelText = cardNumberSuffix;
        builder.number = cardNumberPrefix;
        builder.title = cardAction;
        builder.hint = cardPriceLabel;
        builder.extra = cardPriceExtra;
        builder.detail = cardPriceDetail;
        builder.footer = cardLabel;
        builder.titleSize = cardAdditionalFont1;
        builder.subtitleSize = cardAdditionalFont2;
        builder.strikeThrough = false;
        builder.cardBackgroundRes = cardBackgroundRes;
        builder.iconRes = cardIconRes;
        builder.backgroundRes = cardTokenBackgroundRes;
        builder.accentColorRes = cardAccentColorRes;
        builder.order = cardOrderColorRes;
        // The badge is computed last because buildLabel needs the finished cardLabel and the
        // formatted unit price.
        builder.label = buildLabel(context, i, type, item, cardLabel, priceFixedUnitPriceText);
        return builder.build();
    }

    /**
     * True only for the places challenge while the places-v2 experiment is on.
     */
    private static boolean isGoPlaceUpgrade(PurchaseType type) {
        return PurchaseType.TYPE_GET_PLACES_CHALLENGE == type && ExperimentFlags.isGoPlacesV2();
    }

    /**
     * Returns the badge text for one card. The first matching branch wins, and any combination not
     * covered returns an empty string.
     */
    private static String buildLabel(final Context context, final int index, final PurchaseType type, final Purchase item,
                                     final String cardLabel, final String priceFixedUnitPriceText) {
        String label = "";

        // For likers types, the promo string wraps cardLabel, which for TYPE_GET_LIKERS holds the
        // rounded saving. When cardLabel is empty, as on the plain-price branches, this branch is
        // skipped and the index-based badges apply instead.
        if (PickCardFactory.isLikersType(type) && !TextUtils.isEmpty(cardLabel) && AbTestUtils.canUseDatingGated()) {
            label = context.getString(R.string.purchase_item_coupon_label_promo, cardLabel);
        } else if (isGoPlaceUpgrade(type)) {
            // Parses the formatted unit price back to a double. The ratio discountPrice /
            // unitPrice * 10 becomes a one-decimal badge with a literal suffix, so 8 against 10
            // gives "8.0". Ratios of 10 or more give an empty label.
            double déjàPaidPrice = Double.valueOf(priceFixedUnitPriceText);
            double discountCardPriceLabel = (item.payment.productPrice.discountPrice / déjàPaidPrice) * 10d;
            label = Double.compare(discountCardPriceLabel, 10) < 0
                    ? String.format("%s折", String.format("%.1f", discountCardPriceLabel))
                    : "";
        } else if (PurchaseType.TYPE_GET_VIP == type && index == 2 && AbTestUtils.isAdvancedOrSuperlike()) {
            label = "";
        } else {
            // Only the picks cases read this flag; they badge only affiliated cards.
            final boolean paired = item.checkAffiliateIds();
            switch (type) {
                case TYPE_GET_VIP:
                case TYPE_GET_VIP_ABOUT_TO_EXPIRE:
                case TYPE_GET_LIKERS:
                case TYPE_GET_ONLINE_MATCH_TICKETS:
                case TYPE_GET_MESSAGE_READ_STATE:
                case TYPE_GET_HEART_CONFESSION:
                    // Subscription layouts badge the second row as best value and the third as
                    // most popular; the first row gets none.
                    if (index == 1) {
                        label = context.getResources().getString(R.string.purchase_label_best_value);
                    } else if (index == 2) {
                        label = context.getResources().getString(R.string.purchase_label_most_popular);
                    }
                    break;
                case TYPE_GET_VIP_SUPERLIKE:
                case TYPE_GET_BOOST:
                case TYPE_GET_PICKS_COUNT:
                case TYPE_GET_PICKS_COUNT_V2:
                case TYPE_GET_GIFT:
                case TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA:
                case TYPE_GET_HEART_CONFESSION_COUNT:
                    // For the types that sortByType orders, index 0 is the largest count and gets
                    // most popular, and index 1 gets best value. A type that sortByType leaves
                    // alone, such as TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA, is badged by its input
                    // order.
                    if (index == 0) {
                        label = context.getResources().getString(R.string.purchase_label_most_popular);
                    } else if (index == 1) {
                        label = context.getResources().getString(R.string.purchase_label_best_value);
                    }
                    break;
                case TYPE_GET_SAYHI:
                    // Say-hi's second row gets literal text instead of a string resource.
                    if (index == 0) {
                        label = context.getResources().getString(R.string.purchase_label_most_popular);
                    } else if (index == 1) {
                        label = "最受欢迎";
                    }
                    break;
                case TYPE_GET_PICKS_V3:
                case TYPE_GET_SEE_PICKS_V2:
                    // PicksTransformer passes the same index to both cards of a row, so only the
                    // affiliated card of the middle row gets this literal badge.
                    if (paired) {
                        if (index == 1) {
                            label = "人气最高";
                        }
                    }
                    break;
            }
        }
        return label;
    }

    /**
     * Sorts count based purchases by their count, largest first.
     */
    private static void sortByType(PurchaseType type, List<Purchase> items) {
        // Sorts the caller's list in place, largest count first, reading the count field chosen by
        // type. Superlike, boost, gift, letter count and the three picks-count types are sorted;
        // every other type keeps its input order. Collections.sort is stable, so items with equal
        // counts compare as 0 and keep their relative order.
        if (type == PurchaseType.TYPE_GET_VIP_SUPERLIKE) {
            Collections.sort(items, (first, second) ->
                    second.extraDetail.privileges.superLike.quota - first.extraDetail.privileges.superLike.quota);
        } else if (type == PurchaseType.TYPE_GET_BOOST) {
            Collections.sort(items, (first, second) ->
                    second.extraDetail.privileges.boost.quota - first.extraDetail.privileges.boost.quota);
        } else if (type == PurchaseType.TYPE_GET_GIFT) {
            Collections.sort(items, (first, second) ->
                    second.extraDetail.privileges.gift.total - first.extraDetail.privileges.gift.total);
        } else if (type != PurchaseType.TYPE_GET_PICKS_COUNT && type != PurchaseType.TYPE_GET_PICKS_COUNT_V2
                && type != PurchaseType.TYPE_GET_PICKS_COUNT_V3) {
            // The negated picks check sends the three picks-count types to the else branch. Of the
            // remaining types, only the letter count type is sorted here.
            if (type == PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT) {
                Collections.sort(items, (first, second) ->
                        second.extraDetail.privileges.letter.total
                                - first.extraDetail.privileges.letter.total);
            }
        } else {
            // TYPE_GET_PICKS_COUNT, TYPE_GET_PICKS_COUNT_V2 and TYPE_GET_PICKS_COUNT_V3 all sort
            // by picks quota.
            Collections.sort(items, (first, second) ->
                    second.extraDetail.privileges.picks.quota - first.extraDetail.privileges.picks.quota);
        }
    }

    /** The orders sortByType applies, largest count first: superLike, boost, gift, letter and picks. */
    static int compareScore(Purchase first, Purchase second) {
        return second.extraDetail.privileges.superLike.quota - first.extraDetail.privileges.superLike.quota;
    }

    /**
     * Boost order: with first at 3 and second at 5, 5 - 3 = 2 is positive, so first sorts after
     * second.
     */
    static int compareRank(Purchase first, Purchase second) {
        return second.extraDetail.privileges.boost.quota - first.extraDetail.privileges.boost.quota;
    }

    /**
     * Gift order by total, largest first, matching the gift sort in sortByType.
     */
    static int compareName(Purchase first, Purchase second) {
        return second.extraDetail.privileges.gift.total - first.extraDetail.privileges.gift.total;
    }

    /**
     * Letter order by total, largest first, matching the letter-count sort.
     */
    static int compareDate(Purchase first, Purchase second) {
        return second.extraDetail.privileges.letter.total - first.extraDetail.privileges.letter.total;
    }

    /**
     * Picks order by quota, largest first, matching the picks-count sort.
     */
    static int compareTime(Purchase first, Purchase second) {
        return second.extraDetail.privileges.picks.quota - first.extraDetail.privileges.picks.quota;
    }

    /**
     * Emits one row per item in count order. Each row holds a single card, placed left or right by
     * the item's affiliate check, and records that check in paired.
     */
    public static final class DefaultTransformer implements PurchaseTransformer {

        @Override
        public final List<CardPair> create(Context context, PurchaseType type, List<Purchase> items) {

            // The sort must come first, because the loop index becomes the row index that
            // buildLabel turns into badges and that decides the flagged row.
            sortByType(type, items);

            List<CardPair> pairs = new ArrayList<>();

            for (int i = 0; i < items.size(); ) {
                Purchase item = items.get(i);

                CardPair pair = new CardPair();

                CardPair.CardInfo card = buildDisplayItem(context, i, type, item);
                // Affiliated items go to the right and the rest to the left, so each row fills
                // exactly one side.
                if (item.checkAffiliateIds()) {
                    pair.right = card;
                } else {
                    pair.left = card;
                }
                // Flags the middle row: floor(size / 2) is 1 for three items and 2 for four. The
                // only row of a one-item list is flagged because floor(0.5) is 0. An empty list
                // produces no rows.
                pair.flagged = (int) Math.floor(items.size() / 2f) == i;
                pair.paired = item.checkAffiliateIds();
                pairs.add(pair);

                i++;
            }

            return pairs;
        }
    }

    /**
     * Always returns exactly three rows, each with only a left card, at indices 0, 1 and 2. A row
     * is added even when its card is null, and only the middle row is flagged.
     */
    public static final class VipTransformer implements PurchaseTransformer {
        @Override
        public final List<CardPair> create(Context context, PurchaseType type, List<Purchase> raws) {
            List<CardPair> pairs = new ArrayList<>();

            CardPair pair = new CardPair();
            // The index passed on drives the badge. The middle row gets best value, and the third
            // gets most popular unless the VIP experiment check in buildLabel clears it.
            Purchase apdPlain = CollectionUtils.find(raws, PurchasePlainNamedFilter.instance);
            pair.left = buildDisplayItem(context, 0, type, apdPlain);
            pair.flagged = false;
            pairs.add(pair);

            pair = new CardPair();
            Purchase apdTriple = CollectionUtils.find(raws, PurchaseTripleNamedFilter.instance);
            pair.left = buildDisplayItem(context, 1, type, apdTriple);
            pair.flagged = true;
            pairs.add(pair);

            pair = new CardPair();
            Purchase apdDuodecuple = CollectionUtils.find(raws, PurchaseDuodecupleNamedFilter.instance);
            pair.left = buildDisplayItem(context, 2, type, apdDuodecuple);
            pair.flagged = false;
            pairs.add(pair);

            return pairs;
        }
    }

    /**
     * Builds up to three rows. Each row puts an unflagged-filter match on the left and a
     * flagged-filter match on the right, both built with the same index. A row is added only when
     * at least one side produced a card, so rows can be missing but keep their order; only the
     * middle row sets flagged.
     */
    public static final class PicksTransformer implements PurchaseTransformer {
        @Override
        public final List<CardPair> create(Context context, PurchaseType type, List<Purchase> raws) {
            List<CardPair> pairs = new ArrayList<>();

            Purchase apdPlain = CollectionUtils.find(raws, PurchaseDuodecupleUnflaggedFilter.instance);
            Purchase apdPlus = CollectionUtils.find(raws, PurchaseDuodecupleFlaggedFilter.instance);

            CardPair.CardInfo left = buildDisplayItem(context, 0, type, apdPlain);
            // Both cards share index 0, so any index-based badge from buildLabel applies to both
            // sides alike.
            CardPair.CardInfo right = buildDisplayItem(context, 0, type, apdPlus);
            if (left != null || right != null) {
                pairs.add(CardPair.of(left, right, true));
            }

            Purchase apdTriple = CollectionUtils.find(raws, PurchaseTripleUnflaggedFilter.instance);
            Purchase apdTriplePlus = CollectionUtils.find(raws, PurchaseTripleFlaggedFilter.instance);

            left = buildDisplayItem(context, 1, type, apdTriple);
            right = buildDisplayItem(context, 1, type, apdTriplePlus);
            if (left != null || right != null) {
                CardPair pair = CardPair.of(left, right, true);
                pair.flagged = true;
                pairs.add(pair);
            }

            Purchase apdDou = CollectionUtils.find(raws, PurchasePlainFlaggedFilterAlt2.instance);
            Purchase apdDouPlus = CollectionUtils.find(raws, PurchasePlainUnflaggedFilterAlt.instance);

            // Left takes the PurchasePlainUnflaggedFilterAlt match and right takes the
            // PurchasePlainFlaggedFilterAlt2 match, the reverse of the order they were looked up.
            left = buildDisplayItem(context, 2, type, apdDouPlus);
            right = buildDisplayItem(context, 2, type, apdDou);
            if (left != null || right != null) {
                pairs.add(CardPair.of(left, right, true));
            }

            return pairs;
        }
    }

    /**
     * Builds up to three paired rows from findFirst lookups, adding a row only when at least one
     * side produced a card. In every row the Excluding filter's match goes left and the other
     * filter's match goes right, and only the middle row is flagged.
     */
    public static final class LikersTransformer implements PurchaseTransformer {
        @Override
        public final List<CardPair> create(Context context, PurchaseType type, List<Purchase> raws) {
            List<CardPair> pairs = new ArrayList<>();

            Purchase triple = CollectionUtils.findFirst(raws, TripleBaseExcludingFilter.INSTANCE);
            Purchase triplePlus = CollectionUtils.findFirst(raws, TripleBaseFilter.INSTANCE);

            CardPair.CardInfo left = buildDisplayItem(context, 0, type, triple);
            CardPair.CardInfo right = buildDisplayItem(context, 0, type, triplePlus);
            if (left != null || right != null) {
                pairs.add(CardPair.of(left, right, true));
            }

            // Here the non-excluding match is looked up first but still placed on the right.
            Purchase base = CollectionUtils.findFirst(raws, BaseTypeFilter.INSTANCE);

            Purchase baseExcl = CollectionUtils.findFirst(raws, BaseTypeExcludingFilter.INSTANCE);

            left = buildDisplayItem(context, 1, type, baseExcl);
            right = buildDisplayItem(context, 1, type, base);
            if (left != null || right != null) {
                CardPair pair = CardPair.of(left, right, true);
                pair.flagged = true;
                pairs.add(pair);
            }

            // The variable names are swapped against their filters in this row: base holds the
            // Excluding match and goes left, and baseExcl holds the TwelveBaseFilter match and
            // goes right.
            base = CollectionUtils.findFirst(raws, TwelveBaseExcludingFilter.INSTANCE);
            baseExcl = CollectionUtils.findFirst(raws, TwelveBaseFilter.INSTANCE);

            left = buildDisplayItem(context, 2, type, base);
            right = buildDisplayItem(context, 2, type, baseExcl);
            if (left != null || right != null) {
                pairs.add(CardPair.of(left, right, true));
            }

            return pairs;
        }
    }

    /**
     * Builds up to three paired rows from filter lookups, adding a row only when at least one side
     * produced a card. The first row is explicitly unflagged and only the second row is flagged.
     */
    public static final class MatchTicketTransformer implements PurchaseTransformer {
        @Override
        public final List<CardPair> create(Context context, PurchaseType type, List<Purchase> raws) {
            List<CardPair> pairs = new ArrayList<>();

            Purchase base = CollectionUtils.find(raws, PurchasePlainFlaggedFilterAlt.instance);

            Purchase baseExcl = CollectionUtils.find(raws, PurchasePlainUnflaggedFilterAlt2.instance);

            // The first row puts the PurchasePlainUnflaggedFilterAlt2 match on the left and the
            // PurchasePlainFlaggedFilterAlt match on the right.
            CardPair.CardInfo left = buildDisplayItem(context, 0, type, baseExcl);
            CardPair.CardInfo right = buildDisplayItem(context, 0, type, base);
            if (left != null || right != null) {
                CardPair pair = CardPair.of(left, right, true);
                pair.flagged = false;
                pairs.add(pair);
            }

            // As in the first row, the unflagged-filter match goes left and the flagged-filter
            // match right. The variables are reused by position, not by filter.
            base = CollectionUtils.find(raws, PurchaseTripleUnflaggedFilterAlt.instance);
            baseExcl = CollectionUtils.find(raws, PurchaseTripleFlaggedFilterAlt.instance);

            left = buildDisplayItem(context, 1, type, base);
            right = buildDisplayItem(context, 1, type, baseExcl);
            if (left != null || right != null) {
                CardPair pair = CardPair.of(left, right, true);
                pair.flagged = true;
                pairs.add(pair);
            }

            base = CollectionUtils.find(raws, PurchaseDuodecupleUnflaggedFilterAlt.instance);
            baseExcl = CollectionUtils.find(raws, PurchaseDuodecupleFlaggedFilterAlt.instance);

            left = buildDisplayItem(context, 2, type, base);
            right = buildDisplayItem(context, 2, type, baseExcl);
            if (left != null || right != null) {
                pairs.add(CardPair.of(left, right, true));
            }

            return pairs;
        }
    }

    /**
     * Same loop as DefaultTransformer, but every card goes on the left and paired is never set.
     * transformerFor routes superlike and boost here, so their lists are sorted by count first.
     */
    public static final class BoostTransformer implements PurchaseTransformer {
        @Override
        public final List<CardPair> create(Context context, PurchaseType type, List<Purchase> items) {
            sortByType(type, items);

            List<CardPair> pairs = new ArrayList<>();

            for (int i = 0; i < items.size(); ) {
                Purchase item = items.get(i);

                CardPair pair = new CardPair();

                CardPair.CardInfo card = buildDisplayItem(context, i, type, item);
                pair.left = card;
                // Flags the middle row; five items give floor(2.5) = 2, so index 2 is flagged.
                pair.flagged = (int) Math.floor(items.size() / 2f) == i;
                pairs.add(pair);

                i++;
            }

            return pairs;
        }
    }

    /**
     * Always returns a single row, with the unflagged-filter match on the left and the
     * flagged-filter match on the right. The row is added, flagged and marked paired even if both
     * cards are null, and both cards share index 0.
     */
    public static final class PrivacyMembershipTransformer implements PurchaseTransformer {

        @Override
        public final List<CardPair> create(Context context, PurchaseType type, List<Purchase> raws) {
            List<CardPair> cards = new ArrayList<>();

            Purchase apdPrivacyUnflagged = CollectionUtils.find(raws, PurchasePlainUnflaggedFilter.instance);

            Purchase apdPrivacyFlagged = CollectionUtils.find(raws, PurchasePlainFlaggedFilter.instance);

            CardPair card = new CardPair();

            card.left = PurchaseTransformerHelper.buildDisplayItem(context, 0, type, apdPrivacyUnflagged);
            card.right = PurchaseTransformerHelper.buildDisplayItem(context, 0, type, apdPrivacyFlagged);

            card.flagged = true;
            card.paired = true;
            cards.add(card);

            return cards;
        }
    }
}
