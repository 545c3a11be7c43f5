/*
 * Hosts a MomentsFeedFrag in the activity's content container and acts as the FeedView that
 * receives feed lists, passing them on to that fragment. The fragment is looked up by
 * android.R.id.content on each call instead of being kept in a field, so showFeeds and
 * onActivityResult do nothing when no fragment is found there. Activity results are first offered
 * to the feed panel of the fragment's presenter, and reach the superclass only when the panel
 * returns false.
 */
package com.p1.mobile.putong.feed.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.List;

import l.FeedReadyTask;
import l.FeedView;
import app.model.MediaItem;
import app.model.EventType2;
import app.model.UiHandler;

/**
 * 朋友圈
 */
public class MomentsFeedAct extends PutongAct implements FeedView {
    public static void refreshWhenReady(final MomentsFeedAct act, final MomentsFeedFrag frag) {
        // Loading is switched on only while the page state is ACTIVE; in any other state this call
        // has no effect.
        if (act.getPageState() == EventType2.ACTIVE) {
            frag.setLoading(true);
        }
    }

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, MomentsFeedAct.class);
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Runs only when nothing occupies android.R.id.content, so a fragment already found there
        // is reused rather than joined by a second MomentsFeedFrag.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().ˋ()
                    .ॱ(android.R.id.content, new MomentsFeedFrag())
                    .ˏ();

            getSupportFragmentManager().ॱ();
        }
        // Returns null because the fragment placed in the content container supplies what is
        // shown.
        return null;
    }

    @Override
    public final void showFeeds(List<MediaItem> items) {
        MomentsFeedFrag frag = (MomentsFeedFrag) getSupportFragmentManager().findFragmentById(android.R.id.content);

        if (frag != null) {
            frag.setFeeds(items);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MomentsFeedFrag frag = (MomentsFeedFrag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag != null && frag.getPresenter() != null) {
            // The FeedReadyTask is posted to run 200 ms later, before the result is dispatched, so
            // it is scheduled whether or not the panel consumes the result.
            UiHandler.postDelayed(this, new FeedReadyTask(this, frag), 200L);
            boolean ret = frag.getPresenter().headerFrame.feedPanel.handleActivityResult(requestCode, resultCode, data);
            if (!ret) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
