package com.p1.mobile.putong.ui.moments;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import app.model.NetworkUtil;
import app.model.PutongApp;
final class FeedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MomentsFeedFrag f;

    FeedLayoutListener(MomentsFeedFrag momentsFeedFrag) {
        this.f = momentsFeedFrag;
    }

    @Override
    public final void onGlobalLayout() {
        // Layouts with zero measured height leave the listener registered. The first measured
        // layout preloads and then removes the listener, so preloading runs once.
        if (this.f.feedView != null && this.f.feedView.recycler != null && this.f.feedView.recycler.getMeasuredHeight() > 0) {
            RecyclerView.LayoutManager layoutManager;
            LinearLayoutManager linearLayoutManager;
            // On wifi, preload at most five video urls of the visible rows
            if (this.f.feedView != null && this.f.feedView.recycler != null && this.f.feedView.recycler.adapter != null && NetworkUtil.isWifi() && (layoutManager = this.f.feedView.recycler.getLayoutManager()) != null && layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                List<String> urls = new ArrayList<>();

                // Covers the first through the last visible row inclusive and keeps walking after five are held. For
                // example, rows 3 to 9 with videos at 3, 4, 6, 7, 8 and 9 keep the first five and
                // drop 9. When ˊʹ is greater than ˊᵔ, nothing is collected.
                while (position <= lastPosition) {
                    String url = this.f.feedView.recycler.adapter.getVideoUrl(position);
                    if (!TextUtils.isEmpty(url) && url.startsWith("http") && urls.size() < 5) {
                        urls.add(url);
                    }

                    ++position;
                }

                if (urls.size() > 0) {
                    PutongApp.preloadVideos(urls);
                }
            }

            // removeOnGlobalLayoutListener exists only from API 16; older versions need the
            // deprecated name.
            if (Build.VERSION.SDK_INT > 15) {
                this.f.feedView.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.f.feedView.recycler.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }

    }
}
