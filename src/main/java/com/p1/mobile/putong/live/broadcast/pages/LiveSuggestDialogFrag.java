/*
 * Shows a popup that suggests one live room. loadSuggest requests a suggestion list and maps the
 * response to a SuggestResult. showSuggest then picks an item and passes a SuggestLiveInfo to
 * show, which adds the fragment under a fixed tag and sets the LIVE_SUGGEST popup flag. The
 * fragment reads that info from its arguments in onCreate, fills the views and starts the preview
 * video in onActivityCreated, and opens the room through LiveAct when the cover or tag is tapped.
 * Each fragment owns one IjkVodMediaPlayer: onStop pauses it and records wasPlaying so that
 * onStart can resume, and it is released on dismiss or view destruction.
 */
package com.p1.mobile.putong.live.broadcast.pages;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.live.LiveAct;

import java.util.Collection;

import app.model.AlbumTitleView;
import app.model.PutongApp;
import app.model.ContentLayout;
import app.model.DisplayUtils;
import app.model.ErrorLogger;
import app.model.HeaderView;
import app.model.LiveRoom;
import app.model.NetImageView;
import com.p1.mobile.putong.R;
import app.model.ViewUtils;
import app.model.ErrorTrace;
import app.model.fNL;
import rx.internal.operators.OnSubscribeMap;
import app.model.OneArgFunc;
import app.model.fRd;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import rx.Observable;

import tv.danmaku.ijk.media.momoplayer.IjkVodMediaPlayer;
import app.model.ResultSubscriber;

public class LiveSuggestDialogFrag extends DialogFragment {

    public FrameLayout rootView;
    public LiveVideoCoverView coverView;
    public NetImageView coverImage;
    public ContentLayout closeView;
    public LinearLayout actionLayout;
    public HeaderView actionButton;
    public AlbumTitleView hostNameView, titleView, tagView, descriptionView;

