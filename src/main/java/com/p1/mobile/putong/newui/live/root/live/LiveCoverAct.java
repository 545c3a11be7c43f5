/*
 * Lets the user pick a new cover picture for a live room and submit it, handing the resulting room
 * back to the caller. The caller passes the current room through createIntent, and onCreateInit
 * reads it into roomInfo. A picked picture is kept in coverPicture, which also survives state save
 * and restore, and it enables the confirm button. initViews sizes the layout, shows either the
 * room's existing cover or the picked picture, and wraps each click listener in
 * CoverClickDelegate. The static helpers build the Rx chains that create or update the room and
 * upload the picture, while finishWithRoom and onUploadError end the loading state.
 */
package com.p1.mobile.putong.newui.live.root.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.List;

import app.model.BlurPostProcessor;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.CoverApplyFunc;
import app.model.CoverBackClickListener;
import app.model.CoverBundleSubscriber;
import app.model.CoverClickDelegate;
import app.model.CoverCloseClickListener;
import app.model.CoverErrorHandler;
import app.model.CoverRoomMapper;
import app.model.CoverRoomTransformer;
import app.model.CoverTransformer;
import app.model.CoverUserSubscriber;
import app.model.DataCallable;
import app.model.DisplayUtils;
import app.model.ImageLoader;
import app.model.ImageScaler;
import app.model.LiveCoverClickListener;
import app.model.LiveCoverMapper;
import app.model.LiveRoom;
import app.model.Media;
import app.model.MediaEntry;
import app.model.ObserveOnIoMapper;
import app.model.ImageInfo;
import app.model.ImageRequestBuilder;
import app.model.RoomApi;
import app.model.PutongApp;
import app.model.ShowcaseResult;
import app.model.StyledCompoundButton;
import app.model.ToastUtil;
import app.model.UploadHelper;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import app.model.ZoomStateListener;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public class LiveCoverAct extends PutongAct {
  public ZoomLayout pictureView;
  public StyledCompoundButton confirmButton;
  public LinearLayout infoLayout;
  public ContainerView avatarView;
  public ZoomLayout coverImage;
  public StyledCompoundButton anchorButton;
  /**
   * Room passed in by the caller. Comparing it with LiveRoom.DEFAULT_INSTANCE decides whether a
   * room must be fetched or created before the cover can change.
   */
  private LiveRoom roomInfo;
  /**
   * Null until a picture is picked or restored. Whenever it is set, the confirm button is enabled
   * and the picture is shown instead of the room's cover.
   */
  private ImageInfo coverPicture;
  /**
   * Uptime of the last accepted click, read and written only by throttledClick. It starts at 0, so
   * the first click always passes.
   */
  private long lastClickTime;
  
  @Override
  public final void onCreateInit(Bundle bundle) {
    super.onCreateInit(bundle);
    // The key must match the one createIntent writes.
    this.roomInfo = ((LiveRoom)getIntent().getSerializableExtra("old_room_info_tag"));
  }

  @Override
  public final void onSaveState(Bundle bundle) {
    super.onSaveState(bundle);
    // Only a picked picture is saved. When the key is absent, the restore yields null and
    // initViews falls back to the room's own cover.
    if (this.coverPicture != null)
      bundle.putSerializable("changed_picture", this.coverPicture);
  }

  @Override
  public final void onRestoreState(Bundle bundle) {
    super.onRestoreState(bundle);
    this.coverPicture = ((ImageInfo)bundle.getSerializable("changed_picture"));
  }
  
  @Override
  public final void onReady() {
    super.onReady();
    addBundleSubscriber(new CoverBundleSubscriber(this), Act.emptyAction);
  }
  
  /**
   * original=true shows the room's current cover as is. false shows a newly picked picture,
   * animated, with the background resized to an ImageScaler.DEFAULT_MAX_SIDE square before blurring. Both
   * paths pass (1, 20 dp) to the background.
   */
  private void loadCover(boolean original, String url)
  {
    int i = DisplayUtils.dpToPx(20.0F);
    if (original)
    {
      PutongApp.imageLoader.loadImage(this.coverImage, url);
      ImageLoader.loadScaledImage(this.pictureView, url, 1, i);
      return;
    }
    PutongApp.imageLoader.loadAnimatedImage(this.coverImage, url);
    ShowcaseResult view = this.pictureView;
    ImageRequestBuilder builder = ImageLoader.createImageRequest(url);
    // Decoding is downsampled toward a DEFAULT_MAX_SIDE square so the blur post-processor gets an
    // image no larger than the size it is built for.
    builder.resizeOptions = new ResizeOptions(ImageScaler.DEFAULT_MAX_SIDE, ImageScaler.DEFAULT_MAX_SIDE);
    builder.postprocessor = new BlurPostProcessor(i, 1, ImageScaler.DEFAULT_MAX_SIDE, ImageScaler.DEFAULT_MAX_SIDE);
    ImageRequest request = builder.build();
    view.setController(ImageLoader.newControllerBuilder(view).setImageRequest(request).setControllerListener(new ZoomStateListener(view)).build());
  }
  
  @Override
  public final void onAdditionalItems(List<Media> media) {
    // A null or empty result leaves the previous pick and the button state unchanged. Only the
    // first item is used, and it must be an ImageInfo.
    if (!CollectionUtils.isNullOrEmpty(media)) {
      this.coverPicture = (ImageInfo)media.get(0);
      this.confirmButton.setEnabled(true);
      loadCover(false, this.coverPicture.url);
    }
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
    // The child lookups below depend on the exact view order in this inflated layout. Reordering
    // its children breaks the casts with a ClassCastException or binds the wrong view.
    View view = inflater.inflate(2131427635, group, false);
    ViewGroup root = (ViewGroup)view;
    this.pictureView = (ZoomLayout)root.getChildAt(0);
    this.infoLayout = (LinearLayout)((ViewGroup)root.getChildAt(1)).getChildAt(0);
    // avatarView is the first child inside infoLayout, which is the first child of the root's
    // second child.
    this.avatarView = (ContainerView)((ViewGroup)((ViewGroup)root.getChildAt(1)).getChildAt(0)).getChildAt(0);
    this.coverImage = (ZoomLayout)view.findViewById(R.id.image);
    this.anchorButton = (StyledCompoundButton)((ViewGroup)((ViewGroup)root.getChildAt(1)).getChildAt(1)).getChildAt(1);
    this.confirmButton = (StyledCompoundButton)((ViewGroup)root.getChildAt(1)).getChildAt(4);
    return view;
  }
  
  /**
   * Needs onCreateView to have set the view fields and onCreateInit to have set a non-null
   * roomInfo.
   */
  public static void initViews(LiveCoverAct act, Bundle bundle) {
    PutongApp.tracker.track(false, "live_cover_change.pageview", false, new Object[0]);
    act.setTransparentStatusBar();
    ViewUtils.setLayoutWidth(act.infoLayout, ViewUtils.getScreenWidth());
    FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams)act.coverImage.getLayoutParams() ;
    // The cover is a square sized from the screen width. For example, a 1080 px wide screen at density
    // 3 gives 1080 - 96 = 984 px per side.
    lps.height = (lps.width =  ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(32.0F) );
    act.coverImage.setLayoutParams(lps);
    // A restored pick takes priority over the room's cover, and only in that case does the confirm
    // button start enabled.
    if (act.coverPicture == null) {
      // When the room has no cover, an empty URL is passed to loadCover.
      String cover = "";
      if (act.roomInfo.cover != null)
        cover = act.roomInfo.cover.media.url;
      act.loadCover(true, cover);
    }
    else{
      act.loadCover(false, act.coverPicture.url);
      act.confirmButton.setEnabled(true);
    }
    View.OnClickListener anchorListener = new LiveCoverClickListener(act);
    act.anchorButton.setOnClickListener(new CoverClickDelegate(act, anchorListener));
    View.OnClickListener closeListener = new CoverCloseClickListener(act);
    act.avatarView.setOnClickListener(new CoverClickDelegate(act, closeListener));
    View.OnClickListener backListener = new CoverBackClickListener(act);
    act.confirmButton.setOnClickListener(new CoverClickDelegate(act, backListener));
  }
  
  public static Intent createIntent(Context context, LiveRoom room) { 
    Intent it = new Intent(context, LiveCoverAct.class);
    it.putExtra("old_room_info_tag", room);
    return it;
  }
  
  // Creates a new room with the given title and cover when the room is the default instance
  public static Observable buildRoomRequest(String title, ImageInfo picture, LiveRoom room)
  {
    Observable roomNew;
    if (LiveRoom.DEFAULT_INSTANCE.equals(room))
    {
      LiveRoom newRoom = LiveRoom.createDefault();
      newRoom.name = title;
      MediaEntry mediaEntry = MediaEntry.createDefault();
      mediaEntry.media = picture;
      newRoom.cover = mediaEntry;
      roomNew =  RoomApi.createRoom(newRoom);
    }
    else
    {
      // A non-default room is emitted as is, without a network call.
      roomNew =  Observable.just(room);
    }
    return roomNew;
  }
  
  /**
   * Turns the default placeholder room into a NullPointerException with the message "room is
   * null". Any other room passes through unchanged.
   */
  public static LiveRoom requireRoom(LiveRoom room)
  {
    if (LiveRoom.DEFAULT_INSTANCE.equals(room)) {
      throw new NullPointerException("room is null");
    }
    return room;
  }
  
  public static Observable uploadAvatarRequest(LiveCoverAct act, LiveRoom room)
  {
    Observable upObservable = UploadHelper.upload(CollectionUtils.arrayListOf(new Media[] {
      act.coverPicture }), "live_avatar");
    
    // Builds the same chain as upObservable.map(LiveCoverMapper.INSTANCE).
    Observable mapObservable = Observable.unsafeCreate(new OnSubscribeMap<>(upObservable, LiveCoverMapper.INSTANCE));
    // After the mapped upload result passes through ObserveOnIoMapper, CoverApplyFunc, bound to
    // this activity and room, supplies the next Observable.
    Observable applyObservable = ObserveOnIoMapper.instance.call(mapObservable).flatMap(new CoverApplyFunc(act, room));
    return applyObservable;
  }
  
  public static void finishWithRoom(LiveCoverAct act, LiveRoom room)
  {
    act.activity.hideLoading();
    Intent resultIntent = new Intent();
    resultIntent.putExtra("room_tag", room);
    // -1 is Activity.RESULT_OK, and the room travels back under "room_tag".
    act.activity.setResult(-1, resultIntent);
    act.activity.finish();
  }
  

  /**
   * The error itself is not inspected. The activity stays open after hiding the loading state and
   * showing a toast, so the user can try again.
   */
  public static void onUploadError(LiveCoverAct act, Throwable error)
  {
    act.activity.hideLoading();
    ToastUtil.showErrorToast("上传失败，请重试");
  }
  
  // Ignores clicks that follow the previous one within 500 ms
  public static void throttledClick(LiveCoverAct act, View.OnClickListener listener, View view)
  {
    // The window is measured from the last accepted click. For example, with lastClickTime at
    // 1000, a click at 1400 gives 400, which is ignored and leaves the time unchanged, while a
    // click at 1501 gives 501 and is accepted.
    if (SystemClock.uptimeMillis() - act.lastClickTime > 500L)
    {
      act.lastClickTime = SystemClock.uptimeMillis();
      listener.onClick(view);
    }
  }
  
  public static ImageInfo firstPicture(List list)
  {
    // Precondition: the list holds at least one element, and the first is an ImageInfo.
    return (ImageInfo)list.get(0);
  }
  
  
  public static Observable updateRoomCover(LiveCoverAct act, LiveRoom targetRoom, ImageInfo picture)
  {
    // The update body is a fresh default room that carries only the name of roomInfo and the new
    // cover. The id comes from targetRoom.
    LiveRoom room = LiveRoom.createDefault();
    room.name = act.roomInfo.name;

    MediaEntry mediaEntry = MediaEntry.createDefault();
    mediaEntry.media = picture;
    room.cover = mediaEntry;
    
    return RoomApi.updateRoom(targetRoom.id, room);
  }
  
  @SuppressWarnings("unused")
  public static void openMediaPicker(LiveCoverAct act, View view)
  {
    // Request code 786 identifies this picker launch when its result returns.
    act.startActivityForResult(MediaPickerAct.createIntent(act, 1, false, false, true), 786);
  }
  
  @SuppressWarnings("unused")
  public static void onBackClicked(LiveCoverAct act, View view)
  {
    // No result is set, so the caller receives Android's default canceled result.
    act.finish();
  }
  
  public static void onConfirmClicked(LiveCoverAct act, View view)
  {
    PutongApp.tracker.track(false, "live_cover_change.change.click", false, new Object[]{"anchorId", PutongApp.account.getAnchorId()});
    act.activity.showLoading("上传中...");
    // The picture comes from the first photo of the session user, so an empty photo list throws
    // here.
    ImageInfo picture = PutongApp.api.userService.getSession().photos.get(0).asPlayable();

    Observable observable;
    // For a real room, the chain starts from roomInfo. For the default placeholder, the room is
    // fetched first and then passed through CoverTransformer with an empty title and the session
    // picture.
    if (!LiveRoom.DEFAULT_INSTANCE.equals(act.roomInfo))
    {
      observable = Observable.just(act.roomInfo);
    }
    else
    {
      observable = RoomApi.fetchRoom(true, null);
      observable = observable.flatMap(new CoverTransformer( "",  picture));
    }
    
    // Builds the same chain as observable.map(CoverRoomMapper.instance), followed by a flatMap
    // through CoverRoomTransformer.
    Observable roomObservable = Observable.unsafeCreate(new OnSubscribeMap<>(observable, CoverRoomMapper.instance)).flatMap(new CoverRoomTransformer(act));
    act.bindCall(new DataCallable(roomObservable), true).subscribe(new CoverUserSubscriber(act), new CoverErrorHandler(act));
  }
}
