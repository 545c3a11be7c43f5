/*
 * A music picking screen. The constructor connects repository and lifecycle streams to action
 * objects built with this activity, and the static methods below each take the activity and work
 * on its views, its adapter and its currentTab. Categories fill the adapter's category list. The
 * hot list, a second repository list, the local music list and tabSubject go into
 * MusicCenterListCombiner. On resume, local music is reloaded and the hot list is pushed again; on
 * pause, playback stops. currentTab is state shared by pickList, onPageStateChanged and switchTab.
 * A chosen track goes back to the caller under "result_selected", and the screen closes.
 */
package com.p1.mobile.putong.feed.newui.camera;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.io.Serializable;
import java.util.List;

import l.CategoryParser;
import l.CategoryResponseHandler;
import app.model.ErrorTrace;
import l.LocalMusicRepo;
import l.MomentRepo;
import l.MusicCenterAdapter;
import l.MusicCenterAdapter$4;
import l.MusicCenterBackClick;
import l.MusicCenterCategoryAction;
import l.MusicCenterCategoryErrorAction;
import l.MusicCenterListAction;
import l.MusicCenterListCombiner;
import l.MusicCenterLoadErrorAction;
import l.MusicCenterLoadStateAction;
import l.MusicCenterPageStateAction;
import l.MusicCenterPlayAction;
import l.MusicCenterResumeAction;
import l.MusicCenterResumeFilter;
import l.MusicCenterSelectAction;
import l.MusicCenterTabAction;
import l.MusicListParser;
import l.MusicListResponseHandler;
import app.model.MusicPlayer;
import app.model.MusicRepository;
import app.model.EventType2;
import com.p1.mobile.putong.R;
import app.model.ToastUtil;
import app.model.ViewUtils;
import app.model.fNL;
import l.fOE;
import app.model.fOJ;
import app.model.fRd;
import app.model.fRh;
import app.model.ResultSubscriber;
public class MusicCenterAct extends ReloadSoAct {
    public ImageView backButton;
    public RelativeLayout emptyView;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public MusicCenterAdapter adapter;
    /**
     * switchTab sets this to -1 after every tab change.
     */
    public int selectedPosition;
    /**
     * Key of the visible tab; pickList and onPageStateChanged treat an empty value the same as
     * "hot".
     */
    public String currentTab = "hot";
    /**
     * Built from "hot", which matches currentTab's starting value; switchTab passes each new tab
     * into it, and it is one input of the combined music list.
     */
    private final fRh<String> tabSubject = fRh.ˊ("hot");

    public MusicCenterAct() {
        MusicRepository repo = MomentRepo.musicRepo;
        CategoryParser parser = CategoryParser.INSTANCE;
        // Category request on the shared music repository, using an encoded key, with responses
        // parsed by CategoryParser; the result goes to the success and error actions built next.
        fNL categories = bind(repo.load(MusicRepository.decode(24, 17, '\u739d').intern(), 0, new CategoryResponseHandler(parser), true));
        MusicCenterCategoryAction onCategories = new MusicCenterCategoryAction(this);
        MusicCenterCategoryErrorAction onCategoriesError = new MusicCenterCategoryErrorAction(this);
        // Captures the stack at wiring time as a string, which is handed to the subscriber along
        // with its actions.
        String trace = ErrorTrace.capture(new Exception());
        categories.ॱ(new ResultSubscriber(trace, onCategories, onCategoriesError));
        // Four inputs are combined by MusicCenterListCombiner: the "hot" list, a second repository
        // list under an encoded key, the local list and tabSubject.
        fNL musicList = bind(fNL.ॱ(MomentRepo.musicRepo.musicList("hot"), MomentRepo.musicRepo.musicList(MusicRepository.decode(59, 5, '\0').intern()), LocalMusicRepo.observeList(), tabSubject, new MusicCenterListCombiner(this)));
        MusicCenterListAction onMusicList = new MusicCenterListAction(this);
        String trace1 = ErrorTrace.capture(new Exception());
        musicList.ॱ(new ResultSubscriber(trace1, onMusicList));
        // Only resume events pass the filter
        fNL events = lifecycleEvents();
        MusicCenterResumeFilter resumeFilter = MusicCenterResumeFilter.INSTANCE;
        fOJ filter = new fOJ<>(events, resumeFilter);
        fNL resumed = new fNL<>(fRd.ॱ(filter));
        MusicCenterResumeAction onResume = MusicCenterResumeAction.INSTANCE;
        String trace2 = ErrorTrace.capture(new Exception());
        resumed.ॱ(new ResultSubscriber(trace2, onResume));
        bindLoadState(new MusicCenterLoadStateAction(this), MusicCenterLoadErrorAction.INSTANCE);
        // Unlike the resume-only stream above, this lifecycle stream is not filtered, so the
        // page-state action receives every event, pauses included.
        fNL pageStates = lifecycleEvents();
        MusicCenterPageStateAction onPageState = new MusicCenterPageStateAction(this);
        String trace3 = ErrorTrace.capture(new Exception());
        pageStates.ॱ(new ResultSubscriber(trace3, onPageState));
    }

