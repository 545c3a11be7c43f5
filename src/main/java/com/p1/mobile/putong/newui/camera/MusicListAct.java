/*
 * Shows the songs of one music category in a list, plays short previews of them and hands the
 * chosen song back to the caller as an activity result. The constructor registers callback
 * objects, each built with this activity, for bundle and lifecycle events, and those events drive
 * setup and audio handling. setUpViews ties the adapter to the repository's cached list for the
 * category and starts a fetch, while onPlayEvent repaints on resume and stops audio on pause.
 * musicCategory must be read from the intent before setUpViews runs, since both repository calls
 * key on its category.
 */
package com.p1.mobile.putong.newui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import app.model.DataCallable;
import app.model.DefaultHolder;
import app.model.EventType2;
import app.model.MediaDetail;
import app.model.MediaItem2;
import app.model.MusicListAdapter2;
import app.model.MusicListAdapter2Listener;
import app.model.MusicListBundleCallback;
import app.model.MusicListClickListener;
import app.model.MusicListContentCallback;
import app.model.MusicListContentCallback2;
import app.model.MusicListErrorCallback;
import app.model.MusicListEventCallback;
import app.model.MusicListListCallback;
import app.model.MusicListStateCallback;
import app.model.MusicListStopTask;
import app.model.MusicPlayer;
import app.model.PutongApp;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.subjects.BehaviorSubject;

public class MusicListAct extends ReloadSoAct {

    public ImageView backButton;
    public TextView titleText;
    public RecyclerView musicList;
    public RelativeLayout errorLayout;
    public TextView hintText;

    public MusicListAdapter2 musicAdapter;

    public int selectedIndex = -1;
    public MediaItem2 musicCategory;

    /**
     * The category travels as a Serializable extra under "extra_category", which onPreCreateView
     * reads back; an intent built any other way makes the activity finish at once.
     */
    public static Intent createIntent(Context context, MediaItem2 mediaItem2) {
        Intent intent = new Intent(context, MusicListAct.class);
        intent.putExtra("extra_category", mediaItem2);
        return intent;
    }

    public MusicListAct() {
        subscribeBundleWithAction(new MusicListBundleCallback(this), MusicListStopTask.instance);

        // The lifecycle stream feeds both the event callback here and the timing tracker below, so
        // each RESUME and PAUSE reaches onPlayEvent through that callback.
        lifecycleSubject.subscribe(new MusicListEventCallback(this));
        // The tracker gets the same lifecycle stream and reports under the page name
        // "music_category"; its host never reports itself as detached.
        new TimingTracker(new TimingTracker.Host() {

            @Override
            public final Observable<EventType2> getEvents() {
                return MusicListAct.this.lifecycleSubject;
            }

            @Override
            public final boolean isDetached() {
                return false;
            }

            @Override
            public final String getUrl() {
                return "music_category";
            }
        });
    }

    // On resume the cached list is shown again; on pause the playing item is reset and audio stops.
    public static void onPlayEvent(MusicListAct act, EventType2 eventType2) {
        if (eventType2 == EventType2.RESUME) {
            MusicListAdapter2 adapter = act.musicAdapter;
            // RESUME repaints from the repository's last cached value; before one is delivered, the
            // adapter keeps its list.
            Object latest = NotificationLite.next(PutongApp.userSession.musicRepository.getMusicList(act.musicCategory.category).getValue());
            adapter.setItems((List) (NotificationLite.getValue(latest) != null ? NotificationLite.getValue(latest) : adapter.musicList));
        } else if (eventType2 == EventType2.PAUSE) {
            MusicListAdapter2 adapter = act.musicAdapter;
            // selectedIndex is -1 when nothing plays and may point past a shrunk list, so both
            // bounds are checked before an item is touched.
            if (adapter.selectedIndex >= 0 && adapter.selectedIndex < adapter.musicList.size()) {
                // Level 1 is written back to the playing item before the adapter is told to redraw
                // that row.
                adapter.musicList.get(adapter.selectedIndex).level = 1;
                adapter.notifyItemChanged(adapter.selectedIndex);
                // Clearing both index and id means a second PAUSE fails the bounds check above and
                // leaves the row alone.
                adapter.selectedIndex = -1;
                adapter.selectedId = null;
            }
            // This runs even when nothing was selected, so playback stops on every pause; the
            // player's own current id is passed, so whatever is playing is the target.
            MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
        }
    }

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        setToolbarEnabled(false);
        setStatusBarColor(getResources().getColor(R.color.black));
        // A missing extra leaves musicCategory null and only requests finish(); setUpViews
        // dereferences it, so callers are expected to use createIntent.
        musicCategory = (MediaItem2) getIntent().getSerializableExtra("extra_category");
        if (musicCategory == null) {
            finish();
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Views are taken by child position, not by id, so the layout must keep the header at
        // index 0 (back button, then title) and a center group at index 1 (list, then error layout
        // whose first child is the hint).
        View contentView = layoutInflater.inflate(2131427391, viewGroup, false);
        ViewGroup root = (ViewGroup) contentView;

        ViewGroup header  = (ViewGroup) root.getChildAt(0);
        backButton = (ImageView) header.getChildAt(0);
        titleText = (TextView) header.getChildAt(1);

        ViewGroup center = (ViewGroup) root.getChildAt(1);
        musicList = (RecyclerView) center.getChildAt(0);
        errorLayout = (RelativeLayout) center.getChildAt(1);
        ViewGroup errorView = (ViewGroup) center.getChildAt(1);
        hintText = (TextView) errorView.getChildAt(0);

        return contentView;
    }

