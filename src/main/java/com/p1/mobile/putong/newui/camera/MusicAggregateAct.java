/*
 * Shows the page for one piece of music: a header card for it, a three-column grid of the moments
 * that use it, two favor icons and a shoot-same bar. The constructor subscribes to the data hub's
 * streams (moment lists keyed by music id, media updates, deleted moments) and registers lifecycle
 * actions, and setUp then fetches the first page, builds the grid and adapter and attaches the
 * listeners. Hub updates reach the adapter only when their music id matches the page's music,
 * which beforeCreate reads from the launch intent. Scrolling fades the header and slides the shoot
 * bar, using the shared scrollOffset and barShown fields.
 */
package com.p1.mobile.putong.newui.camera;

import app.model.DefaultHolder;
import app.model.VoidCallback2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.util.ArrayList;
import java.util.List;

import app.model.AggregateAdapter;
import app.model.AggregateItemMatcher;
import app.model.AnimatorFactory;
import app.model.CollectionUtils;
import app.model.DataHub;
import app.model.DisplayUtils;
import app.model.EventType2;
import app.model.MediaDetail;
import app.model.Moment;
import app.model.MusicMomentsLoader;
import app.model.MusicMomentsRequest;
import app.model.MusicPlayer;
import app.model.PutongApp;
import app.model.SyncBundle;
import app.model.TimingTracker;
import app.model.ToastUtil;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import android.graphics.Color;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import app.model.AggregateSongPlayHandler;
import app.model.UiExperiment;

public class MusicAggregateAct extends ReloadSoAct {
  /**
   * Extra keys written by newIntent and read back in beforeCreate; newIntent always writes the
   * back-music flag as false.
   */
  private static final String extra_music = "extra_music";
  private static final String extra_need_back_music = "extra_need_back_music";

  public FrameLayout headerBar;
  public RelativeLayout shootBar;
  public ImageView backIcon;
  public ImageView favorIcon;
  public ImageView favorIconAlt;
  public ImageView playIcon;
  public TextView countView;

  public TextView musicNameView;
  public TextView authorView;
  public RecyclerView listView;

  public AggregateAdapter adapter;
  /**
   * The music this page shows: set from the intent in beforeCreate, and replaced by onMusicChanged
   * when the hub publishes a detail with the same id.
   */
  public MediaDetail music;
  /** The item count the last page request was made at, so each count asks only once. */
  public int loadedCount;
  public int lastIndex;
  /**
   * Set when a shoot-same load starts and cleared on RESUME; while it is set, shoot-bar clicks
   * only show a toast.
   */
  public boolean loadingMusic;
  public boolean needBackMusic;
  /** The screen a shoot-same recording starts from: this one. */
  public final MusicAggregateAct host = this;
  /**
   * scrollOffset is the running sum of vertical scroll deltas from the scroll listener; barShown
   * records the shoot bar's target state, so setShootBarShown animates only on a change.
   */
  int scrollOffset;
  boolean barShown;

  public MusicAggregateAct() {
    //歌单视频列表的回调
    BehaviorSubject<Pair<String, List<Moment>>> contentPairs = PutongApp.services.dataHub.contentPairSubject;
    // A BehaviorSubject hands its latest pair to each new subscriber; onMomentsChanged keeps only
    // pairs whose id is this page's music id.
    bind(contentPairs, true).subscribe(pair -> onMomentsChanged(this, (Pair) pair));
    //音乐信息变化的回调
    BehaviorSubject<MediaDetail> medias = PutongApp.services.dataHub.mediaSubject;
    bind(medias, true).subscribe(detail -> onMusicChanged(this, detail));
    //歌单中的内容被删除
    bind(MusicAggregateAct::deletedMoments, true).subscribe(moment -> onMomentDeleted(this, (Moment) moment));
    // On create, setUp runs with the saved state; on destroy, the shared player is stopped and
    // released.
    addLifecycleActions(bundle -> setUp(this, bundle), MusicAggregateAct::releaseAudio);
    lifecycle.subscribe(event -> onLifecycleEvent(this, event));
    // Page timing is reported under the key "music_videoset" and follows this screen's lifecycle
    // events; isDetached is always false.
    new TimingTracker(new TimingTracker.Host() {
      @Override
      public final Observable<EventType2> getEvents() {
        return MusicAggregateAct.this.lifecycle;
      }

      @Override
      public final boolean isDetached() {
        return false;
      }

      @Override
      public final String getUrl() {
        return "music_videoset";
      }
    });
  }

