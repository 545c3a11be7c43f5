/*
 * Runs the home card-swiping screen as a fragment. initHome creates a HomePresenter and a HomeView
 * and attaches the view to the presenter; createView and bindViews then inflate the layout and
 * wire it. bindViews reads feature flags to choose the classic, new or UsHome layout, which
 * decides the top bar, action button and card container in use, and it registers the card stack
 * listeners. Later lifecycle callbacks, activity results and permission results are either
 * forwarded to the presenter or change the shared HomeView state. The fragment also supplies debug
 * menu entries and, as a TipsHost, swipe tips.
 */
package com.p1.mobile.putong.core.newui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.newui.main.NewMainAct;
import com.p1.mobile.putong.core.newui.main.NewMainContextFrag;
import com.p1.mobile.putong.core.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Collection;

import l.ActionButtonConfig;
import app.model.AlbumResultHandler;
import app.model.PutongApp;
import l.BadgeFlags;
import l.BoostCountdown;
import l.BoostCounter;
import l.CardAdapter;
import l.CardPreloader;
import l.CardVideoView;
import app.model.DisplayUtils;
import l.EntryFlags;
import l.Environment;
import app.model.Flags;
import app.model.Gender;
import l.GenderBadgeHelper;
import l.HomeFlags;
import l.HomePresenter;
import app.model.HomeTracker;
import l.HomeView;
import l.HomeView$4;
import l.ImageUtil;
import l.LayoutUtil;
import l.LocationPermission;
import l.LocationUtil;
import app.model.EventType2;
import app.model.PermissionTracker;
import l.PlayerHolder;
import app.model.Res;
import l.RxUtils;
import app.model.StatusBars;
import l.SwipeCardStack;
import l.SwipeResult;
import l.SwipeTipsView;
import l.Tips;
import l.TipsHost;
import l.TipsTrigger;
import l.UpSwipeFlags;
import l.UsHome;
import l.UsHomeCardAnimHelper;
import app.model.UserCardView;
import app.model.ViewUtils;
import l.alf;
import l.alj;
import l.anS;
import l.anV;
import l.anX;
import l.anY;
import l.anZ;
import l.aoB;
import l.aoO;
import l.aoW;
import l.aoa;
import l.aob;
import l.aod;
import l.aoe;
import l.aog;
import l.aoh;
import l.aos;
import l.apk;
import l.app;
import l.apv;
import l.aqp;
import l.cYS;
import l.cYU;
import l.cYX;
import l.cYY;
import l.cYZ;
import l.cZA;
import l.cZB;
import l.cZC;
import l.cZD;
import l.cZE;
import l.cZF;
import l.cZG;
import l.cZH;
import l.cZI;
import l.cZJ;
import l.cZK;
import l.cZL;
import l.cZM;
import l.cZN;
import l.cZO;
import l.cZP;
import l.cZQ;
import l.cZR;
import l.cZS;
import l.cZT;
import l.cZU;
import l.cZV;
import l.cZW;
import l.cZX;
import l.cZY;
import l.cZZ;
import l.cZa;
import l.cZb;
import l.cZc;
import l.cZd;
import l.cZe;
import l.cZf;
import l.cZg;
import l.cZh;
import l.cZi;
import l.cZj;
import l.cZk;
import l.cZl;
import l.cZm;
import l.cZn;
import l.cZo;
import l.cZp;
import l.cZq;
import l.cZr;
import l.cZs;
import l.cZt;
import l.cZu;
import l.cZv;
import l.cZw;
import l.cZx;
import l.cZy;
import l.cZz;
import l.daG;
import l.dab;
import l.dac;
import l.dad;
import l.dae;
import l.dal;
import l.daw;
import app.model.fNL;
import l.fOE;
import app.model.fOJ;
import app.model.fOc;
import app.model.fRd;
import l.flE;
import l.fmu;
import l.u27e;
import app.model.u43b;
import app.model.ResultSubscriber;
import app.model.ErrorTrace;

/**
 * Both fields stay null until initHome runs. createView, bindViews and the lifecycle callbacks
 * dereference them, so initHome must run before any of them.
 */
public class NewNewHomeFrag extends NewMainContextFrag implements TipsHost {

	public HomeView homeView;
	public HomePresenter presenter;

