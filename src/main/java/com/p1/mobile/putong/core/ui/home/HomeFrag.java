/*
 * Fragment for the home card-swiping screen, built on a HomePresenter and a HomeView created
 * together in initComponents; every other method dereferences them, so initComponents must run
 * first. Lifecycle, activity-result and permission callbacks are forwarded to the presenter.
 * initViews wires the card adapter, buttons, swipe listeners, the top bar and, behind a switch, a
 * combined user-and-settings stream. releaseViews drops view references and publishes false to the
 * presenter's visible subject, which onStart reads to decide whether to restart a pending
 * animator.
 */
package com.p1.mobile.putong.core.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;

import java.util.Collection;

import shared.AdapterCallback;
import app.model.PutongApp;
import shared.ButtonConfig;
import shared.CameraManager;
import shared.CardActionHandler;
import shared.CardAdapter;
import shared.CardClickHandler;
import shared.CardShownCallback;
import shared.CardShownListener;
import shared.CardSwipedListener;
import shared.CardViewHolder;
import shared.CoreRes;
import shared.Dimensions;
import app.model.ErrorHandler;
import app.model.ErrorTrace;
import app.model.FeatureSwitches;
import shared.HomePresenter;
import shared.HomeView;
import shared.HomeViewHost;
import shared.MediaFormat;
import app.model.MediaInfo;
import shared.MenuClickListener;
import shared.PictureMedia;
import shared.PostContent;
import shared.PostDraft;
import shared.PostEditor;
import shared.PrimaryClickListener;
import shared.PurchaseUnlockDialog;
import app.model.ResultCombiner;
import app.model.ResultHandler;
import shared.ScreenConfig;
import app.model.SecondaryClickListener;
import shared.ServiceRegistry;
import app.model.SettingsMapper;
import shared.SettingsRequest;
import shared.StackCallback;
import shared.StackListener;
import shared.StartupTrace;
import app.model.StatusBars;
import shared.SwipeGuard;
import shared.SwipeListener;
import app.model.Switches;
import app.model.TimeUtil;
import shared.TipBinder;
import shared.TipClickCallback;
import shared.TopBarCallback;
import shared.UnlockDialogs;
import shared.UnlockInfo;
import shared.UserMapper;
import shared.VideoCardView;
import app.model.VideoPlayer;
import app.model.ViewUtils;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.NotificationLite;
import rx.schedulers.Schedulers;
import rx.internal.operators.OnSubscribeMap;
import app.model.ResultSubscriber;
public class HomeFrag extends AutoReleaseVideoFrag implements HomeViewHost {
   public HomePresenter presenter;
   public HomeView homeView;

   @Override
   public final void initComponents() {
      super.initComponents();
      this.presenter = new HomePresenter(this, this);
      this.homeView = new HomeView(this);
      this.presenter.attachView(this.homeView);
   }

   @Override
   public final void onResumeData() {
      super.onResumeData();
      this.presenter.hasPendingLoad();
   }

   @Override
   public final View createView(LayoutInflater inflater, ViewGroup group) {
      return this.homeView.createView(inflater, group);
   }

   @Override
   public final void releaseViews() {
      super.releaseViews();
      // drop every view reference held by the home view
      HomeView view = this.homeView;
      HomeView.setBadgeView(view, null);
      HomeView.setIconButton(view, null);
      HomeView.setTitleText(view, null);
      HomeView.setStatusView(view, null);
      HomeView.setVideoHintView(view, null);
      HomeView.setTopActionButton(view, null);
      HomeView.setAlbumTitleView(view, null);
      HomeView.setSecondaryAlbumTitleView(view, null);
      HomeView.setTipView(view, null);
      HomeView.setSubtitleText(view, null);
      HomeView.setGuideView(view, null);
      HomeView.setButtonBar(view, null);
      HomeView.setLeftCardButton(view, null);
      HomeView.setRightCardButton(view, null);
      HomeView.setBannerView(view, null);
      HomeView.setCenterCardButton(view, null);
      HomeView.setIconImage(view, null);
      HomeView.setBackgroundImage(view, null);
      HomeView.setOverlayContainer(view, null);
      HomeView.setBottomCardButton(view, null);
      HomeView.setHeaderView(view, null);
      HomeView.setHintText(view, null);
      HomeView.setLoadingAnimation(view, null);
      HomeView.setMatchAnimation(view, null);
      HomeView.setBoostView(view, null);
      HomeView.setArrowImage(view, null);
      HomeView.setLeftActionButton(view, null);
      HomeView.setRightActionButton(view, null);
      HomeView.setProgressView(view, null);
      HomeView.setGuideStub(view, null);
      HomeView.setFilterBar(view, null);
      // The adapter is cleared along with the views; initViews builds a fresh one and binds it to
      // the card stack.
      this.homeView.cardAdapter = null;
      HomePresenter homePresenter = this.presenter;
      // Resetting firstLoad makes isFirstLoad return false once the views are released.
      homePresenter.firstLoad = false;
      // onStart reads the latest value of this subject, so after this false it does not start the
      // pending animator unless true is published first.
      homePresenter.visibleSubject.publish(Boolean.valueOf(false));
   }

