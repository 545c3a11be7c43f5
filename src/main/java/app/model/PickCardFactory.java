/*
 * Builds the purchase card models shown on paywall dialogs and decides which purchase kind, server
 * product key and promotion state apply to the signed-in user. PurchaseType lists, for each
 * purchase kind, the CardType values its page shows and the key it is sold under. buildCard and
 * buildSecondaryCard turn a CardType into a CardModel by filling a PrivilegeItemPool and calling
 * toItem, and buildCardList assembles those cards for a dialog. The low price checks read the
 * catalog's promotion windows and the user's limits to choose among the VIP and likers variants,
 * and the show methods open a PurchaseDialog for the chosen kind. Static fields hold a few flags
 * and per-type image tags; setTagForType writes the tags and resetFlags clears them.
 */
package app.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and the class is never instantiated here. The shared state is plain
 * static fields, neither volatile nor synchronized, so the Java memory model gives no ordering
 * guarantee between threads that write them and threads that read them.
 */
public class PickCardFactory {

    /**
     * Formatted into the title of the see_not_match_guide secondary card when buildSecondaryCard
     * runs, so it must be set before that card is built. resetFlags leaves it untouched, as it
     * does pendingTags below.
     */
    public static int seeNotMatchCount;
    public static List<String> pendingTags;

    /**
     * The four flag caches start false. Each is written by its own setter and by one of
     * setVipFlagOne to setVipFlagFour, and resetFlags returns them to false.
     */
    private static boolean vipFlagCache;
    private static boolean boostFlagCache;
    private static boolean likersFlagCache;
    private static boolean peekFlagCache;
    /**
     * Image tag for the super like cards. setTagForType writes it for vip_super_like,
     * vip_independent_super_like and vip_about_to_expire, and hasPrimaryTag becomes true at the
     * same moment; only resetFlags sets the pair back to null and false.
     */
    private static String primaryTag;
    private static boolean hasPrimaryTag;
    /**
     * Tag for vip_undo, paired with hasSecondaryTag. It follows the same write and reset rules as
     * primaryTag.
     */
    private static String secondaryTag;
    private static boolean hasSecondaryTag;
    /**
     * Tag for vip_unlimited_likes, paired with hasTertiaryTag. It follows the same write and reset
     * rules as primaryTag.
     */
    private static String tertiaryTag;
    private static boolean hasTertiaryTag;
    /**
     * Holds the last non-empty value given to setLastSelectedTag. Null or empty input never
     * overwrites it, so only resetFlags can clear it.
     */
    private static String lastSelectedTag;
    /**
     * Starts true and returns to true on resetFlags. It is written only through setCardsEnabled
     * and read only through getCardsEnabled.
     */
    private static boolean cardsEnabled = true;

    /**
     * Returns four fixed promotion tag strings, built by CollectionUtils.arrayListOf on every
     * call.
     */
    public static List<String> getPromoTags() {
        return CollectionUtils.arrayListOf("vip20181024a", "vip20181024b", "see20181024a", "see20181024b");
    }

