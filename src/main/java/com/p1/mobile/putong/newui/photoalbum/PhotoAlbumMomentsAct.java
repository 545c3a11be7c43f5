/*
 * Hosts the same PhotoAlbumFeedFrag as the feed activity, but with a fixed title and a publish
 * action in the toolbar instead of the profile menu. readExtras fills the fields from the launch
 * intent, and onCreateView then adds the fragment once. A click on the publish action opens the
 * media picker when no publish is pending, and a long click opens the caption screen with an empty
 * media list. Picked media go through onAdditionalItems, which applies a one-minute video limit
 * before opening the caption screen.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.CollectionUtils;
import app.model.EventType2;
import app.model.FileUtils3;
import app.model.Media;
import app.model.MediaPickerHelper;
import app.model.MomentsClickListener;
import app.model.MomentsItemAction;
import app.model.MomentsLongClickListener;
import app.model.PhotoAlbumPictureView;
import app.model.ToastUtil;
import app.model.VideoInfo2;
import app.model.VideoInfo4;
import app.model.ViewUtils;
public class PhotoAlbumMomentsAct extends PutongAct {
    private String userId;
    private String from;
    private int selectedItemPosition;
    private String targetMomentId;
    private int pageType;

    /**
     * Subscribing in the constructor means the action receives lifecycle events from the
     * activity's very first event.
     */
    public PhotoAlbumMomentsAct(){
        this.lifecycleSubject.subscribe(new MomentsItemAction(this));
    }

    public static Intent createIntent(Context context, String userId, String source,
            int selectedItemPosition, String targetMomentId, int pageType) {
        return newIntent(context, userId, source, selectedItemPosition, targetMomentId, pageType);
    }

    /**
     * The "-1" written first is overwritten two lines later, so the stored target is whatever the
     * caller passed. A null target behaves like "-1" in onCreateView.
     */
    public static Intent newIntent(Context context, String userId, String source,
            int selectedItemPosition, String targetMomentId, int pageType) {
        Intent intent = new Intent(context, PhotoAlbumMomentsAct.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("from", source);
        intent.putExtra("selected_item_position", selectedItemPosition);
        intent.putExtra("target_moment_id", "-1");
        intent.putExtra("page_type", pageType);
        intent.putExtra("target_moment_id", targetMomentId);
        return intent;
    }


    @Override
    public final void readExtras(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("user_id");
        from = getIntent().getStringExtra("from");
        selectedItemPosition = getIntent().getIntExtra("selected_item_position", -1);
        targetMomentId = getIntent().getStringExtra("target_moment_id");
        pageType = getIntent().getIntExtra("page_type", -1);
        // Extras are read before super.readExtras so that anything run by the super call sees
        // them set.
        super.readExtras(savedInstanceState);
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        PhotoAlbumFeedFrag frag;
        // A fragment already present in the content area is reused rather than added again. The
        // targeted factory is used only for a real moment id.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            if (targetMomentId != null && !targetMomentId.equals("-1")) {
                frag = PhotoAlbumFeedFrag.newInstanceWithTarget(userId, from, selectedItemPosition, targetMomentId, pageType);
            } else {
                frag = PhotoAlbumFeedFrag.newInstance(userId, from, selectedItemPosition, pageType);
            }
            frag.setSelected(true);
            frag.layoutReady = true;
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        // The title is set every time this runs, including when the fragment already existed.
        setTitle(2131690677);
        return null;
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The click and long-click listeners go on a view inside the item's action view, not on
        // the menu item itself.
        this.getMenuInflater().inflate(2131492875, menu);
        MenuItem item = menu.findItem(2131296565);
        View view = item.getActionView().findViewById(2131296557);

        ViewUtils.setClickListener(view, new MomentsClickListener(this));
        view.setOnLongClickListener(new MomentsLongClickListener(this));
        return true;
    }


    private boolean onLongPressed(View view) {
        return openCaptionIfIdle(view);
    }

    private boolean openCaptionIfIdle(View view) {
        // When a publish is pending, nothing opens, but the long press is still reported as
        // handled.
        if (!MediaPickerHelper.hasPendingPublish()) {
            MediaPickerHelper.openCaption(this, CollectionUtils.arrayListOf(new Media[0]), true);
        }

        return true;
    }

    @Override
    public final void onAdditionalItems(List<Media> additionalItems) {
        // Only the first item is checked. A 90,000 ms video exceeds the 60,000 ms limit, so it is
        // rejected with a toast and the caption screen does not open.
        if (additionalItems != null && additionalItems.size() > 0
                && (additionalItems.get(0) instanceof VideoInfo2)) {
            VideoInfo4 videoInfo = new VideoInfo4(FileUtils3.toLocalPath(additionalItems.get(0).url));
            if (videoInfo.duration > TimeUnit.MINUTES.toMillis(1)) {
                ToastUtil.showErrorToast(2131690630);
                return;
            }
        }
        // An existing ArrayList is passed on as is; any other list is copied first.
        ArrayList<Media> mediaList =
                additionalItems instanceof ArrayList ? (ArrayList<Media>) additionalItems
                        : new ArrayList(additionalItems);
        MediaPickerHelper.openCaption(this, mediaList, false);
    }

    @Override
    public final void onActPause() {
        PhotoAlbumPictureView.setPausedRecursive(this.getWindow().getDecorView(), false);
        super.onActPause();
    }

    /**
     * Unlike the feed activity, no result is set. A content fragment of any other type leaves the
     * back press ignored.
     */
    @Override
    public void onBackPressed() {
        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof PhotoAlbumFeedFrag) {
            PhotoAlbumFeedFrag feedFrag = (PhotoAlbumFeedFrag) frag;
            // False means the fragment hid its guide dialog itself, so the screen stays.
            if (!feedFrag.handleBackPressed()) {
                return;
            }
            feedFrag.getHostActivity().finishWithCode(2);
        }
    }

    // Callbacks invoked by the moments' listener and action classes.

    public static void handleLifecycleEvent(PhotoAlbumMomentsAct act, EventType2 event) {
        // Only CLOSE is handled; it finishes the activity with code 2.
        if (event == EventType2.CLOSE) {
            act.finishWithCode(2);
        }
    }

    public static void onPublishClick(PhotoAlbumMomentsAct act, View view) {
        // A click while a publish is pending does nothing.
        if (!MediaPickerHelper.hasPendingPublish()) {
            act.openMediaPicker();
        }
    }

    public static boolean onPublishLongClick(PhotoAlbumMomentsAct act, View view) {
        return act.onLongPressed(view);
    }

    /**
     * From here down, each static method forwards its arguments to the matching handler above.
     */
    public static void handleEvent(PhotoAlbumMomentsAct act, EventType2 event) {
        handleLifecycleEvent(act, event);
    }

    public static void onMomentClick(PhotoAlbumMomentsAct act, View view) {
        onPublishClick(act, view);
    }

    public static boolean onPhotoLongClick(PhotoAlbumMomentsAct act, View view) {
        return onPublishLongClick(act, view);
    }
}