    /**
     * Created with the fragment and set to null by releasePlayer; the null checks in onStop and
     * releasePlayer rely on that.
     */
    private IjkVodMediaPlayer player = new IjkVodMediaPlayer();
    private SuggestLiveInfo liveInfo;
    /**
     * Set by onStop only when the player was playing, and cleared by onStart after its resume
     * attempt, so each stop leads to at most one resume.
     */
    private boolean wasPlaying = false;
    /**
     * Set by show on the previous instance before it is removed, so that instance's onDismiss
     * leaves the shared popup flag alone.
     */
    private boolean replaced = false;
    /**
     * Colour applied to the host description part of hostNameView.
     */
    private final int highlightColor = Color.parseColor("#f36c4e");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.LiveSuggestDialog);
        if (getArguments() != null) {
            // The key must match the one show writes; without arguments liveInfo stays null and
            // onActivityCreated fills nothing.
            liveInfo = (SuggestLiveInfo) getArguments().getSerializable("argument_live_info");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.live_suggest_dialog, container, false);
        ViewBinder.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewBinder.bind(this, view);

        // Tapping the root view outside the card dismisses, allowing state loss so the dismissal
        // also works after the state has been saved.
        ViewUtils.onClick(rootView, v -> dismissAllowingStateLoss());

        // Consume clicks so they don't reach the root view
        ViewUtils.onClick(closeView, v -> { });

        ViewUtils.onClick(actionButton, v -> dismissAllowingStateLoss());

        ViewUtils.onClick(tagView, v -> openLiveRoom());

        // 视频/封面点击
        ViewUtils.onClick(coverView, v -> openLiveRoom());

        OutlineUtil.setRoundRect(coverView, DisplayUtils.dp(25.0F), 0, DisplayUtils.dp(25.0F), 0, DisplayUtils.dp(8.0F));

        // Records the room id only when the helper is enabled and info exists; a recreated view
        // records it again.
        if (SuggestHelper.isEnabled() && liveInfo != null) {
            SuggestHelper.record(liveInfo.roomId());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The cover layer is made visible again on every start, before any resume is attempted.
        if (coverView != null) {
            ViewUtils.setVisible(coverView.coverLayer, true);
        }
        // Resumes only if onStop saw the player playing. The finally block clears wasPlaying on
        // every path, including the early return for an empty URL and a failing play, so a later
        // start will not retry.
        if (wasPlaying && player.isPlayable() && coverView != null && liveInfo != null) {
            try {
                if (TextUtils.isEmpty(liveInfo.videoUrl())) {
                    return;
                }
                coverView.play(player, liveInfo.videoUrl());
            } catch (IllegalStateException e) {
                ErrorLogger.INSTANCE.log(e);
            } finally {
                wasPlaying = false;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (liveInfo == null) {
            return;
        }

        SuggestLiveInfo liveInfo = this.liveInfo;
        if (!TextUtils.isEmpty(liveInfo.coverUrl())) {
            coverView.setCoverUrl(liveInfo.coverUrl());
            // The cover URL feeds both the video view's cover and a rounded image load into
            // coverImage; nothing is loaded when the URL is empty.
            PutongApp.imageLoader.loadRound(coverImage, liveInfo.coverUrl(), 3, DisplayUtils.dp(10.0F));
        }

        if (!TextUtils.isEmpty(liveInfo.videoUrl())) {
            coverView.play(player, liveInfo.videoUrl());
        }

        final LiveUser host = this.liveInfo.host();

        if (host != null) {
            String hostDesc = SuggestHelper.describe(host);
            String hostInfo = String.format(", %s", hostDesc);
            final SpannableString span = new SpannableString(hostInfo);
            // Only the description is coloured, not the leading separator: for a description
            // "abc", hostInfo is ", abc", so start = 2 and end = 5.
            int start = hostInfo.indexOf(hostDesc);
            int end = hostInfo.length();
            span.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            hostNameView.setText(span);
        }

        final SuggestLiveInfo info = this.liveInfo;
        if (!TextUtils.isEmpty(info.title())) {
            titleView.setText(info.title());
        } else if (info.host() != null) {
            // Without a title, the host's name is put into a fixed template; with neither a title
            // nor a host, titleView keeps its layout text.
            titleView.setText(String.format("%s的直播间", info.host().name));
        }

        final String tag = info.tag;
        if (!TextUtils.isEmpty(tag)) {
            tagView.setText(tag);
        }

        final String description = info.description;
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
        }

    }


    /**
     * Does nothing without info or an attached activity. Otherwise it starts LiveAct for the room
     * with a fixed source string, then dismisses, which releases the player through onDismiss.
     */
    private void openLiveRoom() {
        if (liveInfo == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        getActivity().startActivity(
                LiveAct
                        .createIntentBySource(getActivity(), liveInfo.roomId(), "start-push-none")
        );
        dismissAllowingStateLoss();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Only a playing player sets wasPlaying, so a paused or finished video is not
            // restarted by onStart. A state error from the player is logged instead of escaping
            // the lifecycle call.
            if (player != null && player.isPlaying()) {
                wasPlaying = true;
                coverView.pause();
            }
        } catch (IllegalStateException e) {
            ErrorLogger.INSTANCE.log(e);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Clears the flag that show() set, so the suggest popup is marked not showing once this
        // dialog goes away, unless a newer dialog has replaced this one.
        releasePlayer();
        if (!replaced) {
            PopupFlag.LIVE_SUGGEST.setShowing(false);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        // Either this or onDismiss may run first; whichever runs second finds player null and does
        // nothing.
        releasePlayer();
        super.onDestroyView();
    }

    private void releasePlayer() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception e) {
                ErrorLogger.INSTANCE.log(e);
            } finally {
                // The field is nulled even when release throws, so release is attempted only once.
                player = null;
            }
        }
    }

    public static void show(SuggestLiveInfo liveInfo, Act ctx) {
        final FragmentManager fm = ctx.getSupportFragmentManager();

        // 清除已有对话框
        Fragment oldDialog = fm.findFragmentByTag("LiveSuggestDialogFrag");
        // An old instance under the same tag is flagged replaced before removal, so its onDismiss
        // does not clear the flag set at the end of this method. Any other fragment under that tag
        // is removed without the flag.
        if (oldDialog != null) {
            if (oldDialog instanceof LiveSuggestDialogFrag) {
                ((LiveSuggestDialogFrag) oldDialog).replaced = true;
            }
            FragmentTransaction trans = fm.beginTransaction();
            trans.remove(oldDialog);
            trans.commit();
        }

        // 展示对话框
        LiveSuggestDialogFrag frag = new LiveSuggestDialogFrag();
        Bundle arg = new Bundle();
        arg.putSerializable("argument_live_info", liveInfo);
        frag.setArguments(arg);
        frag.show(fm, "LiveSuggestDialogFrag");

        // Set after show, so it stays true even when the removed dialog's dismissal runs later.
        PopupFlag.LIVE_SUGGEST.setShowing(true);
    }

    public static void loadSuggest(Act ctx) {
        fNL<SquareResponse> request = LiveApi.instance.getSquare("square-suggested", "suggested", null, 30, null, false, null);
        Observable bound = ctx.bindRequest(new RequestWrapper(request), true);
        // Each step maps the previous value: the response to its data page, then the page's items,
        // rooms and users into a SuggestResult.
        OneArgFunc<SquareResponse, SquarePage> toPage = response -> response.data;
        OnSubscribeMap pageSource = new OnSubscribeMap<>(bound, toPage);
        fNL pages = new fNL<>(fRd.ॱ(pageSource));
        OneArgFunc<SquarePage, SuggestResult> toResult = page -> new SuggestResult(page.items, page.rooms, page.users);
        OnSubscribeMap resultSource = new OnSubscribeMap<>(pages, toResult);
        fNL results = new fNL<>(fRd.ॱ(resultSource));
        // The exception is only built to capture the caller's stack, which ResultSubscriber
        // receives along with the callbacks.
        String trace = ErrorTrace.traceOf(new Exception());
        // A result goes to showSuggest; errors are swallowed, so a failed request shows nothing.
        results.ॱ(new ResultSubscriber(trace,
                result -> showSuggest(ctx, (SuggestResult) result),
                error -> { }));
    }

    public static void showSuggest(Act ctx, SuggestResult result) {
        // An empty item list shows no dialog.
        if (!result.items().isEmpty()) {
            // Prefer a room that is currently live, else take the first one
            OneArgFunc<SuggestItem, Boolean> isLiving = candidate -> candidate.state instanceof LivingState;
            // For items [A ended, B living, C living], B is chosen. If none is living, firstMatch
            // gives null and A, the first item, is used.
            SuggestItem item = ListHelper.firstMatch((Collection) result.items(), (OneArgFunc) isLiving);
            if (item == null) {
                item = result.items().get(0);
            }
            // The room and owner are looked up in the same result by the ids of the chosen item.
            LiveRoom room = result.findRoom(item.room.id);
            LiveUser owner = result.findUser(item.owner.id);
            show(new SuggestLiveInfo(item, room, owner), ctx);
        }
    }
}
