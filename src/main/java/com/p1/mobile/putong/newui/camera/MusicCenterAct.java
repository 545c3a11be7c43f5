/*
 * A music picker screen: category tabs come from a loader, and the song grid shows one of three
 * lists (hot, favorites, camera session), picked by the current category. The constructor combines
 * those three sources with categorySubject, so switchCategory only has to update the category and
 * push it; the selection then re-runs and the matching list is refreshed. returnContent sends a
 * chosen song back as "result_selected", and an OK result for request 1001 is passed through.
 * Playback uses the shared MusicPlayer and stops on pause, on category change and on destroy.
 */
package com.p1.mobile.putong.newui.camera;

import app.model.VoidCallback2;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.io.Serializable;
import java.util.List;

import app.model.CameraSession;
import app.model.CategorySelectCallback;
import app.model.DataHub;
import app.model.FavoriteMusicLoader;
import app.model.FavoriteMusicRequest;
import app.model.EventType2;
import app.model.MusicCenterLoader;
import app.model.MusicCenterRequest;
import app.model.MusicListAdapter;
import app.model.MusicListAdapter.MusicListAdapter$4;
import app.model.MusicPlayCallback;
import app.model.MusicPlayer;
import app.model.MusicSelectCallback;
import app.model.PutongApp;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.ViewUtils;
import rx.Observable;
import app.model.Func1;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeFilter;
import rx.plugins.RxJavaHooks;
import rx.subjects.BehaviorSubject;

public class MusicCenterAct extends ReloadSoAct {
  public RecyclerView listView;
  public MusicListAdapter adapter;
  public ImageView backButton;
  public TextView titleView;
  public RelativeLayout emptyView;
  public int lastIndex;
  //当前歌曲分类
  public String category = "hot";
  //歌曲分类变化
  private final BehaviorSubject<String> categorySubject = BehaviorSubject.create("hot");

  public MusicCenterAct() {
    //音乐列表
    DataHub dataHub = PutongApp.services.dataHub;
    MusicCenterRequest request = MusicCenterRequest.INSTANCE;
    // Tab data: each emission replaces the adapter's categories, and an error shows the empty
    // view.
    Observable musicList = dataHub.request(DataHub.decodeString(17, 3, '\0').intern(), 0, new MusicCenterLoader(request), true);
    bind(musicList, true)
        .subscribe(list -> showList(this, (List) list), e -> onListError(this, (Throwable) e));
    //按当前分类选择要显示的歌单
    Observable selectedList = Observable.combineLatest(
        PutongApp.services.dataHub.musicList("hot"),
        PutongApp.services.dataHub.musicList(DataHub.decodeString(5, 38, '\0').intern()),
        CameraSession.musicList(), categorySubject,
        (hotList, favList, otherList, selected) -> selectList(this, (List) hotList, (List) favList, (List) otherList, selected));
    bind(selectedList, true)
        .subscribe(list -> showCategoryList(this, (List) list));
    //页面恢复时刷新
    rx.Observable lifecycle = this.lifecycle;
    Func1<EventType2, Boolean> resumeFilter = MusicCenterAct::isResume;
    OnSubscribeFilter resumeEvents = new OnSubscribeFilter<>(lifecycle, resumeFilter);
    Observable.unsafeCreate(RxJavaHooks.onCreate(resumeEvents)).subscribe(event -> refreshOnResume((EventType2) event));
    // On create, setUp runs; on destroy, playback is stopped, the player released and the camera
    // session reset.
    addLifecycleActions(bundle -> setUp(this, bundle), MusicCenterAct::releaseAll);
    this.lifecycle.subscribe(event -> onLifecycleEvent(this, event));

    // Page timing is reported under the key "musicbank" and follows this screen's lifecycle.
    new TimingTracker(new TimingTracker.Host() {
      @Override
      public final Observable<EventType2> getEvents() {
        return MusicCenterAct.this.lifecycle;
      }

      @Override
      public final boolean isDetached() {
        return false;
      }

      @Override
      public final String getUrl() {
        return "musicbank";
      }
    });
  }

  @Override
  public final void beforeCreate(Bundle savedInstanceState) {
    setStatusBarShown(false);
    setStatusBarColor(getResources().getColor(R.color.black));
  }

  @Override
  public final void applyTheme() {
  }

  public static void stopAudio() {
    MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
  }

