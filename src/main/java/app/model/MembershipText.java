/*
 * Builds status strings for the privileges pages: expiry or days-expired texts for the VIP,
 * membership, likes and quick-chat perks, a likes-count label and a next-action label. Methods
 * compare an expiry timestamp with PutongApp.clock's current time, and a zero timestamp means no
 * record. Experiment flags are tested in a fixed order, so the first flag that is on picks the
 * wording. The short wrappers give the texts the names the pages use.
 */
package app.model;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class MembershipText {
  /**
   * Equals 432,000,000 ms. getVipExpiryText shows a day count below this and a date at or above
   * it.
   */
  public static long fiveDayMillis = TimeUnit.MILLISECONDS.convert(5, TimeUnit.DAYS);

  /**
   * Returns empty when there is no likes timestamp. Returns the expiry date when expiry is now or
   * later, and otherwise the number of days since expiry, counted from 1.
   */
  public static String getWhoLikesMeText() {
    long currentTime = PutongApp.clock.currentTime();
    long likesTime = PickCardFactory.getLikesTimestamp();
    if (likesTime == 0L) {
      return "";
    }
    long asGift = likesTime - currentTime;
    // The long is widened to double for this comparison, which still amounts to asGift >= 0.
    if (asGift >= 0.0) {
      return String.format("查看谁喜欢我特权（%s到期）", DateFormats.dateFormat.format(new Date(likesTime)));
    }
    // Days round down, then 1 is added. Expired 1 ms ago gives 1 day; expired 36 hours ago gives
    // 129600000 / 86400000 = 1, plus 1 = 2 days.
    return String.format("查看谁喜欢我特权(已过期%s天)", (currentTime - likesTime) / 86400000L + 1);
  }

  /**
   * A null info yields an empty string. Flags are tested in this order: SVIP30, SVIP-none-VIP,
   * privacy membership, then the premium picks flags.
   */
  public static String getMembershipStatusText(LetterInfo info) {
    long currentTime;
    long expiredTime;
    if (info != null) {
      currentTime = PutongApp.clock.currentTime();
      expiredTime = info.detail.expiredTime;
      // If a zero expiry matches none of these flags, it falls through: 0 minus now is negative,
      // and the expired branch tests the same flags, so the result is empty.
      if (expiredTime == 0L) {
        if (AbTestUtils.isSvip30Any()) {
          return "暂未激活SVIP超级会员";
        }
        if (AbTestUtils.isSvipNoneVipAny()) {
          return "暂未激活新VIP会员";
        }
        if (AbTestUtils.isPrivacyMembershipOn()) {
          return "暂未激活隐私特权";
        }
        if ((ExperimentFlags.isPremiumPicksTab() || ExperimentFlags.isPremiumPicksSeeTab()) || ExperimentFlags.isPremiumPicksSeeIcon()) {
          return "暂未激活专属特权";
        }
      }

      // An expiry equal to now still counts as active. If no flag matches here, the result is
      // empty.
      if (expiredTime - currentTime >= 0.0) {
        if (AbTestUtils.isSvip30Any()) {
          return String.format("SVIP超级会员（%s到期）", DateFormats.dateFormat.format(new Date(expiredTime)));
        } else if (AbTestUtils.isSvipNoneVipAny()) {
          return String.format("新VIP会员（%s到期）", DateFormats.dateFormat.format(new Date(expiredTime)));
        } else if (AbTestUtils.isPrivacyMembershipOn()) {
          return String.format("隐私特权（%s到期）", DateFormats.dateFormat.format(new Date(expiredTime)));
        } else if ((ExperimentFlags.isPremiumPicksTab() || ExperimentFlags.isPremiumPicksSeeTab()) || ExperimentFlags.isPremiumPicksSeeIcon()) {
          return String.format("专属特权（%s到期）", DateFormats.dateFormat.format(new Date(expiredTime)));
        }

        return "";
      }

      if (AbTestUtils.isSvip30Any()) {
        // Counted the same way as in getWhoLikesMeText: whole days since expiry, plus 1.
        return String.format("SVIP超级会员已过期%s天", (currentTime - expiredTime) / 86400000L + 1);
      } else if (AbTestUtils.isSvipNoneVipAny()) {
        return String.format("新VIP会员已过期%s天", (currentTime - expiredTime) / 86400000L + 1);
      } else if (AbTestUtils.isPrivacyMembershipOn()) {
        return String.format("隐私特权已过期%s天", (currentTime - expiredTime) / 86400000L + 1);
      } else if ((ExperimentFlags.isPremiumPicksTab() || ExperimentFlags.isPremiumPicksSeeTab()) || ExperimentFlags.isPremiumPicksSeeIcon()) {
        return String.format("专属特权已过期%s天", (currentTime - expiredTime) / 86400000L + 1);
      }
    }

    return "";
  }

  /**
   * Handles three cases. An active VIP gets the VIP expiry date; a user who was never VIP gets the
   * not-activated text; otherwise it returns the days since getVipExpireTime.
   */
  public static String getVipStatusText() {
    UserProfile7 profile = PutongApp.userSession.sessionManager.getCurrentProfile();
    if (profile.isVip()) {
      return String.format("VIP会员（%s到期）", DateFormats.dateFormat.format(new Date(profile.getVipTime(VipLevel.vip))));
    } else {
      if (!profile.hasVipHistory()) {
        return "暂未激活会员";
      }
      long t = profile.getVipExpireTime();
      long currentTime = PutongApp.clock.currentTime();
      // This is the time elapsed since expiry, positive once the VIP has lapsed.
      long asGift = -(t - currentTime);
      return String.format("VIP已过期%s天", asGift / 86400000L + 1);
    }

  }

  /**
   * Same three cases as getVipStatusText, but built from string resources. The first two use the
   * app context and the expired case uses act.
   */
  public static String getVipStatusLabel(Act act) {
    UserProfile7 profile = PutongApp.userSession.sessionManager.getCurrentProfile();
    long remaining = profile.getVipExpireTime() - PutongApp.clock.currentTime();
    if (profile.isVip()) {
      String date = DateFormats.dateFormat.format(new Date(profile.getVipTime(VipLevel.vip)));
      return PutongApp.appContext.getString(R.string.string_vip_expire_date, date);
    }
    if (!profile.hasVipHistory()) {
      return PutongApp.appContext.getString(R.string.string_vip_not_activated);
    }
    // The minus applies to remaining before the division. Expired 2.5 days ago gives 2 + 1 = 3,
    // which selects the plural resource; 1 selects the singular one.
    long expiredDays = -remaining / 86400000L + 1L;
    return act.getString(expiredDays > 1L ? R.string.string_vip_expired_days : R.string.string_vip_expired_day, expiredDays);
  }

  /**
   * A zero timestamp gives the unknown text. Less than five days left gives a day count, five days
   * or more gives the date, and a past timestamp gives the days since expiry.
   */
  public static String getVipExpiryText(Act act) {
    long currentTime = PutongApp.clock.currentTime();
    long likesTime = PickCardFactory.getLikesTimestamp();
    if (likesTime == 0L) {
      return act.getString(R.string.string_membership_unknown);
    }
    long asGift = likesTime - currentTime;
    if (asGift >= 0.0) {
      // Exactly five days left is not below the threshold, so the date is shown. For example, 30
      // hours left gives 1 + 1 = 2 days, with the plural resource.
      if (fiveDayMillis > asGift) {
        long days = asGift / 86400000L + 1L;
        return act.getString(days > 1L? R.string.string_membership_days : R.string.string_membership_day,
                "" + days);
      }
      return act.getString(R.string.string_membership_date, DateFormats.dateFormat.format(new Date(likesTime)));
    }
    asGift = (currentTime - likesTime) / 86400000L + 1L;
    return act.getString(asGift > 1L? R.string.string_membership_expired_days : R.string.string_membership_expired_day, asGift);
  }

  public static String getSuperLikeCountText(Act activity) {
    String str = String.valueOf(PickCardFactory.getLikesCount());
    // The title resource is followed by the count resource in parentheses, filled with
    // getLikesCount.
    return activity.getString(R.string.string_membership_title) + " (" + activity.getString(R.string.string_membership_count, str) + ")";
  }

  /**
   * A null membership, or neither flag on, gives the unknown text. QuickChatV5A is tested first,
   * so it wins when both flags are on.
   */
  public static String getOnlineChatText(Act act, LetterInfo quickChatMembership) {
    if (quickChatMembership != null) {
      if (ExperimentFlags.isQuickChatV5A()) {
        long expiredTime = quickChatMembership.detail.expiredTime;
        long currentTime = PutongApp.clock.currentTime();
        if (expiredTime == 0L) {
          return act.getString(R.string.string_membership_unknown);
        } else if (expiredTime >= currentTime) {
          return "在线闪聊（" + DateFormats.dateFormat.format(new Date(expiredTime)) + "到期）";
        } else {
          return "在线闪聊（已过期" + ((currentTime - expiredTime) / 86400000L + 1) + "天）";
        }
      }
      if (ExperimentFlags.isNeverEnabledA()) {
        // Shows the remaining count from the membership detail instead of a date.
        return "在线闪聊 (" + act.getString(R.string.string_membership_count, String.valueOf(quickChatMembership.detail.count)) + ")";
      }

    }

    return act.getString(R.string.string_membership_unknown);
  }

  // The names the privileges pages give the texts above.

  public static String pageTitle(UserProfile7 profile) {
    return getNextActionText(profile);
  }

  /**
   * vipStatus and vipDescription return the same label; the likers/see and boost pairs below
   * likewise share one text each.
   */
  public static String vipStatus(Act act) {
    return getVipStatusLabel(act);
  }

  public static String vipDescription(Act act) {
    return getVipStatusLabel(act);
  }

  public static String likersStatus(Act act) {
    return getVipExpiryText(act);
  }

  public static String seeDescription(Act act) {
    return getVipExpiryText(act);
  }

  public static String boostStatus(Act act) {
    return getSuperLikeCountText(act);
  }

  public static String boostDescription(Act act) {
    return getSuperLikeCountText(act);
  }

  public static String premiumDescription() {
    return getVipStatusText();
  }

  public static String membershipDescription(LetterInfo membership) {
    return getMembershipStatusText(membership);
  }

  public static String onlineMatchDescription(Act act, LetterInfo membership) {
    return getOnlineChatText(act, membership);
  }

  /**
   * True only when the profile is VIP and MembershipRepository2 reports the SVIP as near expiry.
   */
  public static boolean isVipEligible(UserProfile7 profile) {
    return profile.isVip() && MembershipRepository2.isSvipNearExpiry(profile);
  }

  public static String getNextActionText(UserProfile7 profile) {
    // An active quick-chat membership under V5D shows the available text before any other
    // experiment is checked.
    if (ExperimentFlags.isQuickChatV5D() && OnlineMatchHelper.hasActiveMembership()) {
      return PutongApp.appContext.getString(R.string.string_membership_next_action_vip_available);
    }
    if (AbTestUtils.isSvipAny()) {
      // Shows get-VIP only when all of these hold: the user is not VIP; SVIP is inactive or the
      // svipTest201904 perk has expired; there are no likers; and either the none-VIP variant is
      // off, the profile is eligible, or there are no picks.
      if (!profile.isVip() && (!MembershipRepository2.isSvipActive() || MembershipRepository2.isMembershipExpired(PerkType.svipTest201904)) && PickCardFactory.hasNoLikers() && (!AbTestUtils.isSvipNoneVipAny() || isVipEligible(profile) || PickCardFactory.hasNoPicks())) {
        return PutongApp.appContext.getString(R.string.string_membership_next_action_get_vip);
      }
      return PutongApp.appContext.getString(R.string.string_membership_next_action_vip_available);
    } else if (ExperimentFlags.isPicksSeeAny()) {
      // Shows get-VIP only when the user is not VIP, has no likers, has no picks and is not a
      // premium member.
      if (!profile.isVip() && PickCardFactory.hasNoLikers() && PickCardFactory.hasNoPicks() && !PicksUtils.isPremiumMember()) {
        return PutongApp.appContext.getString(R.string.string_membership_next_action_get_vip);
      }
      return PutongApp.appContext.getString(R.string.string_membership_next_action_vip_available);
    } else if (AbTestUtils.isServerGiftOnly()) {
      return PutongApp.appContext.getString(R.string.string_membership_next_action_vip_available);
    } else if (AbTestUtils.isDatingOrVipEnabled()) {
      // Shows get-VIP only when the user is not VIP, has no quick-chat membership with a positive
      // count and has no likes, and V5D is off or the quick-chat number is not positive.
      if (!profile.isVip() && (PutongApp.userSession.letterStore.findByPerk(PerkType.quickchatMembership) == null || PutongApp.userSession.letterStore.findByPerk(PerkType.quickchatMembership).detail.count <= 0) && PickCardFactory.getLikesCount() <= 0) {
        if (!ExperimentFlags.isQuickChatV5D() || OnlineMatchHelper.getQuickchatNumber() <= 0) {
          return PutongApp.appContext.getString(R.string.string_membership_next_action_get_vip);
        }
      }
      return PutongApp.appContext.getString(R.string.string_membership_next_action_vip_available);
    } else {
      // With no experiment on, only VIP status picks between the member and guest entry texts.
      if (profile.isVip()) {
        return PutongApp.appContext.getString(R.string.string_vip_entry_member);
      }
      return PutongApp.appContext.getString(R.string.string_vip_entry_guest);
    }
  }
}