	@Override
	@SuppressWarnings("unchecked")
	public final void initHome() {
		super.initHome();

		this.presenter = new HomePresenter(this);
		this.homeView = new HomeView((NewMainAct) this.getActivity(), this);
		// Later callbacks such as destroyView and onHiddenChanged reach the view through
		// presenter.view rather than homeView.
		this.presenter.attachView(this.homeView);
	}

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		return this.homeView.createView(inflater, container);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void bindViews(Bundle savedInstanceState) {
		super.bindViews(savedInstanceState);

		// The expression `!HomeFlags.isNewLayout() && !UsHome.isEnabled()` recurs throughout this
		// class. Classic widgets (topBar, classicActionButton, topBarRightIcon) are used only when
		// both flags are off; otherwise the newTopBar and actionButton variants are used.
		HomeView view = this.homeView;
		// In UsHome mode the UsHome layout is shown, the bottom bar is hidden and its margin
		// zeroed, and the active card container loses its bottom margin. A card animation helper
		// is also attached to the card stack.
		if (UsHome.isEnabled()) {
			ViewUtils.setShown(view.usHomeLayout, true);
			ViewUtils.setVisible(view.bottomBar, false);
			ViewUtils.setTopMargin(view.bottomBar, 0);
			ViewUtils.setBottomMargin(HomeFlags.isNewLayout() ? view.newCardContainer : view.cardContainer, 0);
			view.usHomeCardAnimHelper = new UsHomeCardAnimHelper((NewMainAct) view.act, view.cardStack, view.cardFrame);
			view.cardStack.setUsHomeCardAnimHelper(view.usHomeCardAnimHelper);
			ViewUtils.setOnClick(view.usLeftButton, new anS(view));
			ViewUtils.setOnClick(view.usCenterButton, new anV(view));
			ViewUtils.setOnClick(view.usRightButton, new aoh(view));
			view.usCenterButton.setLongPressingListener(new HomeView$4(view));
		}
		// If the global flag is off, up-swipe is disabled and its buttons are hidden, but
		// UpSwipeFlags can still re-enable it at the end of this branch. The card stack's
		// allowance is set once more later in this method, and that later call decides the final
		// value.
		if (Flags.isUpSwipeEnabled()) {
			view.enableUpSwipe();
		} else {
			if (HomeFlags.isNewLayout()) {
				view.upSwipeAllowed = false;
			}
			view.cardStack.setAllowUpSwipe(false);
			ViewUtils.setVisible(view.upSwipeButton, false);
			ViewUtils.setVisible(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.classicActionButton : view.actionButton, false);
			if (UsHome.isEnabled()) {
				// UsHome keeps its own center button, so it is hidden as well when up-swipe is
				// off.
				ViewUtils.setVisible(view.usCenterButton, false);
				ViewUtils.setVisible(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.classicActionButton : view.actionButton, false);
			}
			if (UpSwipeFlags.isEnabled()) {
				view.enableUpSwipe();
			}
		}
		// With the action-button style flag on and the config not hidden, a large config spaces
		// the left and right buttons with wideGap and any other config uses narrowGap. A hidden
		// config leaves the margins as inflated.
		if (Flags.isActionButtonStyleEnabled()) {
			ActionButtonConfig config = ActionButtonConfig.get();
			if (!config.isHidden()) {
				if (config.isLarge()) {
					ViewUtils.setStartMargin(view.rightButton, DisplayUtils.wideGap);
					ViewUtils.setEndMargin(view.leftButton, DisplayUtils.wideGap);
				} else {
					ViewUtils.setEndMargin(view.leftButton, DisplayUtils.narrowGap);
					ViewUtils.setStartMargin(view.rightButton, DisplayUtils.narrowGap);
				}
			}
		}
		(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.topBar : view.newTopBar)
				.setup((NewMainAct) view.act, "home_new", view.root, view.topBarRightIcon, new aos(view), new aoB(view));
		Act act = (NewMainAct) view.act;
		int colorRes = Res.color.home_highlight;
		// The highlight colour is resolved once here and cached on the view.
		view.highlightColor = act.getResources().getColor(colorRes);
		// The adapter holds both the presenter and the view. destroyView clears it again.
		view.cardAdapter = new CardAdapter(view.presenter, view);
		view.cardStack.setAdapter(view.cardAdapter);
		view.leftButton.setOnClickListener(new aoO(view));
		view.rightButton.setOnClickListener(new aoW(view));
		// Each touch listener is kept on a view field as well as registered, so the view can reach
		// it later.
		view.leftButton.setOnTouchListener(view.leftButtonTouchListener = new HomeView.ButtonTouchListener());
		view.rightButton.setOnTouchListener(view.rightButtonTouchListener = new HomeView.ButtonTouchListener());
		view.cardStack.onCardSwipeListener = new apk(view);
		view.cardStack.addCardChangeListener(new app(view));
		SwipeCardStack cardStack = view.cardStack;
		HomePresenter homePresenter = view.presenter;
		cardStack.addCardShowListener(new apv(homePresenter));
		view.cardStack.addDragListener(new aoa(view));
		LayoutUtil.waitForLayout(view.layoutAnchor, view.layoutTarget, new anX(view));
		Drawable drawable = u27e.ˏ((NewMainAct) view.act, Res.drawable.ic_empty_hint);
		view.emptyHintButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		view.emptyHintButton.setText(((NewMainAct) view.act).getString(Res.string.empty_hint));
		view.emptyHintButton.setOnClickListener(new aob(view));
		// This is the last setAllowUpSwipe call in bindViews. Example: style flag on and config
		// not hidden gives blocked true, so up-swipe is disallowed; style flag off gives blocked
		// false, so up-swipe is allowed whatever the earlier block chose.
		boolean upSwipeBlocked = Flags.isActionButtonStyleEnabled() && !ActionButtonConfig.get().isHidden();
		view.cardStack.setAllowUpSwipe(!upSwipeBlocked);
		(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.classicActionButton : view.actionButton).setOnClickListener(new anY(view));
		HomePresenter.preload();
		view.topBar.addOnLayoutChangeListener(new anZ(view));
		// 256 is the request code answered in onRequestPermissionsResult
		view.locationPermission.request(view.frag, 256);
		// Full-screen cards hide the status bar spacer and zero the card frame's top margin, so
		// the frame starts at the top. Otherwise the spacer is shown and the frame is laid out
		// again.
		if (Flags.isFullScreenCards()) {
			ViewUtils.setVisible(view.statusBarSpace, false);
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.cardFrame.getLayoutParams();
			layoutParams.topMargin = 0;
			view.cardFrame.setLayoutParams(layoutParams);
		} else {
			ViewUtils.showViews(new View[]{view.statusBarSpace});
			ViewUtils.relayoutViews(new View[]{view.cardFrame});
		}
		if (BadgeFlags.isGenderBadgeEnabled()) {
			view.genderBadge = new GenderBadgeHelper((NewMainAct) view.act, view.root, view.badgeAnchor, view.badgeIcon,
					view.badgeText, view.badgeArrow, view.badgeContainer);
			GenderBadgeHelper badge = view.genderBadge;
			badge.init();
			Environment environment = PutongApp.environment;
			// The current user's gender picks the badge image: female gets the female icon and any
			// other value gets the male icon.
			ImageUtil.setImage(badge.badgeView,
					PutongApp.instance.userService.getMe().gender == Gender.female
							? Res.drawable.ic_badge_female
							: Res.drawable.ic_badge_male,
					true);
			badge.badgeView.setOnClickListener(new aqp(badge));
		}
		// Runs after every listener and flag-dependent widget above has been set up.
		view.updateViews();
		if (EntryFlags.isQuickEntryEnabled()) {
			ViewUtils.setVisible(view.quickEntryLayout, true);
			view.quickEntryButton.setOnClickListener(new aoe(view));
		}
		// The new layout swaps the classic card container for the new one. If UsHome is also on,
		// the next block sets another long-click listener on the same title view, which replaces
		// this one.
		if (HomeFlags.isNewLayout()) {
			ViewUtils.setVisible(view.cardContainer, false);
			ViewUtils.setVisible(view.newCardContainer, true);
			(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.topBar.titleView : view.newTopBar.titleView)
					.setOnLongClickListener(new aod(view));
		}
		if (UsHome.isEnabled()) {
			(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.topBar.titleView : view.newTopBar.titleView)
					.setOnLongClickListener(new aog(view));
		}
	}

