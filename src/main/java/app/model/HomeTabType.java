package app.model;

import android.os.Bundle;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.core.ui.home.online.OnlineFrag;
import com.p1.mobile.putong.core.ui.onlinematch.audio.home.QuickAudioHomeFrag;
import com.p1.mobile.putong.ui.home.GiftRankingFrag;
import com.p1.mobile.putong.ui.home.HomeFrag;
import com.p1.mobile.putong.ui.home.TantanFrag;
import com.p1.mobile.putong.ui.home.TantanFragUseReplace;
import com.p1.mobile.putong.ui.home.places.PlacesFrag;
import com.p1.mobile.putong.ui.home.places.TantanFragForPlace;
import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;
import com.p1.mobile.putong.ui.home.sayhi.TantanFragForSayHi;
import com.p1.mobile.putong.ui.home.see.SeeFrag;
import com.p1.mobile.putong.ui.home.see.TantanFragForSee;
import com.p1.mobile.putong.ui.home.topview.TopSelectorFrag;

/**
 * Home tabs keyed by string tags: fromTag maps a tag to its tab, create builds the fragment for a
 * tab, and createTantanFrag picks the host fragment from experiment flags. fromTag falls back to
 * UNKNOWN, and create throws for UNKNOWN, so a tag not listed here cannot be turned into a
 * fragment.
 */
public enum HomeTabType {

  PICKS("picks"),
  HOME("home"),
  GIFT("gift"),
  PLACES("places"),
  SAYHI("say_hi"),
  SEE("see"),
  ONLINE("online"),
  QUICK_CHAT("quick_chat"),
  UNKNOWN("unknown"),;

  public String tag;

  HomeTabType(String tag) {
    this.tag = tag;
  }

  /**
   * Compares against each constant's tag in turn; a null or unlisted tag, for example "say-hi"
   * instead of "say_hi", yields UNKNOWN.
   */
  public static HomeTabType fromTag(String tag) {
    if (PICKS.tag.equals(tag)) {
      return PICKS;
    }
    if (HOME.tag.equals(tag)) {
      return HOME;
    }

    if (GIFT.tag.equals(tag)) {
      return GIFT;
    }

    if (PLACES.tag.equals(tag)) {
      return PLACES;
    }

    if (SAYHI.tag.equals(tag)) {
      return SAYHI;
    }

    if (SEE.tag.equals(tag)) {
      return SEE;
    }

    if (ONLINE.tag.equals(tag)) {
      return ONLINE;
    }

    if (QUICK_CHAT.tag.equals(tag)) {
      return QUICK_CHAT;
    }

    return UNKNOWN;
  }

  public static Frag create(HomeTabType type, Bundle bundle) {
    switch (type) {
      case PICKS:
        return new TopSelectorFrag();
      case HOME:
        return new HomeFrag();
      case GIFT:
        return new GiftRankingFrag();
      case PLACES:
        return new PlacesFrag();
      case SAYHI:
        return new SayHiFrag();
      case SEE:
        // Only SEE receives the bundle; every other tab ignores it.
        return SeeFrag.newInstance(bundle);
      case ONLINE:
        return OnlineFrag.newInstance();
      case QUICK_CHAT:
        return new QuickAudioHomeFrag();
      default:
        // Reached for UNKNOWN, the only constant without a case.
        throw new IllegalStateException("should add your own Frag");
    }
  }

  /**
   * Checks run in order and the first true one wins: with both the places flag and the male say-hi
   * test on, TantanFragForPlace is returned. If no flag holds, an IllegalStateException is thrown.
   */
  public static TantanFrag createTantanFrag() {
    if (ExperimentFlags.isPicksAny() || AbTestUtils.isMultiGiftTtbAny()
        || AbTestUtils.isMultiGift4Any()) {
      return new TantanFragUseReplace();
    }
    if (ExperimentFlags.isGoPlacesV2()) {
      return new TantanFragForPlace();
    }
    if (AbTestUtils.isSayHiMale()) {
      return new TantanFragForSayHi();
    }
    if (AbTestUtils.isBlurTabEnabled() || AbTestUtils.isBlurSidebarTab()) {
      return new TantanFragForSee();
    }
    throw new IllegalStateException("should add your own TantanFrag's implementation for your "
        + "group");
  }
}
