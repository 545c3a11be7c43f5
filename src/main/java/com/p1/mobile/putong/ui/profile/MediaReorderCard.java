/*
 * Drives one slot in a reorderable grid of profile media: it holds a photo or video, shows its
 * cover, and runs its upload with animated status feedback. A tap builds a menu from the slot's
 * state, whose choices pick new media, retry the upload or empty the slot. A picked item goes
 * through bindPhoto or bindVideo to attach, which starts the upload and refreshes the card. The
 * media and the upload subscription are the shared state: a non-null subscription means an upload
 * is running, results come back on the main thread, and detaching from the window cancels the
 * upload.
 */
package com.p1.mobile.putong.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import app.model.Dialog2;
import app.model.FileUtils3;
import app.model.VideoMetadata;
import com.p1.mobile.android.ui.Toasts;
import app.model.CollectionUtil;
import app.model.PhotoUploader;
import com.p1.mobile.putong.api.requests.VideoUpload;
import app.model.PutongApp;
import app.model.ImageInfo;
import app.model.ProcessingLevel;
import app.model.Media;
import app.model.VideoInfo2;
import com.p1.mobile.putong.ui.RxUtil;

import rx.Observable;
import rx.Subscription;
import v.ReorderCard;
import v.VDraweeView;
import v.VFrame_Anim;
import v.VProgressBar;
import app.model.ViewUtils;
import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;

public class MediaReorderCard extends ReorderCard {
  public VDraweeView coverImage;
  public ImageView badgeIcon;
  public View overlay;
  public ImageView videoIcon;
  public VFrame_Anim animFrame;
  public VProgressBar progressBar;
  public ImageView doneIcon;
  public ImageView errorIcon;
  /**
   * Null when the slot is empty; any kind other than normal means the media still needs uploading.
   */
  Media media;
  /**
   * Set only while an upload is in flight; refresh and onCardClick read it to tell a running
   * upload from a failed one.
   */
  private Subscription subscription;

  public MediaReorderCard(Context context) {
    super(context);
  }

  public MediaReorderCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaReorderCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  ProfileAct getProfileAct() {
    return (ProfileAct) getContext();
  }

  protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    cancelUpload();
    super.onDetachedFromWindow();
  }

  private void startUpload() {
    Observable<Media> observable;
    // A video goes through VideoUpload and then prepareUpload, which may send it through the photo
    // uploader as well; a photo goes straight to the photo uploader. In both paths the one-item
    // list result is reduced to its first element.
    if (media instanceof VideoInfo2)
      observable = new VideoUpload(CollectionUtil.listOf(new Media[]{media}), true)
          .map(MediaReorderCard::firstVideo).flatMap(this::prepareUpload);
    else
      observable = PhotoUploader.upload(CollectionUtil.listOf(new Media[]{media}), "profile")
          .map(MediaReorderCard::firstPhoto);

    showStatusView(progressBar);
    overlay.animate().alpha(1.0F).start();
    // Results are delivered on the main thread because onResult and onFailed update views.
    subscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onResult, this::onFailed);
  }

  private void cancelUpload() {
    if (subscription != null) {
      // Status icons and the overlay are hidden here because the cancelled upload can no longer
      // report a result.
      showStatusView(null);
      RxUtil.unsubscribe(subscription);
      overlay.setAlpha(0.0F);
      subscription = null;
    }
  }

  private void showStatusView(View view) {
    animFrame.switchTo(view, MediaReorderCard::fadeIn, MediaReorderCard::fadeOut);
  }

  private void bindViews(View root) {
    // The first child frame holds cover, badge, overlay and video icon in that order; the second
    // child is the animated status frame holding the progress bar, done icon and error icon.
    ViewGroup imageFrame = (ViewGroup) ((ViewGroup) root).getChildAt(0);
    {
      coverImage = (VDraweeView) imageFrame.getChildAt(0);
      badgeIcon = (ImageView) imageFrame.getChildAt(1);
      overlay = imageFrame.getChildAt(2);
      videoIcon = (ImageView) imageFrame.getChildAt(3);
    }

    ViewGroup statusFrame = (ViewGroup) ((ViewGroup) root).getChildAt(1);
    {
      animFrame = (VFrame_Anim) statusFrame;
      progressBar = (VProgressBar) statusFrame.getChildAt(0);
      doneIcon = (ImageView) statusFrame.getChildAt(1);
      errorIcon = (ImageView) statusFrame.getChildAt(2);
    }
  }

  final void onFailed(Throwable t) {
    handleError(t);
  }

  final void onMediaRemoved(Media content) {
    // The reference check makes the delayed call from onMediaReady do nothing once the card holds
    // other media.
    if (media == content) {
      showStatusView(null);
      overlay.animate().alpha(0.0F).start();
    }
  }

  final void onMenuClick(Dialog2 dialog, View view, int i, CharSequence text) {
    // Menu labels are matched back to actions by their text: the first label picks new media for
    // this position, the second retries the upload, the third empties the slot and notifies the
    // container.
    if (text.equals(getProfileAct().text(2131231077))) {
      getProfileAct().selectMedia(position());
    } else if (text.equals(getProfileAct().text(2131230764))) {
      startUpload();
    } else if (text.equals(getProfileAct().text(2131230757))) {
      media = null;
      cancelUpload();
      notifyCardRemoved();
      setMedia(null);
    }
  }

  final void loadCover(int[] size) {
    if (media != null && media.thumbnail() != null && media.thumbnail().url != null) {
      PutongApp.imageLoader.load(coverImage, media.thumbnail().url(), false);
    }
  }

  final void onPhotoPicked(ImageInfo content, int[] size) {
    attach(content);
  }

  final void onVideoPicked(VideoInfo2 video, int[] size) {
    VideoMetadata info = new VideoMetadata(FileUtils3.pathOf(video.url));
    // Example: a duration of 3000 or 15999 is accepted; 2999 or 16000 shows a toast and leaves the
    // slot unchanged.
    if (info.duration >= 16000L) {
      Toasts.show(2131231048);
    } else if (info.duration < 3000L) {
      Toasts.show(2131231049);
    } else {
      attach(video);
    }
  }

  private void onMediaReady(Media content) {
    setMedia(content);
    // Only a result of normal kind ends the upload here: the done icon shows, and one second later
    // onMediaRemoved fades the status and overlay out if the card still holds this media.
    if (content.kind == ProcessingLevel.normal) {
      subscription = null;

      showStatusView(doneIcon);
      postDelayed(() -> onMediaRemoved(content), 1000L);
    }
  }

  final void onResult(Media content) {
    onMediaReady(content);
  }

  private void handleError(Throwable t) {
    t.printStackTrace();
    // Clearing the subscription shows the error icon and lets the tap menu offer the retry choice
    // again.
    subscription = null;

    showStatusView(errorIcon);
  }

  static ViewPropertyAnimator fadeIn(View view) {
    return view.animate().alpha(1.0F).setDuration(200L);
  }

  static ViewPropertyAnimator fadeOut(View view) {
    return view.animate().alpha(0.0F).setDuration(200L);
  }

  private static Media firstMedia(List list) {
    return (Media) list.get(0);
  }

  static VideoInfo2 firstVideo(List videos) {
    return (VideoInfo2) videos.get(0);
  }

  static Media firstPhoto(List photos) {
    return (ImageInfo) photos.get(0);
  }

  /**
   * Receives the VideoUpload result and stores it as the current media. Only a preprocessed result
   * is uploaded again through the photo uploader; any other kind passes through as a single-item
   * stream.
   */
  final rx.Observable<Media> prepareUpload(Media content) {
    this.media = content;

    rx.Observable<Media> observable;
    if (content.kind == ProcessingLevel.preprocessed) {
      observable = PhotoUploader.upload(CollectionUtil.listOf(new Media[]{content}), "profile")
          .map(MediaReorderCard::firstMedia);
    } else {
      observable = rx.Observable.just(content);
    }
    return observable;
  }

  public void attach(Media content) {
    // Media is set before startUpload because startUpload picks the uploader from this field's
    // type and uploads this value.
    media = content;

    startUpload();
    refresh();
    notifyCardAdded();
  }

  public void bindPhoto(ImageInfo photo) {
    // Waits for layout so the card has a size before the picked photo is handled.
    ViewUtils.afterLayout(this, size -> onPhotoPicked(photo, size));
  }

  public void bindVideo(VideoInfo2 video) {
    ViewUtils.afterLayout(this, size -> onVideoPicked(video, size));
  }

  @Override
  public void setEmpty(boolean shouldInvisible) {
    super.setEmpty(shouldInvisible);
    // The badge shows only on empty slots.
    ViewUtils.setVisible(badgeIcon, shouldInvisible);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Returning true takes every touch from the children, so the card handles taps and drags
    // itself.
    return true;
  }

  // Offers the actions for this slot; a lone choose action runs without a dialog.
  @Override
  public void onCardClick() {
    // Example: an empty slot yields only the select label and opens the picker with no dialog. A
    // failed upload with no subscription yields retry, plus remove when cardCount() is above one.
    List symbols = new ArrayList();
    if (media == null || media.kind == ProcessingLevel.normal)
      symbols.add(getProfileAct().getString(2131231077));
    if (media != null && media.kind != ProcessingLevel.normal && subscription == null)
      symbols.add(getProfileAct().getString(2131230764));
    if (cardCount() > 1 && media != null)
      symbols.add(getProfileAct().getString(2131230757));
    if (symbols.size() != 0) {
      if (symbols.size() == 1 && ((String) symbols.get(0)).equals(getProfileAct().getString(2131231077)))
        getProfileAct().selectMedia(position());
      else
        getProfileAct().dialogBuilder().items(symbols).itemsCallback(this::onMenuClick).show();
    }
  }

  public void setMedia(Media content) {
    media = content;
    refresh();
  }

  public void refresh() {
    setEmpty(media == null);
    ViewUtils.setVisible(videoIcon, media instanceof VideoInfo2);

    // With no thumbnail URL the cover is cleared; otherwise loading waits for the cover view's
    // layout.
    if (media == null || media.thumbnail() == null || media.thumbnail().url == null) {
      PutongApp.imageLoader.clear(coverImage);
    } else {
      ViewUtils.afterLayout(coverImage, this::loadCover);
    }

    // Media that is not normal with no upload running counts as failed and shows the error icon.
    if (media != null && subscription == null && media.kind != ProcessingLevel.normal) {
      showStatusView(errorIcon);
    }

    if (media == null) {
      // Emptied slots drop the status icon and hide the overlay at once, with no fade.
      showStatusView(null);
      overlay.setAlpha(0.0F);
    }
  }
}
