/*
 * Shows one piece of music as a page. The intent carries a MusicInfo, and loadData creates and
 * attaches a MusicAggregatePresenter, starts its load and subscribes to the activity's lifecycle
 * events. createView picks the list, bottom bar, title bar and icons out of the inflated layout by
 * child position. The activity and presenter share the music and a shooting flag: the shoot-same
 * listener sets the flag and a RESUME event clears it. A PAUSE event resets the header's play
 * state and stops the current player.
 */
package com.p1.mobile.putong.feed.newui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import app.model.AnimatorFactory2;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import l.FeedConstants;
import app.model.EventType2;
import l.LifecycleEventAction;
import l.MusicAggregateAdapter;
import l.MusicAggregatePresenter;
import app.model.MusicInfo;
import app.model.MusicPlayer;
import app.model.Presenter;
import app.model.PresenterView;
import app.model.fNL;
import app.model.ResultSubscriber;
public class MusicAggregateAct extends ReloadSoAct
  implements PresenterView
{
  /**
   * Read from the extra_music extra; readIntent finishes the activity when it is missing.
   */
  public MusicInfo music;
  /**
   * Stays false when the intent comes from createIntent, which always puts false.
   */
  public boolean needBackMusic;
  /**
   * True while a shoot-same preparation is under way; it is mirrored in presenter.shooting, and
   * the two are set and cleared together.
   */
  public boolean shooting;
  /**
   * Running sum of vertical scroll deltas from the scroll listener, used to fade the title bar and
   * to decide on the bottom bar.
   */
  int scrollY;
  /**
   * Holds the last value passed to slideBottomBar, so repeated calls with the same value start no
   * new animation.
   */
  boolean bottomBarHidden;
  public MusicAggregatePresenter presenter;
  public MusicAggregateAdapter adapter;
  public RecyclerView recyclerView;
  public RelativeLayout bottomBar;
  public TextView titleText;
  public ImageView playIcon;
  public ImageView favoriteIcon;
  public FrameLayout titleBar;
  public ImageView coverImage;
  public TextView nameText;
  public TextView countText;
  public ImageView shootIcon;

  @Override
  public final void setPresenter(Presenter paramPresenter)
  {
    // The cast means only a MusicAggregatePresenter may be attached here.
    presenter = ((MusicAggregatePresenter)paramPresenter);
  }

  public static Intent createIntent(Context paramContext, MusicInfo paramMusic)
  {
    Intent localIntent = new Intent(paramContext, MusicAggregateAct.class);
    localIntent.putExtra("extra_music", paramMusic);
    localIntent.putExtra("extra_need_back_music", false);
    return localIntent;
  }

  @Override
  public final void readIntent(Bundle paramBundle)
  {
    super.readIntent(paramBundle);
    music = ((MusicInfo)getIntent().getSerializableExtra("extra_music"));
    // presenter is dereferenced here, so it must already be set when readIntent runs.
    presenter.music = music;
    needBackMusic = getIntent().getBooleanExtra("extra_need_back_music", false);
    // The fields above are assigned before this check, so with no music extra presenter.music is
    // null as the page finishes.
    if (music == null)
      finish();
  }

  @Override
  public final void loadData()
  {
    super.loadData();
    // The new presenter is not kept in a local; the next line reads the presenter field, so
    // attaching must have stored it there.
    new MusicAggregatePresenter(this).attach(this);
    presenter.load();
    fNL localEvents = lifecycleEvents();
    LifecycleEventAction localAction = new LifecycleEventAction(this);
    // A new Exception captures the stack at this call site, and its trace travels with the
    // subscriber.
    String localTrace = ErrorTrace.callSite(new Exception());
    localEvents.ॱ(new ResultSubscriber(localTrace, localAction));
  }

  @Override
  public final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    View localView = paramLayoutInflater.inflate(FeedConstants.layout.music_aggregate_act, paramViewGroup, false);
    ViewGroup localViewGroup1 = (ViewGroup)localView;
    // Views are taken by child index rather than id, so reordering the music_aggregate_act layout
    // breaks these casts: child 0 is the list, 1 the bottom bar with the title text, 2 a group
    // with the play and favorite icons, 3 the title bar holding the cover, a group of name and
    // count texts, and the shoot icon.
    recyclerView = ((RecyclerView)localViewGroup1.getChildAt(0));
    bottomBar = ((RelativeLayout)localViewGroup1.getChildAt(1));
    titleText = ((TextView)((ViewGroup)localViewGroup1.getChildAt(1)).getChildAt(0));
    playIcon = ((ImageView)((ViewGroup)localViewGroup1.getChildAt(2)).getChildAt(0));
    favoriteIcon = ((ImageView)((ViewGroup)localViewGroup1.getChildAt(2)).getChildAt(1));
    titleBar = ((FrameLayout)localViewGroup1.getChildAt(3));
    coverImage = ((ImageView)((ViewGroup)localViewGroup1.getChildAt(3)).getChildAt(0));
    nameText = ((TextView)((ViewGroup)((ViewGroup)localViewGroup1.getChildAt(3)).getChildAt(1)).getChildAt(0));
    countText = ((TextView)((ViewGroup)((ViewGroup)localViewGroup1.getChildAt(3)).getChildAt(1)).getChildAt(1));
    shootIcon = ((ImageView)((ViewGroup)localViewGroup1.getChildAt(3)).getChildAt(2));
    return localView;
  }

  // slides the bottom bar in (true) or out (false) when its state changes
  static void slideBottomBar(MusicAggregateAct paramAct, boolean paramSlideIn)
  {
    // Any running animation on the bar is cancelled first, even when the state does not change.
    AnimatorFactory2.cancel(paramAct.bottomBar);
    if (paramAct.bottomBarHidden != paramSlideIn)
    {
      paramAct.bottomBarHidden = paramSlideIn;
      // For true the bar moves from 300dp below its resting place up to 0; for false it moves from
      // 0 down to 300dp.
      int localFrom = paramSlideIn ? DisplayUtils.dp(300.0F) : 0;
      int localTo = paramSlideIn ? 0 : DisplayUtils.dp(300.0F);
      AnimatorFactory2.animate(paramAct.bottomBar, View.TRANSLATION_Y, 0L, 300L, AnimatorFactory2.INTERPOLATOR, localFrom, localTo).start();
    }
  }

  public static void onLifecycleEvent(MusicAggregateAct paramAct, EventType2 paramEvent)
  {
    if (paramEvent == EventType2.RESUME)
    {
      // Returning to the page clears the shooting flag on both sides, so the shoot-same button
      // starts a new preparation again.
      paramAct.shooting = false;
      paramAct.presenter.shooting = false;
    }
    else if (paramEvent == EventType2.PAUSE)
    {
      MusicAggregateAdapter localAdapter = paramAct.adapter;
      // The header row is position 0; its playState becomes 1 and only that row is rebound before
      // playback stops.
      localAdapter.header.playState = 1;
      localAdapter.notifyItemChanged(0);
      MusicPlayer.stop(MusicPlayer.current());
    }
  }

  public static void playMusic(MusicAggregateAct paramAct, MusicContent paramContent)
  {
    // The current player is stopped before the new content plays from its path at its startTime.
    MusicPlayer.stop(MusicPlayer.current());
    MusicPlayer.play(paramContent, paramContent.path, paramContent.startTime);
  }

  public static void onBackClick(MusicAggregateAct paramAct, View paramView)
  {
    paramAct.finish();
  }

  public static void onTitleBackClick(MusicAggregateAct paramAct, View paramView)
  {
    paramAct.finish();
  }

  @Override
  public final String getPageName()
  {
    return "p_camera_music_aggregation";
  }

  public final void refreshIcons()
  {
    // Disabled music shows the same disabled drawable on both the favorite and shoot icons.
    favoriteIcon.setImageResource(music.disabled ? FeedConstants.drawable.ic_music_disabled : FeedConstants.drawable.ic_music_favorite);
    shootIcon.setImageResource(music.disabled ? FeedConstants.drawable.ic_music_disabled : FeedConstants.drawable.ic_music_shoot);
  }

  @Override
  public final Act getAct()
  {
    return this;
  }

  @Override
  public final Context asContext()
  {
    return this;
  }

  @Override
  public final void onRetry()
  {
  }
}
