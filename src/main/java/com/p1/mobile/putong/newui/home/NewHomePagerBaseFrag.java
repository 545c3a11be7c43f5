package com.p1.mobile.putong.newui.home;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

import java.util.ArrayList;

import app.model.AvatarView;
import app.model.Callback;
import app.model.CollectionUtil;
import app.model.GuideLauncher;
import app.model.HomeDebugClearCacheAction;
import app.model.HomeDebugClearUglyAction;
import app.model.HomeDebugDeleteCrushesAction;
import app.model.HomeDebugServerToggleAction;
import app.model.HomeNoOpAction;
import app.model.Pair3;
import app.model.PickCardFactory;
import app.model.PutongApp;
import app.model.RateLimit;
import app.model.ResultHolder;
import app.model.StreamDefaults;
import app.model.ToastUtil;
import app.model.UsageLimit;
import app.model.UserLimits;
import rx.Observable;
import app.model.BadgeView;
import app.model.CardActionBar;
import app.model.CardInfoLayout;
import app.model.CardPager;
import app.model.IconView;
import app.model.InfoRow;
import app.model.NoLocationView;
import app.model.TagView;
import app.model.TextLabel;

/**
 * Base of the card-pager home page (NewHomeFrag). NewHomeBaseFrag drives a card stack through its
 * own hooks; the pager page holds no stack, so it builds on this one instead. The card list, the
 * undo with its limit and the location request code are the ones NewHomeBaseFrag uses.
 */
public abstract class NewHomePagerBaseFrag extends PutongFrag {

    protected static int permissionRequestCode = NewHomeBaseFrag.permissionRequestCode;

    /** false while an undo request runs; input is ignored until its answer arrives. */
    private boolean undoEnabled = true;

    /** Loads the cards when forced, when none are held yet, or when the last load failed. */
    public final void refreshCardsIfNeeded(boolean force) {
        ResultHolder current = PutongApp.sessionHolder.notifyManager.cardListSubject.getValue();
        if (force || current == null || current.hasError()) {
            PutongApp.sessionHolder.notifyManager.getCardsObservable()
                    .subscribe(HomeNoOpAction.INSTANCE, StreamDefaults.ERROR_HANDLER);
        }
    }

    /**
     * Undo (not up), under the same limit as the stack page: past the limit the VIP guide opens.
     * The pager has no stack to swipe up on, so a super like is not taken here. Jailed users get
     * the jail screen.
     */
    protected final boolean swipeCardInternal(boolean up, boolean fromShake) {
        if (PutongApp.sessionHolder.sessionManager.getSession().isJailed()) {
            JailedDialogLikeAct.start();
            return false;
        }
        if (up || !undoEnabled || PutongApp.sessionHolder.notifyManager.undoProfile == null) {
            return false;
        }
        UserLimits limits = PutongApp.sessionHolder.currentMatch;
        RateLimit likeLimit = limits.likeLimit;
        UsageLimit undoLimit = limits.undoLimit;
        if (undoLimit.resetSeconds * 1000 + likeLimit.fetchedAtMillis - PutongApp.clock.getElapsedTime() > 0L
                && Math.min(undoLimit.remaining, undoLimit.limit - undoLimit.count) == 0) {
            PutongApp.eventTracker.trackEvent(true, fromShake ? "shake_undo_vip_alert" : "swipe_page_undo_reach_vip_alert",
                    false, new Object[0]);
            PickCardFactory.CardType vipUndo = PickCardFactory.CardType.vip_undo;
            PickCardFactory.setSourceAvatar(vipUndo,
                    PutongApp.sessionHolder.notifyManager.undoProfile.media.get(0).getPhoto().url);
            GuideLauncher.showGuide(getHostActivity(), PickCardFactory.getVipTypeForUser(), vipUndo, false, "undoLimit");
            return false;
        }
        if (!PutongApp.sessionHolder.notifyManager.swipeConfig.enabled) {
            return false;
        }
        Observable undo = PutongApp.sessionHolder.notifyManager.getNoMatchObservable();
        if (undo == null) {
            return false;
        }
        undoEnabled = false;
        undo.subscribe(result -> {
            undoEnabled = true;
            PutongApp.eventTracker.trackEvent(true, "home/undo/api success", true, new Object[0]);
            refreshCardsIfNeeded(true);
        }, e -> {
            undoEnabled = true;
            Act act = getHostActivity();
            ToastUtil.showIconToast(act.getResources().getString(2131691247),
                    act.getResources().getDrawable(2131233390), act.getResources().getDrawable(2131231589));
        });
        return true;
    }

    /** The debug entries that need no card stack. */
    public ArrayList<Pair3<String, Callback>> getDebugMenuItems() {
        ArrayList items = new ArrayList<>();
        items.add(CollectionUtil.pairOf("clear init file cache", HomeDebugClearCacheAction.INSTANCE));
        items.add(CollectionUtil.pairOf("toggle debug server unavailable", HomeDebugServerToggleAction.INSTANCE));
        items.add(CollectionUtil.pairOf("delete crushes", HomeDebugDeleteCrushesAction.INSTANCE));
        items.add(CollectionUtil.pairOf("clear Ugly", HomeDebugClearUglyAction.INSTANCE));
        return items;
    }

    public abstract void refreshPermissionState();

    /* Its card views, the boost and no-location views, and what it does with them. */

    public abstract CardPager getCardPager();

    public abstract CardInfoLayout getCardInfoLayout();

    public abstract InfoRow getCardInfoRow();

    public abstract BadgeView getCardBadgeView();

    public abstract AvatarView getCardIcon();

    public abstract TextLabel getCardSubtitleText();

    public abstract TagView getCardTagView();

    public abstract CardActionBar getCardActionBar();

    public abstract IconView getUndoButton();

    public abstract View getBoostLayout();

    public abstract View getTitleBarShadow();

    public abstract NoLocationView getNoLocationView();

    public abstract boolean isNoLocationViewShown();

    public abstract void checkLocation();

    public abstract void onBoostAvailable(boolean available);

    public abstract void openProfile(String source, int position);

    public abstract String trackingPageId();

    protected abstract void setLikesBarShown(boolean shown);

    protected abstract void showSeeAlert(String avatarUrl, String text, String alertType, int newCount, int totalCount);

    /** Called as the content view goes; the subclass lets go of its views. */
    public void onDestroyContentView() {
    }

    @Override
    public void onFragDestroyView() {
        super.onFragDestroyView();
        onDestroyContentView();
    }
}