   /**
    * Builds a raw-format picture from path, sizes it from the resolved URL, and opens the post
    * editor with it attached to the stored draft.
    */
   public final void requestUsers(String path) {
      HomePresenter homePresenter = this.presenter;
      PictureMedia media = new PictureMedia();
      media.url = TimeUtil.fromString(path);
      media.format = MediaFormat.raw;
      Dimensions dimensions = new Dimensions(TimeUtil.resolve(media.url));
      media.info = new MediaInfo(dimensions.value);
      PostDraft draft = PutongApp.instance.draftStore.getDraft();
      // With no stored draft, a fresh draft with empty content is made so the media assignment
      // below has a content object to write into.
      if (draft == null) {
         draft = new PostDraft();
         draft.content = new PostContent();
      }
      // Any media already in the stored draft is replaced by this picture.
      draft.content.media = media;
      PostEditor.open(homePresenter.activity(), false, true, media, draft);
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      HomePresenter homePresenter = this.presenter;
      // On hide, light status-bar mode is switched off on the window's decor view. This happens
      // only when an activity is attached and either the light status-bar config or the preview
      // feature is on; showing does not restore it here.
      if (hidden && homePresenter.activity() != null && (ScreenConfig.useLightStatusBar() || FeatureSwitches.isPreviewEnabled())) {
         StatusBars.setLightMode(homePresenter.activity().getWindow().getDecorView(), false);
      }
      // With the preview feature on, hiding pauses the shared camera and showing calls onShown;
      // with it off, neither happens.
      if (FeatureSwitches.isPreviewEnabled()) {
         if (hidden) {
            CameraManager.get().pause();
         } else {
            homePresenter.onShown();
         }
      }
   }

   @Override
   public final void initViews(Bundle bundle) {
      super.initViews(bundle);
      HomePresenter homePresenter = this.presenter;
      StartupTrace.record();
      HomeView view = homePresenter.view;
      boolean initialFlag = homePresenter.initialFlag;
      String initialSource = homePresenter.initialSource;
      StackCallback stackCallback = new StackCallback(homePresenter);
      CardShownCallback shownCallback = CardShownCallback.INSTANCE;
      TipClickCallback tipCallback = new TipClickCallback(homePresenter);
      // The adapter is built from the view's own fragment, presenter and card stack; click and
      // action handlers are then attached through the presenter's view, cast to HomeView.
      view.cardAdapter = new CardAdapter(view.fragment, view.presenter, view.cardStack, new AdapterCallback(view));
      HomePresenter viewPresenter = view.presenter;
      ((HomeView) viewPresenter.view).cardAdapter.clickListener = new CardClickHandler(viewPresenter);
      ((HomeView) viewPresenter.view).cardAdapter.actionListener = new CardActionHandler(viewPresenter);
      // The host must be a MainAct; any other activity makes this cast throw ClassCastException.
      Act activity = (MainAct) view.fragment.getActivity();
      int color = CoreRes.color.home_background;
      view.backgroundColor = activity.getResources().getColor(color);
      // In the new layout the bottom buttons are shown. Under the button test, each side button is
      // made INVISIBLE (4), keeping its space, when its config value is false. Otherwise up-swipes
      // are blocked, the swipe hint is hidden, the left button is GONE (8), and the bottom buttons
      // appear only if the switch allows.
      if (FeatureSwitches.isNewLayoutEnabled()) {
         view.showBottomButtons();
         if (FeatureSwitches.isButtonTestEnabled() && ButtonConfig.isAvailable()) {
            if (!(Boolean) ButtonConfig.get().leftVisible.value()) {
               view.leftButton.setVisibility(4);
            }
            if (!(Boolean) ButtonConfig.get().rightVisible.value()) {
               view.rightButton.setVisibility(4);
            }
         }
      } else {
         view.cardStack.setAllowUpSwipe(false);
         ViewUtils.setVisible(view.swipeHint, false);
         view.leftButton.setVisibility(8);
         if (Switches.showButtons()) {
            view.showBottomButtons();
         }
      }
      view.topBar.bind((MainAct) view.fragment.getActivity(), "home", view.topBarContainer, view.topBarTitle, new TopBarCallback(view), null);
      view.cardStack.setAdapter(view.cardAdapter);
      view.primaryButton.setOnClickListener(new PrimaryClickListener(view, initialFlag, initialSource));
      view.secondaryButton.setOnClickListener(new SecondaryClickListener(view));
      // Each press listener is also stored on the view, so it stays reachable through
      // primaryTouchListener and secondaryTouchListener.
      view.primaryButton.setOnTouchListener(view.primaryTouchListener = new HomeView.PressTouchListener());
      view.secondaryButton.setOnTouchListener(view.secondaryTouchListener = new HomeView.PressTouchListener());
      // The swipe guard and the swipe, card-swiped, stack and card-shown listeners all go on the
      // same card stack; the stack listener reaches the presenter through stackCallback.
      view.cardStack.swipeGuard = new SwipeGuard(view);
      view.cardStack.addSwipeListener(new SwipeListener(view));
      view.cardStack.addCardSwipedListener(new CardSwipedListener(view));
      view.cardStack.addStackListener(new StackListener(stackCallback));
      view.cardStack.addCardShownListener(new CardShownListener(shownCallback));
      TipBinder.bind(view.emptyTip, view.emptyTipAction, tipCallback);
      view.menuButton.setOnClickListener(new MenuClickListener(view));
      if (Switches.syncProfile()) {
         // combine the current user with the fetched settings, both mapped off the main thread
         HomeFrag frag = homePresenter.frag;
         Observable userStream = PutongApp.instance.userRepository.observeUser(PutongApp.instance.account.getId());
         UserMapper userMapper = UserMapper.INSTANCE;
         OnSubscribeMap userSource = new OnSubscribeMap<>(userStream, userMapper);
         Observable mappedUsers = Observable.unsafeCreate(userSource);
         Scheduler userScheduler = Schedulers.io();
         Observable scheduledUsers = mappedUsers.subscribeOn(userScheduler);
         Observable users = scheduledUsers;
         ServiceRegistry registry = PutongApp.instance;
         Observable settingsStream = registry.settingsStore.fetch(new SettingsRequest(registry));
         SettingsMapper settingsMapper = SettingsMapper.INSTANCE;
         OnSubscribeMap settingsSource = new OnSubscribeMap<>(settingsStream, settingsMapper);
         Observable mappedSettings = Observable.unsafeCreate(settingsSource);
         Scheduler settingsScheduler = Schedulers.io();
         Observable scheduledSettings = mappedSettings.subscribeOn(settingsScheduler);
         // combineLatest emits only after both the user and settings streams have each emitted,
         // then again on every new item from either, pairing the latest values through
         // ResultCombiner; bindToLifecycle ties the subscription to this fragment.
         Observable combined = frag.bindToLifecycle(Observable.combineLatest(users, scheduledSettings, ResultCombiner.INSTANCE));
         ResultHandler resultHandler = new ResultHandler(homePresenter);
         ErrorHandler errorHandler = ErrorHandler.INSTANCE;
         // A stack trace of this call site is captured at subscription time and passed to the
         // subscriber together with the result and error handlers.
         String trace = ErrorTrace.stackTraceOf(new Exception());
         combined.subscribe(new ResultSubscriber(trace, resultHandler, errorHandler));
      }
   }

