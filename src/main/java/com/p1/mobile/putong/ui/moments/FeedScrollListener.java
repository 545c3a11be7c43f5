/*
 * Preloads feed videos each time the feed's RecyclerView comes to rest. It reads the fragment's
 * feedView again on every call, so it follows views rebuilt after it was attached. It runs the
 * same visible-row scan as FeedLayoutListener, but on every idle state rather than once.
 */
package com.p1.mobile.putong.ui.moments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.NetworkUtil;
import app.model.PutongApp;
final class FeedScrollListener extends RecyclerView.OnScrollListener {
    final MomentsFeedFrag f;

    FeedScrollListener(MomentsFeedFrag momentsFeedFrag) {
        this.f = momentsFeedFrag;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the scan runs only when scrolling stops, not
        // during drags or flings.
        if (newState == 0) {
            RecyclerView.LayoutManager layoutManager;
            LinearLayoutManager linearLayoutManager;
            // On wifi, preload at most five video urls of the visible rows
            if (this.f.feedView != null && this.f.feedView.recycler != null && this.f.feedView.recycler.adapter != null && NetworkUtil.isWifi() && (layoutManager = this.f.feedView.recycler.getLayoutManager()) != null && layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                List<String> urls = new ArrayList<>();

                // The range is inclusive at both ends, so rows 2 to 4 mean three getVideoUrl
                // calls.
                while (position <= lastPosition) {
                    String url = this.f.feedView.recycler.adapter.getVideoUrl(position);
                    // The size check only stops adding urls; the loop still visits the remaining
                    // rows. Urls that are empty or lack an "http" prefix are skipped.
                    if (!TextUtils.isEmpty(url) && url.startsWith("http") && urls.size() < 5) {
                        urls.add(url);
                    }

                    ++position;
                }

                // When no url qualifies, PutongApp.preloadVideos is not called.
                if (urls.size() > 0) {
                    PutongApp.preloadVideos(urls);
                }
            }

        }
    }
}
