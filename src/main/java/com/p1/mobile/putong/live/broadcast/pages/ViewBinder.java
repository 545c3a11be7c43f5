package com.p1.mobile.putong.live.broadcast.pages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;

import app.model.AlbumTitleView;
import app.model.ContentLayout;
import app.model.HeaderView;
import app.model.NetImageView;

/**
 * Finds the suggestion dialog's views in its layout (live_suggest_dialog).
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    public static void bind(LiveSuggestDialogFrag frag, View view) {
        frag.rootView = (FrameLayout) view;
        frag.closeView = (ContentLayout) view.findViewById(R.id.live_suggest_card);
        frag.coverView = (LiveVideoCoverView) view.findViewById(R.id.live_suggest_cover);
        frag.coverImage = (NetImageView) view.findViewById(R.id.live_suggest_avatar);
        frag.hostNameView = (AlbumTitleView) view.findViewById(R.id.live_suggest_host);
        frag.titleView = (AlbumTitleView) view.findViewById(R.id.live_suggest_title);
        frag.tagView = (AlbumTitleView) view.findViewById(R.id.live_suggest_tag);
        frag.descriptionView = (AlbumTitleView) view.findViewById(R.id.live_suggest_description);
        frag.actionLayout = (LinearLayout) view.findViewById(R.id.live_suggest_actions);
        frag.actionButton = (HeaderView) view.findViewById(R.id.live_suggest_action);
    }
}