   public final boolean checkState() {
      return this.presenter.checkState();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Only the top card is handled; cards further down the stack are not touched by this method.
      CardViewHolder card = (CardViewHolder) ((HomeView) this.presenter.view).cardStack.getTopCard();
      if (card != null && card.hasVideo()) {
         VideoCardView videoView = card.videoView;
         videoView.playing = false;
         if (videoView.player != null) {
            VideoPlayer player = videoView.player;
            // The inner player is released and set to null, so a second pause finds null here and
            // does not release it again.
            if (player.player != null) {
               player.player.release();
               player.player = null;
            }
         }
      }
   }

   @Override
   public void onStop() {
      this.presenter.stop();
      super.onStop();
   }

   @Override
   public void onStart() {
      super.onStart();
      HomePresenter homePresenter = this.presenter;
      // The subject's current value is wrapped as a next notification and unwrapped again; when it
      // is true the pending animator is restarted, and with the false published by releaseViews it
      // is not.
      Object latest = NotificationLite.next(homePresenter.visibleSubject.getValue());
      if ((Boolean) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null)) {
         HomeView view = homePresenter.view;
         if (view.pendingAnimator != null) {
            view.pendingAnimator.start();
         }
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      this.presenter.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      this.presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   public final UnlockDialogs.UnlockDialog resolveUnlockDialog(UnlockDialogs.UnlockType type, UnlockInfo.Source source) {
      HomeView view = this.homeView;
      PurchaseUnlockDialog dialog;
      switch (type) {
         case UndoUnlock:
         case BoostUnlock:
         case SuperLikeUnlock:
            if (view.unlockDialog == null) {
               view.unlockDialog = new PurchaseUnlockDialog();
            }
            dialog = view.unlockDialog;
            break;
         default:
            dialog = null;
            break;
      }
      return dialog;
   }

   /**
    * Answers from presenter.isLoading(), not from the presenter's own hasPendingLoad.
    */
   public final boolean hasPendingLoad() {
      return this.presenter.isLoading();
   }

   public final boolean isFirstLoad() {
      return this.presenter.firstLoad;
   }

   public final boolean isSwipeEnabled() {
      return this.homeView.isSwipeEnabled();
   }

   @Override
   public final Collection getUserList() {
      return this.presenter.getUsers();
   }

   @Override
   public final Act getHostActivity() {
      // Same MainAct cast as in initViews: any other host activity throws ClassCastException.
      return (MainAct) this.getActivity();
   }

   @Override
   public final String getPageName() {
      return "p_suggest_users_home_view";
   }
}