    /**
     * Maps a card type to its main card, the one a purchase page lists. Each case takes an item
     * from PrivilegeItemPool.obtain, fills the fields its card shows (resource ids for price,
     * type, start time and duration, plus title, subtitle, hint and an optional detail), stores
     * the type in eventInfo and returns pool.toItem(). Types with no case return null, and
     * addCardFor appends that null to its list as it is. A null type makes the enum switch throw
     * NullPointerException.
     */
    public static CardModel buildCard(CardType type) {
        switch (type) {
            default:
                return null;
            // Both see types share one card, and only eventInfo tells them apart.
            case see_not_match_guide:
            case see_who_likes_me: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233294;
                pool.type = 2131233438;
                // Title and subtitle are resolved through the app context's getString, so they
                // follow the device locale. The numeric fields are resource ids and pass through
                // unchanged.
                pool.title = PutongApp.context.getString(2131690962);
                pool.subtitle = PutongApp.context.getString(2131690963);
                return pool.toItem();
            }
            // The three variants are tried in order: the svip flag wins over the dating/VIP and
            // gift-only flags, which win over the default. The last two branches differ only in
            // the title resource.
            case boost_not_match_guide:
            case boost: {
                if (AbTestUtils.isSvipAny()) {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    // isMaleUser reads whom the user looks for in the search preferences, not the
                    // user's own gender, and returns false when preferences are null. The price id
                    // therefore follows the preference.
                    pool.price = isMaleUser() ? 2131233288 : 2131233287;
                    pool.title = "超级曝光";
                    pool.subtitle = "30分钟内最高10倍曝光，获得更多配对！";
                    // The hint repeats the subtitle here and in every svip branch below, so the
                    // two texts show the same words.
                    pool.hint = pool.subtitle;
                    return pool.toItem();
                } else if (AbTestUtils.isDatingOrVipEnabled()
                        || AbTestUtils.isServerGiftOnly()) {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233467;
                    pool.type = 2131231034;
                    pool.startTime = 2131099701;
                    pool.duration = 2131099700;
                    pool.title = PutongApp.context.getString(2131689645);
                    pool.subtitle = PutongApp.context.getString(2131689632);
                    return pool.toItem();
                } else {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233467;
                    pool.type = 2131231034;
                    pool.startTime = 2131099701;
                    pool.duration = 2131099700;
                    pool.title = PutongApp.context.getString(2131689633);
                    pool.subtitle = PutongApp.context.getString(2131689632);
                    return pool.toItem();
                }
            }
            // The image url and both texts are read from the GiftConfig2 singleton at build time.
            // A card built before that config changes keeps the values it read.
            case vip_gift: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233484;
                pool.imageUrl = GiftConfig2.getInstance().getGiftImageUrl();
                pool.title = GiftConfig2.getInstance().getGiftSendButtonText();
                pool.subtitle = GiftConfig2.getInstance().getGiftTipText();
                return pool.toItem();
            }
            case lucky_money: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                // Each step tolerates absence. A missing config value, user config or red-packet
                // config leaves imageUrl null.
                UserConfigs userConfigs = PutongApp.userSession.giftRepository.settings.currentConfigs();
                RedPacketEntranceConfig redPacketsConfig = userConfigs == null ? null : userConfigs.redPacketsConfig;
                pool.imageUrl = redPacketsConfig == null ? null : redPacketsConfig.redPacketsCover;
                // This card sets discount instead of price and has no title or subtitle.
                pool.discount = 2131232127;
                return pool.toItem();
            }
            // vip_attention and see_attention share the price, type, time resources, title and
            // subtitle. The see variant below also sets enabled to false and a level resource, and
            // it has its own hint.
            case vip_attention: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233458;
                pool.type = 2131230873;
                pool.startTime = 2131099686;
                pool.duration = 2131099685;
                pool.title = "特别关注特权";
                pool.subtitle = "TA们上线时间、地点、动态全都通知你！";
                pool.hint = "上线提醒、擦肩而过提醒...\n获取VIP，不错过好友的一举一动！";
                return pool.toItem();
            }
            case see_attention: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233458;
                pool.type = 2131230873;
                pool.startTime = 2131099686;
                pool.duration = 2131099685;
                pool.title = "特别关注特权";
                // This is the only card in buildCard that sets enabled to false.
                pool.enabled = false;
                pool.level = 2131099781;
                pool.subtitle = "TA们上线时间、地点、动态全都通知你！";
                pool.hint = "好友上线，好友出现在你周围\n立即提醒你！";
                return pool.toItem();
            }
            // Subtitle and hint are the same sentence. Each reads matchCount from the
            // SuperLikeStats singleton at build time and concatenates it as a number, so a count
            // of 0 shows as the digit 0.
            case vip_about_to_expire: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233471;
                pool.type = 2131233444;
                pool.startTime = 2131100606;
                pool.duration = 2131100605;
                pool.title = "VIP会员即将到期\n续费继续使用\"超级喜欢\"";
                pool.subtitle = "你过去30天通过\"超级喜欢\"获得了" + SuperLikeStats.getInstance().matchCount + "配对!";
                pool.hint = "你过去30天通过\"超级喜欢\"获得了" + SuperLikeStats.getInstance().matchCount + "配对!";
                return pool.toItem();
            }
            // Sets count to the same resource id that many secondary cards use. The hint contains
            // a line break, so it renders on two lines.
            case vip_my_likes: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.title = "查看我喜欢的人";
                pool.count = 2131100520;
                pool.subtitle = "再给你一次追求真爱的权利！";
                pool.price = 2131233538;
                pool.type = 2131233537;
                pool.startTime = 2131100580;
                pool.duration = 2131100579;
                pool.hint = "再给你一次追求真爱的权利\n不错过每一种可能";
                return pool.toItem();
            }
            // Like the badge, location, unlimited likes, undo and super like cases, this case has
            // a short svip variant with a literal subtitle and a fuller default variant with type
            // and time resources.
            case vip_badge: {
                if (AbTestUtils.isSvipAny()) {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233466;
                    pool.title = "会员身份标识";
                    pool.subtitle = "昵称升级，专属身份标识！";
                    pool.hint = pool.subtitle;
                    return pool.toItem();
                } else {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233466;
                    pool.type = 2131233413;
                    pool.startTime = 2131100580;
                    pool.duration = 2131100579;
                    pool.title = PutongApp.context.getString(2131691368);
                    pool.subtitle = PutongApp.context.getString(2131691360);
                    // The hint takes the alternate resource only when the hidden feature flag is
                    // disabled and the coupon gate refuses. Every other combination reuses the
                    // subtitle's resource. The same rule repeats in the location, unlimited likes,
                    // undo and super like cases.
                    pool.hint = AbTestUtils.isHiddenFeatureDisabled()
                            && !CouponGate.isEligible() ? PutongApp.context.getString(2131691361)
                            : PutongApp.context.getString(2131691360);
                    // detail stays null unless the 3-or-12-month flag holds, so toItem receives
                    // null for everyone else.
                    SpannableString spannableString = null;
                    if (AbTestUtils.isVip3or12Features()) {
                        spannableString = new SpannableString("3个月和12个月会员还有升级的尊贵标识！");
                        int length = spannableString.length();
                        // The sentence has 20 characters. The span runs from length - 5 = 15 to
                        // length - 1 = 19 and colors indices 15 to 18, the four characters before
                        // the final exclamation mark. SPAN_EXCLUSIVE_INCLUSIVE makes text inserted
                        // at the span's end take the color too. Any change to the sentence moves
                        // these offsets.
                        spannableString.setSpan(new ForegroundColorSpan(PutongApp.context.getResources().getColor(2131100537)),
                                length - 5, length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    pool.detail = spannableString;
                    return pool.toItem();
                }
            }
            case vip_location: {
                // The svip branch takes its title from a resource but uses a literal subtitle as
                // both subtitle and hint.
                if (AbTestUtils.isSvipAny()) {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233469;
                    pool.title = PutongApp.context.getString(2131691365);
                    pool.subtitle = "位置漫游，与全球朋友say嗨!";
                    pool.hint = pool.subtitle;
                    return pool.toItem();
                } else {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233469;
                    pool.type = 2131233440;
                    pool.startTime = 2131100601;
                    pool.duration = 2131100600;
                    pool.title = PutongApp.context.getString(2131691365);
                    pool.subtitle = PutongApp.context.getString(2131691355);
                    pool.hint = AbTestUtils.isHiddenFeatureDisabled()
                            && !CouponGate.isEligible() ? PutongApp.context.getString(2131691356)
                            : PutongApp.context.getString(2131691355);
                    return pool.toItem();
                }
            }
            case vip_unlimited_likes: {
                if (AbTestUtils.isSvipAny()) {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233474;
                    pool.title = PutongApp.context.getString(2131691364);
                    pool.subtitle = "突破限制，放肆喜欢不再顾虑！";
                    pool.hint = pool.subtitle;
                    return pool.toItem();
                } else {
                    // userLimits may be null, and both values below guard for it:
                    // todayLimitReached becomes false and times becomes empty.
                    final UserLimits userLimits = PutongApp.userSession.userLimits;
                    // True only when limits are present, the like limit has 0 or fewer remaining,
                    // and the first promote-VIP flag is on. For example, remaining 0 with the flag
                    // off gives false, so the text falls through to the swipe-limit branches.
                    boolean todayLimitReached = userLimits != null
                            && userLimits.likeLimit.remaining <= 0
                            && AbTestUtils.isPromoteVipExp1();
                    // With a like total of 100 the fragment is "100" followed by the count word.
                    // With no limits it is empty, so the like-80 hint below then shows no number.
                    final String times = userLimits != null ? userLimits.likeLimit.total + "次" : "";
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233474;
                    pool.type = 2131233455;
                    pool.startTime = 2131100611;
                    pool.duration = 2131100610;
                    // The title is chosen in this order: limit reached, then either swipe-limit
                    // flag, then the default resource.
                    pool.title = todayLimitReached ? "无限右滑喜欢"
                            : AbTestUtils.isSwipeLimit120() || AbTestUtils.isSwipeLimit150Or120()
                            ? "无限滑动次数" : PutongApp.context.getString(2131691364);
                    // The subtitle ignores todayLimitReached and depends only on the swipe-limit
                    // flags.
                    pool.subtitle = AbTestUtils.isSwipeLimit120() || AbTestUtils.isSwipeLimit150Or120()
                            ? "突破非会员滑动次数限制, 放肆滑动不再顾虑！"
                            : PutongApp.context.getString(2131691353);
                    // The hint is chosen in this order, first match wins: limit reached; either
                    // swipe-limit flag; the like-80 flag with the total inserted; the
                    // hidden-feature and coupon alternate; then the default resource.
                    pool.hint = todayLimitReached ? "不想等待？成为VIP立刻无限右滑！"
                            : AbTestUtils.isSwipeLimit120() || AbTestUtils.isSwipeLimit150Or120()
                            ? "突破非会员滑动次数限制\n不错过每一份缘分！"
                            : AbTestUtils.isSwipeLimitLike80()
                            ? "突破非会员" + times + "右滑限制\n不错过每一份缘分！"
                            : AbTestUtils.isHiddenFeatureDisabled()
                            && !CouponGate.isEligible() ? PutongApp.context.getString(2131691354)
                            : PutongApp.context.getString(2131691353);
                    return pool.toItem();
                }
            }
            case vip_undo: {
                // The svip variant sets only price, a literal title, a subtitle and a hint equal
                // to the subtitle.
                if (AbTestUtils.isSvipAny()) {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233473;
                    pool.title = "滑错无限反悔";
                    pool.subtitle = "滑错了？点击立刻找回！";
                    pool.hint = pool.subtitle;
                    return pool.toItem();
                } else {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233473;
                    pool.type = 2131233451;
                    pool.startTime = 2131100609;
                    pool.duration = 2131100608;
                    // The third promote-VIP flag replaces the title and the hint with literal text
                    // and leaves the subtitle as a resource.
                    pool.title = AbTestUtils.isPromoteVipExp3() ? "滑错撤回上一张" : PutongApp.context.getString(2131691367);
                    pool.subtitle = PutongApp.context.getString(2131691358);
                    pool.hint = AbTestUtils.isPromoteVipExp3() ? "失误滑错？\n没关系，强力撤回，重新配对！"
                            : AbTestUtils.isHiddenFeatureDisabled()
                            && !CouponGate.isEligible() ? PutongApp.context.getString(2131691359)
                            : PutongApp.context.getString(2131691358);
                    return pool.toItem();
                }
            }
            case vip_super_like: {
                if (AbTestUtils.isSvipAny()) {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233471;
                    pool.title = "每天5个\"超级喜欢\"";
                    pool.subtitle = "喜欢更有分量，配对飙升5倍！";
                    pool.hint = pool.subtitle;
                    return pool.toItem();
                } else {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233471;
                    pool.type = 2131233444;
                    pool.startTime = 2131100606;
                    pool.duration = 2131100605;
                    pool.title = PutongApp.context.getString(2131691366);
                    pool.subtitle = PutongApp.context.getString(2131691362);
                    // The second promote-VIP flag sets a literal hint, and it is checked before
                    // the hidden-feature and coupon condition.
                    pool.hint = AbTestUtils.isPromoteVipExp2() ? "卡片置顶展示，让ta瞬间看到你的表白\n每月赠送150个，价值126元！"
                            : AbTestUtils.isHiddenFeatureDisabled()
                            && !CouponGate.isEligible() ? PutongApp.context.getString(2131691363)
                            : PutongApp.context.getString(2131691362);
                    SpannableString spannableString = null;
                    if (AbTestUtils.isSuperlikeVip()) {
                        // detail stays null unless the superlike VIP flag holds.
                        spannableString = new SpannableString("3个月会员8个/天，12个月会员12个/天！");
                        int length = spannableString.length();
                        int itemColor = PutongApp.context.getResources().getColor(2131100537);
                        // The sentence has 22 characters. Span 5 to 9 colors indices 5 to 8, the
                        // first daily count. Span 16 to length - 1 = 21 colors indices 16 to 20,
                        // the second count, which leaves the final exclamation mark uncolored.
                        // Both spans use the same color resource.
                        spannableString.setSpan(new ForegroundColorSpan(itemColor), 5, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(itemColor), 16, length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    pool.detail = spannableString;
                    return pool.toItem();
                }
            }
            // The svip cases build short cards: a literal or resource title, a hint equal to the
            // subtitle, and only price among the resource ids. None sets type, start time or
            // duration.
            case svip_badge: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233285;
                pool.title = "尊贵会员身份标识";
                pool.subtitle = "昵称升级，专属身份标识！";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case svip_advanced_filter: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131232040;
                pool.title = "高级筛选";
                pool.subtitle = "筛选真实头像用户，和“照骗”说拜拜";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case svip_boost: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233467;
                pool.title = "每月5次“超级曝光”";
                pool.subtitle = "配对利器！送你价值25元的“超级曝光”";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case svip_super_like: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233471;
                pool.title = "每天5个\"超级喜欢\"";
                pool.subtitle = "喜欢更有分量，配对飙升5倍！";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case svip_undo: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233473;
                pool.title = "滑错无限反悔";
                pool.subtitle = "滑错了？点击立刻找回！";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case svip_location: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233469;
                pool.title = PutongApp.context.getString(2131691365);
                pool.subtitle = "位置漫游，与全球朋友say嗨!";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case svip_unlimited_likes: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233474;
                pool.title = PutongApp.context.getString(2131691364);
                pool.subtitle = "突破限制，放肆喜欢不再顾虑！";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            // Uses the same price, type and time ids as vip_super_like, has no flag branches, and
            // uses one resource for both subtitle and hint.
            case vip_independent_super_like: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233471;
                pool.type = 2131233444;
                pool.startTime = 2131100606;
                pool.duration = 2131100605;
                pool.title = PutongApp.context.getString(2131691366);
                pool.subtitle = PutongApp.context.getString(2131691357);
                pool.hint = PutongApp.context.getString(2131691357);
                return pool.toItem();
            }
            // The three online match cards set only price, title, subtitle and a hint equal to the
            // subtitle. The secondary builder below gives the first two a shared price id and
            // longer texts.
            case online_match:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131230818;
                pool.title = "在线闪聊·加速配对";
                pool.subtitle = "优先安排，第一时间获得闪聊配对！";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case online_match_tickets:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131232097;
                pool.title = "在线闪聊";
                pool.subtitle = "立刻获得神秘配对，实时互动畅聊无阻！";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case online_match_peek:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131232677;
                pool.title = "在线闪聊偷看特权";
                pool.subtitle = "提前揭开心动女生的神秘面纱，快来偷看吧";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case privacy_membership:
            {
                if (AbTestUtils.isSvipAny()) {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233470;
                    pool.startTime = 2131100089;
                    pool.duration = 2131100088;
                    pool.type = 2131233544;
                    pool.title = "隐私特权";
                    pool.subtitle = "专属隐私特权，不用害怕与熟人 “相见”";
                    pool.hint = pool.subtitle;
                    return pool.toItem();
                } else {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233470;
                    pool.startTime = 2131100089;
                    pool.duration = 2131100088;
                    pool.type = 2131233544;
                    pool.title = "设置隐私特权";
                    pool.subtitle = "专属你的隐私保护，不用害怕被熟人看见";
                    return pool.toItem();
                }
            }
            case message_read_state: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131231916;
                pool.title = "查看消息已读状态";
                pool.subtitle = "显示对方是否看过你的消息！";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            // The four privacy item cards share one price id and one count id and differ only in
            // their texts. None of them sets a hint.
            case privacy_membership_active_time:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233545;
                pool.count = 2131100520;
                pool.title = "隐藏活跃时间";
                pool.subtitle = "不想让别人看见你上线？用这个就对了";
                return pool.toItem();
            }
            case privacy_membership_age:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233545;
                pool.count = 2131100520;
                pool.title = "隐藏年龄";
                pool.subtitle = "让喜欢的TA猜猜你有多大";
                return pool.toItem();
            }
            case privacy_membership_location:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233545;
                pool.count = 2131100520;
                pool.title = "隐藏地理位置";
                pool.subtitle = "专属你的隐私保护";
                return pool.toItem();
            }
            case privacy_membership_see_only:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233545;
                pool.count = 2131100520;
                pool.title = "只对我喜欢的人可见";
                pool.subtitle = "开启之后, 仅有右滑喜欢的人才能看见你";
                return pool.toItem();
            }
            case picks_vip_v2:
            case picks_count_v2: {
                // True only for picks_vip_v2. Every field below branches on it.
                final boolean neverSubscribed = type == CardType.picks_vip_v2;
                // status gets the resource id only for picks_vip_v2 while the eighth picks-V2 flag
                // is off, and 0 otherwise. Position and index get one id for picks_vip_v2 and 0
                // for picks_count_v2.
                final int cardStatus = neverSubscribed && !ExperimentFlags.isPicksV2Eight() ? 2131232795 : 0;
                final int cardPosition = neverSubscribed ? 2131232779 : 0;
                final String cardTitle = neverSubscribed ? "每天享受10个专属精选" : "专属精选已用完";
                // The refresh period in the vip subtitle is 12 hours under the ninth picks-V2 flag
                // and 24 otherwise. The partner label is read from PicksUtils at build time, so a
                // later label change does not alter cards already built.
                final String cardSubtitle = neverSubscribed ? "最好看的" + PicksUtils.getPartnerLabel() + "，只为你精细挑选！匹配率提高3倍！每" + (ExperimentFlags.isPicksV2Nine() ? "12" : "24") + "小时刷新！" : "还有一波为你精挑细选的" + PicksUtils.getPartnerLabel() + "在等着你~马上解锁更多专属精选！";
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                // The price id comes from PicksUtils.pickRandomIcon for this type and is not a
                // fixed resource.
                pool.price = PicksUtils.pickRandomIcon(type);
                pool.title = cardTitle;
                pool.subtitle = cardSubtitle;
                pool.position = cardPosition;
                pool.index = cardPosition;
                pool.status = cardStatus;
                return pool.toItem();
            }
            case picks_vip_v3:
            case picks_count_v3: {
                final boolean neverSubscribed = type == CardType.picks_vip_v3;
                // picks_vip_v3 uses PicksUtils.pageTitle and a subtitle that includes the partner
                // label and pronoun. picks_count_v3 uses fixed texts.
                final String cardTitle = neverSubscribed ? PicksUtils.pageTitle : "购买更多精选用户";
                final String cardSubtitle = neverSubscribed ? "每天为你精心挑选" + PicksUtils.getPartnerLabel() + "，把" + PicksUtils.getPartnerPronoun() + "抱回家~" : "解锁更多小可爱~";
                // Position and index are the same fixed id for both V3 types, unlike V2, where the
                // count type gets 0.
                final int cardPosition = 2131232779;
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = PicksUtils.pickRandomIcon(type);
                pool.title = cardTitle;
                pool.subtitle = cardSubtitle;
                pool.position = cardPosition;
                pool.index = cardPosition;
                return pool.toItem();
            }
            case picks_vip:
            case picks_count: {
                // The picks title is the PicksUtils page title under the nearby flag and a fixed
                // phrase otherwise. Both the card title and the refill subtitle are built on top
                // of it.
                final String partnerLabel = PicksUtils.getPartnerLabel();
                final String picksTitle = ExperimentFlags.isPicksNearby() ? PicksUtils.pageTitle : "专属精选";
                final String cardTitle = type == CardType.picks_vip ? "每天享受10个" + picksTitle : picksTitle + "已用完";
                final String rateLabel = ExperimentFlags.isPicksMatchRate() ? "匹配率" : "对话率";
                // Expects a current user with non-null search preferences. Only searchLocation
                // itself is null-checked.
                final ContactInfo searchLocation = PutongApp.userSession.sessionManager.currentUser().searchPreferences.searchLocation;
                String regionName = "";
                // regionName stays empty unless the search location's name equals PicksUtils'
                // region name. TextUtils.equals treats two nulls as equal, and a null region name
                // copied here still counts as empty below.
                if (searchLocation != null && TextUtils.equals(PicksUtils.getRegionName(), searchLocation.name)) {
                    regionName = PicksUtils.getRegionName();
                }
                // Under the nearby flag, an empty region gives the "around you" wording and a
                // matched region puts its name in front of the rest. Otherwise the subtitle uses
                // the algorithm wording with the rate label chosen by isPicksMatchRate.
                final String vipSubtitle = ExperimentFlags.isPicksNearby()
                        ? (TextUtils.isEmpty(regionName) ? "周围" : "全" + regionName) + "最好看的" + partnerLabel + "都在这儿啦！每24小时刷新！"
                        : "依赖强大的人工智能算法，只为你精挑细选！\n" + rateLabel + "提高3倍！每24小时刷新！";
                final String cardSubtitle = type != CardType.picks_vip
                        ? "还有一波为你精挑细选的" + partnerLabel + "在等着你~马上解锁更多" + picksTitle : vipSubtitle;
                // picks_count gets position 0 and picks_vip a fixed id. Unlike V2 and V3, this
                // case sets no index.
                final int cardPosition = type != CardType.picks_count ? 2131232778 : 0;
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = PicksUtils.pickRandomIcon(type);
                pool.title = cardTitle;
                pool.subtitle = cardSubtitle;
                pool.position = cardPosition;
                return pool.toItem();
            }
            case private_secret: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233601;
                pool.type = 2131233600;
                pool.startTime = 2131100091;
                pool.duration = 2131100090;
                pool.title = "查看私密问答";
                pool.subtitle = "解锁私密问题答案，更全面的了解TA";
                return pool.toItem();
            }
            case see_picks: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233539;
                pool.type = 2131233444;
                // The title is PicksUtils.pageTitle as it reads at build time.
                pool.title = PicksUtils.pageTitle;
                pool.subtitle = "周围好看的TA，任你翻牌子！";
                return pool.toItem();
            }
            case see_picks_v2: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131232779;
                pool.title = PicksUtils.pageTitle;
                // The subtitle is PicksUtils' daily message, read when the card is built.
                pool.subtitle = PicksUtils.getDailyMessage();
                return pool.toItem();
            }
            case places_challenge_count: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131232892;
                pool.type = 2131232879;
                pool.startTime = 2131100068;
                pool.duration = 2131100067;
                // The title wording switches on the same GoPlaces V3 flag that picks
                // TYPE_GET_PLACES_CHALLENGE's server key.
                pool.title = ExperimentFlags.isGoPlacesV3() ? "购买攻击次数" : "购买挑战次数";
                pool.subtitle = "占领地点，尽情展示自己的魅力!";
                return pool.toItem();
            }
            case sayhi: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233140;
                // count uses the same resource id as the secondary cards. The subtitle is a single
                // literal sentence.
                pool.count = 2131100520;
                pool.title = "一键打招呼";
                pool.subtitle = "一键打招呼离你最近的10个在线女性用户，她们会在首张卡片看到你。";
                return pool.toItem();
            }
            case membership_advanced_discovery: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                // This card has a longer literal hint that lists the filters. Its secondary card
                // uses another price id.
                pool.price = 2131232022;
                pool.title = "高级筛选";
                pool.subtitle = "更多筛选条件，帮你找到生命中的TA！";
                pool.hint = "筛选真实头像用户、VIP会员、新用户、十二星座等，快速匹配感兴趣的人";
                return pool.toItem();
            }
            case excellent_select_second: {
                // The three excellent_select cards set title, price and hint but no subtitle.
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.title = "超高配对率";
                pool.eventInfo = type;
                pool.price = 2131231821;
                pool.hint = "您的卡片将以金卡呈现给对方，更突出！配对率飙升10倍以上！";
                return pool.toItem();
            }
            case excellent_select_third: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.title = "精准搜索";
                pool.eventInfo = type;
                // Expects a current user. The price id follows the user's own gender through
                // isMale, unlike the first card, which goes by search preference.
                pool.price = PutongApp.userSession.sessionManager.currentUser().isMale() ? 2131231822 : 2131231824;
                pool.hint = "根据您的搜索条件，快速帮您找到符合条件的人，听说都是小鹿里最好看的人哟";
                return pool.toItem();
            }
            case excellent_select_first: {
                // gender2 starts as both and is replaced only when preferences and lookingFor are
                // both non-null.
                Gender gender2 = Gender.both;
                if (PutongApp.userSession.sessionManager.currentUser().searchPreferences != null
                        && PutongApp.userSession.sessionManager.currentUser().searchPreferences.lookingFor != null) {
                    gender2 = PutongApp.userSession.sessionManager.currentUser().searchPreferences.lookingFor;
                }
                // When lookingFor is neither male nor female, the user's own gender decides,
                // inverted: a female user looking for both gets true and a male user gets false.
                // Otherwise the value is true only for female.
                final boolean lookingForFemale = gender2 != Gender.male && gender2 != Gender.female ? !PutongApp.userSession.sessionManager.currentUser().isMale() : gender2 == Gender.female;
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.title = "9位超优质用户";
                pool.price = lookingForFemale ? 2131231823 : 2131231825;
                pool.hint = "每使用一次，为您精选9位优质用户，约为您减少72000次滑动";
                return pool.toItem();
            }
        }
    }

    /**
     * Builds the same card as buildCard's dating/gift branch of boost for whatever type is passed,
     * without checking any flag. eventInfo carries the passed type.
     */
    public static CardModel buildGuideCard(CardType cardType) {
        final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
        pool.eventInfo = cardType;
        pool.price = 2131233467;
        pool.type = 2131231034;
        pool.startTime = 2131099701;
        pool.duration = 2131099700;
        pool.title = PutongApp.context.getString(2131689645);
        pool.subtitle = PutongApp.context.getString(2131689632);
        return pool.toItem();
    }

    /**
     * Builds the longer-description variant of a card. This is the kind of card buildCardList puts
     * first when its eventInfo matches a listed type. Unlisted types return null. Several cases
     * set type and time ids but no price, so their cards carry no price id.
     */
    public static CardModel buildSecondaryCard(CardType type) {
        switch (type) {
            default:
                return null;
            case online_match:
            {
                // Both online match secondaries share one price id and the count id. Only their
                // texts differ.
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131230819;
                pool.count = 2131100520;
                pool.title = "在线闪聊·加速配对";
                pool.subtitle = "使用在线闪聊功能配合加速配对，减少搜索等待时间，迅速帮你获得在线的神秘配对！";
                return pool.toItem();
            }
            case online_match_tickets:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131230819;
                pool.count = 2131100520;
                pool.title = "在线闪聊";
                pool.subtitle = "使用在线闪聊功能立刻获得聊得来的神秘配对，蒙脸聊天一步步发现神秘头像背后的TA！";
                return pool.toItem();
            }
            case online_match_peek:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131232677;
                pool.title = "在线闪聊偷看特权";
                pool.subtitle = "提前揭开心动女生的神秘面纱，快来偷看吧";
                pool.hint = pool.subtitle;
                return pool.toItem();
            }
            case vip_my_likes:
            {
                // Unlike the main vip_my_likes card, the two-line text is the subtitle and no hint
                // is set.
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.count = 2131100520;
                pool.title = "查看我喜欢的人";
                pool.subtitle = "再给你一次追求真爱的权利\n不错过每一种可能";
                pool.price = 2131233538;
                pool.type = 2131233537;
                pool.startTime = 2131100580;
                pool.duration = 2131100579;
                return pool.toItem();
            }
            // Both attention types share one secondary card with a literal title and a two-line
            // subtitle.
            case vip_attention:
            case see_attention: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233458;
                pool.type = 2131230873;
                pool.startTime = 2131099686;
                pool.duration = 2131099685;
                pool.title = "特别关注！";
                pool.subtitle = "好友上线，好友出现在你周围\n立即提醒你！";
                return pool.toItem();
            }
            case picks_see_group:
            case see_picks_group:
            {
                // Reads lookingFor directly, so it expects non-null search preferences. Any value
                // other than female counts as not female.
                final boolean lookingAtFemale = PutongApp.userSession.sessionManager.currentUser().searchPreferences.lookingFor == Gender.female;
                final String t = PicksUtils.pageTitle;
                final boolean seePicks = type == CardType.picks_see_group;
                // Each pair is chosen first by group type and then by lookingFor. For example,
                // picks_see_group for a user looking for women takes the first id of both the icon
                // pair and the price pair.
                final int icon = seePicks ? (lookingAtFemale ? 2131232782 : 2131232783) : (lookingAtFemale ? 2131233296 : 2131233295);
                final int price = seePicks ? (lookingAtFemale ? 2131231195 : 2131231197) : (lookingAtFemale ? 2131233523 : 2131233524);
                final int position = seePicks ? 2131232779 : 0;
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                // The title and description swap between the two group types. This case sets
                // flags, rank and isGroup but never eventInfo.
                pool.title = seePicks ? t : "查看谁喜欢我";
                pool.description = seePicks ? "查看谁喜欢我" : t;
                pool.flags = 2131233289;
                pool.position = position;
                pool.rank = seePicks ? 2131232973 : 2131232779;
                // The icon id goes into price and the price id into quota, unlike every other
                // case, which has only price.
                pool.price = icon;
                pool.quota = price;
                pool.isGroup = true;
                return pool.toItem();
            }
            case see_picks:
            case see_picks_v2:
            {
                final String p = PicksUtils.getPartnerLabel();
                final boolean seePicksV2 = type == CardType.see_picks_v2;
                // see_picks_v2 uses PicksUtils' daily message. see_picks builds a sentence with
                // the partner label, ten picks a day and a 24-hour refresh.
                final String t = seePicksV2 ? PicksUtils.getDailyMessage() : "最好看的" + p + "都在这儿啦，每天享受10个" + PicksUtils.pageTitle + "，每24小时刷新！";
                // see_picks_v2 takes one icon for users looking for men and the other for everyone
                // else. see_picks asks pickRandomIcon with a null type.
                final int icon = seePicksV2
                        ? (PutongApp.userSession.sessionManager.currentUser().searchPreferences.lookingFor == Gender.male ? 2131232783 : 2131232782)
                        : PicksUtils.pickRandomIcon(null);
                // Position takes the first id only when neither the picks-V2 nor the see flags are
                // on.
                final int position = !ExperimentFlags.isPicksV2Any() && !ExperimentFlags.isPicksSeeAny()
                        ? 2131232778 : 2131232779;
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = icon;
                pool.count = 2131100520;
                pool.title = PicksUtils.pageTitle;
                pool.subtitle = t;
                pool.position = position;
                return pool.toItem();
            }
            case see_who_likes_me: {
                boolean lookingAtFemale;
                // Under RevPicksSee the icon follows whom the user looks for. Otherwise it follows
                // the user's own gender, where any gender other than female counts as looking at
                // women.
                if (ExperimentFlags.isRevPicksSee()) {
                    lookingAtFemale = PutongApp.userSession.sessionManager.currentUser().searchPreferences.lookingFor == Gender.female;
                } else {
                    lookingAtFemale = PutongApp.userSession.sessionManager.currentUser().gender != Gender.female;
                }
                final int icon = lookingAtFemale ? 2131233296 : 2131233295;
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = icon;
                pool.count = 2131100520;
                pool.title = PutongApp.context.getString(2131690961);
                pool.subtitle = PutongApp.context.getString(2131690963);
                return pool.toItem();
            }
            case boost:
            // Both boost types share this card, with the boost title resource and a longer
            // subtitle resource.
            case svip_boost: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233462;
                pool.count = 2131100520;
                pool.title = PutongApp.context.getString(2131689645);
                pool.subtitle = PutongApp.context.getString(2131691403);
                return pool.toItem();
            }
            case boost_not_match_guide: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233283;
                pool.count = 2131100520;
                pool.title = PutongApp.context.getString(2131691375);
                pool.subtitle = PutongApp.context.getString(2131691374);
                return pool.toItem();
            }
            case see_not_match_guide: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233295;
                pool.count = 2131100520;
                // seeNotMatchCount is formatted by DateUtils2.formatCount and passed as the format
                // argument of the title resource at build time.
                pool.title = PutongApp.context.getString(2131691377, DateUtils2.formatCount(seeNotMatchCount));
                pool.subtitle = PutongApp.context.getString(2131691376);
                return pool.toItem();
            }
            case privacy_membership:
            {
                // The svip branch sets only price and literal texts. The other branch adds time
                // and type ids.
                if (AbTestUtils.isSvipAny()) {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233470;
                    pool.title = "隐私特权";
                    pool.subtitle = "专属隐私特权，不用害怕与熟人 “相见”";
                    return pool.toItem();
                } else {
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.eventInfo = type;
                    pool.price = 2131233470;
                    pool.startTime = 2131100089;
                    pool.duration = 2131100088;
                    pool.type = 2131233544;
                    pool.title = "设置隐私特权";
                    pool.subtitle = "专属你的隐私保护，不用害怕被熟人看见";
                    return pool.toItem();
                }
            }
            case privacy_membership_see_only:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233545;
                pool.count = 2131100520;
                pool.title = "只对我喜欢的人可见";
                pool.subtitle = "开启之后, 仅有右滑喜欢的人才能看见你";
                return pool.toItem();
            }
            case privacy_membership_location:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233545;
                pool.count = 2131100520;
                pool.title = "隐藏地理位置";
                pool.subtitle = "专属你的隐私保护";
                return pool.toItem();
            }
            case privacy_membership_age:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233545;
                pool.count = 2131100520;
                pool.title = "隐藏年龄";
                pool.subtitle = "让喜欢的TA猜猜你有多大";
                return pool.toItem();
            }
            case privacy_membership_active_time:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233545;
                pool.count = 2131100520;
                pool.title = "隐藏活跃时间";
                pool.subtitle = "不想让别人看见你上线？用这个就对了";
                return pool.toItem();
            }
            // No price is set. The subtitle is a literal under the superlike VIP flag and a
            // resource otherwise.
            case vip_super_like: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233444;
                pool.startTime = 2131100606;
                pool.duration = 2131100605;
                pool.title = PutongApp.context.getString(2131691407);
                pool.subtitle = AbTestUtils.isSuperlikeVip()
                        ? "提高配对率5倍以上，帮你突出并置顶展示。1个月会员5个/天，3个月会员8个/天，12个月会员12个/天。"
                        : PutongApp.context.getString(2131691406);
                return pool.toItem();
            }
            case svip_super_like: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233444;
                pool.startTime = 2131100606;
                pool.duration = 2131100605;
                pool.title = "每天5个\"超级喜欢\"";
                pool.subtitle = "提高配对率五倍以上！帮你突出并制定展示，记得留给你最喜欢的人哦，获取会员每天5个。";
                return pool.toItem();
            }
            case vip_unlimited_likes:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233455;
                pool.startTime = 2131100611;
                pool.duration = 2131100610;
                // The title and subtitle switch to literal text under either swipe-limit flag, as
                // in buildCard.
                pool.title = AbTestUtils.isSwipeLimit120() || AbTestUtils.isSwipeLimit150Or120()
                        ? "无限滑动次数！" : PutongApp.context.getString(2131691411);
                pool.subtitle = AbTestUtils.isSwipeLimit120() || AbTestUtils.isSwipeLimit150Or120()
                        ? "VIP会员可以无限滑动，从此再无限制。尽情滑动，与更多朋友配对！"
                        : PutongApp.context.getString(2131691410);
                return pool.toItem();
            }
            case svip_unlimited_likes:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233455;
                pool.startTime = 2131100611;
                pool.duration = 2131100610;
                pool.title = "无限喜欢次数";
                pool.subtitle = "会员可以无限右滑，从此再无限制。尽情滑动，与更多朋友配对！";
                return pool.toItem();
            }
            case svip_location:
            {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233440;
                pool.startTime = 2131100601;
                pool.duration = 2131100600;
                pool.title = "任意更改定位";
                pool.subtitle = "任意修改自己的位置，与世界各地的朋友配对。足不出户，认识香港、伦敦、里约的朋友";
                return pool.toItem();
            }
            case vip_undo: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233451;
                pool.startTime = 2131100609;
                pool.duration = 2131100608;
                pool.title = PutongApp.context.getString(2131691409);
                pool.subtitle = PutongApp.context.getString(2131691408);
                return pool.toItem();
            }
            case svip_undo: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233451;
                pool.startTime = 2131100609;
                pool.duration = 2131100608;
                pool.title = "滑错无限反悔";
                pool.subtitle = "经常手快划错了？用返回轻松找回上一个人，让你拥有多次机会！获取会员不限量！";
                return pool.toItem();
            }
            case vip_badge: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233413;
                pool.startTime = 2131100580;
                pool.duration = 2131100579;
                pool.title = PutongApp.context.getString(2131691402);
                pool.subtitle = PutongApp.context.getString(2131691401);
                return pool.toItem();
            }
            case svip_badge: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131233285;
                pool.title = "尊贵会员身份标识";
                pool.subtitle = "让你的卡片更受欢迎，配对更容易！红色昵称，卡片角标，会员专属标签，多重维度彰显身份！";
                return pool.toItem();
            }
            case vip_location: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233440;
                pool.startTime = 2131100601;
                pool.duration = 2131100600;
                pool.title = PutongApp.context.getString(2131691405);
                pool.subtitle = PutongApp.context.getString(2131691404);
                return pool.toItem();
            }
            case svip_advanced_filter: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131232040;
                pool.title = "高级筛选";
                pool.subtitle = "筛选真实头像用户，和“照骗”说拜拜";
                return pool.toItem();
            }
            case membership_advanced_discovery: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131232023;
                pool.count = 2131100520;
                pool.title = "高级筛选";
                pool.subtitle = "筛选真实头像用户、VIP会员、新用户、十二星座等，快速匹配感兴趣的人。\n12个月会员专属特权！";
                return pool.toItem();
            }
            case vip_about_to_expire: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.type = 2131233444;
                pool.startTime = 2131100606;
                pool.duration = 2131100605;
                pool.title = "VIP会员即将到期\n续费继续使用\"超级喜欢\"";
                pool.subtitle = "你过去30天通过\"超级喜欢\"获得了" + SuperLikeStats.getInstance().matchCount + "配对!";
                return pool.toItem();
            }
            case message_read_state: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = 2131231916;
                pool.title = "查看消息已读状态";
                pool.subtitle = "显示对方是否看过你的消息，不再被动苦苦等待！";
                return pool.toItem();
            }
            // picks_vip_v3 is the only V3 type with a secondary card. picks_count_v3 falls to the
            // default and gets null.
            case picks_vip_v3: {
                final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                pool.eventInfo = type;
                pool.price = PicksUtils.pickRandomIcon(null);
                pool.title = PicksUtils.pageTitle;
                pool.position = 2131232779;
                pool.subtitle = PicksUtils.getDailyMessage();
                return pool.toItem();
            }
        }
    }

    /**
     * Always returns TYPE_GET_VIP's list for the user's gender, even when getVipTypeForUser would
     * choose a low price kind.
     */
    public static ArrayList<CardType> getVipTypes() {
        return PurchaseType.TYPE_GET_VIP.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
    }

    /**
     * Each constant is a purchase kind. getCardTypes gives the card types its page lists, in
     * display order, and getServerKey gives the product key or null. Constants that do not
     * override getServerKey inherit null. Declaration order matters to purchaseTypeOf, which
     * returns the first kind whose list holds a card type.
     */
    public enum PurchaseType {
        TYPE_GET_PICKS_V3 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.picks_vip_v3);
            }

            @Override
            public String getServerKey() {
                return "picksMembership20190315";
            }
        },
        TYPE_GET_PICKS_COUNT_V3 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.picks_count_v3);
            }

            @Override
            public String getServerKey() {
                return "picks20190315";
            }
        },
        TYPE_GET_SEE_PICKS_V2 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // see_who_likes_me comes first here, and this constant is declared before
                // TYPE_GET_LIKERS, so purchaseTypeOf(see_who_likes_me) returns this kind.
                return CollectionUtils.arrayListOf(CardType.see_who_likes_me, CardType.see_picks_v2);
            }

            @Override
            public String getServerKey() {
                return "picksSee20190315";
            }
        },
        TYPE_GET_PICKS_V2 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.picks_vip_v2);
            }

            @Override
            public String getServerKey() {
                return "picksMembership20181228";
            }
        },
        TYPE_GET_PICKS_COUNT_V2 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.picks_count_v2);
            }

            @Override
            public String getServerKey() {
                return "picks20181228";
            }
        },
        TYPE_GET_PICKS {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.picks_vip);
            }

            @Override
            public String getServerKey() {
                // The B flag is checked before the C flag. A user in neither group gets the A key,
                // and TYPE_GET_PICKS_COUNT below follows the same rule.
                if (ExperimentFlags.isPicksTwoB()) {
                    return "picksMembership20181023b";
                } else if (ExperimentFlags.isPicksTwoC()) {
                    return "picksMembership20181023c";
                } else {
                    return  "picksMembership20181023a";
                }
            }
        },
        TYPE_GET_PICKS_COUNT {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.picks_count);
            }

            @Override
            public String getServerKey() {
                if (ExperimentFlags.isPicksTwoB()) {
                    return "picks20181023b";
                } else if (ExperimentFlags.isPicksTwoC()) {
                    return "picks20181023c";
                } else {
                    return "picks20181023a";
                }
            }
        },
        TYPE_GET_VIP {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // Starts with five base cards and appends up to three more, in a fixed order, as
                // their flags allow. A user with all three flags gets eight cards, with advanced
                // discovery last. The add calls need the list to be mutable.
                final ArrayList<CardType> cardTypes = CollectionUtils.arrayListOf(
                    CardType.vip_badge,
                    CardType.vip_super_like,
                    CardType.vip_undo,
                    CardType.vip_location,
                    CardType.vip_unlimited_likes);
                if (AbTestFlags.isIlikeV2Any()) {
                    cardTypes.add(CardType.vip_my_likes);
                }
                if (AbTestFlags.isSpecialAttentionD()) {
                    cardTypes.add(CardType.vip_attention);
                }
                if (AbTestUtils.isAdvancedDiscoveryVip()) {
                    cardTypes.add(CardType.membership_advanced_discovery);
                }
                return cardTypes;
            }

            @Override
            public String getServerKey() {
                // A non-empty "googleplay" group maps two specific values to one shared key and
                // every other value to the vip prefix plus the value itself. An empty or null
                // group gives the default key. The group is read once to test it and again to use
                // it.
                if (!TextUtils.isEmpty(ABManager.getUserGroupValue("googleplay"))) {
                    String userGroupValue = ABManager.getUserGroupValue("googleplay");
                    return ("20180906j".equals(userGroupValue)
                            || "h".equals(userGroupValue))
                            ? "vip" + "20180906h"
                            : "vip" + userGroupValue;
                } else {
                    return "vip" + "20180419";
                }
            }
        },
        TYPE_GET_VIP_LOW_PRICE_V4 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // The V4 and V5 low price kinds list the same five base cards as TYPE_GET_VIP
                // without the flag-dependent extras, and they inherit a null server key.
                return CollectionUtils.arrayListOf(
                        CardType.vip_badge,
                        CardType.vip_super_like,
                        CardType.vip_undo,
                        CardType.vip_location,
                        CardType.vip_unlimited_likes
                );
            }
        },
        TYPE_GET_VIP_LOW_PRICE_V5 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(
                    CardType.vip_badge,
                    CardType.vip_super_like,
                    CardType.vip_undo,
                    CardType.vip_location,
                    CardType.vip_unlimited_likes
                );
            }
        },
        TYPE_GET_VIP_LOW_PRICE_V5_COUNTDOWN {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // The countdown kind reuses the V5 list, so the two differ only in the kind value
                // itself.
                return TYPE_GET_VIP_LOW_PRICE_V5.getCardTypes(gender);
            }
        },
        TYPE_GET_VIP_ABOUT_TO_EXPIRE {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(
                    CardType.vip_about_to_expire);
            }

            @Override
            public String getServerKey() {
                // Uses the same group-to-key rule as TYPE_GET_VIP, so a user gets the same VIP key
                // on this page.
                if (!TextUtils.isEmpty(ABManager.getUserGroupValue("googleplay"))) {
                    String userGroupValue = ABManager.getUserGroupValue("googleplay");
                    return ("20180906j".equals(userGroupValue)
                            || "h".equals(userGroupValue))
                            ? "vip" + "20180906h"
                            : "vip" + userGroupValue;
                } else {
                    return "vip" + "20180419";
                }
            }
        },
        TYPE_GET_VIP_SUPERLIKE {
            @Override
            public String getServerKey() {
                // Four listed group values share one key, any other non-empty group gets a second
                // key, and an empty or null group gets a third. Every path overwrites newGroup's
                // initial empty value.
                String groupValue = ABManager.getUserGroupValue("googleplay");
                String newGroup = "";
                if (!TextUtils.isEmpty(groupValue)) {
                    switch (groupValue) {
                        case "20180906a":
                        case "20180906b":
                        case "20180906c":
                        case "20180906d":
                            newGroup = "superLike" + "20180906";
                            break;
                        default:
                            newGroup = "superLike" + "20180906new";
                            break;
                    }
                } else {
                    newGroup = "superLike" + "20180101a";
                }
                return newGroup;
            }

            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.vip_independent_super_like);
            }
        },
        TYPE_GET_UNDO {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.vip_undo);
            }
        },
        TYPE_GET_LIKERS {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // see_attention is appended after see_who_likes_me only under the
                // special-attention E flag.
                final ArrayList<CardType> types = CollectionUtils.arrayListOf(
                        CardType.see_who_likes_me);
                if (AbTestFlags.isSpecialAttentionE()) {
                    types.add(CardType.see_attention);
                }
                return types;
            }

            @Override
            public String getServerKey() {
                // Null unless the dating/VIP flag is on. Then it applies the same group mapping as
                // TYPE_GET_VIP with its own prefix and its own default.
                if (AbTestUtils.isDatingOrVipEnabled()) {
                    if (!TextUtils.isEmpty(ABManager.getUserGroupValue("googleplay"))) {
                        String userGroupValue = ABManager.getUserGroupValue("googleplay");
                        return ("20180906j".equals(userGroupValue)
                                || "h".equals(userGroupValue))
                                ? "seeWhoLikedMe" + "20180906h" : "seeWhoLikedMe" + userGroupValue;
                    } else {
                        return "seeWhoLikedMe" + "20180709";
                    }
                } else {
                    return null;
                }
            }
        },
        TYPE_GET_LIKERS_LOW_PRICE_V4 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // The likers low price kinds list only see_who_likes_me and inherit a null server
                // key.
                return CollectionUtils.arrayListOf(
                        CardType.see_who_likes_me
                );
            }
        },
        TYPE_GET_LIKERS_LOW_PRICE_V5 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(
                        CardType.see_who_likes_me
                );
            }
        },
        TYPE_GET_LIKERS_LOW_PRICE_V5_COUNTDOWN {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return TYPE_GET_LIKERS_LOW_PRICE_V5.getCardTypes(gender);
            }
        },
        TYPE_GET_BOOST {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.boost);
            }

            @Override
            public String getServerKey() {
                // Null unless the dating/VIP flag is on. Then four listed group values share one
                // key, other groups get a second key, and no group gets a third.
                if (AbTestUtils.isDatingOrVipEnabled()) {
                    String groupValue = ABManager.getUserGroupValue("googleplay");
                    if (!TextUtils.isEmpty(groupValue)) {
                        switch (groupValue) {
                            case "20180906a":
                            case "20180906b":
                            case "20180906c":
                            case "20180906d":
                                return "boost" + "20180906";
                            default:
                                return "boost" + "20180906new";
                        }
                    } else {
                        return "boost" + "20180709";
                    }
                } else {
                    return null;
                }
            }
        },
        TYPE_GET_PLACES_CHALLENGE {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.places_challenge_count);
            }

            @Override
            public String getServerKey() {
                // The V3 flag wins over V2. With neither flag the kind has no key.
                if (ExperimentFlags.isGoPlacesV3()) {
                    return "poiChallenge20190813";
                } else if (ExperimentFlags.isGoPlacesV2()) {
                    return "poiChallenge20190225";
                } else {
                    return null;
                }
            }
        },
        TYPE_GET_PRIVATE_SECRET {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.private_secret);
            }

            @Override
            public String getServerKey() {
                // Checks five flag groups in order and returns the key of the first match. The
                // last check accepts either of two flags, and no match gives null.
                if (AbTestUtils.isPrivateQuestionA()) {
                    return "privatequestions20181022a";
                } else if (AbTestUtils.isPrivateQuestionB()) {
                    return "privatequestions20181022b";
                } else if (AbTestUtils.isPrivateQuestionC()) {
                    return "privatequestions20181022c";
                } else if(AbTestUtils.isPrivateQuestions3A()) {
                    return "privateQuestions20190408";
                } else if(AbTestUtils.isPrivateQuestionLate() || AbTestUtils.isPrivateQuestionD()) {
                    return "privatequestion20181213";
                }
                return null;
            }
        },
        TYPE_GET_SEE_PICKS {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.see_picks, CardType.see_who_likes_me);
            }

            @Override
            public String getServerKey() {
                // Null unless the server-gift flag is on.
                if (AbTestUtils.isServerGiftOn()) {
                    return "picksAndSee20181031";
                } else {
                    return null;
                }
            }
        },
        TYPE_GET_ONLINE_MATCH_TICKETS {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.online_match_tickets);
            }

            @Override
            public String getServerKey() {
                return null;
            }
        },
        TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // Lists online_match_tickets_extra, which neither card builder has a case for, so
                // any card built for it is null.
                return CollectionUtils.arrayListOf(CardType.online_match_tickets_extra);
            }

            @Override
            public String getServerKey() {
                if (ExperimentFlags.isQuickChatV5B()) {
                    return "livechatNumber20190401";
                } else {
                    return null;
                }
            }
        },
        TYPE_GET_GIFT {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.vip_gift);
            }

            @Override
            public String getServerKey() {
                // A "gift" override header of "1" or "2" selects a key only while a gift variant
                // is active. Anything else falls back to the inherited null.
                final String variant = ABManager.getGroupHeaderOverride("gift");
                if (AbTestUtils.isGiftAnyVariant() && "1".equals(variant)) {
                    return "flower20180925a";
                } else if (AbTestUtils.isGiftAnyVariant() && "2".equals(variant)) {
                    return "flower20180925b";
                } else {
                    return super.getServerKey();
                }
            }
        },
        TYPE_GET_COIN {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // Returns null rather than a list, so callers that index or iterate the result
                // need a null check; purchaseTypeOf has one.
                return null;
            }

            @Override
            public String getServerKey() {
                return "coin20181030a";
            }
        },
        TYPE_GET_PRIVACY_MEMBERSHIP {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(
                    CardType.privacy_membership_see_only,
                    CardType.privacy_membership_location,
                    CardType.privacy_membership_age,
                    CardType.privacy_membership_active_time);
            }

            @Override
            public String getServerKey() {
                return "privacyMembership20190306";
            }
        },
        TYPE_GET_LUCKY_MONEY {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.lucky_money);
            }
        },
        TYPE_GET_SAYHI {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.sayhi);
            }

            @Override
            public String getServerKey() {
                // Under the male say-hi flag this kind has a key. Otherwise it inherits null, as
                // TYPE_GET_SAYHI_V2 always does.
                if (AbTestUtils.isSayHiMale()) {
                    return "sayHi20190320";
                } else {
                    return super.getServerKey();
                }
            }
        },
        TYPE_GET_SAYHI_V2 {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.sayhi);
            }
        },
        TYPE_GET_HEART_CONFESSION {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.heart_confession);
            }

            @Override
            public String getServerKey() {
                // Returns an empty string rather than null when the flag is off, so a null check
                // alone does not catch it. TYPE_GET_HEART_CONFESSION_COUNT below does the same.
                if(AbTestUtils.isLetterSubscribe()) {
                    return "Letter_membership_android";
                } else {
                    return "";
                }
            }
        },
        TYPE_GET_HEART_CONFESSION_COUNT {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.heart_confession_count);
            }

            @Override
            public String getServerKey() {
                if (AbTestUtils.isLetterAny()) {
                    return "Letter_times_android";
                } else {
                    return "";
                }
            }
        },
        TYPE_GET_MESSAGE_READ_STATE {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.message_read_state);
            }

            @Override
            public String getServerKey() {
                return "readMessagesMembershipLowerPrice";
            }
        },
        TYPE_GET_PRIVILEGE_PACKAGE {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // Lists seven svip cards plus message_read_state and privacy_membership, nine in
                // all, and inherits a null server key.
                return CollectionUtils.arrayListOf(
                CardType.svip_badge,
                CardType.svip_boost,
                CardType.svip_super_like,
                CardType.svip_undo,
                CardType.svip_unlimited_likes,
                CardType.svip_location,
                CardType.svip_advanced_filter,
                CardType.message_read_state,
                CardType.privacy_membership
            );
            }
        },
        TYPE_GET_ONLINE_MATCH_PEEK {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                return CollectionUtils.arrayListOf(CardType.online_match_peek);
            }
        },
        TYPE_GET_EXCELLENT_SELECT_CARDS {
            @Override
            public ArrayList<CardType> getCardTypes(Gender gender) {
                // Lists the three excellent_select cards in order, first to third. The kind
                // inherits a null server key.
                return CollectionUtils.arrayListOf(CardType.excellent_select_first, CardType.excellent_select_second, CardType.excellent_select_third);
            }
        };

        /**
         * The fallback for constants that do not override it is a one-element list holding null,
         * for which firstCardType returns null. Every constant declared above overrides it.
         */
        public ArrayList<CardType> getCardTypes(Gender gender) {
            return CollectionUtils.arrayListOf((CardType) null);
        }

        /** The card types for the signed-in user; config is the session's and may be null. */
        public ArrayList<CardType> cardsFor(Object config) {
            // config is not read. The result depends only on the current user's gender.
            return getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
        }

        public String getServerKey() {
            return null;
        }

        /** The id the store sells the type under, which is its server key. */
        public String productId() {
            return getServerKey();
        }

        /** The type's text on a paywall: the title of its first card; "" for none. */
        public String message() {
            // A null first type, or a type buildCard does not handle, gives an empty string. A
            // null list, as TYPE_GET_COIN returns, makes firstCardType throw before either check.
            CardType first = firstCardType(this);
            CardModel card = first == null ? null : buildCard(first);
            return card == null || card.title == null ? "" : card.title.toString();
        }

    }

    /**
     * Constant false. No input changes it.
     */
    public static boolean isCardPreviewEnabled() {
        return false;
    }

    /**
     * Identifies each card. buildCard and buildSecondaryCard switch on it, and eventInfo carries
     * it on built cards. Several values have a case in neither builder.
     */
    public enum CardType {
        vip_super_like,
        vip_undo,
        vip_unlimited_likes,
        vip_location,
        vip_continuous_dislike_location,
        vip_badge,
        vip_independent_super_like,
        boost,
        see_who_likes_me,
        boost_not_match_guide,
        see_not_match_guide,
        vip_gift,
        private_secret,
        picks_vip,
        picks_count,
        see_picks,
        picks_vip_v2,
        picks_count_v2,
        picks_vip_v3,
        picks_count_v3,
        see_picks_v2,
        see_picks_group,
        picks_see_group,
        online_match,
        online_match_tickets,
        online_match_tickets_extra,
        privacy_membership,
        privacy_membership_see_only,
        privacy_membership_location,
        privacy_membership_age,
        privacy_membership_active_time,
        lucky_money,
        places_challenge_count,
        vip_my_likes,
        sayhi,
        heart_confession,
        heart_confession_count,
        vip_attention,
        see_attention,
        message_read_state,
        online_match_peek,
        advanced_filter_user_active,
        advanced_filter_user_new,
        membership_advanced_discovery,
        vip_about_to_expire,
        excellent_select_first,
        excellent_select_second,
        excellent_select_third,
        svip_boost,
        svip_advanced_filter,
        svip_badge,
        svip_super_like,
        svip_undo,
        svip_unlimited_likes,
        svip_location,
        /** The group rows of the privileges page: the membership's, who liked me's and boost's. */
        vip_revised_group,
        see_who_likes_me_group,
        boost_group,
        /** The row that opens the users nearby, on the who-liked-me list. */
        see_who_nearby,
    }

    /**
     * True when the V4 low price flag is on, the user has not paid, and at least one VIP catalog
     * entry is inside its promotion window now. isInPromoWindow repeats the paid check for each
     * entry.
     */
    public static boolean isVipLowPriceV4Test() {
        if (!AbTestUtils.isAnyLowPriceAndroid()) {
            return false;
        }
        if (!PutongApp.userSession.sessionManager.currentUser().isPaidUser()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.vip);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, PickCardFactory::isInPromoWindow);
            return entry != null;
        } else {
            return false;
        }
    }

    /**
     * Same as the VIP check, but it is gated on hasNoLikers (no limits, or the see limit used up)
     * instead of on paid status. It scans the likers product entries.
     */
    public static boolean isLikersLowPriceV4Test() {
        if (!AbTestUtils.isAnyLowPriceAndroid()) {
            return false;
        }
        if (hasNoLikers()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.seeWhoLikedMe);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, PickCardFactory::isInPromoWindow);
            return entry != null;
        } else {
            return false;
        }
    }

    /**
     * Like the V4 test, but it matches only an entry whose promotion ends within the next day.
     */
    public static boolean isVipLowPriceV4LastDay() {
        if (!AbTestUtils.isAnyLowPriceAndroid()) {
            return false;
        }
        if (!PutongApp.userSession.sessionManager.currentUser().isPaidUser()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.vip);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, PickCardFactory::isPromoLastDay);
            return entry != null;
        } else {
            return false;
        }
    }

    public static boolean isLikersLowPriceV4LastDay() {
        if (!AbTestUtils.isAnyLowPriceAndroid()) {
            return false;
        }
        if (hasNoLikers()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.seeWhoLikedMe);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, PickCardFactory::isPromoLastDay);
            return entry != null;
        } else {
            return false;
        }
    }

    /**
     * Matches an entry that is in its window and not on its last day. An end 30 hours ahead
     * passes, and one 20 hours ahead fails.
     */
    public static boolean isVipLowPriceV4BeforeLastDay() {
        if (!AbTestUtils.isAnyLowPriceAndroid()) {
            return false;
        }
        if (!PutongApp.userSession.sessionManager.currentUser().isPaidUser()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.vip);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, e -> isInPromoWindow(e) && !isPromoLastDay(e));
            return entry != null;
        } else {
            return false;
        }
    }

    public static boolean isLikersLowPriceV4BeforeLastDay() {
        if (!AbTestUtils.isAnyLowPriceAndroid()) {
            return false;
        }
        if (hasNoLikers()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.seeWhoLikedMe);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, e -> isInPromoWindow(e) && !isPromoLastDay(e));
            return entry != null;
        } else {
            return false;
        }
    }

    /**
     * The V5 counterpart of isVipLowPriceV4Test: same gates and scan, with the V5 flag.
     */
    public static boolean isVipLowPriceV5Test() {
        if (!AbTestUtils.isLowPriceV5Any()) {
            return false;
        }
        if (!PutongApp.userSession.sessionManager.currentUser().isPaidUser()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.vip);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, PickCardFactory::isInPromoWindow);
            return entry != null;
        } else {
            return false;
        }
    }

    /**
     * The V5 counterpart of isLikersLowPriceV4Test.
     */
    public static boolean isLikersLowPriceV5Test() {
        if (!AbTestUtils.isLowPriceV5Any()) {
            return false;
        }
        if (hasNoLikers()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.seeWhoLikedMe);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, PickCardFactory::isInPromoWindow);
            return entry != null;
        } else {
            return false;
        }
    }

    /**
     * True when the V5 flag is on, the user has not paid, and a VIP entry's promotion ends within
     * the next day. getVipTypeForUser uses it to choose the countdown kind.
     */
    public static boolean isVipCountdownTest() {
        if (!AbTestUtils.isLowPriceV5Any()) {
            return false;
        }
        if (!PutongApp.userSession.sessionManager.currentUser().isPaidUser()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.vip);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, PickCardFactory::isPromoLastDay);
            return entry != null;
        } else {
            return false;
        }
    }

    /**
     * The likers version of the countdown check, gated on hasNoLikers.
     */
    public static boolean isLikersCountdownTest() {
        if (!AbTestUtils.isLowPriceV5Any()) {
            return false;
        }
        if (hasNoLikers()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.seeWhoLikedMe);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, PickCardFactory::isPromoLastDay);
            return entry != null;
        } else {
            return false;
        }
    }

    /**
     * Same window-but-not-last-day filter as the V4 version, under the V5 flag.
     */
    public static boolean isVipLowPriceV5BeforeLastDay() {
        if (!AbTestUtils.isLowPriceV5Any()) {
            return false;
        }
        if (!PutongApp.userSession.sessionManager.currentUser().isPaidUser()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.vip);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, e -> isInPromoWindow(e) && !isPromoLastDay(e));
            return entry != null;
        } else {
            return false;
        }
    }

    /**
     * The likers version of the V5 before-last-day check.
     */
    public static boolean isLikersLowPriceV5BeforeLastDay() {
        if (!AbTestUtils.isLowPriceV5Any()) {
            return false;
        }
        if (hasNoLikers()) {
            final List<ProductEntry> entryList = PutongApp.userSession.productCatalog.getProductEntries(ProductType.seeWhoLikedMe);
            final ProductEntry entry = CollectionUtils.findFirst(entryList, e -> isInPromoWindow(e) && !isPromoLastDay(e));
            return entry != null;
        } else {
            return false;
        }
    }

    /** The subscription type a product entry sells (SubscriptionMapper). */
    static SubscriptionType access$14700(ProductEntry entry) {
        return entry.productType;
    }

    // The other mappers of a product entry to the type it sells.
    static SubscriptionType access$11500(ProductEntry entry) {
        return access$14700(entry);
    }

    static SubscriptionType access$12900(ProductEntry entry) {
        return access$14700(entry);
    }

    static SubscriptionType access$14200(ProductEntry entry) {
        return access$14700(entry);
    }

    static SubscriptionType access$17400(ProductEntry entry) {
        return access$14700(entry);
    }

    static SubscriptionType access$17700(ProductEntry entry) {
        return access$14700(entry);
    }

    static SubscriptionType access$18700(ProductEntry entry) {
        return access$14700(entry);
    }

    static SubscriptionType access$19700(ProductEntry entry) {
        return access$14700(entry);
    }

    static SubscriptionType access$20000(ProductEntry entry) {
        return access$14700(entry);
    }

    static SubscriptionType access$20100(ProductEntry entry) {
        return access$14700(entry);
    }

    /**
     * extractProduct and extractLiker read the same productType field as the mappers above.
     */
    static SubscriptionType extractProduct(ProductEntry entry) {
        return access$14700(entry);
    }

    static SubscriptionType extractLiker(ProductEntry entry) {
        return access$14700(entry);
    }

    /**
     * Both bounds are inclusive: with begin 1000 and end 5000, now at 1000 or at 5000 is accepted.
     * Likers entries are rejected while the user still has likers, and VIP entries once the user
     * has paid. Expects the entry, its promotion SKU and its promotion detail to be non-null.
     */
    public static boolean isInPromoWindow(ProductEntry entry) {
        if (ProductType.seeWhoLikedMe == entry.category && !hasNoLikers()) {
            return false;
        }
        if (ProductType.vip == entry.category && PutongApp.userSession.sessionManager.currentUser().isPaidUser()) {
            return false;
        }
        double startTime = entry.promotionStockKeepUnit.promotionDetail.beginTime;
        double endTime = entry.promotionStockKeepUnit.promotionDetail.endTime;
        double now = DateUtils2.currentTimeMillis();
        return now >= startTime && now <= endTime;
    }

    /**
     * Uses the same gates and window as isInPromoWindow, plus a strict under-a-day remainder: end
     * minus now of 86,399,999 ms counts, and exactly 86,400,000 does not.
     */
    public static boolean isPromoLastDay(ProductEntry entry) {
        if (ProductType.seeWhoLikedMe == entry.category && !hasNoLikers()) {
            return false;
        }
        if (ProductType.vip == entry.category && PutongApp.userSession.sessionManager.currentUser().isPaidUser()) {
            return false;
        }
        double startTime = entry.promotionStockKeepUnit.promotionDetail.beginTime;
        double endTime = entry.promotionStockKeepUnit.promotionDetail.endTime;
        double now = DateUtils2.currentTimeMillis();
        // 8.64E07 为一天的毫秒数
        return now >= startTime && now <= endTime && endTime - now < 8.64E07;
    }

    /**
     * Whole days from begin to end, truncated toward zero by the int cast: 2.5 days gives 2, and
     * less than a day gives 0. It ignores the current time and the gates of the window checks.
     */
    public static int getPromoDays(ProductEntry entry) {
        double startTime = entry.promotionStockKeepUnit.promotionDetail.beginTime;
        return (int) ((entry.promotionStockKeepUnit.promotionDetail.endTime - startTime) / 8.64E07);
    }

    public static CharSequence getPromoCountdown(ProductEntry entry) {
        if (entry == null) {
            return null;
        }
        // The end time is cast to long before now is subtracted. With end 10,000 and now 4,000,
        // the 6,000 ms left go to DateUtils2.formatCountdown. A remainder of 0 or less gives null,
        // as a null entry does.
        long remaining = (long) entry.promotionStockKeepUnit.promotionDetail.endTime - DateUtils2.currentTimeMillis();
        if (remaining <= 0L) {
            return null;
        }
        return DateUtils2.formatCountdown(remaining);
    }

    public static boolean isLowPriceV4Type(PurchaseType type) {
        // Only the two V4 kinds. Their countdown counterparts exist only under V5.
        return type == PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4 || type == PurchaseType.TYPE_GET_VIP_LOW_PRICE_V4;
    }

    public static boolean isLowPriceV5Type(PurchaseType type) {
        // Includes both countdown kinds alongside the plain V5 kinds.
        return type == PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5 || type == PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5_COUNTDOWN
                || type == PurchaseType.TYPE_GET_VIP_LOW_PRICE_V5 || type == PurchaseType.TYPE_GET_VIP_LOW_PRICE_V5_COUNTDOWN;
    }

    public static boolean isCountdownType(PurchaseType type) {
        return type == PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5_COUNTDOWN || type == PurchaseType.TYPE_GET_VIP_LOW_PRICE_V5_COUNTDOWN;
    }

    public static boolean isLikersLowPriceV5Type(PurchaseType type) {
        return type == PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5 || type == PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5_COUNTDOWN;
    }

    public static boolean isVipLowPriceV5Type(PurchaseType type) {
        return type == PurchaseType.TYPE_GET_VIP_LOW_PRICE_V5 || type == PurchaseType.TYPE_GET_VIP_LOW_PRICE_V5_COUNTDOWN;
    }

    /**
     * Always returns TYPE_GET_LIKERS' list, not that of the low price kind getLikersTypeForUser
     * may choose.
     */
    public static ArrayList<CardType> getLikersTypes() {
        return PurchaseType.TYPE_GET_LIKERS.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
    }

    public static ArrayList<CardType> getBoostTypes() {
        return PurchaseType.TYPE_GET_BOOST.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
    }

    public static ArrayList<CardType> getPicksV3Types() {
        return PurchaseType.TYPE_GET_PICKS_V3.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
    }

    public static ArrayList<CardType> getSeePicksTypes() {
        // RevPicksSee picks the V2 list, which puts see_who_likes_me first. The other list puts
        // see_picks first.
        if (ExperimentFlags.isRevPicksSee()) {
            return PurchaseType.TYPE_GET_SEE_PICKS_V2.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
        } else {
            return PurchaseType.TYPE_GET_SEE_PICKS.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
        }

    }

    public static ArrayList<CardType> getOnlineMatchTicketTypes() {
        return PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
    }

    /** The catalog's products of the membership the type buys (membershipOf). */
    public static CoinPromotion productsFor(PurchaseType type) {
        // membershipOf maps unlisted kinds to unknown_, so their catalog lookup asks for that
        // product type.
        return new CoinPromotion(type, PutongApp.userSession.productCatalog.getProductEntries(membershipOf(type)));
    }

    /**
     * The catalog product of the type's membership that sells the item: the entry whose default or
     * promotion SKU is the item, or whose id the item lists. Null when the catalog holds none.
     */
    public static ProductEntry productFor(PurchaseType type, Purchase item) {
        final List<ProductEntry> entries = PutongApp.userSession.productCatalog.getProductEntries(membershipOf(type));
        if (entries == null || item == null) {
            return null;
        }
        // When several entries match, catalog order decides and the first wins. A null SKU is
        // skipped rather than compared.
        for (ProductEntry entry : entries) {
            if ((entry.defaultStockKeepUnit != null && TextUtils.equals(entry.defaultStockKeepUnit.id, item.id))
                    || (entry.promotionStockKeepUnit != null && TextUtils.equals(entry.promotionStockKeepUnit.id, item.id))
                    || (item.products != null && item.products.contains(entry.id))) {
                return entry;
            }
        }
        return null;
    }

    public static CardType firstCardType(PurchaseType type) {
        // Returns element 0 of the kind's list for the user's gender. It throws on an empty list
        // and on the null list that TYPE_GET_COIN returns.
        return type.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender).get(0);
    }

    /**
     * Assembles a page's cards in one of three ways by kind. Picks kinds, and VIP or likers kinds
     * without a header, walk the card types in order and build each one, except that the type
     * matching secondaryCard's eventInfo is replaced by secondaryCard inserted at index 0. Every
     * other kind maps each type through buildCard and ignores both secondaryCard and showHeader.
     */
    public static ArrayList<CardModel> buildCardList(PurchaseType type, CardModel secondaryCard, boolean showHeader) {
        final ArrayList<CardModel> models = new ArrayList<>();
        if (type == PurchaseType.TYPE_GET_PICKS || type == PurchaseType.TYPE_GET_PICKS_COUNT
                || type == PurchaseType.TYPE_GET_PICKS_V2 || type == PurchaseType.TYPE_GET_PICKS_COUNT_V2) {
            CollectionUtils.forEachItem(type.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender), cardType -> {
                // Inserting at 0 moves the secondary card ahead of cards already added: types [a,
                // b, c] with a secondary card for b give [b', a, c]. When no type matches, the
                // secondary card is left out.
                if (secondaryCard != null && cardType == secondaryCard.eventInfo) {
                    models.add(0, secondaryCard);
                } else {
                    models.add(buildCard(cardType));
                }
            });
        } else if (isVipType(type) || isLikersType(type)) {
            // With showHeader, VIP kinds return a header card followed by the cards of
            // getVipTypeForUser() rather than of the passed kind. Likers kinds return the header
            // card alone. secondaryCard is ignored in both cases.
            if (showHeader) {
                if (isVipType(type)) {
                    final ArrayList<CardModel> vipModels = new ArrayList<>();
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    // The VIP header sets eventInfo to null and uses one string resource as both
                    // its subtitle and its hint.
                    pool.eventInfo = null;
                    pool.price = 2131233441;
                    pool.title = PutongApp.context.getString(2131691428);
                    pool.subtitle = PutongApp.context.getString(2131691427);
                    pool.hint = PutongApp.context.getString(2131691427);
                    vipModels.add(pool.toItem());
                    vipModels.addAll(CollectionUtils.mapToList(getVipTypeForUser().getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender), PickCardFactory::buildCard));
                    return vipModels;
                } else if (isLikersType(type)) {
                    // The likers header leaves eventInfo as obtain() provided it and uses its own
                    // resources.
                    final PrivilegeItemPool pool = PrivilegeItemPool.obtain();
                    pool.price = 2131233441;
                    pool.title = PutongApp.context.getString(2131691383);
                    pool.subtitle = PutongApp.context.getString(2131691382);
                    pool.hint = PutongApp.context.getString(2131691382);
                    return CollectionUtils.arrayListOf(pool.toItem());
                }
            }
            // Same loop as the picks branch, reached for VIP and likers kinds when showHeader is
            // false.
            CollectionUtils.forEachItem(type.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender), cardType -> {
                if (secondaryCard != null && cardType == secondaryCard.eventInfo) {
                    models.add(0, secondaryCard);
                } else {
                    models.add(buildCard(cardType));
                }
            });
        } else {
            // A null list from getCardTypes, as TYPE_GET_COIN returns, goes straight to mapToList.
            ArrayList<CardType> cts = type.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
            models.addAll(CollectionUtils.mapToList(cts, PickCardFactory::buildCard));
        }
        return models;
    }

    /**
     * Builds secondary cards for the see page only under RevPicksSee. With that flag off the list
     * is empty.
     */
    public static List<CardModel> buildSeeCardList(CardType type) {
        List<CardModel> models = new ArrayList<>();
        if (ExperimentFlags.isRevPicksSee()) {
            final boolean rev = ExperimentFlags.isRevPicksSee();
            // A see picks type or null opens with the picks group card, then see_picks_v2, then
            // see_who_likes_me. Any other type opens with the see group card, then
            // see_who_likes_me, then see_picks_v2. This is the order while the flag read again
            // into rev still holds.
            if (CardType.see_picks_v2 == type || type == CardType.see_picks || type == null) {
                if (rev) {
                    models.add(PickCardFactory.buildSecondaryCard(CardType.picks_see_group));
                    models.add(PickCardFactory.buildSecondaryCard(CardType.see_picks_v2));
                } else {
                    models.add(PickCardFactory.buildSecondaryCard(CardType.see_picks));
                }
                models.add(PickCardFactory.buildSecondaryCard(CardType.see_who_likes_me));
            } else {
                if (rev) {
                    models.add(PickCardFactory.buildSecondaryCard(CardType.see_picks_group));
                    models.add(PickCardFactory.buildSecondaryCard(CardType.see_who_likes_me));
                    models.add(PickCardFactory.buildSecondaryCard(CardType.see_picks_v2));
                } else {
                    models.add(PickCardFactory.buildSecondaryCard(CardType.see_who_likes_me));
                    models.add(PickCardFactory.buildSecondaryCard(CardType.see_picks));
                }
            }
        }
        return models;
    }

    /**
     * Null unless RevPicksSee is on.
     */
    public static PurchaseType getSeePicksV2Type() {
        PurchaseType type = null;
        if (ExperimentFlags.isRevPicksSee()) {
            type = PurchaseType.TYPE_GET_SEE_PICKS_V2;
        }
        return type;
    }

    public static String getSeeWhoLikedMeDuration() {
        String duration;
        // Reads the catalog's variant key for the user's current likers kind, which may be a low
        // price kind.
        PurchaseType whoLikedMe = PickCardFactory.getLikersTypeForUser();
        final String variantKey = PutongApp.userSession.productCatalog.getVariantKey(whoLikedMe);
        if (!TextUtils.isEmpty(variantKey)) {
            // Four variant keys map to 12, 24, 36 and 48. Every other key, and an empty or null
            // one, gives 60. The values are returned as strings.
            switch (variantKey) {
                case "seeWhoLikedMe20180814a":
                    duration = "12";
                    break;
                case "seeWhoLikedMe20180814b":
                    duration = "24";
                    break;
                case "seeWhoLikedMe20180814c":
                    duration = "36";
                    break;
                case "seeWhoLikedMe20180814d":
                    duration = "48";
                    break;
                case "see20181010b":
                    duration = "60";
                    break;
                default:
                    duration = "60";
            }
        } else {
            duration = "60";
        }
        return duration;
    }

    public static void showSayHiPage(Act activity) {
        // The V2 say-hi kind is chosen under any say-hi-2 flag. The guide receives a null third
        // argument, false, and a fixed source name.
        PurchaseType type = AbTestUtils.isSayHi2Any() ? PurchaseType.TYPE_GET_SAYHI_V2 : PurchaseType.TYPE_GET_SAYHI;
        GuideLauncher.showGuide(activity, type, null, false, "sayHiPageButton");
    }

    public static void showLikersPage(Act activity, String showFrom) {
        // Delegates with a null close handler, so nothing runs when the dialog closes.
        showLikersDialog(activity, null, showFrom);
    }

    public static void showLikersDialog(Act activity, VoidCallback2 handler, String showFrom) {
        // RevPicksSee takes precedence. It opens the see picks V2 dialog with see_picks_v2 as the
        // price option and non-default prices, then returns.
        if (ExperimentFlags.isRevPicksSee()) {
            final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
            final PurchaseType purchaseType = PurchaseType.TYPE_GET_SEE_PICKS_V2;
            final CardType cardType = CardType.see_picks_v2;
            builder.purchaseType = purchaseType;
            builder.priceOption = cardType;
            builder.useDefaultPrices = false;
            builder.showFrom = showFrom;
            builder.onCloseCallback = handler;
            final PurchaseDialog dialog = builder.build();
            dialog.show();
            return;
        }
        // Without that flag the kind is chosen in the order V4 low price, then V5 (countdown on
        // the promotion's last day), then TYPE_GET_LIKERS. The last two branches build the same
        // dialog. Each path sets the close handler and the source.
        if (isLikersLowPriceV4Test()) {
            final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity)
                    .withType(PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4);
            builder.onCloseCallback = handler;
            builder.showFrom = showFrom;
            final PurchaseDialog dialog = builder.build();
            dialog.show();
        } else if (isLikersLowPriceV5Test()) {
            final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity)
                    .withType(isLikersCountdownTest() ?
                            PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5_COUNTDOWN : PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5);
            builder.onCloseCallback = handler;
            builder.showFrom = showFrom;
            final PurchaseDialog dialog = builder.build();
            dialog.show();
        } else if (AbTestFlags.isIlikeV2Any()) {
            final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity)
                    .withType(PurchaseType.TYPE_GET_LIKERS);
            builder.onCloseCallback = handler;
            builder.showFrom = showFrom;
            final PurchaseDialog dialog = builder.build();
            dialog.show();
        } else {
            final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity)
                    .withType(PurchaseType.TYPE_GET_LIKERS);
            builder.onCloseCallback = handler;
            builder.showFrom = showFrom;
            final PurchaseDialog dialog = builder.build();
            dialog.show();
        }
    }

    public static void showSeeWhoLikesMeDialog(Act act, String showFrom) {
        // Uses the same V2 kind as showLikersDialog's first branch, but with see_who_likes_me as
        // the price option and no close handler.
        final PurchaseType purchaseType = PurchaseType.TYPE_GET_SEE_PICKS_V2;
        final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
        final CardType cardType = CardType.see_who_likes_me;
        builder.purchaseType = purchaseType;
        builder.priceOption = cardType;
        builder.useDefaultPrices = false;
        builder.showFrom = showFrom;
        final PurchaseDialog dialog = builder.build();
        dialog.show();
    }

    public static void showVipDialog(Act act, String showFrom, VoidCallback2 handler) {
        // The kind follows getVipTypeForUser, so low price and countdown users get their own VIP
        // kind.
        final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act)
                .withType(getVipTypeForUser());
        builder.onCloseCallback = handler;
        builder.showFrom = showFrom;
        final PurchaseDialog dialog = builder.build();
        dialog.show();
    }

    public static void showVipSuperLikeDialog(Act activity, String tag) {
        // Passes null for both showFrom and the close handler.
        showVipSuperLikeDialog(activity, tag, null, null);
    }

    public static void showVipSuperLikeDialog(Act activity, String tag, String showFrom, VoidCallback2 handler) {
        // Under isHiddenFeatureDisabled, a non-empty tag is stored before the dialog opens. The
        // first card type of TYPE_GET_VIP_SUPERLIKE is vip_independent_super_like, so
        // setTagForType writes primaryTag and sets hasPrimaryTag.
        if (AbTestUtils.isHiddenFeatureDisabled() && !TextUtils.isEmpty(tag)) {
            setTagForType(PurchaseType.TYPE_GET_VIP_SUPERLIKE.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender).get(0), tag);
        }
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity)
                .withType(PurchaseType.TYPE_GET_VIP_SUPERLIKE);
        builder.onCloseCallback = handler;
        builder.showFrom = showFrom;
        final PurchaseDialog dialog = builder.build();
        dialog.show();
    }

    public static void showLuckyMoneyDialog(Act act, String showFrom) {
        final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act)
                .withType(PurchaseType.TYPE_GET_LUCKY_MONEY);
        // Gives the builder a PurchaseSuccessHandler as cardStyleFunc and sets no close handler.
        builder.cardStyleFunc = new PurchaseSuccessHandler();
        builder.showFrom = showFrom;
        final PurchaseDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * As above, for a card whose photo is the tag: the tag is stored as showVipSuperLikeDialog
     * stores it, under the first card type of TYPE_GET_LUCKY_MONEY, and handler runs on close.
     */
    public static void showLuckyMoneyDialog(Act act, String tag, String showFrom, VoidCallback2 handler) {
        if (AbTestUtils.isHiddenFeatureDisabled() && !TextUtils.isEmpty(tag)) {
            // The first card type of TYPE_GET_LUCKY_MONEY is lucky_money, for which setTagForType
            // has no case, so this call leaves every stored tag as it was.
            setTagForType(firstCardType(PurchaseType.TYPE_GET_LUCKY_MONEY), tag);
        }
        final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act)
                .withType(PurchaseType.TYPE_GET_LUCKY_MONEY);
        builder.cardStyleFunc = new PurchaseSuccessHandler();
        builder.onCloseCallback = handler;
        builder.showFrom = showFrom;
        final PurchaseDialog dialog = builder.build();
        dialog.show();
    }

    public static boolean hasCardsOfType(PurchaseType type) {
        // True only when the kind's list contains see_who_likes_me. TYPE_GET_SEE_PICKS and
        // TYPE_GET_LIKERS give true, and TYPE_GET_VIP gives false.
        ArrayList<CardType> types = type.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
        CardType card = CollectionUtils.findFirst(types, PickCardFactory::isSeeWhoLikesMe);
        return card != null;
    }

    public static boolean isSeeWhoLikesMe(CardType type) {
        return type == CardType.see_who_likes_me;
    }

    public static boolean isLikersType(PurchaseType type) {
        // Covers the standard likers kind and its three low price variants.
        return type == PurchaseType.TYPE_GET_LIKERS
            || type == PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4
            || type == PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5
            || type == PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5_COUNTDOWN;
    }

    public static boolean isVipType(PurchaseType type) {
        // Includes TYPE_GET_VIP_ABOUT_TO_EXPIRE alongside the standard and low price VIP kinds.
        return type == PurchaseType.TYPE_GET_VIP
            || type == PurchaseType.TYPE_GET_VIP_LOW_PRICE_V4
            || type == PurchaseType.TYPE_GET_VIP_LOW_PRICE_V5
            || type == PurchaseType.TYPE_GET_VIP_LOW_PRICE_V5_COUNTDOWN
            || type == PurchaseType.TYPE_GET_VIP_ABOUT_TO_EXPIRE;
    }

    public static boolean isBoostType(PurchaseType type) {
        return type == PurchaseType.TYPE_GET_BOOST;
    }

    public static boolean isVipSuperLikeType(PurchaseType type) {
        return type == PurchaseType.TYPE_GET_VIP_SUPERLIKE;
    }

    public static boolean isPicksType(PurchaseType type) {
        // Includes see picks V2 and the privilege package, but none of the picks count kinds.
        return isSeePicksV2Type(type) || type == PurchaseType.TYPE_GET_PICKS
                || type == PurchaseType.TYPE_GET_PICKS_V2 || type == PurchaseType.TYPE_GET_PICKS_V3
                || type == PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE;
    }

    public static boolean isSeePicksV2Type(PurchaseType type) {
        return type == PurchaseType.TYPE_GET_SEE_PICKS_V2;
    }

    public static boolean isOnlineMatchTicketsType(PurchaseType type) {
        return type == PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS;
    }

    public static PurchaseType getLikersTypeForUser() {
        // Uses the same order as showLikersDialog without the RevPicksSee step: V4 first, then V5,
        // then the standard kind. Each call runs the catalog scans again.
        if (isLikersLowPriceV4Test()) {
            return PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4;
        }
        if (isLikersLowPriceV5Test()) {
            return isLikersCountdownTest() ?
                    PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5_COUNTDOWN : PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V5;
        }
        return PurchaseType.TYPE_GET_LIKERS;
    }

    public static PurchaseType getVipTypeForUser() {
        // For an unpaid user with both flags on and a VIP entry ending in 5 hours, V4 wins. With
        // only V5 on, the same entry gives the V5 countdown kind, and an entry ending in 3 days
        // gives the plain V5 kind.
        if (isVipLowPriceV4Test()) {
            return PurchaseType.TYPE_GET_VIP_LOW_PRICE_V4;
        }
        if (isVipLowPriceV5Test()) {
            return isVipCountdownTest() ?
                    PurchaseType.TYPE_GET_VIP_LOW_PRICE_V5_COUNTDOWN : PurchaseType.TYPE_GET_VIP_LOW_PRICE_V5;
        }
        return PurchaseType.TYPE_GET_VIP;
    }

    public static boolean getCardsEnabled() {
        return cardsEnabled;
    }

    public static void setCardsEnabled(boolean cardsEnabled) {
        PickCardFactory.cardsEnabled = cardsEnabled;
    }

    public static boolean getBoostFlag() {
        return boostFlagCache;
    }

    public static void setBoostFlag(boolean flag) {
        boostFlagCache = flag;
    }

    public static boolean getPeekFlag() {
        return peekFlagCache;
    }

    public static void setPeekFlag(boolean flag) {
        peekFlagCache = flag;
    }

    public static boolean getVipFlag() {
        return vipFlagCache;
    }

    public static void setVipFlag(boolean flag) {
        vipFlagCache = flag;
    }

    public static boolean hasNoLikers() {
        // True when the session has no limits or when the see limit has 0 or fewer remaining.
        return isSeeLimitExhausted(PutongApp.userSession.userLimits);
    }

    public static boolean isSeeLimitExhausted(UserLimits limits) {
        // Null limits count as exhausted. A remaining count of 0 or -1 also gives true.
        return (null == limits || limits.seeLimit.remaining <= 0);
    }

    public static boolean hasNoPicks() {
        // True when the remaining counts of the multiplier boosts sum to 0, which includes null
        // limits and an empty boost list.
        return isLikesTotalZero(PutongApp.userSession.userLimits);
    }

    public static boolean hasFreeLikes() {
        final UserLimits limits = PutongApp.userSession.userLimits;
        // Looks only at whether boostLimits has any entry, not at the remaining counts. Null
        // limits give false.
        return null != limits ? limits.boostLimits.size() > 0 : false;
    }

    public static boolean isLikesTotalZero(UserLimits limits) {
        return 0 == sumMultiplierRemaining(limits);
    }

    public static boolean isNewUserWindow() {
        // Takes register time minus now and is true when the difference is above 0 and below
        // 604,800,000 ms, which is seven days. A register time 1,000,000 ms ahead of now gives
        // true; any register time at or before now gives false.
        return 604800000L > PutongApp.userSession.sessionManager.currentUser().getRegisterTime() - PutongApp.clock.nowMillis()
                && 0L < PutongApp.userSession.sessionManager.currentUser().getRegisterTime() - PutongApp.clock.nowMillis();
    }

    public static int getLikesCount() {
        return sumMultiplierRemaining(PutongApp.userSession.userLimits);
    }

    public static int sumMultiplierRemaining(UserLimits multiplier) {
        // Adds remaining across boostLimits in int arithmetic, so a total past Integer.MAX_VALUE
        // wraps. Entries of 3 and 2 give 5, and null limits give 0. Expects boostLimits to be
        // non-null when limits is.
        int result = 0;
        if (null != multiplier) {
            for (final MultiplierBoost boost : multiplier.boostLimits) {
                result += boost.remaining;
            }
        }
        return result;
    }

    public static long getLikesTimestamp() {
        // The see limit's timestamp cast to long, or 0 when the session has no limits.
        return null != PutongApp.userSession.userLimits ? ((long) PutongApp.userSession.userLimits.seeLimit.timestamp) : 0L;
    }

    public static boolean hasNoBoostTimes() {
        // Checks that a like limit exists but then reads the super like limit: a min(remaining,
        // limit - count) of exactly 0 means none are left. Remaining 3, limit 5 and count 5 give
        // min 0 and true. Count 6 gives -1 and false. No limits, or no like limit, give true.
        final UserLimits limits = PutongApp.userSession.userLimits;
        final RateLimit rate = null == limits ? null : limits.likeLimit;
        if (null != rate) {
            final UsageLimit usage = limits.superLikeLimit;
            return Math.min(
                usage.remaining,
                usage.limit - usage.count
            ) == 0;
        }
        return true;
    }

    public static boolean isMaleUser() {
        // Reads whom the user looks for, not the user's gender. True only when search preferences
        // exist and lookingFor is male; isFemaleUser does the same for female.
        final SearchPreferences prefs = PutongApp.userSession.sessionManager.currentUser().searchPreferences;
        return prefs != null && prefs.lookingFor == Gender.male;
    }

    public static boolean isFemaleUser() {
        final SearchPreferences prefs = PutongApp.userSession.sessionManager.currentUser().searchPreferences;
        return prefs != null && prefs.lookingFor == Gender.female;
    }

    public static boolean isLikersFlag() {
        return likersFlagCache;
    }

    public static void setLikersFlag(boolean likersFlag) {
        PickCardFactory.likersFlagCache = likersFlag;
    }

    public static String getPrimaryTag() {
        return primaryTag;
    }

    public static boolean hasPrimaryTagFlag() {
        return hasPrimaryTag;
    }

    public static String getSecondaryTag() {
        return secondaryTag;
    }

    public static boolean hasSecondaryTagFlag() {
        return hasSecondaryTag;
    }

    public static String getTertiaryTag() {
        return tertiaryTag;
    }

    public static void setLastSelectedTag(String lastSelectedTag) {
        // Ignores null and empty input, so callers cannot clear the tag this way.
        if (!TextUtils.isEmpty(lastSelectedTag)) {
            PickCardFactory.lastSelectedTag = lastSelectedTag;
        }
    }

    public static String getLastSelectedTag() {
        return lastSelectedTag;
    }

    public static boolean hasTertiaryTagFlag() {
        return hasTertiaryTag;
    }

    /**
     * Clears every tag, its has-flag and the last selected tag, sets the four flag caches to false
     * and puts cardsEnabled back to true. seeNotMatchCount and pendingTags keep their values.
     */
    public static void resetFlags() {
        primaryTag = null;
        hasPrimaryTag = false;
        secondaryTag = null;
        hasSecondaryTag = false;
        tertiaryTag = null;
        hasTertiaryTag = false;
        lastSelectedTag = null;
        likersFlagCache = false;
        vipFlagCache = false;
        peekFlagCache = false;
        boostFlagCache = false;
        cardsEnabled = true;
    }

    /**
     * Stores a non-empty mask as the image tag for three groups: the super like and
     * about-to-expire types write primaryTag, vip_undo writes secondaryTag, and
     * vip_unlimited_likes writes tertiaryTag, each raising its has-flag. A null type, an empty
     * mask or any other type changes nothing. A later call for the same group overwrites the
     * earlier tag.
     */
    public static void setTagForType(CardType type, String mask) {
        if (null != type && !TextUtils.isEmpty(mask)) {
            switch (type) {
                default:
                    return;
                case vip_super_like:
                case vip_independent_super_like:
                case vip_about_to_expire:
                    if (!TextUtils.isEmpty(mask)) {
                        primaryTag = mask;
                        hasPrimaryTag = true;
                    }
                    return;
                case vip_undo:
                    if (!TextUtils.isEmpty(mask)) {
                        secondaryTag = mask;
                        hasSecondaryTag = true;
                    }
                    return;
                case vip_unlimited_likes:
                    if (!TextUtils.isEmpty(mask)) {
                        tertiaryTag = mask;
                        hasTertiaryTag = true;
                    }
                    return;
            }
        }
    }

    public static boolean isSuperLikeActive() {
        // Reads the boost held in the user's search preferences and needs both conditions: its
        // expiry, cast to long, lies after now, and it is marked active. Expects the search
        // preferences and their boost to be non-null.
        final long now = PutongApp.clock.nowMillis();
        return (long) PutongApp.userSession.sessionManager.currentUser().searchPreferences.boost.expiresTime - now > 0L
            && PutongApp.userSession.sessionManager.currentUser().searchPreferences.boost.active;
    }

    public static boolean canShowPeek() {
        // Blocks the peek when a pending count comes with a due see guide, or a pending item comes
        // with the see float enabled. Otherwise it allows the peek when there is no snapshot, no
        // unread count, or the float guide is not due for the snapshot's purchase type. A snapshot
        // with 2 unread and the guide due for its type gives false.
        final ResponseTypes.CountSnapshot snap = PutongApp.userSession.countSnapshots.sourceSubject.getValue();
        if (snap != null && snap.pendingCount > 0 && SeeFloatGuide.shouldShowSeeGuide()) {
            return false;
        }
        if (snap != null && snap.pendingItem != null && SeeFloatGuide.isSeeFloatEnabled()) {
            return false;
        }
        return snap == null
            || snap.unreadCount <= 0
            || !SeeFloatGuide.shouldShowForType(snap.purchaseType);
    }

    public static boolean isTabletLike() {
        // True when the screen width in pixels is below 960. isLargeLayout returns the same value.
        return ViewUtils.getScreenWidth() < 960;
    }

    public static boolean isSmallScreen() {
        // Needs at least 960 pixels but at most 640 density-independent pixels. 1080 px at density
        // 2.0 is 540 and passes; 1080 px at 1.5 is 720 and fails. The int cast truncates the
        // divided value.
        final int width = ViewUtils.getScreenWidth();
        final int pixels = (int) (width / DisplayUtils.getDisplayMetrics2().density);
        return width >= 960 && pixels <= 640;
    }

    public static boolean isPicksCardType(PurchaseType type) {
        // && binds tighter than ||, so the first clause needs both a likers kind and the
        // dating/VIP flag, while every later clause stands alone. Likers kinds without that flag
        // give false, and TYPE_GET_PICKS_COUNT_V3 gives true.
        return PickCardFactory.isLikersType(type) && AbTestUtils.isDatingOrVipEnabled()
            || (AbTestUtils.isServerGiftOnly() && PickCardFactory.isSeePicksV2Type(type))
            || PurchaseType.TYPE_GET_PICKS == type
            || PurchaseType.TYPE_GET_PICKS_V2 == type
            || PurchaseType.TYPE_GET_PICKS_V3 == type
            || PurchaseType.TYPE_GET_SEE_PICKS_V2 == type
            || PurchaseType.TYPE_GET_PICKS_COUNT == type
            || PurchaseType.TYPE_GET_PICKS_COUNT_V2 == type
            || PurchaseType.TYPE_GET_PICKS_COUNT_V3 == type
            || PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE == type;
    }

    public static boolean isPicksCountV3(PurchaseType type) {
        return type == PurchaseType.TYPE_GET_PICKS_COUNT_V3;
    }

    public static ProductType toMembershipTypeOrUnknown(PurchaseType type) {
        // Returns unknown_ for every kind unless undeveloped-country pricing is on. Then it maps
        // as membershipOf does, and it also maps the excellent select cards and the privilege
        // package, which membershipOf leaves as unknown_.
        if (!RegionFlags.isUndevelopedCountryPrice()) {
            return ProductType.unknown_;
        }
        switch (type) {
            case TYPE_GET_LIKERS:
            case TYPE_GET_LIKERS_LOW_PRICE_V4:
            case TYPE_GET_LIKERS_LOW_PRICE_V5:
            case TYPE_GET_LIKERS_LOW_PRICE_V5_COUNTDOWN:
                return ProductType.seeWhoLikedMe;
            case TYPE_GET_VIP:
            case TYPE_GET_VIP_LOW_PRICE_V4:
            case TYPE_GET_VIP_LOW_PRICE_V5:
            case TYPE_GET_VIP_LOW_PRICE_V5_COUNTDOWN:
            case TYPE_GET_VIP_ABOUT_TO_EXPIRE:
                return ProductType.vip;
            case TYPE_GET_BOOST:
                return ProductType.boost;
            case TYPE_GET_SAYHI_V2:
                return ProductType.sayHi;
            case TYPE_GET_LUCKY_MONEY:
                return ProductType.redPacket;
            case TYPE_GET_PICKS:
            case TYPE_GET_PICKS_V2:
            case TYPE_GET_PICKS_V3:
                return ProductType.picksMembership;
            case TYPE_GET_SEE_PICKS:
            case TYPE_GET_SEE_PICKS_V2:
                return ProductType.premiumMembership;
            case TYPE_GET_PRIVATE_SECRET:
                return ProductType.peeperVip;
            case TYPE_GET_PICKS_COUNT:
            case TYPE_GET_PICKS_COUNT_V2:
            case TYPE_GET_PICKS_COUNT_V3:
                return ProductType.picks;
            case TYPE_GET_GIFT:
                return ProductType.gift;
            case TYPE_GET_COIN:
                return ProductType.coin;
            case TYPE_GET_ONLINE_MATCH_TICKETS:
                return ProductType.quickchatMembership;
            case TYPE_GET_ONLINE_MATCH_PEEK:
                return ProductType.quickchatPeek;
            case TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA:
                return ProductType.quickchatNumber;
            case TYPE_GET_VIP_SUPERLIKE:
                return ProductType.superLike;
            case TYPE_GET_HEART_CONFESSION_COUNT:
                return ProductType.letter;
            case TYPE_GET_HEART_CONFESSION:
                return ProductType.letterMembership3;
            case TYPE_GET_PLACES_CHALLENGE:
                return ProductType.poiChallenge;
            case TYPE_GET_EXCELLENT_SELECT_CARDS:
                return ProductType.selectedCards;
            case TYPE_GET_PRIVILEGE_PACKAGE:
                return ProductType.svipTest201904;
            default:
                return ProductType.unknown_;
        }
    }

    public static ProductType membershipOf(PurchaseType type) {
        // A mapping from kind to catalog product type that does not depend on region. Low price
        // and countdown kinds share their base kind's type, and unlisted kinds such as
        // TYPE_GET_SAYHI and TYPE_GET_UNDO give unknown_.
        switch (type) {
            case TYPE_GET_LIKERS:
            case TYPE_GET_LIKERS_LOW_PRICE_V4:
            case TYPE_GET_LIKERS_LOW_PRICE_V5:
            case TYPE_GET_LIKERS_LOW_PRICE_V5_COUNTDOWN:
                return ProductType.seeWhoLikedMe;
            case TYPE_GET_VIP:
            case TYPE_GET_VIP_LOW_PRICE_V4:
            case TYPE_GET_VIP_LOW_PRICE_V5:
            case TYPE_GET_VIP_LOW_PRICE_V5_COUNTDOWN:
            case TYPE_GET_VIP_ABOUT_TO_EXPIRE:
                return ProductType.vip;
            case TYPE_GET_BOOST:
                return ProductType.boost;
            case TYPE_GET_SAYHI_V2:
                return ProductType.sayHi;
            case TYPE_GET_LUCKY_MONEY:
                return ProductType.redPacket;
            case TYPE_GET_PICKS:
            case TYPE_GET_PICKS_V2:
            case TYPE_GET_PICKS_V3:
                return ProductType.picksMembership;
            case TYPE_GET_SEE_PICKS:
            case TYPE_GET_SEE_PICKS_V2:
                return ProductType.premiumMembership;
            case TYPE_GET_PRIVATE_SECRET:
                return ProductType.peeperVip;
            case TYPE_GET_PICKS_COUNT:
            case TYPE_GET_PICKS_COUNT_V2:
            case TYPE_GET_PICKS_COUNT_V3:
                return ProductType.picks;
            case TYPE_GET_GIFT:
                return ProductType.gift;
            case TYPE_GET_COIN:
                return ProductType.coin;
            case TYPE_GET_ONLINE_MATCH_TICKETS:
                return ProductType.quickchatMembership;
            case TYPE_GET_ONLINE_MATCH_PEEK:
                return ProductType.quickchatPeek;
            case TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA:
                return ProductType.quickchatNumber;
            case TYPE_GET_VIP_SUPERLIKE:
                return ProductType.superLike;
            case TYPE_GET_HEART_CONFESSION:
                return ProductType.letterMembership3;
            case TYPE_GET_HEART_CONFESSION_COUNT:
                return ProductType.letter;
            case TYPE_GET_PLACES_CHALLENGE:
                return ProductType.poiChallenge;
            default:
                return ProductType.unknown_;
        }
    }

    public static boolean isSeeWhoLikedMeMembership(ProductType type) {
        return ProductType.seeWhoLikedMe == type;
    }

    public static boolean isQuickchatPeek(ProductType type) {
        return ProductType.quickchatPeek == type;
    }

    public static boolean isQuickchatMembership(ProductType type) {
        // The extra-ticket product type counts as the quickchat membership too.
        return ProductType.quickchatMembership == type
            || ProductType.quickchatNumber == type;
    }

    /**
     * Used only by shouldShowCard, for its first check.
     */
    private static boolean isSelectedCards(ProductType type) {
        return ProductType.selectedCards == type;
    }

    public static boolean isVipMembership(ProductType type) {
        return ProductType.vip == type;
    }

    public static boolean isSayHiMembership(ProductType type) {
        return ProductType.sayHi == type;
    }

    public static boolean isRedPacket(ProductType type) {
        return ProductType.redPacket == type;
    }

    public static boolean isPicksMembershipVisible(ProductType type) {
        // The likers membership counts only with the dating/VIP flag, and picks or premium only
        // with a premium-see flag. svipTest201904 always counts.
        return (isSeeWhoLikedMeMembership(type) && AbTestUtils.isDatingOrVipEnabled())
                || ((ProductType.picks == type
                || ProductType.premiumMembership == type)
                && ExperimentFlags.isPremiumSeeAny())
                || ProductType.svipTest201904 == type;
    }

    /**
     * Decides whether a kind's card may be shown. The checks run in order: the selected cards flag
     * with a selected cards membership allows the card; an eligible coupon blocks the four listed
     * kinds; the svip flag allows any kind with a known membership. Last, the long condition below
     * blocks the card only when every one of its clauses holds, and anything else is allowed.
     */
    public static boolean shouldShowCard(PurchaseType type) {
        // The membership is unknown_ for every kind while undeveloped-country pricing is off, and
        // that steers both the svip check and the final check.
        final ProductType membership = toMembershipTypeOrUnknown(type);

        boolean allow = true;
        // 在参加selectedCards实验时展示此卡片不受商业化控制
        if (ExperimentFlags.isSelectedCardsExp() && isSelectedCards(membership)) {
            allow = true;
            return allow;
        }
        // 红包优惠券排除好几个会员支付卡片
        if (CouponGate.isEligible()
                && (type == PurchaseType.TYPE_GET_BOOST
                || type == PurchaseType.TYPE_GET_LIKERS
                || type == PurchaseType.TYPE_GET_VIP
                || type == PurchaseType.TYPE_GET_VIP_SUPERLIKE)) {
            return false;
        }
        if (AbTestUtils.isSvipAny()
            && ProductType.unknown_ != membership) {
            allow = true;
            return allow;
        }
        // Blocks the card when the dynamic products control is on or the membership is unknown,
        // and no active flag claims the membership; each later clause exempts one membership under
        // one flag. With only the control on, TYPE_GET_BOOST is blocked. Turning on isYearLowAny
        // alone allows every such kind again.
        if ((AbTestUtils.isDynamicProductsControl() || ProductType.unknown_ == membership)
            && (!(AbTestUtils.isAnyLowPriceAndroid()
            || AbTestUtils.isLowPriceV5Any())
                || !(PickCardFactory.isVipMembership(membership)
                || PickCardFactory.isSeeWhoLikedMeMembership(membership)))
            && (!AbTestUtils.isSayHi2Any()
                || !isSayHiMembership(membership))
            && (!AbTestUtils.isRedpacketAny()
                || !isRedPacket(membership))
            && (!ExperimentFlags.isQuickChat5Enabled()
                || !(isQuickchatPeek(membership) || isQuickchatMembership(membership)))
            && (!isVipMembership(membership)
                || !(AbTestUtils.isPromoteVipExp4()
                || AbTestUtils.isPromoteVipExp5()))
            && (!AbTestUtils.isImprovePriceAny()
                || !(isVipMembership(membership)
                || isSeeWhoLikedMeMembership(membership)))
            && (!ExperimentFlags.isPremiumSeeAny()
                || PurchaseType.TYPE_GET_SEE_PICKS_V2 != type)
            && !AbTestUtils.isYearLowAny()) {
            allow = false;
        }
        return allow;
    }

    public static boolean isPrivilegePackage(PurchaseType type) {
        return type == PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE;
    }

    public static boolean isLargeLayout() {
        // Returns isTabletLike, so a width under 960 pixels counts as large.
        return isTabletLike();
    }

    public static boolean isPrivilegePackageType(PurchaseType type) {
        return isPrivilegePackage(type);
    }

    public static ProductType getMembershipTypeOrUnknown(PurchaseType type) {
        return toMembershipTypeOrUnknown(type);
    }

    public static boolean isLowPriceV4(PurchaseType type) {
        return isLowPriceV4Type(type);
    }

    public static boolean isLowPriceV5(PurchaseType type) {
        return isLowPriceV5Type(type);
    }

    public static boolean isLikersLowPriceV5(PurchaseType type) {
        return isLikersLowPriceV5Type(type);
    }

    public static boolean isVipLowPriceV5(PurchaseType type) {
        return isVipLowPriceV5Type(type);
    }

    public static PurchaseType vipType() {
        // vipType, vipPurchaseType, vipSource and getPurchaseParams all return getVipTypeForUser,
        // and each call runs the catalog scans again.
        return getVipTypeForUser();
    }

    public static PurchaseType vipPurchaseType() {
        return getVipTypeForUser();
    }

    public static PurchaseType seeType() {
        return getLikersTypeForUser();
    }

    public static ArrayList<CardType> vipCards() {
        // These list aliases return the fixed-kind lists above, not lists for the low price kinds.
        return getVipTypes();
    }

    public static ArrayList<CardType> seeCards() {
        return getLikersTypes();
    }

    public static ArrayList<CardType> boostCards() {
        return getBoostTypes();
    }

    public static ArrayList<CardType> seePicksCards() {
        return getSeePicksTypes();
    }

    public static ArrayList<CardType> picksCards() {
        return getPicksV3Types();
    }

    public static ArrayList<CardType> onlineMatchCards() {
        return getOnlineMatchTicketTypes();
    }

    public static boolean getLikersFlag() {
        return isLikersFlag();
    }

    public static ArrayList<CardModel> buildItems(PurchaseType type, CardModel secondaryCard, boolean showHeader) {
        // Another name for buildCardList with the same arguments and result.
        return buildCardList(type, secondaryCard, showHeader);
    }

    public static void showVipDialogNoCallback(Act act, String showFrom) {
        // Opens the VIP dialog through the two-argument overload, which sets no close callback.
        showVipDialog(act, showFrom);
    }

    /** The picks branch of buildCardList: the matching secondary card leads, others are built. */
    static void access$9000(CardModel secondaryCard, ArrayList models, CardType cardType) {
        addCardFor(secondaryCard, models, cardType);
    }

    /** The VIP and likers branch of buildCardList, the same step as access$9000. */
    static void access$10500(CardModel secondaryCard, ArrayList models, CardType cardType) {
        addCardFor(secondaryCard, models, cardType);
    }

    /**
     * Applies the same rule as the loops in buildCardList: the secondary card goes to index 0 when
     * its eventInfo equals the type, and otherwise buildCard's result, possibly null, is appended.
     */
    private static void addCardFor(CardModel secondaryCard, ArrayList models, CardType cardType) {
        if (secondaryCard != null && cardType == secondaryCard.eventInfo) {
            models.add(0, secondaryCard);
        } else {
            models.add(buildCard(cardType));
        }
    }

    /**
     * Builds the same dialog as the three-argument overload with a null close callback.
     */
    public static void showVipDialog(Act act, String showFrom) {
        final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act)
                .withType(getVipTypeForUser());
        builder.onCloseCallback = null;
        builder.showFrom = showFrom;
        final PurchaseDialog dialog = builder.build();
        dialog.show();
    }
    // Names the callers use for the checks and steps above.

    public static boolean isNewIconStyle() {
        return UiExperiment.isAnyNewUi();
    }

    /**
     * The picks badge shows only while picks remain.
     */
    public static boolean canShowPicks(UserLimits limits) {
        // Null limits and an empty boost list both sum to 0 and give false.
        return !isLikesTotalZero(limits);
    }

    public static boolean seeLimited() {
        return hasNoLikers();
    }

    public static boolean superLikeLimited() {
        return hasNoBoostTimes();
    }

    public static boolean showCountText() {
        // The inverse of hasNoLikers: true while limits exist and the see limit has some
        // remaining.
        return !hasNoLikers();
    }

    public static PurchaseType vipSource() {
        return getVipTypeForUser();
    }

    public static Integer getPrivilegeCount(UserLimits limits) {
        // Returns the remaining sum boxed, never null, and 0 for null limits; getPriceCodeFor
        // returns the same value.
        return sumMultiplierRemaining(limits);
    }

    public static Integer getPriceCodeFor(UserLimits limits) {
        return sumMultiplierRemaining(limits);
    }

    public static void openSee(Act act, String showFrom) {
        // openSee and openPurchase both open the see-who-likes-me dialog with the given source.
        showSeeWhoLikesMeDialog(act, showFrom);
    }

    public static void openPurchase(Act act, String showFrom) {
        showSeeWhoLikesMeDialog(act, showFrom);
    }

    public static void showSuperLikePurchase(Act act, String tag) {
        // The tag is stored only under isHiddenFeatureDisabled, as in the four-argument
        // showVipSuperLikeDialog.
        showVipSuperLikeDialog(act, tag);
    }

    public static PurchaseType getPurchaseParams() {
        return getVipTypeForUser();
    }

    // Each of these records the picture shown on a card of that type; see setTagForType.

    public static void showVipDialogNoCallback(CardType type, String url) {
        // Opens no dialog. Like every method below up to attachSource, it only passes the url to
        // setTagForType, which keeps it for five card types and ignores the rest.
        setTagForType(type, url);
    }

    public static void setScene(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void setSourceAvatar(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void setCardUrl(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void trackCardPhoto(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void prepareCardImage(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void setPreviewPhoto(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void applyCardUrl(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void attachPhoto(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void logCardEvent(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void logCardShown(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void showAboutToExpireCard(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void attachSource(CardType type, String url) {
        setTagForType(type, url);
    }

    public static void setVipFlagOne(boolean flag) {
        // One to Four write the VIP, boost, likers and peek flags in that order.
        setVipFlag(flag);
    }

    public static void setVipFlagTwo(boolean flag) {
        setBoostFlag(flag);
    }

    public static void setVipFlagThree(boolean flag) {
        setLikersFlag(flag);
    }

    public static void setVipFlagFour(boolean flag) {
        setPeekFlag(flag);
    }

    /**
     * VIP kinds whose state arrives with the user's profile.
     */
    public static boolean isProfileType(PurchaseType type) {
        return isVipType(type) || isVipSuperLikeType(type) || type == PurchaseType.TYPE_GET_UNDO;
    }

    /**
     * Kinds bought as privileges: picks and boosts.
     */
    public static boolean isPrivilegeType(PurchaseType type) {
        return isPicksType(type) || isBoostType(type);
    }

    /**
     * Needs both a VIP kind and the new-VIP flag.
     */
    public static boolean isVipPageType(PurchaseType type) {
        return isVipType(type) && AbTestUtils.isNewVipEnabled();
    }

    public static boolean isReferralType(PurchaseType type) {
        // Returns isVipType unchanged, so every VIP kind, the about-to-expire kind included,
        // counts.
        return isVipType(type);
    }

    public static boolean isSeeLikersType(PurchaseType type) {
        return isLikersType(type);
    }

    public static boolean shouldShowLikersIntro() {
        return hasNoLikers();
    }

    public static boolean isBoostDirectEnabled() {
        // The inverse of hasNoBoostTimes, so no limits, or no like limit, give false.
        return !hasNoBoostTimes();
    }

    public static boolean hasCustomSuperLikeImage() {
        // Both of these read the primary tag state, which setTagForType writes for the super like
        // types.
        return hasPrimaryTagFlag();
    }

    public static String getSuperLikeImageUrl() {
        return getPrimaryTag();
    }

    // The low price dialogs of the home page: the countdown ones on the last promo day, the first
    // ones before it.

    public static boolean isLikersTestA() {
        // A maps to the V4 last-day check, B to V4 before the last day and C to V5 before the last
        // day. The VIP trio below follows the same order.
        return isLikersLowPriceV4LastDay();
    }

    public static boolean isLikersTestB() {
        return isLikersLowPriceV4BeforeLastDay();
    }

    public static boolean isLikersTestC() {
        return isLikersLowPriceV5BeforeLastDay();
    }

    public static boolean isVipTestA() {
        return isVipLowPriceV4LastDay();
    }

    public static boolean isVipTestB() {
        return isVipLowPriceV4BeforeLastDay();
    }

    public static boolean isVipTestC() {
        return isVipLowPriceV5BeforeLastDay();
    }

    /**
     * Builds the cards of the likers and VIP pages once, so the dialog that follows opens at once.
     */
    public static void preloadCards() {
        // Both results are discarded. Each call also runs the low price checks inside
        // getLikersTypeForUser and getVipTypeForUser again. With showHeader false, the VIP call
        // builds the cards of the passed kind.
        buildCardList(getLikersTypeForUser(), null, false);
        buildCardList(getVipTypeForUser(), null, false);
    }

    /**
     * The purchase kind whose page shows the card type; VIP when none lists it.
     */
    public static PurchaseType purchaseTypeOf(CardType type) {
        // Scans the kinds in declaration order and returns the first whose list holds the type.
        // see_who_likes_me resolves to TYPE_GET_SEE_PICKS_V2, declared before TYPE_GET_LIKERS, and
        // vip_undo resolves to TYPE_GET_VIP rather than TYPE_GET_UNDO. The null check skips
        // TYPE_GET_COIN's null list. A type in no list, such as online_match, falls back to
        // TYPE_GET_VIP.
        Gender gender = PutongApp.userSession.sessionManager.currentUser().gender;
        for (PurchaseType purchaseType : PurchaseType.values()) {
            List<CardType> types = purchaseType.getCardTypes(gender);
            if (types != null && types.contains(type)) {
                return purchaseType;
            }
        }
        return PurchaseType.TYPE_GET_VIP;
    }

    static PurchaseType access$10800(CardType type) {
        // Both access$10800 and mapCardType return purchaseTypeOf unchanged.
        return purchaseTypeOf(type);
    }

    static PurchaseType mapCardType(CardType type) {
        return purchaseTypeOf(type);
    }
}
