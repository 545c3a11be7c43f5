/*
 * A FrameLayout that shows a media item's cover image and runs inline video playback through a
 * lazily created VideoTexturePlayer. A click on the controls calls play() or pause() according to
 * currentStateId, and the player reports back through the PlaybackListener callbacks, which swap
 * the visible control child, fade the controls and video, spin the optional music disc and relay
 * to an optional listener. release() and setPausedRecursive() reset or pause instances across a
 * view tree, and the scale overrides keep the controls at a constant on-screen size. The host
 * context must be an Act, since several methods cast getContext() to it.
 */
package app.model;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import rx.Observable;

public class PhotoAlbumPictureView extends FrameLayout implements View.OnClickListener, VideoTexturePlayer.PlaybackListener {
   /**
    * Filled in onFinishInflate by findViewById; play(), release() and the playback callbacks use
    * controlsLayout without checking it for null.
    */
   public ZoomLayout imageView;
   public StatefulTouchLayout controlsLayout;
   public ImageView playIcon;
   public LoadingView loadingView;
   public ImageView pauseIcon;
   /**
    * Created on the first play() by ensureVideoView() and set back to null by release(); several
    * methods check it first, but onPlay() and onComplete() assume it exists.
    */
   VideoTexturePlayer videoView;
   /**
    * The item to display; play() starts video only when it is a VideoInfo2 and, when metadata must
    * be filled in, works on a copy instead of changing it.
    */
   public Media mediaItem;
   /**
    * In play() this picks smallUrl() when true and maxUrl() otherwise, and it is also handed to
    * VideoProcessor2.
    */
   boolean preferHd;
   private boolean isPlaying;
   private VideoTexturePlayer.PlaybackListener listener;
   private SpinningDiscView musicInfoView;
   /**
    * Optional callback run at the very end of onComplete(), after the listener has been told.
    */
   private VoidCallback2 onCompleteAction;
   /**
    * Cleared when playback starts or pauses; only onComplete() sets it back to true.
    */
   private boolean showCover = true;
   /**
    * Id of the controlsLayout child now shown; setActiveChild() writes it and onClick() reads it
    * to choose between play and pause. It starts as the id the play icon is looked up by.
    */
   private int currentStateId;
   /**
    * Alpha and duration in ms that onPlay() and onResume() fade the controls to; with the defaults
    * of 0 and 500 the controls fade out fully in half a second.
    */
   public float targetAlpha;
   public int animDuration;
   String tag;
   boolean isError;
   /**
    * Set only in the UiExperiment.isNewUiNotFeedNorAdd() branch of onFinishInflate: self holds
    * this view and the Ref fields hold the same views as the plain fields.
    */
   public PhotoAlbumPictureView self;
   public ZoomLayout imageViewRef;
   public StatefulTouchLayout controlsLayoutRef;
   public ImageView playIconRef;
   public LoadingView loadingViewRef;
   public ImageView pauseIconRef;

   public PhotoAlbumPictureView(Context context) {
      super(context);
      // All three constructors start in the play-icon state with the same fade defaults.
      this.currentStateId = 2131298299;
      this.targetAlpha = 0.0F;
      this.animDuration = 500;
   }

