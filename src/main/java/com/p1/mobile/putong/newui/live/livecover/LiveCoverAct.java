/*
 * Lets the user pick a new room cover and submit it. newIntent packs the old room and the from tag
 * as extras, initPresenters attaches a LiveCoverPresenter that bindPresenter stores, and
 * onActCreate then copies the extras into that presenter. A picked image comes back through
 * onAdditionalItems, is kept in changedPicture across state saves, and is shown both as the cover
 * and as a blurred full-width preview. The static handlers take the activity as their first
 * argument, and debounceClick passes a click on only when the last accepted one is more than 500
 * ms old.
 */
package com.p1.mobile.putong.newui.live.livecover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.List;

import app.model.LiveCoverPresenter;
import app.model.UploadErrorAction;
import app.model.UploadResultMapper;
import app.model.UploadSuccessAction;
import app.model.UploadFinishAction;
import app.model.ImageLoader;
import app.model.PutongApp;
import app.model.Media;
import app.model.ImageInfo;
import app.model.LiveRoom;
import app.model.VerificationSource;
import app.model.StreamMapSource;
import app.model.LabelView;
import app.model.ActionButton;
import app.model.RemoteImageView;
import app.model.LinkTextView;
import app.model.ViewUtils;
import app.model.Presenter;
import app.model.CollectionUtils;
import app.model.PresenterView;
import app.model.FrescoHelper;
import app.model.ZoomableFinalImageListener;
import app.model.DeviceInfo;
import app.model.ImageRequestBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import app.model.ControllerBuilder;
import app.model.BlurPostProcessor;
import app.model.BaseImageView;
import rx.Observable;

/**
 * Screen for changing a room's cover. The presenter is created and attached in initPresenters. It
 * gets the old room info and the from tag from the launch intent.
 */
public class LiveCoverAct extends PutongAct implements PresenterView {

  private LiveCoverPresenter presenter;

  public BaseImageView previewImage;

  public LinearLayout previewContainer;

  public LabelView titleView;

  public RemoteImageView coverImage;

  public ActionButton changeButton;

  public LinkTextView ruleView;

  public ActionButton submitButton;

  private long lastClickTime;

  public ImageInfo changedPicture;

  @Override
  public final void bindPresenter(Presenter presenter) {
    // The cast means only a LiveCoverPresenter may be attached; any other Presenter throws
    // ClassCastException here.
    this.presenter = (LiveCoverPresenter) presenter;
  }

  /**
   * These extra keys must match the ones read in onActCreate. The LiveRoom is passed as a Serializable
   * extra.
   */
  public static Intent newIntent(Context context, LiveRoom oldRoomInfo, String fromTag) {
    Intent intent = new Intent(context, LiveCoverAct.class);
    intent.putExtra("old_room_info_tag", oldRoomInfo);
    intent.putExtra("from_tag", fromTag);
    return intent;
  }

  @Override
  public final void onActCreate(Bundle savedInstanceState) {
    super.onActCreate(savedInstanceState);
    // The presenter must already be bound through attach in initPresenters, or this field is null
    // here.
    LiveCoverPresenter presenter = this.presenter;
    // getSerializableExtra yields null when the extra is absent, so an intent not built by
    // newIntent leaves oldRoomInfo null.
    presenter.oldRoomInfo = (LiveRoom) getIntent().getSerializableExtra("old_room_info_tag");
    presenter.fromTag = getIntent().getStringExtra("from_tag");
  }

  @Override
  public final void initPresenters() {
    super.initPresenters();
    new LiveCoverPresenter(host, host).attach(this);
  }

  @Override
  public final void onSaveState(Bundle outState) {
    super.onSaveState(outState);
    // Nothing is stored until a picture is picked; on restore the missing key reads back as null,
    // which matches the unpicked state.
    if (changedPicture != null) {
      outState.putSerializable("changed_picture", changedPicture);
    }
  }

  @Override
  public final void onRestoreState(Bundle savedInstanceState) {
    super.onRestoreState(savedInstanceState);
    changedPicture = (ImageInfo) savedInstanceState.getSerializable("changed_picture");
  }

  @Override
  public final void onActStart() {
    super.onActStart();
    presenter.onStart();
  }