  public static void releaseAll() {
    MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
    MusicPlayer.release();
    CameraSession.reset();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Closing uses no enter animation and the given exit animation.
    overridePendingTransition(0, 2130772029);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // An OK result for request 1001 becomes this screen's own result with the same data, and the
    // screen closes.
    if (requestCode == 1001
        && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK, data);
      finish();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    final View result = inflater.inflate(2131427390, parent, false);
    final ViewGroup rootView = (ViewGroup) result;
    // The views are found by child position: the top bar holds the back button; the second group
    // holds the list, then the empty view with its title.
    backButton = (ImageView) ((ViewGroup) rootView.getChildAt(0)).getChildAt(0);
    listView = (RecyclerView) ((ViewGroup) rootView.getChildAt(1)).getChildAt(0);
    emptyView = (RelativeLayout) ((ViewGroup) rootView.getChildAt(1)).getChildAt(1);
    titleView = (TextView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(1)).getChildAt(1)).getChildAt(0);
    return result;
  }

  public static void showList(MusicCenterAct act, List list) {
    // The empty view shows only when the list is empty; the categories are replaced as a whole,
    // not merged.
    ViewUtils.setVisible(act.emptyView, list.isEmpty());
    MusicListAdapter adapter = act.adapter;
    adapter.categories.clear();
    adapter.categories.addAll(list);
    adapter.notifyDataSetChanged();
  }

  public static void onListError(MusicCenterAct act, Throwable throwable) {
    ViewUtils.setVisible(act.emptyView, true);
  }

  public static List selectList(MusicCenterAct act, List list, List list1, List list2, String selected) {
    // An empty or "hot" category keeps the first (hot) list, "fav" picks the second, and any other
    // key picks the third (session) list. For example, "fav" returns list1. The selected argument
    // is not read.
    if (!TextUtils.isEmpty(act.category) && !TextUtils.equals(act.category, "hot")) {
      if (!TextUtils.isEmpty(act.category) && !TextUtils.equals(act.category, "fav")) {
        list = list2;
      } else {
        list = list1;
      }
    }
    return list;
  }

  public static void showCategoryList(MusicCenterAct act, List list) {
    act.adapter.setData(list, "favor", act.category);
  }

  public static Boolean isResume(EventType2 type) {
    return type == EventType2.RESUME;
  }

  public static void refreshOnResume(EventType2 type) {
    CameraSession.refresh();
  }

  public static void setUp(MusicCenterAct act, Bundle bundle) {
    act.getSupportActionBar().hide();
    // Twelve spans: type 1 takes 3 spans (four per row), type 2 takes 4 spans (three per row), and
    // any other type fills the row.
    GridLayoutManager manager = new GridLayoutManager(act, 12);
    manager.setSpanSizeLookup(new MusicCenterAct$2(act, manager));
    act.listView.setLayoutManager(manager);
    act.adapter = new MusicListAdapter(act);
    act.adapter.onTagClick = new CategorySelectCallback(act);
    act.listView.setAdapter(act.adapter);
    // Loads the hot list at start, since "hot" is the default category.
    PutongApp.services.dataHub.refreshMusicList("hot");
    act.backButton.setOnClickListener(view -> onBackClick(act, view));
    MusicListAdapter musicListAdapter = act.adapter;
    MusicPlayCallback playCallback = new MusicPlayCallback(act);
    // Item taps go through the adapter's own listener, which passes plays to MusicPlayCallback.
    musicListAdapter.itemListener = new MusicListAdapter$4(musicListAdapter, playCallback);
    act.adapter.onMusicSelected = new MusicSelectCallback(act);
  }

  public static void onLifecycleEvent(MusicCenterAct act, EventType2 type) {
    // isHot is true when the category is empty or "hot", the same rule selectList uses for its
    // default.
    boolean isHot = !(!TextUtils.isEmpty(act.category) && !TextUtils.equals(act.category, "hot"));
    if (type == EventType2.RESUME && isHot) {
      List musics;
      MusicListAdapter musicListAdapter;

      musicListAdapter = act.adapter;
      // Re-reads the hot subject's latest value directly; if the subject has no value yet, musics
      // is null.
      Object latest = NotificationLite.next(PutongApp.services.dataHub.musicList("hot").getValue());
      musics = (List) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
      // Only when the adapter already has a category is the tab reset to "hot" and its data set
      // again.
      if (musicListAdapter.category != null) {
        musicListAdapter.tabType = "hot";
        musicListAdapter.setData(musics, musicListAdapter.category, "hot");
      }

    } else if (type == EventType2.PAUSE) {
      // Pausing clears the selected item and stops playback.
      act.adapter.clearSelection();
      MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
    }
  }

  public static void onRefreshDone(MusicCenterAct act, Boolean hasMore) {
    // When hasMore is false, loading is cleared and the whole list is redrawn; otherwise nothing
    // changes.
    if (!hasMore) {
      MusicListAdapter adapter = act.adapter;
      adapter.loading = false;
      adapter.notifyDataSetChanged();
    }
  }

  public static void onRefreshError(Throwable throwable) {
    ToastUtil.show("网络不给力");
  }

  public static void onLoadMoreDone(MusicCenterAct act, Boolean hasMore) {
    if (!hasMore) {
      MusicListAdapter adapter = act.adapter;
      adapter.loading = false;
      adapter.notifyDataSetChanged();
    }
  }

  public static void onLoadMoreError(Throwable throwable) {
    ToastUtil.show("网络不给力");
  }

  public static void switchCategory(MusicCenterAct act, String result) {
    // Tapping the current category does nothing. Otherwise the selection and playback stop, the
    // field is updated before the subject emits, and then "hot" refreshes its list and "fav"
    // requests favorites through a FavoriteMusicLoader. Other keys rely on the session list, which
    // the resume refresh loads.
    if (!TextUtils.equals(result, act.category)) {
      act.adapter.clearSelection();
      MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
      act.category = result;
      act.categorySubject.onNext(act.category);
      switch (result) {
        case "hot":
          PutongApp.services.dataHub.refreshMusicList("hot");
          break;
        case "fav": {
          DataHub dataHub = PutongApp.services.dataHub;
          FavoriteMusicRequest request = FavoriteMusicRequest.INSTANCE;
          dataHub.request(DataHub.decodeString(9, 43, '\u0202').intern(), 0, new FavoriteMusicLoader(dataHub, request), true);
          break;
        }
        default:
          break;
      }
      // Reset on every actual category change.
      act.lastIndex = -1;
    }
  }

  public static void onBackClick(MusicCenterAct act, View view) {
    act.onBackPressed();
  }

  public static void onContentPicked(MusicCenterAct act, MusicContent music) {
    // Stops any current playback, then plays only the clip between startTime and endTime.
    MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
    MusicPlayer.play(music, music.startTime, music.endTime);
  }

  public static void returnContent(MusicCenterAct act, MusicContent music) {
    Intent result = new Intent();
    // The music goes back as a Serializable extra under "result_selected", with RESULT_OK.
    result.putExtra("result_selected", (Serializable) music);
    act.setResult(Activity.RESULT_OK, result);
    act.finish();
  }

    final static class MusicCenterAct$2 extends GridLayoutManager.SpanSizeLookup
    {
        final MusicCenterAct act;
        final GridLayoutManager manager;

        MusicCenterAct$2(MusicCenterAct musiccenteract, GridLayoutManager gridlayoutmanager)
        {
            act = musiccenteract;
            manager = gridlayoutmanager;
        }

        @Override
        public final int getSpanSize(int i)
        {
            // Must match the 12-span grid from setUp: 3 spans for type 1, 4 for type 2, full width
            // otherwise.
            switch (act.listView.getAdapter().getItemViewType(i))
            {
            default:
                return manager.getSpanCount();

            case 1:
                return 3;

            case 2:
                return 4;
            }
        }
    }

  /** Leaving the page stops the music playing from it. */
  public static void stopPlayer(EventType2 type) {
    if (type == EventType2.PAUSE) {
      MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
    }
  }

  public static List pickList(MusicCenterAct act, List list, List list1, List list2, String selected) {
    // These static helpers pass their arguments unchanged to the handler of the same role above.
    return selectList(act, list, list1, list2, selected);
  }

  public static void onDownloadState(MusicCenterAct act, EventType2 type) {
    onLifecycleEvent(act, type);
  }

  public static Boolean isDownloadOk(EventType2 type) {
    return isResume(type);
  }

  public static void onFavorListLoaded(MusicCenterAct act, List list) {
    showCategoryList(act, list);
  }

  /** onCreate runs with the saved state once the screen is created, onDestroy when it is destroyed. */
  public final void addLifecycleActions(app.model.Action1<Bundle> onCreate, VoidCallback2 onDestroy) {
    subscribe(onCreate, onDestroy);
  }

  /** The screen's set-up with the saved state, as its create action runs it. */
  public static void initViews(MusicCenterAct act, Bundle bundle) {
    setUp(act, bundle);
  }
}