	@Override
	public final void onResumed() {
		super.onResumed();

		this.presenter.onResumed();
	}

	public final boolean checkHomeState() {
		return this.presenter.checkState();
	}

	@Override
	public final void destroyView() {
		super.destroyView();

		HomePresenter homePresenter = this.presenter;
		homePresenter.attached = false;
		HomeView view = homePresenter.view;
		view.cardAdapter = null;
		view.animStartSubject.ˋ(Boolean.valueOf(false));
		RxUtils.unsubscribe(view.updateSubscription);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// Showing the page runs any deferred refresh and tracking. Each flag is cleared before its
		// work, so the work happens once per request.
		HomePresenter homePresenter = this.presenter;
		if (!hidden) {
			if (homePresenter.needsRefresh) {
				homePresenter.needsRefresh = false;
				homePresenter.refresh();
			}
			if (homePresenter.needsTrack) {
				homePresenter.needsTrack = false;
				// Tracking needs a top card. If there is none, the flag is still cleared and
				// tracking is not retried.
				if (homePresenter.view.cardStack != null && homePresenter.view.cardStack.getTopCardView() != null) {
					HomeTracker.trackCardView((UserCardView) homePresenter.view.cardStack.getTopCardView(),
							"p_suggest_users_home_view", homePresenter.trackFrom);
				}
			}
		} else if (Flags.isHiddenTipEnabled() && !homePresenter.hiddenTipShown) {
			homePresenter.hiddenTipShown = true;
			homePresenter.view.showHiddenTip(Res.drawable.ic_hidden_tip, false);
		}
		// Three top-bar cases are tried in order: an active boost, the boost bubble (zero
		// remaining count or boosting), and a VIP user. In each case hiding stops the countdown
		// and resets the icons, and showing calls restoreTopBar.
		if (PutongApp.instance.boostService.isBoosting()
				&& (homePresenter.frag.getPageState() == EventType2.RESUMED
						|| homePresenter.frag.getPageState() == EventType2.STARTED)) {
			if (hidden) {
				BoostCountdown.get().stop();
				HomeView view = homePresenter.view;
				// The title stays visible while the left and right icons are hidden.
				ViewUtils.setShown(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.topBar.leftIcon : view.newTopBar.leftIcon, false);
				ViewUtils.setShown(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.topBarRightIcon : view.newTopBar.rightIcon, false);
				ViewUtils.setShown(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.topBar.titleView : view.newTopBar.titleView, true);
			} else {
				homePresenter.restoreTopBar();
			}
		} else if (HomeFlags.isBoostBubbleEnabled()
				&& (homePresenter.frag.getPageState() == EventType2.RESUMED
						|| homePresenter.frag.getPageState() == EventType2.STARTED)
				&& (((Integer) BoostCounter.getInstance().remaining.ᐝ()).intValue() == 0
						|| PutongApp.instance.boostService.isBoosting())) {
			if (hidden) {
				BoostCountdown.get().stop();
				HomeView view = homePresenter.view;
				ViewUtils.setShown(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.topBar.leftIcon : view.newTopBar.leftIcon, false);
				ViewUtils.setShown(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.topBarRightIcon : view.newTopBar.rightIcon, false);
				ViewUtils.setShown(!HomeFlags.isNewLayout() && !UsHome.isEnabled() ? view.topBar.titleView : view.newTopBar.titleView, true);
			} else {
				homePresenter.restoreTopBar();
			}
		} else if (Flags.isVipTopBarEnabled() && homePresenter.frag.getPageState() == EventType2.RESUMED
				&& PutongApp.instance.userService.getMe().isVip()) {
			if (hidden) {
				BoostCountdown.get().stop();
				homePresenter.view.topBar.restoreIcons();
			} else {
				homePresenter.restoreTopBar();
			}
		}
		HomeView view = homePresenter.view;
		// Hiding always turns off the light status bar mode. The per-feature cleanups below apply
		// only when hidden.
		if (hidden && (NewMainAct) view.act != null) {
			StatusBars.setLightMode(((NewMainAct) view.act).getWindow().getDecorView(), false);
		}
		if (BadgeFlags.isGenderBadgeEnabled() && hidden && view.genderBadge != null) {
			view.genderBadge.dismiss();
		}
		if (HomeFlags.isBoostBubbleEnabled() && hidden) {
			ViewGroup group = view.root;
			if (group != null) {
				// The boost count bubble is found by its tag, not kept in a field, so it is
				// removed from root only if it is a direct child.
				View bubble = group.findViewWithTag("BoostRemainingCountBubble");
				if (bubble != null) {
					group.removeView(bubble);
				}
			}
		}
		if (Flags.isFloatingBubbleEnabled() && hidden && view.floatingBubble != null && view.bubbleParent != null) {
			view.bubbleParent.removeView(view.floatingBubble);
			// The field is nulled so a later hide does not try to remove the same bubble again.
			view.floatingBubble = null;
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		HomeView view = this.homeView;
		// Reads the latest value held by animStartSubject. The hint animation restarts only when
		// that value is true, and destroyView pushes false into it.
		Object state = view.animStartSubject.ˏ.ˏ;
		if ((Boolean) (fOE.ˊ(state) ? fOE.ˏ(state) : null)) {
			view.hintAnimator.start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only the top card's player is released; cards without video are left alone. Nulling the
		// player lets a later resume tell that the player is gone.
		UserCardView card = (UserCardView) homeView.cardStack.getTopCardView();
		if (card != null && card.hasVideo()) {
			CardVideoView video = card.videoView;
			video.playing = false;
			if (video.playerHolder != null) {
				PlayerHolder holder = video.playerHolder;
				if (holder.player != null) {
					holder.player.release();
					holder.player = null;
				}
			}
		}
	}

	@Override
	public void onStop() {
		HomeView view = this.homeView;
		// Pending card preloads and the hint animation are cancelled before the superclass stops.
		CardPreloader.cancel();
		view.hintAnimator.cancel();
		super.onStop();
	}

	@Override
	public final Collection<? extends u43b<String, fOc>> getDebugItems() {
		// Without a presenter, the superclass's debug items are returned instead.
		if (this.presenter != null) {
			HomeView view = this.presenter.view;
			ArrayList list = new ArrayList<>();
			if (Flags.isGuessEnabled()) {
				list.add(flE.ˋ("guess page", new cYU(view)));
				if (Flags.isGuessPurchaseEnabled()) {
					list.add(flE.ˋ("guess see purchase", new cYS(view)));
				} else {
					list.add(flE.ˋ("guess alert", new cZk(view)));
				}
			}
			// Inserted at index 0, so this entry leads the list unless the fake-count entries
			// below are added. Those are also inserted at 0 and end up ahead of it, giving "reset
			// fake poplevel to 0", then "reset fake count", then this one.
			list.add(0, flE.ˋ("DIALOGS AT HOME ", new cZt(view)));
			list.add(flE.ˋ("\u5c55\u793a\u9876\u90e8\u5f39\u7a97", new cZB(view)));
			list.add(flE.ˋ("show radar", new cZP(view)));
			list.add(flE.ˋ("show toast top!!!!!", new cZW(view)));
			// The user-specific entries appear only when a top card exists. They capture that
			// card's user id when the list is built, not when an entry is chosen.
			if (view.cardStack.getTopCardView() != null) {
				String userId = ((UserCardView) view.cardStack.getTopCardView()).user.id;
				list.add(flE.ˋ("make first user superlike me", new dal(userId, view)));
				list.add(flE.ˋ("make first user like me", new daw(userId)));
				list.add(flE.ˋ("make first user like me delay 5s", new daG(view, userId)));
				list.add(flE.ˋ("show user id", new cYX(view)));
				list.add(flE.ˋ("match user with inputed id", new cYY(view)));
			}
			list.add(flE.ˋ("start mediapicker", new cZa(view)));
			list.add(flE.ˋ("show alert toast in 5 secs", new cYZ(view)));
			list.add(flE.ˋ("clear init file cache", cZb.ˎ));
			list.add(flE.ˋ("toggle debug server unavailable", cZe.ˏ));
			list.add(flE.ˋ("delete crushes", cZg.ˋ));
			list.add(flE.ˋ("clear Ugly", cZf.ˎ));
			list.add(flE.ˋ("start SignUpProfileImageAct", cZd.ॱ));
			list.add(flE.ˋ("show presidentoutDialog", new cZc(view)));
			list.add(flE.ˋ("show president device name", cZj.ॱ));
			list.add(flE.ˋ("Open Instagram like  Media picker", new cZl(view)));
			if (EntryFlags.isFakeCountEnabled()) {
				list.add(0, new u43b("reset fake count", cZi.ˊ));
				list.add(0, new u43b("reset fake poplevel to 0", cZh.ॱ));
			}
			list.add(flE.ˋ("\u8eab\u4efd\u8bc1\u8ba4\u8bc1", new cZn(view)));
			list.add(flE.ˋ("\u8eab\u4efd\u8bc1\u8ba4\u8bc1\u6210\u529fdlg", new cZq(view)));
			list.add(flE.ˋ("\u8eab\u4efd\u8bc1\u8ba4\u8bc1\u72b6\u6001\u67e5\u8be2", cZp.ˋ));
			list.add(flE.ˋ("\u5b9e\u65f6\u67e5\u8be2\u8ba4\u8bc1\u72b6\u6001", new cZo(view)));
			list.add(flE.ˋ("\u7279\u6b8a\u559c\u6b22dlg", new cZm(view)));
			list.add(flE.ˋ("\u6536\u5230Push\u559c\u6b22  newMaleUserLike.received", cZu.ˎ));
			list.add(flE.ˋ("\u6536\u5230Push\u559c\u6b22  newMaleUserLike.send", cZs.ˎ));
			list.add(flE.ˋ("\u6536\u5230Push\u559c\u6b22\u903b\u8f91 delay 1s", new cZr(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u5f15\u5bfcDlg \u70b9\u51fb\u4ea7\u751f", new cZv(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u5f15\u5bfcDlg \u5212\u5361\u4ea7\u751f", new cZz(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u80fd\u91cf\u63d0\u793aDlg \u5212\u5361\u4ea7\u751f", new cZA(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u8bbe\u7f6e\u9875\u5f00\u5173\u63d0\u793a", new cZx(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u53d6\u6d88\u633d\u7559", new cZy(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u7ed3\u679c\uff08\u5931\u8d25\uff09", new cZw(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u7ed3\u679c\uff08\u8ba4\u8bc1\u4e2d\uff09", new cZE(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u7ed3\u679c\uff08\u6210\u529f\uff09", new cZC(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u7ed3\u679c\uff08\u6210\u529f\u672a\u6fc0\u6d3b\uff09",
					new cZF(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u663e\u793a\u6211\u7684tab\u7ea2\u70b9", cZD.ˏ));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u8bbe\u7f6e\u9875\u663e\u793a\u6c14\u6ce1", cZK.ˊ));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u53f3\u4e0a\u89d2\u56fe\u6807\uff08\u6211\u7684\u4fe1\u606f\uff09",
					new cZG(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u53f3\u4e0a\u89d2\u56fe\u6807\uff08\u522b\u4eba\u7684\u4fe1\u606f\uff09",
					new cZJ(view)));
			list.add(flE.ˋ("\u63a2\u63a2\u8ba4\u8bc1\u6e05\u7a7a\u6570\u636e", cZH.ॱ));
			list.add(flE.ˋ("new user see pop in card", new cZI(view)));
			list.add(flE.ˋ("ShowVipPrivilegeButton", new cZO(view)));
			list.add(flE.ˋ("ShowBoostPrivilegeButton", new cZN(view)));
			list.add(flE.ˋ("ShowBoost&VipPrivilegeButton", new cZL(view)));
			list.add(flE.ˋ("ShowUndoUnlockBubble", new cZM(view)));
			list.add(flE.ˋ("ShowSuperLikeUnlockBubble", new cZT(view)));
			list.add(flE.ˋ("voice call state : ", new cZR(view)));
			list.add(flE.ˋ("tt coin confirm dialog - boost", new cZU(view)));
			list.add(flE.ˋ("tt coin confirm dialog - superLike", new cZQ(view)));
			list.add(flE.ˋ("tt coin confirm dialog - quickChatNumber", new cZS(view)));
			list.add(flE.ˋ("tt coin confirm dialog - quickChatPeek", new cZY(view)));
			list.add(flE.ˋ("SuperLikeNotEnough", new cZX(view)));
			list.add(flE.ˋ("autosuperlike", new cZZ(view)));
			list.add(flE.ˋ("showPromotionTopEnter", new cZV(view)));
			list.add(flE.ˋ("showPromotionTopCenter", new dac(view)));
			list.add(flE.ˋ("showPromotionTopBottom", new dad(view)));
			list.add(flE.ˋ("request googleplay subs", dab.ॱ));
			if (HomeFlags.isSwipeParamsEnabled()) {
				list.add(flE.ˋ("adjust swipe params", new dae(view)));
			}
			return list;
		}
		return super.getDebugItems();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		HomePresenter homePresenter = this.presenter;
		// Request 18 marks a profile result as pending whenever the card stack exists. A swipe is
		// replayed only when a top card exists and the result code matches the RIGHT, LEFT or UP
		// direction code.
		if (requestCode == 18 && homePresenter.view.cardStack != null) {
			homePresenter.profileResultPending = true;
			UserCardView card = (UserCardView) homePresenter.view.cardStack.getTopCardView();
			if (card != null) {
				String userId = card.user.id;
				if (resultCode == SwipeResult.Direction.RIGHT.code || resultCode == SwipeResult.Direction.LEFT.code
						|| resultCode == SwipeResult.Direction.UP.code) {
					homePresenter.swipedFromProfile = true;
					// The swipe is not applied immediately. It is handed to alj through a
					// subscription on the fragment's lifecycle events, built with the alf.ˏ filter
					// and fNL.ॱ(1). The trace string records this call site for ResultSubscriber.
					fNL lifecycle = homePresenter.frag.lifecycleEvents();
					alf filter = alf.ˏ;
					fOJ mapped = new fOJ<>(lifecycle, filter);
					fNL firstEvent = new fNL<>(fRd.ॱ(mapped)).ॱ(1);
					alj action = new alj(homePresenter, userId, resultCode, data);
					String trace = ErrorTrace.traceOf(new Exception());
					firstEvent.ॱ(new ResultSubscriber(trace, action));
				}
			}
		} else if (requestCode == 19) {
			// -1 is Activity.RESULT_OK. A cancelled picker is ignored, and the media list and
			// "from" source come from the extras.
			if (resultCode == -1) {
				homePresenter.onMediaPicked((ArrayList) data.getSerializableExtra(MediaPickerAct.EXTRA_MEDIA),
						data.getStringExtra("from"));
			}
		} else if (4385 == requestCode) {
			// Request 4385 passes the data to AlbumResultHandler whatever the result code.
			AlbumResultHandler.handle(homePresenter.getAct(), data, false,
					homePresenter.getAct().getString(Res.string.result_title));
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		HomePresenter homePresenter = this.presenter;
		// 1 when at least one permission was granted
		int index = 0;
		int anyGranted;
		// Scans for any entry equal to 0, which is PackageManager.PERMISSION_GRANTED. Example:
		// {-1, 0} stops at index 1 with anyGranted = 1. An empty array ends the loop with 0 and is
		// reported as denied.
		while (true) {
			if (index >= grantResults.length) {
				anyGranted = 0;
				break;
			}
			if (grantResults[index] == 0) {
				anyGranted = 1;
				break;
			}
			index++;
		}
		// The outcome is tracked as a LOCATION permission result for every request code, not only
		// 256.
		if (anyGranted != 0) {
			PermissionTracker.granted(PermissionTracker.LOCATION);
		} else {
			// A denial also records whether device location services are on or off.
			String locationState = LocationUtil.isLocationEnabled(homePresenter.getAct()) ? "on" : "off";
			PermissionTracker.denied(PermissionTracker.LOCATION, locationState);
		}
		// Matches the request made in bindViews. The state becomes requested and the view is told
		// the request finished.
		if (requestCode == 256) {
			homePresenter.view.locationPermission.setState(LocationPermission.State.requested);
			homePresenter.view.onPermissionRequested(true);
			if (homePresenter.pendingLocationAction) {
				// The pending flag is cleared even when the presenter is destroyed, so the queued
				// location action is dropped rather than emitted later.
				homePresenter.pendingLocationAction = false;
				if (!homePresenter.destroyed) {
					homePresenter.locationEvents.ˋ(fmu.ˏ);
				}
			}
		}
	}

	@Override
	public final Tips.Tip createTips(Tips.Type type, TipsTrigger.Source source) {
		HomeView view = this.homeView;
		SwipeTipsView tips;
		// Only SwipeTips is supported. Its view is created on first use and cached on HomeView, so
		// repeated calls return the same instance, and any other type gets null.
		switch (type) {
			case SwipeTips:
				if (view.swipeTips == null) {
					view.swipeTips = new SwipeTipsView(view.frag, view.cardStack);
				}
				tips = view.swipeTips;
				break;
			default:
				tips = null;
				break;
		}
		return tips;
	}

	@Override
	public final Act getHostActivity() {
		return (NewMainAct) this.getActivity();
	}

	@Override
	public final String getPageName() {
		// The same page name is used when tracking the top card view in onHiddenChanged.
		return "p_suggest_users_home_view";
	}
}
