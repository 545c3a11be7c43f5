/*
 * Runs the screen where a user changes a live room's cover picture. newIntent packs the old room
 * info and an origin string into the intent, initPresenter attaches a new LiveCoverPresenter to
 * this activity, afterCreate copies the two extras onto that presenter, and onCreate starts it. A
 * picked picture is kept in changedPicture, carried across recreation by saveState and
 * restoreState, and shown as a sharp cover over a blurred background. The static click handlers
 * are the entry points for the layout's buttons, and onChangeClick runs a cover upload through the
 * presenter's reactive stream.
 */
package com.p1.mobile.putong.live.livecover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.live.module.arch.LiveBaseAct;
import com.p1.mobile.putong.live.verification.LiveVerificationAct;

import java.util.Collection;
import java.util.List;

import app.model.AlbumTitleView;
import app.model.PutongApp;
import l.BaseControllerBuilder;
import l.BlurProcessor;
import app.model.CollectionUtils;
import l.ControllerListeners;
import l.CoverUploadDoneAction;
import l.CoverUploadErrorAction;
import l.CoverUploadMapFunction;
import l.CoverUploadNextAction;
import app.model.DisplayUtils;
import l.DraweeImageView;
import app.model.ErrorTrace;
import app.model.HeaderView;
import l.ImageControllerBuilder;
import l.ImageHelper;
import l.ImageLoadRequest;
import l.ImageRequestSpec;
import l.ImageResize;
import l.ImageSizes;
import l.ImageViewTarget;
import l.LayoutIds;
import l.LiveCoverPresenter;
import l.LiveRoomInfo;
import l.LoadListener;
import app.model.MediaItem;
import l.PictureMedia;
import app.model.Presenter;
import app.model.PresenterView;
import app.model.RemoteImageView;
import app.model.ResultCallback;
import l.StyledButton;
import l.VerificationEntry;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public class LiveCoverAct extends LiveBaseAct
  implements PresenterView
{
  public LinearLayout coverContainer;
  public HeaderView coverImage;
  public RemoteImageView picturePreview;
  public RemoteImageView coverPreview;
  private LiveCoverPresenter presenter;
  /**
   * Picture the user picked, or null until a selection arrives; it is saved to and restored from
   * the state bundle under "changed_picture".
   */
  public PictureMedia changedPicture;
  public StyledButton submitButton;
  public AlbumTitleView ruleText;
  public StyledButton changeButton;
  /**
   * Uptime in milliseconds of the last click that onThrottledClick let through; it starts at 0, so
   * the first click passes once the device has been up for more than 500 ms.
   */
  private long lastClickTime;

  @Override
  public final void setPresenter(Presenter paramPresenter)
  {
    // Only a LiveCoverPresenter may be passed, since any other presenter fails this cast;
    // afterCreate, onCreate and the click handlers all read this field, so it must be set before
    // they run.
    this.presenter = ((LiveCoverPresenter)paramPresenter);
  }

  public static Intent newIntent(Context paramContext, LiveRoomInfo paramRoomInfo, String paramString)
  {
    Intent localIntent = new Intent(paramContext, LiveCoverAct.class);
    // These two keys must match the ones afterCreate reads back.
    localIntent.putExtra("old_room_info_tag", paramRoomInfo);
    localIntent.putExtra("from_tag", paramString);
    return localIntent;
  }

  @Override
  public final void afterCreate(Bundle paramBundle)
  {
    super.afterCreate(paramBundle);
    LiveCoverPresenter localPresenter = this.presenter;
    LiveRoomInfo localRoomInfo = (LiveRoomInfo)getIntent().getSerializableExtra("old_room_info_tag");
    String str = getIntent().getStringExtra("from_tag");
    // The presenter sees the old room info and origin only from this point, so it gets them before
    // onCreate calls start.
    localPresenter.oldRoomInfo = localRoomInfo;
    localPresenter.from = str;
  }

  @Override
  public final void initPresenter()
  {
    super.initPresenter();
    // The host activity fills both constructor arguments; this method doesn't assign the presenter
    // field itself, which is stored only through setPresenter.
    new LiveCoverPresenter(this.hostAct, this.hostAct).attachView(this);
  }

  @Override
  public final void saveState(Bundle paramBundle)
  {
    super.saveState(paramBundle);
    // Nothing is written while no picture was picked, and restoreState then reads back null, the
    // same as the field's starting value.
    if (this.changedPicture != null)
      paramBundle.putSerializable("changed_picture", this.changedPicture);
  }

  @Override
  public final void restoreState(Bundle paramBundle)
  {
    super.restoreState(paramBundle);
    this.changedPicture = ((PictureMedia)paramBundle.getSerializable("changed_picture"));
  }

  @Override
  public final void onCreate()
  {
    super.onCreate();
    this.presenter.start();
  }

  /**
   * The flag picks one of two ways to load the same URL: when true, a helper loads the sharp cover
   * and the shared loader loads a blurred copy, then the method returns without touching the
   * submit button; when false, the cover loads plainly, the blurred background is built step by
   * step below, and the submit button ends up enabled.
   */
  public final void showCover(boolean paramBoolean, String paramString)
  {
    // 20 dp converted to pixels, passed as the second blur argument in both branches.
    int i = DisplayUtils.dpToPx(20.0F);
    if (paramBoolean)
    {
      ImageHelper.loadImage(this.coverPreview, paramString, false, true, null, null);
      PutongApp.imageLoader.loadBlurred(this.picturePreview, paramString, 1, i);
      return;
    }
    PutongApp.imageLoader.load(this.coverPreview, paramString);
    // Blurred background preview, loaded with a listener bound to the view.
    DraweeImageView localView = this.picturePreview;
    // The blurred request is sized to a square of thumbnailSize on each side.
    ImageResize localResize = new ImageResize(ImageSizes.thumbnailSize, ImageSizes.thumbnailSize);
    ImageRequestSpec localSpec = ImageHelper.newRequestBuilder(paramString);
    localSpec.resizeOptions = localResize;
    localSpec.postprocessor = new BlurProcessor(1, i);
    ImageLoadRequest localRequest = localSpec.build();
    LoadListener localListener = LoadListener.create(null, new ImageViewTarget(localView));
    BaseControllerBuilder localBuilder = ImageHelper.newControllerBuilder(localView);
    localBuilder.imageRequest = localRequest;
    localBuilder.listener = new ControllerListeners.ForwardingListener(localListener);
    localView.setController(((ImageControllerBuilder)localBuilder).build());
    this.submitButton.setEnabled(true);
  }

  @Override
  public final void onPicturesSelected(List<MediaItem> paramList)
  {
    // An empty selection changes nothing; otherwise only the first item is used, and it must be a
    // PictureMedia or the cast fails.
    if (!CollectionUtils.isEmpty((Collection)paramList))
    {
      this.changedPicture = ((PictureMedia)paramList.get(0));
      this.submitButton.setEnabled(true);
      showCover(false, this.changedPicture.url);
    }
  }

  @Override
  public final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // Most views are reached by their child position in the inflated layout, so reordering the
    // children of live_cover breaks these casts; only coverPreview is looked up by id.
    View localView = paramLayoutInflater.inflate(LayoutIds.layout.live_cover, paramViewGroup, false);
    ViewGroup localViewGroup = (ViewGroup)localView;
    this.picturePreview = ((RemoteImageView)localViewGroup.getChildAt(0));
    this.coverContainer = ((LinearLayout)((ViewGroup)localViewGroup.getChildAt(1)).getChildAt(0));
    this.coverImage = ((HeaderView)((ViewGroup)((ViewGroup)localViewGroup.getChildAt(1)).getChildAt(0)).getChildAt(0));
    this.coverPreview = ((RemoteImageView)localView.findViewById(LayoutIds.id.cover_preview));
    this.changeButton = ((StyledButton)((ViewGroup)((ViewGroup)localViewGroup.getChildAt(1)).getChildAt(1)).getChildAt(1));
    this.ruleText = ((AlbumTitleView)((ViewGroup)localViewGroup.getChildAt(1)).getChildAt(4));
    this.submitButton = ((StyledButton)((ViewGroup)localViewGroup.getChildAt(1)).getChildAt(5));
    return localView;
  }

  public static void onPickPictureClick(LiveCoverAct paramAct, View paramView)
  {
    ((PutongAct)paramAct.getAct()).pickPictures(1, false, false, true);
  }

  public static void onCloseClick(LiveCoverAct paramAct, View paramView)
  {
    paramAct.finish();
  }

  public static void onChangeClick(LiveCoverAct paramAct, View paramView)
  {
    // The click is tracked with the signed-in account's user id before any upload work starts.
    PutongApp.tracker.trackEvent(false, "live_cover_change.change.click", false, new Object[] { "anchorId", PutongApp.app.account.getUserId() });
    LiveCoverPresenter localPresenter = paramAct.presenter;
    localPresenter.view.showProgress("\u4e0a\u4f20\u4e2d...");
    // The upload takes an empty first argument and the URL of the current user's first profile
    // picture, not changedPicture.
    Observable localUpload = localPresenter.uploadCover("", PutongApp.app.core.currentUser().pictures.get(0).getUrl());
    CoverUploadMapFunction localMapper = CoverUploadMapFunction.INSTANCE;
    OnSubscribeMap localSource = new OnSubscribeMap<>(localUpload, localMapper);
    // The upload result goes through CoverUploadMapFunction, and CoverUploadDoneAction is attached
    // to run when the stream finishes.
    Observable localMapped = Observable.unsafeCreate(localSource).onFinish(new CoverUploadDoneAction(localPresenter));
    Observable localBound = localPresenter.streamBinder.bind(localMapped);
    CoverUploadNextAction localNext = new CoverUploadNextAction(localPresenter);
    CoverUploadErrorAction localError = new CoverUploadErrorAction(localPresenter);
    // The call stack is captured here at the click, before any asynchronous work, and handed to
    // the callback together with the success and error actions.
    String str = ErrorTrace.captureStack(new Exception());
    localBound.subscribe(new ResultCallback(str, localNext, localError));
  }

  public static void onRuleClick(LiveCoverAct paramAct, View paramView)
  {
    PutongApp.tracker.trackEvent(true, "live_cover_change.view_rule.click", false, new Object[0]);
    // Opens the verification screen with the LIVE_COVER entry point.
    paramAct.startActivity(LiveVerificationAct.newIntent(paramAct, VerificationEntry.LIVE_COVER));
  }

  // Ignores clicks that come within 500 ms of the last accepted one.
  public static void onThrottledClick(LiveCoverAct paramAct, View.OnClickListener paramListener, View paramView)
  {
    // With clicks at uptime 1000 and 1400, the second is dropped because 400 is not more than 500;
    // a click at 1501 passes because 501 is.
    if (SystemClock.uptimeMillis() - paramAct.lastClickTime > 500L)
    {
      paramAct.lastClickTime = SystemClock.uptimeMillis();
      paramListener.onClick(paramView);
    }
  }

  @Override
  public final Context getContext()
  {
    return this;
  }

  @Override
  public final void onDetached()
  {
  }
}
