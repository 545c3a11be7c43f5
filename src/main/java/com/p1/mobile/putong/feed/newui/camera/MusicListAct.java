/*
 * Lists the tracks of one music category given in the intent, lets the user play them and returns
 * the chosen one. onSetup reads the category, creates a MusicListPresenter and submits a load task
 * for that category through the presenter's task runner. Once content is ready, every lifecycle
 * event reaches a page-state action. On resume, the adapter is refilled from the repository's
 * latest list for the category id. On pause, the playing row is reset and the player stopped.
 * Results with request code 1001 from child screens are passed straight through.
 */
package com.p1.mobile.putong.feed.newui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.io.Serializable;
import java.util.List;

import app.model.Presenter;
import app.model.ErrorTrace;
import l.MomentRepo;
import l.MusicCategory;
import app.model.MusicListAdapter;
import l.MusicListLoadErrorAction;
import l.MusicListLoadTask;
import l.MusicListPageStateAction;
import l.MusicListPresenter;
import app.model.MusicPlayer;
import app.model.EventType2;
import app.model.Presenter;
import com.p1.mobile.putong.R;
import app.model.fNL;
import l.fOE;
import app.model.ResultSubscriber;
public class MusicListAct extends ReloadSoAct implements Presenter {
    public ImageView backButton;
    public TextView titleView;
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;
    public MusicListAdapter adapter;
    public TextView emptyText;
    public MusicListPresenter presenter;
    public MusicCategory category;

    @Override
    public final void setPresenter(Presenter basePresenter) {
        // Only a MusicListPresenter is accepted; any other Presenter fails the cast.
        this.presenter = (MusicListPresenter) basePresenter;
    }

    public static Intent createIntent(Context context, MusicCategory category) {
        Intent intent = new Intent(context, MusicListAct.class);
        // onSetup reads this extra back with getSerializableExtra under the same key.
        intent.putExtra("extra_category", category);
        return intent;
    }

    @Override
    public final void onSetup(Bundle bundle) {
        setImmersive(false);
        setStatusBarColor(getResources().getColor(R.color.color_007));
        this.category = (MusicCategory) getIntent().getSerializableExtra("extra_category");
        if (this.category == null) {
            finish();
        }
        // this.presenter is read on the next line, so it must be stored by construction or attach
        // before that.
        new MusicListPresenter(this).attach(this);
        MusicListPresenter listPresenter = this.presenter;
        // The presenter and the load task get the same category.
        MusicCategory current = listPresenter.category = this.category;
        MusicListLoadTask task = new MusicListLoadTask(listPresenter, current);
        MusicListLoadErrorAction onError = MusicListLoadErrorAction.INSTANCE;
        // Load failures go to MusicListLoadErrorAction.
        listPresenter.tasks.submit(task, onError);
    }

    @Override
    public final void onContentReady() {
        super.onContentReady();
        // Lifecycle events are subscribed only once content is ready, and none are filtered out.
        fNL events = lifecycleEvents();
        MusicListPageStateAction onPageState = new MusicListPageStateAction(this);
        String trace = ErrorTrace.capture(new Exception());
        events.ॱ(new ResultSubscriber(trace, onPageState));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request 1001 with RESULT_OK (-1): the child's intent becomes this screen's result and
        // the screen closes.
        if (i == 1001 && i2 == -1) {
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Views are looked up by position. Child 0 holds the back button and then the title. Child
        // 1 holds the list and then the empty view, whose first child is the text.
        View inflate = layoutInflater.inflate(R.layout.music_list_act, viewGroup, false);
        ViewGroup viewGroup2 = (ViewGroup) inflate;
        this.backButton = (ImageView) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0);
        this.titleView = (TextView) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(1);
        this.recyclerView = (RecyclerView) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(0);
        this.emptyView = (RelativeLayout) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(1);
        this.emptyText = (TextView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(1)).getChildAt(0);
        return inflate;
    }

    public static void onBackClick(MusicListAct act, View view) {
        // Closes without setting a result, so the caller gets the default cancelled result.
        act.finish();
    }

    public static void playMusic(MusicListAct act, MusicContent content) {
        MusicPlayer.stop(MusicPlayer.current());
        MusicPlayer.play(content, content.url, content.localPath);
    }

    public static void selectMusic(MusicListAct act, MusicContent content) {
        Intent intent = new Intent();
        intent.putExtra("result_selected", (Serializable) content);
        act.setResult(-1, intent);
        act.finish();
    }

    public static void onPageStateChanged(MusicListAct act, EventType2 pageState) {
        if (pageState == EventType2.RESUMED) {
            MusicListAdapter listAdapter = act.adapter;
            // Latest value for this category's id; it is unwrapped through fOE.ˏ only when fOE.ˊ
            // passes, otherwise null is set.
            Object latest = MomentRepo.musicRepo.musicList(act.category.id).ˏ.ˏ;
            listAdapter.setItems((List) (fOE.ˊ(latest) ? fOE.ˏ(latest) : null));
        } else if (pageState == EventType2.PAUSED) {
            MusicListAdapter listAdapter = act.adapter;
            // Reset the item that was playing
            if (listAdapter.playingPosition >= 0 && listAdapter.playingPosition < listAdapter.items.size()) {
                // For example, playingPosition 2 with 5 items sets item 2's playState to 1,
                // redraws that row and clears both playing fields; -1 or an index past the end
                // skips this.
                listAdapter.items.get(listAdapter.playingPosition).playState = 1;
                listAdapter.notifyItemChanged(listAdapter.playingPosition);
                listAdapter.playingPosition = -1;
                listAdapter.playingItem = null;
            }
            // The player is stopped even when no row was marked as playing.
            MusicPlayer.stop(MusicPlayer.current());
        }
    }

    @Override
    public final Context context() {
        // The presenter's context is this activity.
        return this;
    }

    @Override
    public final void detach() {
    }
}
