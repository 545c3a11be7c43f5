/*
 * Shows one profile media item as a zoomable picture and, for videos, as a texture video player
 * made on demand and laid over it, with a control bar that plays or pauses on tap. Each
 * constructor picks a profile card adapter from experiment flags, and onFinishInflate finds the
 * child views and inserts the adapter's view. After that, applyLayout sets the margins, setMedia
 * loads the picture and picks the profile section to show, and play builds the player and starts
 * the stream. The player calls this view's PlaybackListener methods, which set currentState, show
 * the matching control bar child and pass the event on to an optional outer listener.
 * releasePlayer drops the player, so the next play builds a new one.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.List;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public class MediaPlayerView extends FrameLayout implements View.OnClickListener,
        VideoTexturePlayer.PlaybackListener {
  /**
   * Chosen in each constructor by the same flag chain. Its view goes in at child index 1 in
   * onFinishInflate, and listener, layout, bind and section calls are passed to it.
   */
  public ProfileCardContract mediaAdapter;
  /**
   * Gets one emission each time play() runs, for videos and pictures alike, and replays the latest
   * emission to late subscribers.
   */
  public BehaviorSubject<DefaultHolder> playSubject;
  public ZoomLayout pictureView;
  public StatefulTouchLayout controlBar;
  public ImageView playIcon;
  public LoadingView titleBar;
  public ImageView pauseIcon;
  public LinearLayout bottomBar;
  public EmoticonTextView countText;
  public EmoticonTextView commentCountText;
  public EmoticonTextView tagText;
  /** Shown when the viewer has liked this profile; made in onFinishInflate. */
  public ImageView likedBadge;
  public ContainerView loadingView;
  /**
   * Receives the success flag of every picture load made through loadListener in setMedia.
   */
  public BehaviorSubject<Boolean> visibilitySubject;
  /**
   * X coordinate of the latest ACTION_DOWN, or -1 until the first touch.
   */
  public float touchX;
  public Media media;
  /** The same media as media, under the name the card code reads. */
  public Media currentMedia;
  /** The picture view under the name the profile pager reads. */
  public ZoomLayout imageView;
  /**
   * Null until the first play of a video calls ensurePlayer, and null again after releasePlayer.
   */
  VideoTexturePlayer videoPlayer;
  /**
   * Alpha the control bar fades to during playback, over hideDelayMs milliseconds. With the
   * defaults it reaches 0.2 after 2000 ms.
   */
  public float dimAlpha;
  public int hideDelayMs;
  String placeholderText = "";
  private boolean playing;
  private boolean isLarge;
  private boolean fullScreen;
  private VideoTexturePlayer.PlaybackListener playerListener;
  /**
   * Holds the id of the one control bar child that updateState shows; onClick decides between play
   * and pause from it.
   */
  private int currentState;
  private Action1<Boolean> loadListener;

  public MediaPlayerView(Context context) {
    super(context);
    // The branches are tested in order, so the first matching flag wins. For example, with both
    // the swipe-undo and swipe-button flags set, ProfileCardView2 is used. The final else also
    // falls back to ProfileCardView2.
    if (UiExperiment.isSwipeControl4() || UiExperiment.isSwipeOldUiForm() || UiExperiment.isSwipeUndo()) {
      this.mediaAdapter = new ProfileCardView2();
    } else if (UiExperiment.isAnyNewUi() && !AbTestUtils.isAnySwipeInfo()) {
      this.mediaAdapter = new ProfileCardView3();
    } else if (UiExperiment.isSwipeButton()) {
      this.mediaAdapter = new ProfileCardView4();
    } else if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
      this.mediaAdapter = new ProfileView();
    } else {
      this.mediaAdapter = new ProfileCardView2();
    }
    this.playSubject = BehaviorSubject.create();
    // The same state id that onStop, onPause and releasePlayer restore, so a tap on a fresh view
    // calls play.
    this.currentState = 2131298299;
    this.dimAlpha = 0.2F;
    this.hideDelayMs = 2000;
    this.visibilitySubject = BehaviorSubject.create();
    // Passes each picture load result on to visibilitySubject.
    this.loadListener = success -> this.visibilitySubject.onNext(success);
    this.touchX = -1.0F;
  }

  /**
   * Same setup as the one-argument constructor; all three constructors must stay in step.
   */
  public MediaPlayerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    if (UiExperiment.isSwipeControl4() || UiExperiment.isSwipeOldUiForm() || UiExperiment.isSwipeUndo()) {
      this.mediaAdapter = new ProfileCardView2();
    } else if (UiExperiment.isAnyNewUi() && !AbTestUtils.isAnySwipeInfo()) {
      this.mediaAdapter = new ProfileCardView3();
    } else if (UiExperiment.isSwipeButton()) {
      this.mediaAdapter = new ProfileCardView4();
    } else if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
      this.mediaAdapter = new ProfileView();
    } else {
      this.mediaAdapter = new ProfileCardView2();
    }
    this.playSubject = BehaviorSubject.create();
    this.currentState = 2131298299;
    this.dimAlpha = 0.2F;
    this.hideDelayMs = 2000;
    this.visibilitySubject = BehaviorSubject.create();
    this.loadListener = success -> this.visibilitySubject.onNext(success);
    this.touchX = -1.0F;
  }

  /**
   * Same setup as the other two constructors.
   */
  public MediaPlayerView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    if (UiExperiment.isSwipeControl4() || UiExperiment.isSwipeOldUiForm() || UiExperiment.isSwipeUndo()) {
      this.mediaAdapter = new ProfileCardView2();
    } else if (UiExperiment.isAnyNewUi() && !AbTestUtils.isAnySwipeInfo()) {
      this.mediaAdapter = new ProfileCardView3();
    } else if (UiExperiment.isSwipeButton()) {
      this.mediaAdapter = new ProfileCardView4();
    } else if (UiExperiment.isSwipeBasicInfo()|| UiExperiment.isSwipeTransInfo()) {
      this.mediaAdapter = new ProfileView();
    } else {
      this.mediaAdapter = new ProfileCardView2();
    }
    this.playSubject = BehaviorSubject.create();
    this.currentState = 2131298299;
    this.dimAlpha = 0.2F;
    this.hideDelayMs = 2000;
    this.visibilitySubject = BehaviorSubject.create();
    this.loadListener = success -> this.visibilitySubject.onNext(success);
    this.touchX = -1.0F;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    this.pictureView = ((ZoomLayout) findViewById(com.p1.mobile.putong.R.id.image));
    // imageView is only a second name for pictureView, so both always point to the same view.
    this.imageView = this.pictureView;
    this.controlBar = ((StatefulTouchLayout) findViewById(R.id.control_bar));
    this.playIcon = ((ImageView) findViewById(R.id.play));
    this.titleBar = ((LoadingView) findViewById(R.id.title_bar));
    this.pauseIcon = ((ImageView) findViewById(R.id.pause));
    this.bottomBar = ((LinearLayout) findViewById(R.id.bottom_bar));
    this.countText = ((EmoticonTextView) findViewById(R.id.media_count));
    // Found by position rather than by id: the first child of this layout's third child.
    // Reordering the layout's children changes which view is used, and the cast fails if that
    // child is not a ViewGroup.
    this.commentCountText = ((EmoticonTextView) ((ViewGroup) getChildAt(2)).getChildAt(0));
    this.loadingView = ((ContainerView) findViewById(R.id.loading));
    this.tagText = ((EmoticonTextView) findViewById(R.id.tag_text));
    // The badge is built in code, hidden, and added last at the top-left corner.
    this.likedBadge = new ImageView(getContext());
    this.likedBadge.setVisibility(View.GONE);
    this.addView(this.likedBadge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    // The context must be an Act or the cast throws. The adapter view goes in at index 1;
    // ensurePlayer later also inserts at index 1, which pushes the adapter view above the player.
    this.addView(this.mediaAdapter.createView((Act) this.getContext(), this, this), 1);
    this.controlBar.setOnClickListener(this);
    if (this.countText != null) {
      if (UiExperiment.isAnyNewUi()) {
        Drawable drawable = getResources().getDrawable(2131231108);
        // setCompoundDrawables uses the drawable's bounds as given, so the bounds are set to the
        // intrinsic minimum size first; without them the icon would draw with zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.countText.setCompoundDrawables(drawable, null, null, null);
        // In the new UI the count badge gets an 8 dp rounded background; otherwise it gets 12 dp.
        this.countText.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable
                (((Act) this.getContext()).getResources().getColor(2131100095),
                        DisplayUtils.dpToPx(8.0F)));
      } else {
        Drawable drawable = getResources().getDrawable(2131232571);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.countText.setCompoundDrawables(drawable, null, null, null);
        this.countText.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable
                (((Act) this.getContext()).getResources().getColor(2131100093),
                        DisplayUtils.dpToPx(12.0F)));
      }
    }

    if (this.commentCountText != null && UiExperiment.isAnyNewUi()) {
      this.commentCountText.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable
              (((Act) this.getContext()).getResources().getColor(2131100094),
                      DisplayUtils.dpToPx(8.0F)));
    }

    if (this.tagText != null) {
      this.tagText.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable
              (((Act) this.getContext()).getResources().getColor(2131100093),
                      DisplayUtils.dpToPx(12.0F)));
    }
  }

  @Override
  public void onClick(View view) {
    // From the idle state a tap plays. From the state set by onPlay and onResume, or the one set
    // by onPrepare, a tap pauses. Any other state does nothing.
    if (this.currentState == 2131298299) {
      play();
    } else if (currentState == 2131298190) {
      pause();
    } else if (currentState == 2131297693) {
      pause();
    }
  }

  @Override
  public final void onStop() {
    this.controlBar.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
    // The alpha check avoids restarting a fade on a player that is already fully transparent.
    if ((this.videoPlayer != null) && (this.videoPlayer.getAlpha() != 0.0F)) {
      this.videoPlayer.animate().alpha(0.0F).setDuration(400L).setInterpolator(new LinearInterpolator()).start();
    }
    // Returns to the idle state first, then notifies the outer listener, so the listener sees the
    // updated control bar.
    updateState(2131298299);
    if (this.playerListener != null) {
      this.playerListener.onStop();
    }
  }

  /**
   * Makes the child whose id equals the state VISIBLE and every other child INVISIBLE, which keeps
   * their space in the layout. If no child has that id, all of them are hidden.
   */
  private void updateState(int i) {
    currentState = i;
    for (int j = 0; j < controlBar.getChildCount(); j++) {
      if (controlBar.getChildAt(j).getId() != i) {
        controlBar.getChildAt(j).setVisibility(View.INVISIBLE);
      } else {
        controlBar.getChildAt(j).setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public final void onPlay() {
    // onPause or setMedia may have made the player invisible, so visibility is restored before the
    // fade-in.
    this.videoPlayer.setVisibility(View.VISIBLE);
    if (this.videoPlayer.getAlpha() < 1.0F) {
      this.videoPlayer.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
    }

    // Dims the control bar while video plays; pause, onStop and onComplete bring it back to full
    // alpha.
    this.controlBar.animate().alpha(dimAlpha).setDuration(hideDelayMs).setInterpolator(new LinearInterpolator()).start();
    updateState(2131298190);
    if (this.playerListener != null) {
      this.playerListener.onPlay();
    }
  }

  @Override
  public final void onPause() {
    // Only the two swipe-info layouts hide the player surface on pause, which shows the picture
    // underneath.
    if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
      videoPlayer.setVisibility(View.INVISIBLE);
    }
    updateState(2131298299);
    if (playerListener != null) {
      playerListener.onPause();
    }
  }

  @Override
  public final void onError(int i, int j) {
    Throwable error = new Throwable("NewPictureView play video error " + this.isLarge + " " + i + " " + j);
    // Playback errors are reported for a random sample only
    if (RandomUtil.randomInt(0, 100) == 0) {
      PutongApp.instance.reportError(error);
    }
    // The outer listener receives every error, whether or not the error was reported.
    if (this.playerListener != null) {
      this.playerListener.onError(i, j);
    }

  }

  @Override
  public final void onComplete() {
    // Looping branch: rewind, then onPause sets the idle state, then the listener hears
    // onComplete, and only then does play() start the same video again through
    // setDataSourceAndPlay.
    if ((UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo())
            && ErrorLogger2.isLoopPlayback()) {
      this.videoPlayer.seekToStart();
      this.onPause();

      if (this.playerListener != null) {
        this.playerListener.onComplete();
      }
      this.play();
    } else {
      // Non-looping branch: rewind, restore the control bar, go idle and fade the player out over
      // 600 ms. The second rewind runs 400 ms later and checks for null, because releasePlayer may
      // have cleared videoPlayer in that time.
      this.videoPlayer.seekToStart();
      this.controlBar.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
      this.onPause();
      this.videoPlayer.animate().alpha(0.0F).setDuration(600L).setInterpolator(new LinearInterpolator()).start();
      this.postDelayed(() -> {
        if (this.videoPlayer != null) {
          this.videoPlayer.seekToStart();
        }
      }, 400L);
      if (this.playerListener != null) {
        this.playerListener.onComplete();
      }
    }
  }

  @Override
  public final void onResume() {
    // Unlike onPlay, this leaves the player's visibility and alpha alone; it only dims the bar and
    // shows the playing state.
    this.controlBar.animate().alpha(this.dimAlpha).setDuration(this.hideDelayMs).start();
    updateState(2131298190);
    if (this.playerListener != null) {
      this.playerListener.onResume();
    }
  }

  @Override
  public final void onPrepare() {
    // While preparing, a tap on the control bar calls pause.
    updateState(2131297693);
    if (this.playerListener != null) {
      this.playerListener.onPrepare();
    }
  }

  /**
   * Another name for applyLayout.
   */
  public final void configure(boolean large, boolean fullScreen) {
    applyLayout(large, fullScreen);
  }

  /**
   * Another name for setMedia.
   */
  public final void bind(Media media) {
    setMedia(media);
  }

  /**
   * isLarge later picks the image URL in setMedia, and fullScreen is read by play, ensurePlayer
   * and onMeasure. This method reads pictureView and controlBar, so it must run after
   * onFinishInflate.
   */
  public final void applyLayout(boolean large, boolean fullScreen) {
    this.isLarge = large;
    this.fullScreen = fullScreen;
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.pictureView.getLayoutParams();
    // Full screen clears the margins and returns early. That skips the corner radii, the control
    // bar margin, the adapter's init and the large-layout changes.
    if (fullScreen) {
      layoutParams.setMargins(0, 0, 0, 0);
      this.pictureView.setLayoutParams(layoutParams);
      return;
    }
    float f = DisplayUtils.dpToPx(16.0F);
    layoutParams.rightMargin = 0;
    layoutParams.topMargin = 0;
    layoutParams.leftMargin = 0;
    // The bottom margin depends on the flags. Swipe button gets 60 dp; old form, undo or control4
    // get 80 dp; new UI without swipe info gets 89 dp; swipe info gets 80 dp; any other case gets
    // 110 dp. ensurePlayer uses a similar chain for the player's reserved height.
    if (UiExperiment.isSwipeButton()) {
      layoutParams.bottomMargin = DisplayUtils.dpToPx(60.0F);
    } else {
      if (!UiExperiment.isSwipeOldUiForm() && !UiExperiment.isSwipeUndo() && !UiExperiment.isSwipeControl4()) {
        if (UiExperiment.isAnyNewUi() && !AbTestUtils.isAnySwipeInfo()) {
          layoutParams.bottomMargin = DisplayUtils.dpToPx(89.0F);
        } else if (!AbTestUtils.isAnySwipeInfo()) {
          layoutParams.bottomMargin = DisplayUtils.dpToPx(110.0F);
        } else {
          layoutParams.bottomMargin = DisplayUtils.dpToPx(80.0F);
        }
      } else {
        layoutParams.bottomMargin = DisplayUtils.dpToPx(80.0F);
      }
    }
    // After the margins are set, the picture's animation controller gets a config with two 16 dp
    // corner radii and two of zero. The cast assumes that controller is an ImageHierarchy.
    this.pictureView.setLayoutParams(layoutParams);
    ((ImageHierarchy) this.pictureView.holder.animationController)
            .applyConfig(new AnimationConfig().setCornerRadii(f, f, 0.0F, 0.0F));
    FrameLayout.LayoutParams controlBarParams = (FrameLayout.LayoutParams) this.controlBar.getLayoutParams();
    controlBarParams.setMargins(controlBarParams.leftMargin, controlBarParams.topMargin, controlBarParams.rightMargin, DisplayUtils.dpToPx(55.0F));
    this.controlBar.setLayoutParams(controlBarParams);
    // Runs only on the non-full-screen path, after the margins are set.
    this.mediaAdapter.init();
    // Large swipe-info cards turn the control bar into a 40 dp square at bottom-left, 16 dp from
    // the left and 104 dp from the bottom. This overrides the 55 dp bottom margin set just above.
    // The bottomBarParams variable is then reused for the title bar, whose margins are all set to
    // zero.
    if (large && (UiExperiment.isSwipeBasicInfo()|| UiExperiment.isSwipeTransInfo())) {
      FrameLayout.LayoutParams bottomBarParams = (FrameLayout.LayoutParams) this.bottomBar.getLayoutParams();
      bottomBarParams.topMargin = DisplayUtils.dpToPx(16.0F);
      this.bottomBar.setLayoutParams(bottomBarParams);
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.controlBar.getLayoutParams();
      params.height = DisplayUtils.dpToPx(40.0F);
      params.width = DisplayUtils.dpToPx(40.0F);
      params.gravity = Gravity.BOTTOM | Gravity.LEFT;
      params.leftMargin = DisplayUtils.dpToPx(16.0F);
      params.bottomMargin = DisplayUtils.dpToPx(104.0F);
      this.controlBar.setLayoutParams(params);
      bottomBarParams = (FrameLayout.LayoutParams) this.titleBar.getLayoutParams();
      bottomBarParams.leftMargin = 0;
      bottomBarParams.topMargin = 0;
      bottomBarParams.rightMargin = 0;
      bottomBarParams.bottomMargin = 0;
      this.titleBar.setLayoutParams(bottomBarParams);
    }
  }

  public void setProfileCardListener(ProfileCardView.ProfileActionListener profileCardListener) {
    this.mediaAdapter.setProfileCardListener(profileCardListener);
  }

  public void setOnMediaChangeListener(ProfileCardContract.MediaChangeListener mediaChangeListener) {
    this.mediaAdapter.setOnMediaChangeListener(mediaChangeListener);
  }

  /**
   * Returns alternating key/value pairs, six entries, only for a ProfileView adapter; otherwise
   * null, so callers must check. For example, with isPic false, a description and no new media:
   * zone = the active section tag, profile_signature = "1", profile_moment = "0".
   */
  public final String[] getTrackingParams(boolean isPic) {
    if (this.mediaAdapter instanceof ProfileView) {
      return new String[]{"zone", isPic ? "switch_picture" : ((ProfileView) this.mediaAdapter).getActiveSectionTag(),
              "profile_signature", ((ProfileView) this.mediaAdapter).hasDescription() ? "1" : "0",
              "profile_moment", ((ProfileView) this.mediaAdapter).hasNewMedia() ? "1" : "0"};
    }
    return null;
  }

  public final void setMedia(Media media) {
    // media must not be null. A different item hides and resets any existing player before its
    // picture loads; the same item keeps the player as it is.
    if (!media.equals(this.media)) {
      if (this.videoPlayer != null) {
        this.videoPlayer.setVisibility(View.INVISIBLE);
        this.videoPlayer.resetPlayer(false);
      }
    }

    this.media = media;
    this.currentMedia = media;
    // Non-raw video in a small card loads the URL with a ".jpg" suffix; any non-raw item in a
    // large card loads largeUrl. Raw video loads a local image from its url. Every other case
    // throws, after media and currentMedia have already been assigned.
    if (media.kind != ProcessingLevel.raw) {
      if ((media instanceof VideoInfo2) && !this.isLarge) {
        PutongApp.imageLoader.loadScaled(this.pictureView, media.asPlayable().urlWithSuffix(".jpg"), this.loadListener);
      } else if (this.isLarge) {
        PutongApp.imageLoader.loadScaled(this.pictureView, this.media.asPlayable().largeUrl(), this.loadListener);
      } else {
        throw new IllegalStateException("not supported yet");
      }
    } else if (media instanceof VideoInfo2) {
      PutongApp.imageLoader.loadLocalImage(this.pictureView, media.url, this.loadListener);
    } else {
      throw new IllegalStateException("not supported yet");
    }

    // Only videos show the control bar.
    if (media instanceof VideoInfo2) {
      this.controlBar.setVisibility(View.VISIBLE);
    } else {
      this.controlBar.setVisibility(View.INVISIBLE);
    }
    if (mediaAdapter instanceof ProfileView) {
      ProfileView profileView = (ProfileView) mediaAdapter;
      // Picking a section needs the ProfileView to have a profile; without one the method stops
      // here.
      if (profileView.profile == null) {
        return;
      }
      int index = profileView.indexOfMedia(media);
      // Media not found in the profile falls back to index 0.
      if (index < 0) {
        index = 0;
      }
      profileView.indicator.setSelectedIndex(index);
      // 0: basic section, 1: signature section, 2: moment section
      int section = 2;
      // Basic-info flag: index 0 shows basic. Index 1 shows signature if there is a description,
      // else basic if there is no new media, else moment. A higher index shows moment with new
      // media, otherwise signature or basic depending on the description. This flag is tested
      // first, so it wins over the trans flag.
      if (UiExperiment.isSwipeBasicInfo()) {
        if (index == 0) {
          section = 0;
        } else if (index == 1) {
          if (profileView.hasDescription()) {
            section = 1;
          } else if (!profileView.hasNewMedia()) {
            section = 0;
          }
        } else if (!profileView.hasNewMedia()) {
          section = profileView.hasDescription() ? 1 : 0;
        }
      } else if (!UiExperiment.isSwipeTransInfo()) {
        section = 0;
      } else if (index == 0) {
        section = profileView.hasDescription() ? 1 : 0;
      } else if (index == 1
              ? profileView.hasDescription() || !profileView.hasNewMedia()
              : !profileView.hasNewMedia()) {
        section = 0;
      }

      // Exactly one of the three sections is left visible.
      switch (section) {
        case 1:
          ViewUtils.setVisible(profileView.basicSection, false);
          ViewUtils.setVisible(profileView.signatureSection, true);
          ViewUtils.setVisible(profileView.momentSection, false);
          break;
        case 2:
          ViewUtils.setVisible(profileView.basicSection, false);
          ViewUtils.setVisible(profileView.signatureSection, false);
          ViewUtils.setVisible(profileView.momentSection, true);
          break;
        default:
          ViewUtils.setVisible(profileView.basicSection, true);
          ViewUtils.setVisible(profileView.signatureSection, false);
          ViewUtils.setVisible(profileView.momentSection, false);
          break;
      }
    }
  }

  public final void bindData(UserProfile7 profile) {
    int i = 0;
    // New UI always shows the count, with "1" for an empty or single-item list. With
    // isNewUiEnabled the count is the media list size, hidden at 0. Otherwise it is total moments,
    // shown only when above 0 and public moments are not hidden. countText must exist in the
    // layout for this call.
    if (UiExperiment.isAnyNewUi()) {
      this.countText.setVisibility(View.VISIBLE);
      if (profile.mediaList.size() > 1) {
        countText.setText("" + profile.mediaList.size());
      } else {
        countText.setText("1");
      }
    } else if (UiExperiment.isNewUiEnabled()) {
      i = profile.mediaList.size();
      this.countText.setText(String.valueOf(i));
      if (i > 0) {
        this.countText.setVisibility(View.VISIBLE);
      } else {
        this.countText.setVisibility(View.GONE);
      }
    } else {
      i = profile.profile.moments.counters.totalMoments;
      this.countText.setText(String.valueOf(i));
      if (i > 0) {
        if (!profile.profile.moments.hidePublicMoments) {
          this.countText.setVisibility(View.VISIBLE);
        } else {
          this.countText.setVisibility(View.GONE);
        }
      } else {
        this.countText.setVisibility(View.GONE);
      }
    }

    if (!UiExperiment.isSwipeButton()
            && (!UiExperiment.isSwipeBasicInfo() && !UiExperiment.isSwipeTransInfo())) {
      // The event tag uses the plural string when the event count is above 1 and is shown only
      // when an event exists. It is always hidden in the swipe-button and swipe-info layouts.
      if (profile.eventInfo.event != null) {
        this.tagText.setText(SpanUtils.colorize(this.getResources().getString
                (profile.eventInfo.event.count > 1 ? 2131690767 : 2131690766,
                        profile.eventInfo.event.count), ((Act) getContext()).getResources().getColor
                (com.p1.mobile.putong.R.color.white), DimensionUtil.dp(3)));
        ViewUtils.setShown(this.tagText, true);
      } else {
        ViewUtils.setShown(this.tagText, false);
      }
    } else {
      ViewUtils.setShown(this.tagText, false);
    }

    if (UiExperiment.isAnyNewUi()) {
      // The match badge compares the signed-in user's tags from the session's user store with this
      // profile's tags.
      bindMatchCount(PutongApp.sessionManager.userStore.me().userInfo, commentCountText, profile);
    }

    // The adapter is bound after the badges, then the bottom bar is refreshed so it reflects the
    // new texts and visibility.
    this.mediaAdapter.bind(profile);
    ViewUtils.refresh(this.bottomBar);
  }

  /**
   * For each category in tagCategories, counts the elements common to the profile's tags and the
   * user's tags in that category, and sums them across categories. A null filter result counts as
   * 0, and an empty profile tag list skips the loop. A nonzero sum is shown; zero hides the badge.
   * Example: 2 common in one category and 1 in another shows "3".
   */
  private static void bindMatchCount(UserProfile6 me, EmoticonTextView matchCount, UserProfile7 userProfile7) {
    int[] counts = new int[UserProfile6.tagCategories.length];
    int matchCountValue = 0;
    List<Label> mMatchedTagsEntity = userProfile7.profile.tags;
    if (mMatchedTagsEntity.size() > 0) {
      for (int i = 0; i < counts.length; i++) {
        String category = UserProfile6.tagCategories[i];
        List<Label> meFiltered = CollectionUtils.filterToList(mMatchedTagsEntity,
                tag -> tag.category.equals(category));
        List<Label> tFiltered = CollectionUtils.filterToList(me.tags,
                tag -> tag.category.equals(category));
        int c = (meFiltered == null || tFiltered == null) ? 0 : CollectionUtils.countCommonElements(meFiltered, tFiltered);
        matchCountValue += c;
        counts[i] = c * 10000;
        counts[i] += ((tFiltered == null) ? 0 : tFiltered.size()) * 100;
        counts[i] += (UserProfile6.tagCategories.length - i);
      }
    }

    if (matchCountValue != 0) {
      matchCount.setText(matchCountValue + "");
      matchCount.setVisibility(View.VISIBLE);
    } else {
      matchCount.setVisibility(View.GONE);
    }
  }

  /**
   * Emits on playSubject and sets playing even when the media is not a video. Only videos go on to
   * build the player and start the stream.
   */
  public final void play() {
    this.playSubject.onNext(DefaultHolder.INSTANCE);
    this.playing = true;
    this.controlBar.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
    if (this.media instanceof VideoInfo2) {
      VideoInfo2 videoInfo = (VideoInfo2) this.media;
      this.ensurePlayer();
      // A raw video without a size gets a deep copy, which is filled in from VideoProcessor2
      // reading the local file. The copy leaves media as it was.
      if ((videoInfo.size == null) && (videoInfo.kind == ProcessingLevel.raw)) {
        videoInfo = videoInfo.deepCopy();
        VideoProcessor2 processor = new VideoProcessor2(new VideoInfo4(FileUtils3.toFile(videoInfo.url)),
                this.fullScreen, ExperimentFlags.isVideoResolutionTreatment());
        videoInfo.description = "video/mp4";
        videoInfo.size = new Size2(processor.getOutputSize());
        videoInfo.ratio = processor.duration;
      }

      // Height over width, e.g. 1280 / 720 = 1.78. It stays 1 when the width is 0, which avoids a
      // division by zero.
      float ratio = 1;
      if (videoInfo.size.width != 0) {
        ratio = videoInfo.size.height * 1f / videoInfo.size.width;
      }

      // Full screen streams smallUrl; other cards stream maxUrl.
      String videoUrl = this.fullScreen ? videoInfo.smallUrl() : videoInfo.maxUrl();
      boolean isVideoPlayerEnable = AbLollipopGate.isLollipopOrLater();
      this.videoPlayer.setIsInABGroup(isVideoPlayerEnable);

      // The network error and track listeners are set only for http URLs. The cached flag for
      // tracking is read from preferences keyed by the URL on Lollipop or later, and from the
      // cache check otherwise.
      if (videoInfo.url.startsWith("http")) {
        this.videoPlayer.setNetErrorListener(error -> {
          if (!ApiClient2.isNetworkAvailable(PutongApp.context)) {
            ToastUtil.show(2131690151, true);
          }
        });
        this.videoPlayer.setTrackListener(
                (event, args) -> PutongApp.tracker.track(false, event, false, args),
                ObserveOnIoMapper.instance.call(Observable.fromCallable(
                        () -> AbLollipopGate.isLollipopOrLater()
                                ? Preferences.getInstance().getBoolean(videoUrl)
                                : PutongApp.isCached(videoUrl))),
                videoInfo.ratio);
      }
      // The flag argument is true only before Lollipop, for a remote, uncached URL while the
      // network is unavailable.
      this.videoPlayer.setDataSourceAndPlay(Uri.parse(PutongApp.proxyPlayUrl(videoUrl)),
              ratio, videoUrl, !isVideoPlayerEnable && videoInfo.url.startsWith
                      ("http") && !PutongApp.isCached(videoUrl) && !ApiClient2.isNetworkAvailable
                      (PutongApp.context), 2131690151, 2131690782);
    }
  }

  private void ensurePlayer() {
    // Creates the player once, with this view as its PlaybackListener and crop scaling on.
    if (this.videoPlayer == null) {
      this.videoPlayer = new VideoTexturePlayer(this.getContext(), this);
      videoPlayer.scaleCrop = true;
      this.videoPlayer.setId(R.id.video_player);
      FrameLayout.LayoutParams layoutParams = this.generateDefaultLayoutParams();
      // If this view is already measured, the player is measured and laid out at once. For a
      // height of 1600 px, not full screen, with 89 dp reserved at 3x density (267 px), the player
      // is 1333 px tall; in full screen it uses the whole height. Before the first measure, the
      // player keeps default params and is not laid out here.
      if (this.getMeasuredHeight() > 0) {
        int availableHeight = this.getMeasuredHeight();
        int reservedHeight = 0;
        if (UiExperiment.isSwipeOldUiForm()
                || UiExperiment.isSwipeUndo() || UiExperiment.isSwipeControl4()) {
          reservedHeight = DisplayUtils.dpToPx(80.0F);
        } else if (UiExperiment.isAnyNewUi() && !AbTestUtils.isAnySwipeInfo()) {
          reservedHeight = DisplayUtils.dpToPx(89.0F);
        } else if (AbTestUtils.isAnySwipeInfo()) {
          reservedHeight = DisplayUtils.dpToPx(80.0F);
        } else {
          reservedHeight = DisplayUtils.dpToPx(110.0F);
        }

        if (!this.fullScreen) {
          availableHeight -= reservedHeight;
          layoutParams.width = this.getMeasuredWidth();
          layoutParams.height = availableHeight;
        }
        this.videoPlayer.measure(MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY));
        this.videoPlayer.layout(0, 0, this.getMeasuredWidth(), availableHeight);
      }

      // Inserted at index 1, above the first child, without requesting a new layout pass.
      this.addViewInLayout(this.videoPlayer, 1, layoutParams, true);
    }

  }

  public final void pause() {
    // The idle state is not set here; it comes from the player's onPause callback.
    this.playing = false;
    if (this.videoPlayer != null) {
      this.controlBar.animate().alpha(1.0F).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
      this.videoPlayer.pause();
    }
  }

  public final void releasePlayer(boolean seek) {
    this.playing = false;
    if (this.videoPlayer != null) {
      this.videoPlayer.resetPlayer(seek);
      this.videoPlayer.animate().cancel();
      this.videoPlayer.setAlpha(0.0F);
      this.videoPlayer.setVisibility(View.INVISIBLE);
      // The player is removed from this layout only in the two swipe-info layouts. The field is
      // cleared in every case, so the next play builds a new player.
      if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
        removeView(videoPlayer);
      }
      this.videoPlayer = null;
    }

    // Restores the idle state and an opaque control bar even when there was no player.
    this.updateState(2131298299);
    this.controlBar.animate().cancel();
    this.controlBar.setAlpha(1.0F);
  }

  /**
   * Walks the whole view tree depth-first. With keepImages, every MediaPlayerView found releases
   * its player with seek, clears the picture controller and shows the picture; without it, each
   * one only pauses. Children of every ViewGroup are visited too, including a MediaPlayerView's
   * own children.
   */
  public static void applyToViews(View view, boolean keepImages) {
    if (view instanceof MediaPlayerView) {
      if (keepImages) {
        ((MediaPlayerView) view).releasePlayer(true);
        ((MediaPlayerView) view).pictureView.setController(null);
        ((MediaPlayerView) view).pictureView.setVisibility(VISIBLE);
      } else {
        ((MediaPlayerView) view).pause();
      }
    }

    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        applyToViews(((ViewGroup) view).getChildAt(i), keepImages);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only the down event is recorded, and every event still goes to super, so the click listeners
    // keep working.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      touchX = event.getX();
    }
    return super.onTouchEvent(event);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Full screen measures a square: one resolved size is used, EXACTLY, for both width and
    // height.
    if (fullScreen) {
      int dimension = MeasureSpec.makeMeasureSpec(ViewMeasureUtils.resolveMeasuredSize
              (widthMeasureSpec, heightMeasureSpec), MeasureSpec.EXACTLY);
      super.onMeasure(dimension, dimension);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  public void setScaleX(float scale) {
    // Counter-scales a visible control bar so it keeps its on-screen size; for example, a scale of
    // 0.8 sets the bar to 1.25. A zero or negative scale, or a hidden bar, leaves the bar's scale
    // unchanged.
    if (this.controlBar != null) {
      if (this.controlBar.getVisibility() == View.VISIBLE) {
        if (scale > 0.0f) {
          this.controlBar.setScaleX(1.0f / scale);
        }
      }
    }
    super.setScaleX(scale);
  }

  @Override
  public void setScaleY(float scale) {
    if (this.controlBar != null) {
      if (this.controlBar.getVisibility() == View.VISIBLE) {
        if (scale > 0.0f) {
          this.controlBar.setScaleY(1.0f / scale);
        }
      }
    }
    super.setScaleY(scale);
  }

  /**
   * Holds one listener; a new call replaces the old one. The listener is called after this view
   * has updated its own state.
   */
  public void setPlayerListener(VideoTexturePlayer.PlaybackListener playerListener) {
    this.playerListener = playerListener;
  }

  /** Plays or pauses as the emitted flag says. */
  static void setPlaying(MediaPlayerView view, Boolean playing) {
    // A null flag throws when it is unboxed.
    if (playing) {
      view.play();
    } else {
      view.pause();
    }
  }

  /** Sends a playback track event and its arguments to the app's tracker. */
  static void logEvent(String event, Object[] args) {
    PutongApp.tracker.track(true, event, false, args);
  }
}