  /**
   * Fills the cover view and a blurred preview from one URL, with a blur radius of 20 dp passed
   * through dp2px for both branches. With loadChangedCover true, the URL is loaded as a remote
   * image and the loader's own blur is used. With false, it is loaded as a local image and the
   * preview request is built by hand. Only the false branch enables the submit button.
   */
  public final void loadCoverImage(boolean loadChangedCover, final String srcUrl) {
    final int radius = ViewUtils.dp2px(20.0F);
    if (loadChangedCover) {
      PutongApp.imageLoader.loadRemote(coverImage, srcUrl);
      PutongApp.imageLoader.loadBlurred(previewImage, srcUrl, 1, radius);
    } else {
      PutongApp.imageLoader.loadLocal(coverImage, srcUrl);
      ImageLoader imageLoader = PutongApp.imageLoader;
      BaseImageView preview = this.previewImage;
      ImageRequestBuilder requestBuilder = ImageLoader.createImageRequest(srcUrl);
      // ResizeOptions lets Fresco decode the image down to about a screen-width square before
      // BlurPostProcessor blurs it, rather than blurring the full-size image.
      requestBuilder.resizeOptions = new ResizeOptions(DeviceInfo.screenWidth, DeviceInfo.screenWidth);
      requestBuilder.postprocessor = new BlurPostProcessor(radius, 1, DeviceInfo.screenWidth, DeviceInfo.screenWidth);
      ImageRequest request = requestBuilder.build();
      ControllerBuilder controllerBuilder = FrescoHelper.newControllerBuilder(preview);
      controllerBuilder.imageRequest = request;
      controllerBuilder.controllerListener = new ZoomableFinalImageListener(imageLoader, preview);
      preview.setController(controllerBuilder.build());
      submitButton.setEnabled(true);
    }
  }

  @Override
  public final void onAdditionalItems(List<Media> items) {
    if (!CollectionUtils.isEmpty(items)) {
      // Only the first picked item is used, and it must be an ImageInfo or the cast throws; an
      // empty list leaves the current cover and changedPicture untouched.
      changedPicture = (ImageInfo) items.get(0);
      submitButton.setEnabled(true);
      loadCoverImage(false, changedPicture.url);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(2130968948, parent, false);
    ViewGroup contentContainer = (ViewGroup) rootView;
    // Views are reached by child position rather than by id, so reordering the layout's children
    // breaks these casts; only coverImage is looked up by id.
    previewImage = (BaseImageView) contentContainer.getChildAt(0);
    previewContainer = (LinearLayout) ((ViewGroup) contentContainer.getChildAt(1)).getChildAt(0);
    titleView = (LabelView) ((ViewGroup) ((ViewGroup) contentContainer.getChildAt(1)).getChildAt(0)).getChildAt(0);
    coverImage = (RemoteImageView) rootView.findViewById(R.id.image);
    changeButton = (ActionButton) ((ViewGroup) ((ViewGroup) contentContainer.getChildAt(1)).getChildAt(1)).getChildAt(1);
    ruleView = (LinkTextView) ((ViewGroup) contentContainer.getChildAt(1)).getChildAt(4);
    submitButton = (ActionButton) ((ViewGroup) contentContainer.getChildAt(1)).getChildAt(5);
    return rootView;
  }

  public static void openPicker(LiveCoverAct act, View view) {
    PutongAct activity = (PutongAct) act.getAct();
    // The picker is started from the host returned by getAct, for a result under request code 786.
    activity.startActivityForResult(MediaPickerAct.newIntent(activity, 1, false, false, true), 786);
  }

  public static void onCloseClick(LiveCoverAct act, View view) {
    act.finish();
  }

  public static void uploadCover(LiveCoverAct act, View view) {
    PutongApp.tracker.trackClick(false, "live_cover_change.change.click", false,
        new Object[]{"anchorId", PutongApp.account.getUserId()});
    LiveCoverPresenter presenter = act.presenter;
    // Loading is shown before the upload starts; doOnTerminate below runs UploadFinishAction after
    // either completion or error.
    presenter.host.showLoading("\u4e0a\u4f20\u4e2d...");
    Observable upload = presenter.upload("",
        PutongApp.dataHub.users.me().pictures.get(0).mediaId());
    UploadResultMapper mapper = UploadResultMapper.INSTANCE;
    StreamMapSource mapped = new StreamMapSource<>(upload, mapper);
    // The chain goes through the presenter's bindToLifecycle before subscribing; results go to
    // UploadSuccessAction and errors go to UploadErrorAction.
    presenter.bindToLifecycle(Observable.unsafeCreate(mapped)
        .doOnTerminate(new UploadFinishAction(presenter)))
        .subscribe(new UploadSuccessAction(presenter), new UploadErrorAction(presenter));
  }

  public static void openRule(LiveCoverAct act, View view) {
    PutongApp.tracker.trackClick(true, "live_cover_change.view_rule.click", false, new Object[0]);
    act.startActivity(LiveVerificationAct.newIntent(act, VerificationSource.LIVE_COVER));
  }

  public static void debounceClick(LiveCoverAct act, View.OnClickListener delegate, View view) {
    // 防止频繁点击
    if (SystemClock.uptimeMillis() - act.lastClickTime > 500L) {
      act.lastClickTime = SystemClock.uptimeMillis();
      delegate.onClick(view);
    }
  }

  @Override
  public final void destroy() {
  }

  @Override
  public final Context getHostContext() {
    return this;
  }
}