    public static void setUpViews(MusicListAct act, Bundle bundle) {
        BehaviorSubject<List<MediaDetail>> musicListSubject = PutongApp.userSession.musicRepository.getMusicList(act.musicCategory.category);
        // The subject is a BehaviorSubject, so a subscriber gets the latest cached list at once
        // and then every later list the repository pushes.
        act.bindLoading(new DataCallable(musicListSubject), true).subscribe(new MusicListListCallback(act));
        Observable<DefaultHolder> loadRequest = PutongApp.userSession.musicRepository.fetchMusicList(act.musicCategory.category);
        // The fetch is subscribed separately, with a state callback for success and an error
        // callback for failure.
        act.bindLoading(new DataCallable(loadRequest), true).subscribe(new MusicListStateCallback(act), new MusicListErrorCallback(act));
        act.getSupportActionBar().hide();
        act.titleText.setText(act.musicCategory.name);
        LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        act.musicList.setLayoutManager(layoutManager);
        // The adapter is created only after both subscriptions are in place; musicAdapter stays
        // null until this line.
        act.musicAdapter = new MusicListAdapter2(act);
        act.musicList.setAdapter(act.musicAdapter);

        act.backButton.setOnClickListener(new MusicListClickListener(act));
        MusicListAdapter2 adapter = act.musicAdapter;
        MusicListContentCallback2 playCallback = new MusicListContentCallback2(act);
        // The adapter's listener wraps the play callback, while onItemSelected gets a separate
        // selection callback.
        adapter.listener = new MusicListAdapter2Listener(adapter, playCallback);
        act.musicAdapter.onItemSelected = new MusicListContentCallback(act);
    }

    public static void playContent(MusicListAct act, MusicContent content) {
        // Any current playback is stopped first so only one preview sounds; the new clip is
        // bounded by the content's start and end times.
        MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
        MusicPlayer.play(content, content.startTime, content.endTime);
    }

    public static void selectContent(MusicListAct act, MusicContent content) {
        Intent data = new Intent();
        // The chosen content goes back under "result_selected" with RESULT_OK, then the screen
        // closes.
        data.putExtra("result_selected", (Serializable) content);
        act.setResult(RESULT_OK, data);
        act.finish();
    }

    public static void stopAudio() {
        MusicPlayer.stopIfCurrent(MusicPlayer.getCurrentId());
    }

    public static void releaseAudio() {
        stopAudio();
        // The player is stopped before it is released.
        MusicPlayer.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 1001 is passed on unchanged to this screen's
        // caller, which then closes; other codes and cancelled results are ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public static void onBackClick(MusicListAct act, View view) {
        act.finish();
    }

    public static void onLoadingChanged(MusicListAct act, Boolean loading) {
        // Only the change to not-loading is acted on; a true value leaves the adapter's flag as it
        // is. notifyDataSetChanged then redraws every row against the cleared flag.
        if (!loading) {
            MusicListAdapter2 adapter = act.musicAdapter;
            adapter.loading = false;
            adapter.notifyDataSetChanged();
        }
    }

    public static void showError(Throwable throwable) {
        // The throwable is ignored: the same fixed network-trouble toast shows for every error.
        ToastUtil.swipeToast("网络不给力");
    }

    public static void updateList(MusicListAct act, List items) {
        act.musicAdapter.setItems(items);
    }

    public static void onContentLoaded(MusicListAct act, DefaultHolder holder) {
        // A loaded result hides the error layout, undoing any earlier failure.
        ViewUtils.setVisible(act.errorLayout, false);
    }

    public static void onLoadFailed(MusicListAct act, Throwable throwable) {
        ViewUtils.setVisible(act.errorLayout, true);
    }

    /**
     * Thin entry point that forwards to setUpViews unchanged.
     */
    public static void setupList(MusicListAct act, Bundle bundle) {
        setUpViews(act, bundle);
    }

    /**
     * Thin entry point that forwards to onPlayEvent unchanged.
     */
    public static void handleAudioState(MusicListAct act, EventType2 eventType2) {
        onPlayEvent(act, eventType2);
    }
}