  public static Intent createIntent(Context context, MediaDetail media) {
    // Same intent as newIntent.
    return newIntent(context, media);
  }

  public static Intent newIntent(Context context, MediaDetail media) {
    Intent intent = new Intent(context, MusicAggregateAct.class);
    // The media is read back with getSerializableExtra, so it travels as a Serializable extra.
    intent.putExtra(extra_music, media);
    intent.putExtra(extra_need_back_music, false);
    return intent;
  }

  @Override
  public final void beforeCreate(Bundle savedInstanceState) {
    super.beforeCreate(savedInstanceState);
    music = (MediaDetail) getIntent().getSerializableExtra(extra_music);
    needBackMusic = getIntent().getBooleanExtra(extra_need_back_music, false);
    // Every handler reads music.id, so a launch without the extra ends the screen here.
    if (music == null) finish();
  }

  /**
   * Chooses the call from the current flag: a favored music is unfavored by id, otherwise the
   * whole detail is sent to favor. On success setFavor flips the flag; on error a toast shows and
   * the flag stays as it was.
   */
  public void onFavorClick(View view) {
    if (music.favor) {
      Observable<SyncBundle> unfavorRequest = PutongApp.services.dataHub.unfavor(music.id);
      bind(unfavorRequest, true).subscribe(
          result -> onUnfavored(this, result), e -> onUnfavorError(e));
    } else {
      Observable<SyncBundle> favorRequest = PutongApp.services.dataHub.favor(music);
      bind(favorRequest, true).subscribe(
          result -> onFavored(this, result), e -> onFavorError(e));
    }
  }

  private void setFavor(boolean favor) {
    // Updates the local flag, then republishes the music so other subscribers see the new state;
    // this page's own onMusicChanged matches the id and takes the same object back.
    music.favor = favor;
    ToastUtil.show(favor ? "收藏成功" : "取消收藏");
    PutongApp.services.dataHub.mediaSubject.onNext(music);
    refreshFavorIcons();
  }

  private void refreshFavorIcons() {
    // Each of the two icons picks its drawable from music.favor, so the header and the alternate
    // icon always follow the same flag.
    favorIcon.setImageResource(music.favor ? 2131232527 : 2131232523);
    favorIconAlt.setImageResource(!music.favor ? 2131232530 : 2131232527);
  }