   public PhotoAlbumPictureView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.currentStateId = 2131298299;
      this.targetAlpha = 0.0F;
      this.animDuration = 500;
   }

   public PhotoAlbumPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.currentStateId = 2131298299;
      this.targetAlpha = 0.0F;
      this.animDuration = 500;
   }

   public void setOnCompleteAction(VoidCallback2 onCompleteAction) {
      this.onCompleteAction = onCompleteAction;
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Both branches look up the same five ids; the experiment branch also records them in the
      // Ref fields.
      if(UiExperiment.isNewUiNotFeedNorAdd()) {
         this.self = this;
         this.imageViewRef = (ZoomLayout)this.findViewById(com.p1.mobile.putong.R.id.image);
         this.controlsLayoutRef = (StatefulTouchLayout)this.findViewById(2131296554);
         this.playIconRef = (ImageView)this.findViewById(2131298299);
         this.loadingViewRef = (LoadingView)this.findViewById(2131297693);
         this.pauseIconRef = (ImageView)this.findViewById(2131298190);
         this.imageView = this.imageViewRef;
         this.controlsLayout = this.controlsLayoutRef;
         this.playIcon = this.playIconRef;
         this.loadingView = this.loadingViewRef;
         this.pauseIcon = this.pauseIconRef;
      } else {
         this.imageView = (ZoomLayout)this.findViewById(com.p1.mobile.putong.R.id.image);
         this.controlsLayout = (StatefulTouchLayout)this.findViewById(2131296554);
         this.playIcon = (ImageView)this.findViewById(2131298299);
         this.loadingView = (LoadingView)this.findViewById(2131297693);
         this.pauseIcon = (ImageView)this.findViewById(2131298190);
      }

   }

   @Override
   public void onClick(View view) {
      // Clicks are ignored unless ViewUtils.isInteractive accepts the controls; the shown child
      // then picks the action, so the loading state also pauses.
      if(ViewUtils.isInteractive(this.controlsLayout)) {
         if(this.currentStateId == 2131298299) {
            if(this.showCover) {
               this.showCover = false;
            }

            this.play();
         } else if(this.currentStateId == 2131298190) {
            this.pause();
         } else if(this.currentStateId == 2131297693) {
            this.pause();
         }

      }
   }

   /**
    * Does nothing unless the host Act is in the RESUMED state; for media other than VideoInfo2 it
    * only fades the controls in.
    */
   public final void play() {
      if(EventType2.RESUMED != ((Act)this.getContext()).getCurrentState()) {
         return;
      }

      this.isPlaying = true;
      // Controls fade to full opacity over 200 ms; onPlay() later fades them to targetAlpha.
      this.controlsLayout.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
      if(this.mediaItem instanceof VideoInfo2) {
         VideoInfo2 video = (VideoInfo2)this.mediaItem;
         // The player and the music disc are created before any data source is set.
         this.ensureVideoView();
         this.showMusicInfo();
         if(video.size == null && video.kind == ProcessingLevel.raw) {
            // Unprocessed local video: fill size and duration on a copy
            video = video.deepCopy();
            // Only the local copy changes, so mediaItem keeps its missing size and this runs again
            // on each play(); ratio receives the processor's duration, which setTrackListener is
            // given below.
            VideoProcessor2 processor = new VideoProcessor2(new VideoInfo4(FileUtils3.toFileUrl(video.url)), this.preferHd, ExperimentFlags.isVideoResolutionTreatment());
            video.description = "video/mp4";
            video.size = new Size2(processor.getOutputSize());
            video.ratio = processor.duration;
         }

         int width = this.getWidth();
         float aspectRatio;
         // Height-to-width ratio, e.g. 1920 / 1080 gives about 1.78; a zero width, as before the
         // first layout, yields 0 instead of a float Infinity or NaN.
         if(width == 0) {
            aspectRatio = 0.0F;
         } else {
            aspectRatio = this.getHeight() * 1.0F / width;
         }

         String videoUrl;
         if(this.preferHd) {
            videoUrl = video.smallUrl();
         } else {
            videoUrl = video.maxUrl();
         }

         // Both branches set the group flag; only http URLs also get the network-error listener
         // and a track listener whose cache check runs lazily through VideoSourceCallable.
         boolean inAbGroup = AbLollipopGate.isLollipopOrLater();
         if(video.url.startsWith("http")) {
            this.videoView.setIsInABGroup(inAbGroup);
            this.videoView.setNetErrorListener(ResultAction6.INSTANCE);
            this.videoView.setTrackListener(PictureLogListener.INSTANCE, ObserveOnIoMapper.instance.call(Observable.fromCallable(new VideoSourceCallable(videoUrl))), video.ratio);
         } else {
            this.videoView.setIsInABGroup(inAbGroup);
         }

         // The played URI comes from PutongApp.proxyPlayUrl. The boolean is true only outside the
         // group for an http URL that is neither cached nor reachable, e.g. an uncached remote
         // video while offline; inside the group it is always false.
         this.videoView.setDataSourceAndPlay(Uri.parse(PutongApp.proxyPlayUrl(videoUrl)), aspectRatio, videoUrl, !inAbGroup && video.url.startsWith("http") && !PutongApp.isCached(videoUrl) && !ApiClient2.isNetworkAvailable(PutongApp.context), 2131690151, 2131690782);
      }
   }

   /**
    * Builds the player once. addViewInLayout with preventRequestLayout true does not trigger a
    * layout pass, so when this view is already measured it measures and lays out the new child
    * itself at its full size.
    */
   private void ensureVideoView() {
      if(this.videoView == null) {
         this.videoView = new VideoTexturePlayer(this.getContext(), this);
         this.videoView.setId(2131298949);
         if(this.getMeasuredHeight() > 0) {
            this.videoView.measure(View.MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(this.getMeasuredHeight(), 1073741824));
            this.videoView.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
         }

         // Index 1 places the player right after the first child, so children added later draw
         // above it.
         this.addViewInLayout(this.videoView, 1, this.generateDefaultLayoutParams(), true);
         this.videoView.getLayoutParams().height = -1;
         this.videoView.getLayoutParams().width = -1;
      }

   }

   public final void showMusic() {
      this.showMusicInfo();
   }

   /**
    * Inflates the music disc at most once per view, and only for a VideoInfo2 whose author has a
    * non-empty id. The cover goes to layerView or secondaryView depending on
    * UiExperiment.isFollowUiGroup(), and a tap on the rotating container runs LiveCallAction for
    * this view and that author.
    */
   public final void showMusicInfo() {
      if(this.musicInfoView == null && this.mediaItem instanceof VideoInfo2) {
         MediaDetail music = ((VideoInfo2)this.mediaItem).author;
         if(music != null && !TextUtils.isEmpty(music.id)) {
            this.musicInfoView = (SpinningDiscView)LayoutInflater.from((Act)this.getContext()).inflate(2131428138, this, false);
            this.addView(this.musicInfoView);
            SpinningDiscView discView = this.musicInfoView;
            String cover = music.cover;
            PutongApp.imageLoader.display(UiExperiment.isFollowUiGroup() ? discView.layerView : discView.secondaryView, cover);
            discView = this.musicInfoView;
            LiveCallAction openMusic = new LiveCallAction(this, music);
            discView.rotatingContainer.setOnClickListener(new ActionClickListener3(openMusic));
         }
      }

   }

   /**
    * Always clears isPlaying, but touches the controls, player and disc only once a player exists.
    */
   public final void pause() {
      this.isPlaying = false;
      if(this.videoView != null) {
         this.controlsLayout.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
         this.controlsLayout.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
         this.videoView.pause();
         if(this.musicInfoView != null) {
            if(this.musicInfoView.rotationAnimator != null) {
               this.musicInfoView.rotationAnimator.cancel();
               this.musicInfoView.animationView.stop();
            }
         }
      }

   }

   /**
    * Walks the tree depth first; a PhotoAlbumPictureView is handled and then, being a ViewGroup,
    * its own children are visited too. With release true each one gets release(true), otherwise
    * only pause().
    */
   public static void setPausedRecursive(View view, boolean release) {
      if(view instanceof PhotoAlbumPictureView) {
         if(release) {
            ((PhotoAlbumPictureView)view).release(true);
         } else {
            ((PhotoAlbumPictureView)view).pause();
         }
      }

      if(view instanceof ViewGroup) {
         int index = 0;

         while(true) {
            ViewGroup group = (ViewGroup)view;
            if(index >= group.getChildCount()) {
               break;
            }

            setPausedRecursive(group.getChildAt(index), release);
            ++index;
         }
      }

   }

   /**
    * Returns the view to its cover state: the player is reset and dropped so the next play()
    * builds a fresh one through ensureVideoView(), and the control state goes back to the play
    * icon.
    */
   public final void release(boolean resetPlayer) {
      this.isPlaying = false;
      if(this.videoView != null) {
         this.videoView.resetPlayer(resetPlayer);
         this.videoView.animate().cancel();
         this.videoView.setAlpha(0.0F);
         this.videoView.setVisibility(4);
      }

      this.imageView.setController(null);
      this.imageView.setVisibility(0);
      this.setActiveChild(2131298299);
      this.controlsLayout.animate().cancel();
      this.controlsLayout.setAlpha(1.0F);
      this.videoView = null;
      // The cover is reloaded from asPlayable().url, and the controls stay visible only for video
      // items.
      if(this.imageView != null && this.mediaItem != null) {
         PutongApp.imageLoader.display(this.imageView, this.mediaItem.asPlayable().url);
         ViewUtils.setViewVisible(this.controlsLayout, this.mediaItem instanceof VideoInfo2);
      }

      // Cancelling the rotation animator and stopping the animation view together halt the disc;
      // the same pair appears in each stop path.
      if(this.musicInfoView != null) {
         if(this.musicInfoView.rotationAnimator != null) {
            this.musicInfoView.rotationAnimator.cancel();
            this.musicInfoView.animationView.stop();
         }
      }

   }

   /**
    * Does nothing while the host is finishing or before the controls exist; otherwise it shows the
    * controls, fades a visible player out over 400 ms and returns to the play-icon state.
    */
   @Override
   public final void onStop() {
      if(this.getContext() != null && !((Act)this.getContext()).isFinishing() && this.controlsLayout != null) {
         this.controlsLayout.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
         if(this.videoView != null && this.videoView.getAlpha() != 0.0F) {
            this.videoView.animate().alpha(0.0F).setDuration(400L).setInterpolator(new LinearInterpolator()).start();
         }

         this.setActiveChild(2131298299);
         if(this.listener != null) {
            this.listener.onStop();
         }

         if(this.musicInfoView != null) {
            if(this.musicInfoView.rotationAnimator != null) {
               this.musicInfoView.rotationAnimator.cancel();
               this.musicInfoView.animationView.stop();
            }
         }
      }
   }

   // Shows only the control child with the given id
   private void setActiveChild(int stateId) {
      this.currentStateId = stateId;

      // Every child is visited, so a stateId that matches no child leaves none of them shown while
      // still being stored in currentStateId.
      for(int index = 0; index < this.controlsLayout.getChildCount(); ++index) {
         if(this.controlsLayout.getChildAt(index).getId() != stateId) {
            this.controlsLayout.getChildAt(index).setVisibility(4);
         } else {
            this.controlsLayout.getChildAt(index).setVisibility(0);
         }
      }

   }

   /**
    * Needs ensureVideoView() to have run. The player fades in over 200 ms only if it is not
    * already opaque, and the controls switch to the pause-icon state.
    */
   @Override
   public final void onPlay() {
      this.videoView.setVisibility(0);
      if(this.videoView.getAlpha() < 1.0F) {
         this.videoView.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
      }

      this.controlsLayout.animate().alpha(this.targetAlpha).setDuration(this.animDuration).setInterpolator(new LinearInterpolator()).start();
      this.setActiveChild(2131298190);
      if(this.listener != null) {
         this.listener.onPlay();
      }

      if(this.musicInfoView != null) {
         this.musicInfoView.startRotation();
      }

      this.showCover = false;
   }

   /**
    * Swaps back to the play-icon state and stops the disc; onComplete() also calls it.
    */
   @Override
   public final void onPause() {
      this.setActiveChild(2131298299);
      if(this.listener != null) {
         this.listener.onPause();
      }

      if(this.musicInfoView != null) {
         if(this.musicInfoView.rotationAnimator != null) {
            this.musicInfoView.rotationAnimator.cancel();
            this.musicInfoView.animationView.stop();
         }
      }

      this.showCover = false;
   }

   @Override
   public final void onError(int what, int extra) {
      PutongApp errorReporter = PutongApp.errorReporter;
      // The message embeds isError and both codes, e.g. false, 1 and 2 give "PhotoAlbumPictureView
      // play video error false 1 2".
      Throwable error = new Throwable("PhotoAlbumPictureView play video error " + this.isError + " " + what + " " + extra);
      // Only a sample of the failures is reported
      if(RandomUtil.nextInt(0, 100) == 0) {
         errorReporter.report(error);
      }

      // The listener and the disc are updated on every error, whether or not it was reported.
      if(this.listener != null) {
         this.listener.onError(what, extra);
      }

      if(this.musicInfoView != null) {
         if(this.musicInfoView.rotationAnimator != null) {
            this.musicInfoView.rotationAnimator.cancel();
            this.musicInfoView.animationView.stop();
         }
      }

   }

   /**
    * Order matters: onPause() clears showCover and calls listener.onPause(), then
    * listener.onComplete() and onCompleteAction run, and showCover is set last so it ends true.
    */
   @Override
   public final void onComplete() {
      this.videoView.seekToStart();
      this.controlsLayout.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
      this.onPause();
      // The player fades out over 600 ms while LiveRunnable is posted to run after 400 ms, before
      // that fade ends.
      this.videoView.animate().alpha(0.0F).setDuration(600L).setInterpolator(new LinearInterpolator()).start();
      this.postDelayed(new LiveRunnable(this), 400L);
      if(this.listener != null) {
         this.listener.onComplete();
      }

      if(this.onCompleteAction != null) {
         this.onCompleteAction.call();
      }

      this.showCover = true;
   }

   /**
    * Like onPlay() without the player fade-in; the controls fade to targetAlpha with the default
    * interpolator.
    */
   @Override
   public final void onResume() {
      this.controlsLayout.animate().alpha(this.targetAlpha).setDuration(this.animDuration).start();
      this.setActiveChild(2131298190);
      if(this.listener != null) {
         this.listener.onResume();
      }

      if(this.musicInfoView != null) {
         this.musicInfoView.startRotation();
      }

   }

   @Override
   public final void onPrepare() {
      // Shows the loading child, so a click in this state pauses.
      this.setActiveChild(2131297693);
      if(this.listener != null) {
         this.listener.onPrepare();
      }

   }

   // Counter-scales the controls so they keep their size while this view is scaled
   @Override
   public void setScaleX(float scale) {
      // Runs only while the controls are visible. Example: this view at scale 0.5 gives the
      // controls 2.0, so their drawn size stays the same; pivot -left lies on this view's left
      // edge, keeping them anchored there.
      if(this.controlsLayout != null && this.controlsLayout.getVisibility() == 0) {
         float pivotX = -this.controlsLayout.getLeft();
         // The pivot is written only when it differs.
         if(this.controlsLayout.getPivotX() != pivotX) {
            this.controlsLayout.setPivotX(pivotX);
         }

         this.controlsLayout.setScaleX(1.0F / scale);
      }

      super.setScaleX(scale);
   }

   @Override
   public void setScaleY(float scale) {
      if(this.controlsLayout != null && this.controlsLayout.getVisibility() == 0) {
         // height - top is this view's bottom edge in the controls' coordinates; e.g. height 1000
         // and top 880 give pivot 120, so the controls stay pinned to the bottom.
         int offset = this.getHeight() - this.controlsLayout.getTop();
         float currentPivotY = this.controlsLayout.getPivotY();
         float pivotY = offset;
         if(currentPivotY != pivotY) {
            this.controlsLayout.setPivotY(pivotY);
         }

         this.controlsLayout.setScaleY(1.0F / scale);
      }

      super.setScaleY(scale);
   }

   /**
    * Ignores the error value and shows a toast only when ApiClient2 reports no network.
    */
   static void onNetError(Object error) {
      if(!ApiClient2.isNetworkAvailable(PutongApp.context)) {
         ToastUtil.showToast(2131690151, true);
      }
   }

   /**
    * Forwards tracking events to PutongApp.eventTracker with both flags false.
    */
   static void trackVideoEvent(String event, Object[] params) {
      PutongApp.eventTracker.track(false, event, false, params);
   }

   /**
    * When AbLollipopGate passes, reads the boolean stored under the url key in Preferences;
    * otherwise asks PutongApp.isCached.
    */
   static Boolean isVideoCached(String url) {
      return AbLollipopGate.isLollipopOrLater() ? Preferences.getInstance().getBoolean(url) : PutongApp.isCached(url);
   }

   /**
    * Starts MusicAggregateAct for the given music item; the view's context must be an Act.
    */
   static void openMusicAggregate(PhotoAlbumPictureView view, MediaDetail music) {
      ((Act)view.getContext()).startActivity(MusicAggregateAct.createIntent(view.getContext(), music));
   }

   /**
    * Does nothing once release() has cleared the player.
    */
   static void seekVideoToStart(PhotoAlbumPictureView view) {
      if(view.videoView != null) {
         view.videoView.seekToStart();
      }
   }

    static void access$9000(Object error) {
        onNetError(error);
    }

    static void access$11500(PhotoAlbumPictureView view, MediaDetail music) {
        openMusicAggregate(view, music);
    }

    static void access$12900(PhotoAlbumPictureView view) {
        seekVideoToStart(view);
    }
}