    @Override
    public final void onSetup(Bundle bundle) {
        setImmersive(false);
        setStatusBarColor(getResources().getColor(R.color.color_007));
    }

    public static void stopMusic() {
        // Stops whatever track MusicPlayer reports as current but keeps the player; releaseMusic
        // also releases it and clears local music.
        MusicPlayer.stop(MusicPlayer.current());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation; the closing screen slides out at the bottom.
        getAct().overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request 1001 returning RESULT_OK (-1) passes the child's intent on unchanged as this
        // screen's result and closes, so the pick reaches the caller in one step.
        if (i == 1001 && i2 == -1) {
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Views are found by position, not by id. Child 0 must hold the back button first; child 1
        // must hold the list, then the empty view, whose first child is the text. Reordering the
        // layout breaks these casts.
        View inflate = layoutInflater.inflate(R.layout.music_center_act, viewGroup, false);
        ViewGroup viewGroup2 = (ViewGroup) inflate;
        this.backButton = (ImageView) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0);
        this.recyclerView = (RecyclerView) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(0);
        this.emptyView = (RelativeLayout) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(1);
        this.emptyText = (TextView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(1)).getChildAt(0);
        return inflate;
    }

    public static void onCategoriesLoaded(MusicCenterAct act, List list) {
        // The empty view shows only when the list is empty; the adapter's categories are replaced,
        // not appended to.
        ViewUtils.setVisible(act.emptyView, list.isEmpty());
        MusicCenterAdapter adapter = act.adapter;
        adapter.categories.clear();
        adapter.categories.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public static void onCategoriesError(MusicCenterAct act, Throwable e) {
        // Any category error shows the empty view and leaves the adapter as it is.
        ViewUtils.setVisible(act.emptyView, true);
    }

    // Chooses the list of the current tab: "hot", "fav" or any other
    public static List pickList(MusicCenterAct act, List hotList, List favList, List otherList, String tab) {
        // Decided by act.currentTab: empty or "hot" returns hotList, "fav" returns favList, and
        // any other value, such as "local", returns otherList.
        if (!TextUtils.isEmpty(act.currentTab) && !TextUtils.equals(act.currentTab, "hot")) {
            if (!TextUtils.isEmpty(act.currentTab) && !TextUtils.equals(act.currentTab, "fav")) {
                hotList = otherList;
            } else {
                hotList = favList;
            }
        }
        return hotList;
    }

    public static void onMusicListChanged(MusicCenterAct act, List list) {
        act.adapter.setMusic(list, "favor", act.currentTab);
    }

    public static Boolean isResumed(EventType2 state) {
        // True only for RESUMED; every other state gives false.
        return state == EventType2.RESUMED;
    }

    public static void onResumed(EventType2 state) {
        LocalMusicRepo.reload();
    }

    public static void setupViews(MusicCenterAct act, Bundle bundle) {
        act.getSupportActionBar().ˊ();
        // 12 columns let rows hold 4 items of 3 columns each (12/3) or 3 items of 4 columns each
        // (12/4).
        GridLayoutManager manager = new GridLayoutManager(act, 12);
        // View type 1 takes 3 of the 12 columns, type 2 takes 4, others the whole row
        manager.ʽ = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                int itemViewType = act.recyclerView.getAdapter().getItemViewType(position);
                if (itemViewType == 1) {
                    return 3;
                }
                if (itemViewType == 2) {
                    return 4;
                }
                return manager.ˊ;
            }
        };
        act.recyclerView.setLayoutManager(manager);
        act.adapter = new MusicCenterAdapter(act);
        act.adapter.onTabSelected = new MusicCenterTabAction(act);
        act.recyclerView.setAdapter(act.adapter);
        // The screen opens on "hot", so that list is refreshed right away.
        MomentRepo.musicRepo.refresh("hot");
        act.backButton.setOnClickListener(new MusicCenterBackClick(act));
        MusicCenterAdapter adapter = act.adapter;
        MusicCenterPlayAction playAction = new MusicCenterPlayAction(act);
        adapter.onPlay = new MusicCenterAdapter$4(adapter, playAction);
        act.adapter.onSelect = new MusicCenterSelectAction(act);
    }

    public static void releaseMusic() {
        // Order here: stop the current track, then release the player, then clear local music.
        MusicPlayer.stop(MusicPlayer.current());
        MusicPlayer.release();
        LocalMusicRepo.clear();
    }

    public static void onPageStateChanged(MusicCenterAct act, EventType2 state) {
        // An empty tab counts as "hot", as it does in pickList.
        boolean onHotTab = TextUtils.isEmpty(act.currentTab) || TextUtils.equals(act.currentTab, "hot");
        if (state == EventType2.RESUMED && onHotTab) {
            MusicCenterAdapter adapter = act.adapter;
            Object latest = MomentRepo.musicRepo.musicList("hot").ˏ.ˏ;
            // The value is unwrapped through fOE.ˏ only when the fOE.ˊ check passes; otherwise the
            // adapter receives null.
            List list = (List) (fOE.ˊ(latest) ? fOE.ˏ(latest) : null);
            // Nothing is pushed until the adapter has a section; the existing section is reused
            // and the adapter's tab is forced to "hot".
            if (adapter.section != null) {
                adapter.currentTab = "hot";
                adapter.setMusic(list, adapter.section, "hot");
            }
        } else if (state == EventType2.PAUSED) {
            act.adapter.stopPlaying();
            MusicPlayer.stop(MusicPlayer.current());
        }
    }

    public static void onLoadFinished(MusicCenterAct act, Boolean success) {
        // Only a false result clears the loading flag and redraws; true leaves the adapter
        // untouched.
        if (!success) {
            MusicCenterAdapter adapter = act.adapter;
            adapter.loading = false;
            adapter.notifyDataSetChanged();
        }
    }

    public static void onLoadFailed(Throwable e) {
        ToastUtil.show(R.string.network_error);
    }

    public static void onMoreLoadFinished(MusicCenterAct act, Boolean success) {
        // Same reset as onLoadFinished.
        if (!success) {
            MusicCenterAdapter adapter = act.adapter;
            adapter.loading = false;
            adapter.notifyDataSetChanged();
        }
    }

    public static void onMoreLoadFailed(Throwable e) {
        ToastUtil.show(R.string.network_error);
    }

    public static void switchTab(MusicCenterAct act, String tab) {
        // Choosing the tab already shown does nothing: no stop, no reload.
        if (!TextUtils.equals(tab, act.currentTab)) {
            act.adapter.stopPlaying();
            MusicPlayer.stop(MusicPlayer.current());
            // currentTab is updated before the value is passed to tabSubject, so code reading the
            // field in response sees the new tab.
            act.currentTab = tab;
            act.tabSubject.ˋ(act.currentTab);
            // "hot" refreshes its list; "fav" loads with an encoded key through
            // MusicListResponseHandler; any other tab fetches nothing here.
            switch (tab) {
                case "hot":
                    MomentRepo.musicRepo.refresh("hot");
                    break;
                case "fav":
                    MusicRepository repo = MomentRepo.musicRepo;
                    MusicListParser parser = MusicListParser.INSTANCE;
                    repo.load(MusicRepository.decode(64, 9, '\u15e5').intern(), 0, new MusicListResponseHandler(repo, parser), true);
                    break;
                default:
                    break;
            }
            // Clears the selection after any switch; for example, position 5 on "hot" becomes -1
            // on "fav".
            act.selectedPosition = -1;
        }
    }

    public static void onBackClick(MusicCenterAct act, View view) {
        act.onBackPressed();
    }

    public static void playMusic(MusicCenterAct act, MusicContent content) {
        // Stops the current track before playing the new one from its url and local path, so only
        // one plays at a time.
        MusicPlayer.stop(MusicPlayer.current());
        MusicPlayer.play(content, content.url, content.localPath);
    }

    public static void selectMusic(MusicCenterAct act, MusicContent content) {
        Intent intent = new Intent();
        // The cast requires MusicContent to be Serializable at runtime; the caller reads the extra
        // "result_selected" together with RESULT_OK (-1).
        intent.putExtra("result_selected", (Serializable) content);
        act.setResult(-1, intent);
        act.finish();
    }

    @Override
    public final String pageId() {
        return "p_camera_music_library";
    }

    @Override
    public final void initPage() {
    }
}