  public static void stopAudio() {
    // Passing the current id stops whatever the shared player is playing.
    MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    // The views are found by child position, so the layout's order must stay: list, shoot bar
    // (count text first), back and favor bar, then the header (play icon, a group holding author
    // then name, alternate favor icon).
    final View result = inflater.inflate(2131427389, parent, false);
    final ViewGroup rootView = (ViewGroup) result;
    listView = (RecyclerView) rootView.getChildAt(0);
    shootBar = (RelativeLayout) rootView.getChildAt(1);
    countView = (TextView) ((ViewGroup) rootView.getChildAt(1)).getChildAt(0);
    backIcon = (ImageView) ((ViewGroup) rootView.getChildAt(2)).getChildAt(0);
    favorIcon = (ImageView) ((ViewGroup) rootView.getChildAt(2)).getChildAt(1);
    headerBar = (FrameLayout) rootView.getChildAt(3);
    playIcon = (ImageView) ((ViewGroup) rootView.getChildAt(3)).getChildAt(0);
    authorView = (TextView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(3)).getChildAt(1))
        .getChildAt(0);
    musicNameView = (TextView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(3)).getChildAt(1))
        .getChildAt(1);
    favorIconAlt = (ImageView) ((ViewGroup) rootView.getChildAt(3)).getChildAt(2);
    return result;
  }

  /**
   * 显示或隐藏歌单拍同款按钮，状态变化时做位移动画
   */
  static void setShootBarShown(MusicAggregateAct act, boolean shown) {
    // Any running animation is cancelled first, even when the state is unchanged. On a change it
    // animates translationY over 300 ms: showing moves from 300dp to 0, hiding moves from 0 to
    // 300dp.
    AnimatorFactory.cancelAnimations(act.shootBar);
    if (act.barShown != shown) {
      act.barShown = shown;
      int from = shown ? DisplayUtils.dpToPx(300.0F) : 0;
      int to = shown ? 0 : DisplayUtils.dpToPx(300.0F);
      AnimatorFactory.animateProperty(act.shootBar, "translationY", 0L, 300L,
          AnimatorFactory.interpolator, new float[] { from, to })
          .start();
    }
  }

  public static void onMomentsChanged(MusicAggregateAct act, Pair pair) {
    // The hub publishes lists for any music; only a pair whose id matches replaces the adapter's
    // topics, and the whole list is redrawn.
    if (TextUtils.equals(act.music.id, (CharSequence) pair.first)) {
      AggregateAdapter adapter = act.adapter;
      adapter.topics = (List) pair.second;
      adapter.notifyDataSetChanged();
    }
  }

  public static void onMusicChanged(MusicAggregateAct act, MediaDetail detail) {
    // The newer detail replaces act.music, but the header topic is set only while it is still
    // null. After setUp has set it, only the favor icons reflect the update.
    if (TextUtils.equals(act.music.id, detail.id)) {
      act.music = detail;
      AggregateAdapter adapter = act.adapter;
      MediaDetail music = act.music;
      if (adapter.topic == null) {
        adapter.topic = music;
        adapter.notifyItemChanged(0);
      }
      act.refreshFavorIcons();
    }
  }

  public static Observable deletedMoments() {
    return PutongApp.services.momentHub.deletedMoments;
  }

  public static void onMomentDeleted(MusicAggregateAct act, Moment moment) {
    AggregateAdapter adapter = act.adapter;
    final AggregateItemMatcher matcher = new AggregateItemMatcher(moment);
    // Drops every topic that the matcher accepts for the deleted moment; removeIf returns true
    // only if something was removed, so an unrelated deletion causes no redraw.
    if (adapter.topics.removeIf(item -> (Boolean) matcher.ˋᶥ(item))) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Requests the moments for this music id through the hub with a MusicMomentsLoader; each
   * emission is a hasMore flag for onMomentsPage. It then builds the grid, sets the adapter's
   * header topic before attaching it, wires the clicks and the scroll listener, and fills the
   * header text.
   */
  public static void setUp(MusicAggregateAct act, Bundle bundle) {
    DataHub dataHub = PutongApp.services.dataHub;
    String id = act.music.id;
    MusicMomentsRequest request = new MusicMomentsRequest(id);
    Observable moments = dataHub.request(DataHub.decodeString(14, 24, '\0').intern(), 0,
        new MusicMomentsLoader(dataHub, request, id), true);
    act.bind(moments, true).subscribe(
        hasMore -> onMomentsPage(act, (Boolean) hasMore), e -> onMomentsError((Throwable) e));
    act.getSupportActionBar().hide();
    // With three spans, each type-2 item takes one cell, so three fit in a row; every other item
    // type takes all three spans and fills a whole row.
    GridLayoutManager manager = new GridLayoutManager(act, 3);
    manager.setSpanSizeLookup(new MusicAggregateAct$5(act, manager));
    act.listView.setLayoutManager(manager);
    act.adapter = new AggregateAdapter(act);
    AggregateAdapter adapter = act.adapter;
    MediaDetail music = act.music;
    if (adapter.topic == null) {
      adapter.topic = music;
      adapter.notifyItemChanged(0);
    }
    act.listView.setAdapter(act.adapter);
    // Tapping a content item in the adapter plays its clip through playMusic.
    act.adapter.contentCallback = content -> playMusic(act, content);
    act.shootBar.setOnClickListener(new MusicAggregateAct$3(act));
    act.refreshFavorIcons();
    act.favorIcon.setOnClickListener(act::onFavorClick);
    act.favorIconAlt.setOnClickListener(act::onFavorClick);
    // For type "default" the name is shown as the author line, "@name", with a fixed caption as
    // the title. For other types the name becomes the title and the author line is hidden (8 is
    // View.GONE).
    if (TextUtils.equals(act.music.type, "default")) {
      act.authorView.setText("@" + act.music.name);
      act.musicNameView.setText("创作的原声");
    } else {
      act.musicNameView.setText(act.music.name);
      act.authorView.setVisibility(8);
    }
    act.backIcon.setOnClickListener(view -> onBackClick(act, view));
    // The play icon also finishes the screen, the same as the back icon.
    act.playIcon.setOnClickListener(view -> onCloseClick(act, view));
    RecyclerView listView = act.listView;
    MusicAggregateAct$2 scrollListener = new MusicAggregateAct$2(act);
    listView.addOnScrollListener(scrollListener);
  }

  public static void releaseAudio() {
    // Playback is stopped before release so the player isn't released while still playing.
    MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
    MusicPlayer.release();
  }

  /**
   * RESUME clears loadingMusic so the shoot button works again after returning. PAUSE sets the
   * header level to 1, redraws it and stops playback.
   */
  public static void onLifecycleEvent(MusicAggregateAct act, EventType2 type) {
    if (type == EventType2.RESUME) {
      act.loadingMusic = false;
    } else if (type == EventType2.PAUSE) {
      AggregateAdapter adapter = act.adapter;
      adapter.topic.level = 1;
      adapter.notifyItemChanged(0);
      MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
    }
  }

  public static void onUnfavored(MusicAggregateAct act, SyncBundle result) {
    act.setFavor(false);
  }

  public static void onUnfavorError(Throwable e) {
    ToastUtil.show("网络不给力");
  }

  public static void onFavored(MusicAggregateAct act, SyncBundle result) {
    act.setFavor(true);
  }

  /**
   * Does the same flip as onUnfavored, for callers that receive a DefaultHolder.
   */
  public static void onUnfavorSuccess(MusicAggregateAct act, DefaultHolder result) {
    act.setFavor(false);
  }

  /**
   * Does the same flip as onFavored, for callers that receive a DefaultHolder.
   */
  public static void onFavorSuccess(MusicAggregateAct act, DefaultHolder result) {
    act.setFavor(true);
  }

  /** The music updates this page follows. */
  public static Observable getMusicSource() {
    return PutongApp.services.dataHub.mediaSubject;
  }

  public static void onFavorError(Throwable e) {
    ToastUtil.show("网络不给力");
  }

  public static void onMomentsPage(MusicAggregateAct act, Boolean hasMore) {
    // When hasMore is true nothing changes. When it is false, loading is cleared and only the last
    // position is redrawn so its loading state updates.
    if (!hasMore) {
      AggregateAdapter adapter = act.adapter;
      adapter.loading = false;
      adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }
  }

  public static void onMomentsError(Throwable e) {
    ToastUtil.show("网络不给力");
  }

  public static void onMoreMomentsPage(MusicAggregateAct act, Boolean hasMore) {
    // Handles later pages the same way onMomentsPage handles the first.
    if (!hasMore) {
      AggregateAdapter adapter = act.adapter;
      adapter.loading = false;
      adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }
  }

  public static void onMoreMomentsError(Throwable e) {
    ToastUtil.show("网络不给力");
  }

  public static void playMusic(MusicAggregateAct act, MusicContent content) {
    // Stops whatever is playing, then plays only the clip between startTime and endTime.
    MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
    MusicPlayer.play(content, content.startTime, content.endTime);
  }

  /** Shoot-same without the music editor: the post editor opens carrying the music. */
  public final void useMusic(MusicContent content) {
    startPublish(content);
  }

  public static void onBackClick(MusicAggregateAct act, View view) {
    act.finish();
  }

  public static void onCloseClick(MusicAggregateAct act, View view) {
    act.finish();
  }

    /**
     * 歌单滚动回调：调整顶部header透明度，并控制歌单拍同款按钮的显示
     */
    static final class MusicAggregateAct$2 extends RecyclerView.OnScrollListener {
      final MusicAggregateAct act;

      MusicAggregateAct$2(MusicAggregateAct musicaggregateact) {
        act = musicaggregateact;
      }

      @Override
      public final void onScrolled(RecyclerView recyclerview, int i1, int j) {
        // Accumulates dy. Up to 200dp the header fades in proportionally: at 100dp, f = 0.5 × 255
        // = 127.5, so the view alpha is 0.5 and the background alpha is 127. Past 200dp the header
        // is opaque white.
        act.scrollOffset = act.scrollOffset + j;
        int showDistance = DisplayUtils.dpToPx(200F);
        if (act.scrollOffset <= showDistance) {
          float f = ((float) act.scrollOffset / (float) showDistance) * 255F;
          act.headerBar.setAlpha(f / 255F);
          act.headerBar.setBackgroundColor(Color.argb((int) f, 255, 255, 255));
        } else {
          act.headerBar.setAlpha(1F);
          act.headerBar.setBackgroundColor(0xffffffff);
        }
        // Past 60dp the bar shows when scrolling up (dy < 0) and hides when scrolling down. Deltas
        // of 5px or less are ignored so small jitters don't toggle it.
        if (act.scrollOffset >= DisplayUtils.dpToPx(60F)) {
          //向上滚动时显示歌单拍同款，向下滚动时隐藏
          if (Math.abs(j) > 5) {
            MusicAggregateAct.setShootBarShown(act, j < 0);
          }
        } else {
          //滚动距离较小时，歌单拍同款一直显示
          MusicAggregateAct.setShootBarShown(act, true);
        }
      }
    }

    /**
     * 歌单拍同款点击响应
     */
    public static final class MusicAggregateAct$3 implements View.OnClickListener {
      public final MusicAggregateAct act;

      MusicAggregateAct$3(MusicAggregateAct musicaggregateact) {
        act = musicaggregateact;
      }

      @Override
      public final void onClick(View view) {
        // Jailed users get the dialog and nothing is tracked or loaded.
        if (PutongApp.services.sessionManager.getCurrentUser().isJailed()) {
          JailedDialogLikeAct.start();
          return;
        }
        // Tracking happens before the loading check, so repeated clicks during a load are counted
        // too.
        PutongApp.eventTracker.track(true, "MusicAggregatedPage.ShootSame.Click", false, new Object[0]);
        if (UiExperiment.isPopup() || UiExperiment.isMyTabAny()) {
          PutongApp.eventTracker.track(true, "moment.post.click", false, new Object[] { "source", "shootsame" });
        }
        // loadingMusic blocks a second load. It is cleared on RESUME, not when the load finishes.
        if (act.loadingMusic) {
          ToastUtil.show("正在下载音乐");
          return;
        }
        act.loadingMusic = true;
        // The adapter loads the music, and the handler built from this listener takes over once it
        // is ready.
        act.adapter.loadTopic(act.music, new AggregateSongPlayHandler(this));
      }
    }

    final static class MusicAggregateAct$5 extends GridLayoutManager.SpanSizeLookup
    {
        final MusicAggregateAct act;
        final GridLayoutManager manager;

        MusicAggregateAct$5(MusicAggregateAct musicaggregateact, GridLayoutManager gridlayoutmanager)
        {
            act = musicaggregateact;
            manager = gridlayoutmanager;
        }

        @Override
        public final int getSpanSize(int i)
        {
            // Matches the three-span grid from setUp: type 2 takes one column, any other type
            // takes the full span count.
            if (act.listView.getAdapter().getItemViewType(i) != 2)
            {
                return manager.getSpanCount();
            } else
            {
                return 1;
            }
        }
    }

  public static void playContent(MusicAggregateAct act, MusicContent content) {
    // Each of these static helpers passes its arguments unchanged to the handler of the same role
    // above.
    playMusic(act, content);
  }

  public static void removeSong(MusicAggregateAct act, Moment moment) {
    onMomentDeleted(act, moment);
  }

  public static void onDownloadState(MusicAggregateAct act, EventType2 type) {
    onLifecycleEvent(act, type);
  }

  public static void refreshMusic(MusicAggregateAct act, MediaDetail detail) {
    onMusicChanged(act, detail);
  }

  public static void setSongList(MusicAggregateAct act, Pair pair) {
    onMomentsChanged(act, pair);
  }

  public static void onRefreshError(Throwable e) {
    onMomentsError(e);
  }

  public static void onRefreshDone(MusicAggregateAct act, Boolean hasMore) {
    onMomentsPage(act, hasMore);
  }

  public static void onLoadMoreDone(MusicAggregateAct act, Boolean hasMore) {
    onMoreMomentsPage(act, hasMore);
  }

  public static void onLoadMoreError(Throwable e) {
    onMoreMomentsError(e);
  }

  /** The lifecycle events, as the constructor and the page tracker subscribe to them. */
  public final app.model.dZB<EventType2> lifecycle = lifecycleSubject;

  /** onCreate runs with the saved state once the screen is created, onDestroy when it is destroyed. */
  public final void addLifecycleActions(app.model.Action1<Bundle> onCreate, VoidCallback2 onDestroy) {
    subscribe(onCreate, onDestroy);
  }

  /** The screen's set-up with the saved state, as its create action runs it. */
  public static void initViews(MusicAggregateAct act, Bundle bundle) {
    setUp(act, bundle);
  }
}
