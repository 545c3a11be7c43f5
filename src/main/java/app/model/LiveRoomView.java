/*
 * Root view of the anchor's broadcast screen. onFinishInflate binds the fixed children by
 * position; start() then builds a LiveSession and a LivePushController and wires the panels,
 * presenters and stream subscriptions to them, most of them sharing that one session. The panels
 * reach one another through a ServiceProvider whose getters read this view's fields. destroy()
 * closes open dialogs, releases the push sink and leaves the room. The camera callback object and
 * the SurfaceCallback methods route camera, surface and permission events back to the controller.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.live.LiveAct;

import java.util.ArrayList;
import java.util.List;

import app.model.NoOpActionHolder;
import app.model.dWV;
import app.model.dWY;
import app.model.dWe;
import app.model.dXc;
import app.model.dXn;
import app.model.ThreeActionSubscriber;
import app.model.RethrowErrorHandler;
import app.model.dZw;

public class LiveRoomView extends TouchInterceptLayout implements SurfaceCallback {
  public ContainerView controlBar;
  public SurfaceView cameraSurface;
  public TouchInterceptLayout sideBar;
  public LiveControlView controlView;
  public LiveBeautyBar bannerPanel;
  public LiveChatInputBar rankPanel;

  public ContainerView startButton;
  public EmoticonTextView waterMark;
  public ViewStub loadingStub;
  public LeaderBoardView ballotPanel;
  public GiftBannerView pkPanel;

  public TouchInterceptLayout bottomBar;

  public SvgaGiftView giftPanel;
  public LivePanelView micPanel;

  public LivePanelController settingsMenu;
  public WebPanelHolder popupPanel;
  public Frag fragment;

  /**
   * Null until start() runs; cameraListener, onError, isStreaming, onActivityResult and the
   * start-button path all dereference it without a check, while destroy() checks it first.
   */
  protected LivePushController presenter;

  private LiveSession liveModel;
  private ProfileCardPopup dialogPanel;
  private GiftBarDialog shopPanel;
  private GiftPanel tipPanel;
  private LiveBubbleController endPanel;
  /**
   * Built in start() before the panels it is handed to. Each getter reads its field at call time,
   * so panels assigned later in start(), such as popupPanel or dialogPanel, are returned once they
   * exist; before that the getter returns null.
   */
  private ServiceProvider panelProvider;
  /**
   * Given to the publish and filter presenters; each method reads presenter at call time, so it
   * only works after start().
   */
  private LiveCameraCallbacks cameraListener = new LiveCameraCallbacks() {
    @Override
    public final void switchCamera() {
      LivePushController presenter = LiveRoomView.this.presenter;

      // isFrontCamera is read after switchCamera, so setPushing receives the value from after the
      // switch.
      presenter.pushSink.switchCamera();
      presenter.pusher.setPushing(presenter.pushSink.isFrontCamera());
    }

    @Override
    public final boolean isBroadcasting() {
      return LiveRoomView.this.presenter.hasPermissionIssue();
    }

    @Override
    public final boolean isPermissionDenied() {
      return LiveRoomView.this.presenter.hasPermissionIssue();
    }

    @Override
    public final void onStreamToggled(boolean arg, LiveRoom arg1) {
      LivePushController presenter = LiveRoomView.this.presenter;

      // The room is stored only when the stream is turned on; startPush gets the flag in both
      // cases.
      if (arg) {
        presenter.session.setLiveRoom(arg1);
      }

      presenter.startPush(arg);
    }
  };
  private LiveManageMenu infoPanel;
  /**
   * Inflated from loadingStub on the first showErrorMessage call; null until then.
   */
  LinearLayout errorView;

  public LiveRoomView(Context context) {
    this(context, null);
  }

  public LiveRoomView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LiveRoomView(final Context context, final AttributeSet attrs, final int tag) {
    super(context, attrs, tag);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    final ViewGroup root = (ViewGroup) this;

    // Children are found by index, not by id, so the layout's order must match: 0 camera surface,
    // 1 watermark, 2 control bar, 3 loading stub, 4 a group holding the start button, 5 a group
    // with four panels, 6 and 7 bars with their own children. Reordering the layout makes these
    // casts throw ClassCastException.
    this.cameraSurface = (SurfaceView) root.getChildAt(0);
    this.waterMark = (EmoticonTextView) root.getChildAt(1);
    this.controlBar = (ContainerView) root.getChildAt(2);
    this.loadingStub = (ViewStub) root.getChildAt(3);
    this.startButton = (ContainerView) ((ViewGroup) root.getChildAt(4)).getChildAt(0);
    this.controlView = (LiveControlView) ((ViewGroup) root.getChildAt(5)).getChildAt(0);
    this.micPanel = (LivePanelView) ((ViewGroup) root.getChildAt(5)).getChildAt(1);
    this.ballotPanel = (LeaderBoardView) ((ViewGroup) root.getChildAt(5)).getChildAt(2);
    this.rankPanel = (LiveChatInputBar) ((ViewGroup) root.getChildAt(5)).getChildAt(3);
    this.bottomBar = (TouchInterceptLayout) root.getChildAt(6);
    this.giftPanel = (SvgaGiftView) ((ViewGroup) root.getChildAt(6)).getChildAt(0);
    this.sideBar = (TouchInterceptLayout) root.getChildAt(7);
    this.bannerPanel = (LiveBeautyBar) ((ViewGroup) root.getChildAt(7)).getChildAt(0);
    this.pkPanel = (GiftBannerView) ((ViewGroup) root.getChildAt(7)).getChildAt(1);

    // The click path ends in presenter.confirmEnd(), and presenter is only set in start(), so
    // start() must have run before the first click.
    LiveAct.setSafeClickListener(this.startButton, new StartButtonClickListener(this));

  }


  /**
   * Must run once, after inflation and after fragment is assigned, since nearly every step reads
   * fragment or the children found in onFinishInflate. Order matters in places: presenters and
   * helpers are assigned before their start() is called, and the state subscription exists before
   * PreviewState is emitted.
   */
  public final void start() {
    this.panelProvider = new ServiceProvider() {
      @Override
      public final LivePanelView getLivePanelView() {
        return LiveRoomView.this.micPanel;
      }

      @Override
      public final LeaderBoardView getLeaderBoardView() {
        return LiveRoomView.this.ballotPanel;
      }

      @Override
      public final LiveChatInputBar getChatInputBar() {
        return LiveRoomView.this.rankPanel;
      }

      @Override
      public final LivePanelController getLivePanelController() {
        return LiveRoomView.this.settingsMenu;
      }

      @Override
      public final WebPanelHolder getWebPanelHolder() {
        return LiveRoomView.this.popupPanel;
      }

      @Override
      public final ProfileCardPopup getProfileCardPopup() {
        return LiveRoomView.this.dialogPanel;
      }

      @Override
      public final LiveManageMenu getManageMenu() {
        return LiveRoomView.this.infoPanel;
      }

      @Override
      public final LiveBeautyBar getLiveBeautyBar() {
        return LiveRoomView.this.bannerPanel;
      }

      @Override
      public final GiftBarDialog getGiftBarDialog() {
        return LiveRoomView.this.shopPanel;
      }

      @Override
      public final GiftBubbleView getGiftBubbleView() {
        // This screen has no gift bubble view or fast gift bubble controller; these two getters
        // always return null.
        return null;
      }

      @Override
      public final SvgaGiftView getSvgaGiftView() {
        return LiveRoomView.this.giftPanel;
      }

      @Override
      public final FastGiftBubbleController getFastGiftBubbleController() {
        return null;
      }

      @Override
      public final GiftBannerView getGiftBannerView() {
        return LiveRoomView.this.pkPanel;
      }

      @Override
      public final GiftPanel getGiftPanel() {
        return LiveRoomView.this.tipPanel;
      }

      @Override
      public final LiveBubbleController getLiveBubbleController() {
        return LiveRoomView.this.endPanel;
      }

      @Override
      public final android.widget.FrameLayout sideBar() {
        return LiveRoomView.this.sideBar;
      }
    };

    // One session is created here and passed to the controller and to most panels below, so they
    // observe the same room and state.
    this.liveModel = new LiveSession();
    this.presenter = new LivePushController(this, this.liveModel);

    // The push sink is attached to the host activity and this view, and the pusher is initialised,
    // before any subscription is made.
    this.presenter.pushSink
        .attachView(this.presenter.view.fragment.getHostActivity(), this.presenter.view);
    this.presenter.pusher.init(this.presenter.view.fragment.getHostActivity());
    // The fragment's lifecycle events are delivered to LifecycleAction.
    new dWe<>(dZw.ˊ(new dXc<>(this.presenter.view.fragment.lifecycle.jWN, dXn.Gm())))
        .ॱˋ(new LifecycleAction(this.presenter));
    // App-wide events from PutongApp.core.events reach LiveMsgHandler through presenter.bind.
    this.presenter.bind(PutongApp.core.events.observe())
        .ॱˋ(new LiveMsgHandler(this.presenter));
    // Session state changes reach LiveStateSubscriber, which acts on states 1, 2 and 4.
    this.presenter.bind(
        new dWe(dZw.ˊ(new dXc<>(dWe.of(this.presenter.session.stateSubject).jWN, dXn.Gm()))))
        .ॱˋ(new LiveStateSubscriber(this.presenter));
    this.presenter.bind(this.presenter.session.observeRoom())
        .ॱˋ(new ResumeAction(this.presenter));
    // Network changes reach NetworkChangeAction after the ˣ(1) step.
    this.presenter.bind(NetworkUtil.networkChanges()).ˣ(1)
        .ॱˋ(new NetworkChangeAction(this.presenter));
    // Emitted after the state subscription above is attached, so LiveStateSubscriber is already
    // listening when the preview state arrives.
    this.presenter.session.stateSubject.onNext(PreviewState.INSTANCE);

    // cameraListener lets the publish presenter switch the camera and start or stop the stream on
    // the shared controller.
    LivePublishPresenter publishPresenter =
        new LivePublishPresenter(fragment, liveModel, controlView, cameraListener);
    controlView.fragment = fragment;
    controlView.controlPanel = panelProvider;
    controlView.presenter = publishPresenter;

    micPanel.bind(fragment, panelProvider,
        new FragmentPresenter(liveModel, micPanel));
    micPanel.start();

    // The presenter is assigned before start() is called through that same field.
    FragLoadPresenter loadPresenter = new FragLoadPresenter(fragment, liveModel, ballotPanel);
    ballotPanel.leaderBoardHost = panelProvider;
    ballotPanel.presenter = loadPresenter;
    ballotPanel.presenter.start();

    settingsMenu = new LivePanelController(fragment, panelProvider);
    settingsMenu.dataManager= new OnlineTabPresenter(fragment, liveModel, settingsMenu);

    rankPanel.bind(fragment, panelProvider,
        new ListChatPresenter(fragment, liveModel, rankPanel));
    rankPanel.sendHandler.start();

    // The beauty bar's filter manager is the controller's pushSink, the same object that the
    // camera switch and destroy() use.
    FilterController beautyPresenter =
        new FilterController(fragment, cameraListener, liveModel, bannerPanel);
    bannerPanel.fragment = fragment;
    bannerPanel.panelController = panelProvider;
    bannerPanel.controller = beautyPresenter;
    bannerPanel.controller.filterManager = presenter.pushSink;

    FilterController filterController = bannerPanel.controller;
    // Filter state changes from the controller's dataHost subject are bound to the fragment and
    // delivered to FilterStateListener.
    dWe filterStates =
        new dWe<>(dZw.ˊ(new dXc<>(dWe.of(filterController.dataHost.stateSubject).jWN, dXn.Gm())));
    dWe.ˎ(new BindingOnSubscribe(filterController.fragment,
        new ObservableSupplier(filterController.fragment, filterStates)))
        .ॱˋ(new FilterStateListener(filterController));

    FilterRepository filterRepository = PutongApp.data.filterRepository;
    // The cached filter list is read straight from the repository cache's subject; cachedFilters
    // stays null when the dWV.ॱᵎ check fails.
    Object latestFilters = filterRepository.cache.subject.kgo.kgr;
    Object cachedFilters = dWV.ॱᵎ(latestFilters) ? dWV.ॱᵔ(latestFilters) : null;
    // Load the filter list when nothing is cached yet
    if (cachedFilters == null || ((List) cachedFilters).size() == 0) {
      // A missing or empty cache starts a load seeded with an empty list.
      FilterLoader.prepare();
      dWe loadFilters = FilterLoader.load(new ArrayList<>());
      dWe.ˏ(new ThreeActionSubscriber(NoOpActionHolder.Ga(), RethrowErrorHandler.keb, NoOpActionHolder.Ga()), loadFilters);
    }
    // The refresh runs in every case, whether or not the load above was started.
    filterRepository.cache.refresh();

    dWe<DefaultHolder> filterChanges = PutongApp.data.filterRepository.changes();
    // Later repository filter changes go to FilterLoadCallback; their errors go to
    // ErrorIgnoreAction.
    dWe.ˎ(new BindingOnSubscribe(filterController.fragment,
        new ObservableSupplier(filterController.fragment, filterChanges)))
        .ˊ(new FilterLoadCallback(filterController), ErrorIgnoreAction.INSTANCE);

    // These panels are created after panelProvider was handed out; other panels reach them through
    // the provider's getters once these fields are set.
    popupPanel = new WebPanelHolder(fragment);

    dialogPanel = new ProfileCardPopup(fragment, panelProvider);
    dialogPanel.presenter = new LiveSquareMedalPresenter(fragment, liveModel, dialogPanel);

    infoPanel = new LiveManageMenu(panelProvider);
    infoPanel.kickContext = new KickContext(fragment, liveModel, infoPanel);

    // The static SvgaGiftView.init runs before the banner is set up, and the helper's giftSource
    // is assigned before helper.start().
    SvgaGiftView.init();
    pkPanel.init();
    pkPanel.setHelper(
        new GiftBannerPresenter(fragment, pkPanel, panelProvider, liveModel));
    pkPanel.helper.giftSource = this.presenter.pushSink;
    pkPanel.helper.start();

    shopPanel = new GiftBarDialog(fragment);
    // The tab presenter here and the coin purchase controller below are each assigned before their
    // start() is called.
    shopPanel.presenter =
        new GiftTabPresenter(fragment, shopPanel, liveModel, panelProvider);
    shopPanel.presenter.start();

    tipPanel = new GiftPanel();
    tipPanel.init(fragment, panelProvider);
    tipPanel.giftSender = new CoinPurchaseController(fragment, tipPanel);
    tipPanel.giftSender.start();

    endPanel =
        new LiveBubbleController(fragment, liveModel, panelProvider);

    LiveBubbleController bubbleController = this.endPanel;
    // Cached gift settings go to BubbleConfigCallback, with errors passed to ErrorIgnoreAction.
    dWe<UserConfigs> bubbleConfigs = PutongApp.data.giftRepository.settings.observeCached();
    dWe.ˎ(new BindingOnSubscribe(bubbleController.fragment,
        new ObservableSupplier(bubbleController.fragment, bubbleConfigs)))
        .ˊ(new BubbleConfigCallback(bubbleController), ErrorIgnoreAction.INSTANCE);
    // Room state changes for the bubble controller are bound to the fragment, passed through dWY
    // with BubbleStateFilter, then through CreateTimelineFunc, and delivered to
    // BubbleStateConsumer.
    dWe bubbleStates =
        new dWe<>(dZw.ˊ(new dXc<>(dWe.of(bubbleController.roomHolder.stateSubject).jWN, dXn.Gm())));
    dWe boundBubbleStates = dWe.ˎ(new BindingOnSubscribe(bubbleController.fragment,
        new ObservableSupplier(bubbleController.fragment, bubbleStates)));
    new dWe<>(dZw.ˊ(new dWY<>(boundBubbleStates, BubbleStateFilter.INSTANCE)))
        .ˏ(new CreateTimelineFunc(bubbleController))
        .ॱˋ(new BubbleStateConsumer(bubbleController));
  }


  /**
   * Each panel and the controller are null-checked first, so a call before start() skips their
   * steps; only dialogs that are showing get dismissed.
   */
  public final void destroy() {
    if (settingsMenu != null) {
      if (settingsMenu.dialog != null && settingsMenu.dialog.isShowing()) {
        settingsMenu.dialog.dismiss();
      }
    }

    if (popupPanel != null) {
      if (popupPanel.dialog != null && popupPanel.dialog.isShowing()) {
        popupPanel.dialog.dismiss();
      }
    }

    if (dialogPanel != null) {
      if (dialogPanel.dialog != null && dialogPanel.dialog.isShowing()) {
        dialogPanel.dialog.dismiss();
      }
    }

    if (shopPanel != null) {
      if (shopPanel.dialog != null && shopPanel.dialog.isShowing()) {
        shopPanel.dialog.dismiss();
      }
    }

    // The push sink is released before the session leaves the room it currently reports.
    if (presenter != null) {
      presenter.pushSink.release();
      presenter.session.leaveRoom(presenter.session.getRoomInfo());
    }

    if (dialogPanel != null) {
      if (dialogPanel.dialog != null && dialogPanel.dialog.isShowing()) {
        dialogPanel.dialog.dismiss();
        dialogPanel.photoBinder.unbind();
      }
    }

    // The amount input is unregistered from the host activity before the gift panel dialog is
    // dismissed.
    if (tipPanel != null) {
      tipPanel.fragment.getHostActivity().unregisterInput(tipPanel.amountInput);
      tipPanel.dialog.dismiss();
    }

    if (endPanel != null) {
      // The session's banner panel is set inactive.
      endPanel.liveSession.getBannerPanel().setActive(false);
    }
  }

  /**
   * Acts only on a real change, so repeated calls don't restart the animation. Showing from GONE
   * or INVISIBLE makes the bar visible and plays popup_show; hiding from VISIBLE or INVISIBLE
   * clears any running animation, then sets GONE.
   */
  public final void setControlsVisible(boolean visible) {
    if (visible) {
      if (controlBar.getVisibility() != View.VISIBLE) {
        ViewUtils.setVisibleOrGone(controlBar, true);
        controlBar.startAnimation(AnimationUtils.loadAnimation(controlBar.getContext(),
            R.anim.popup_show));
      }
    } else if (controlBar.getVisibility() != View.GONE) {
      controlBar.clearAnimation();
      ViewUtils.setVisibleOrGone(controlBar, false);
    }
  }

  /**
   * The error view is inflated once; later calls reuse it and only replace the text, so two errors
   * in a row inflate once and show the second message.
   */
  public final void showErrorMessage(final String msg) {
    if (this.errorView == null) {
      this.errorView = (LinearLayout) this.loadingStub.inflate();
      this.errorView.setBackgroundColor(Color.TRANSPARENT);
      this.errorView.findViewById(R.id.error_ok)
                    .setOnClickListener(new ViewClickListener(this));
    }
    ((EmoticonTextView) this.errorView.findViewById(R.id.text)).setText(msg);
    ViewUtils.setVisibleOrGone(this.errorView, true);
  }

  public void setWaterMarkVisible(boolean visible) {
    ViewUtils.setVisibleOrGone(waterMark, visible);
  }

  public void setWaterMarkUserId(String uid) {
    // Example: uid "123" gives the localized LNG_ROOM_ID text, one space, then 123.
    waterMark.setText(String.format("%s %s",
        getResources().getString(R.string.LNG_ROOM_ID), uid));
  }

  @Override
  public final SurfaceHolder getHolder() {
    // cameraSurface is assigned in onFinishInflate, so this needs inflation to have finished.
    return this.cameraSurface.getHolder();
  }

  @Override
  public final void onError() {
    // Only sets the controller's permissionIssue flag; nothing else is handled here.
    this.presenter.permissionIssue = true;
  }

  public final boolean isStreaming() {
    // Returns presenter.tryEndLive(), so every call runs tryEndLive on the controller.
    return this.presenter.tryEndLive();
  }

  public final boolean isChatOpen() {
    return this.controlView.isBellSelected();
  }

  @Override
  public final void onActivityResult(int arg, int arg1, final Intent arg2) {
    LivePushController presenter = this.presenter;

    // Only request code 100 with result -1 (RESULT_OK) is handled; it carries the room LiveCoverAct
    // returns under "room_tag".
    if (arg == 100 && arg1 == -1) {
      // The extra must hold a LiveRoom; any other Serializable type makes the cast throw.
      LiveRoom room = (LiveRoom) arg2.getSerializableExtra("room_tag");

      // Stored with setRoom, whereas onStreamToggled and ConnectedSubscriber use setLiveRoom.
      presenter.session.setRoom(room);
    }
  }

  static void onErrorButtonClicked(LiveRoomView roomView, View clicked) {
    roomView.presenter.onErrorConfirmed();
  }

  static void onStartButtonClicked(LiveRoomView roomView, View clicked) {
    roomView.presenter.confirmEnd();
  }

  public final void showMessage(String msg) {
    showErrorMessage(msg);
  }

  /** Another name the network handler uses for setControlsVisible. */
  public final void setLoading(boolean visible) {
    setControlsVisible(visible);
  }

  /** The error view's OK button is the one view that forwards its clicks here. */
  final void onRoomViewClick(View clicked) {
    onErrorButtonClicked(this, clicked);
  }
}
