/*
 * Shows, as a swipeable pager, every picture and video from one user's recent moments, opened from
 * a shared moment in a message. The constructor wires a deferred fetch of the user's moments,
 * which limitMoments cuts to 60 moments, then flattens the result into one MomentItem per media
 * and hands it to PreviewAdapter. getMomentCount caps the visible pages at 30, or 29 when more
 * content exists. Selecting a page updates the title, caption and currentMomentId and stops
 * playback when the media changes. Two shared players come from getPlayer; they are stopped on
 * pause and released on destroy. Tapping the comment entrance returns the current moment as the
 * result and finishes.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongAct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.model.ErrorLogger2;
import app.model.ListUtils;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.DialogHelper;
import app.model.VideoPlayerView2;
import app.model.Analytics;
import app.model.PagingInfo;
import app.model.Media;
import app.model.Moment;
import app.model.ImageInfo;
import app.model.VideoInfo2;
import app.model.StreamVideoPlayer;
import app.model.MomentsResult;
import app.model.DefaultVideoPlayer;
import app.model.MomentRefreshAction;
import app.model.PictureLongPressListener;
import app.model.PopupDialogs;
import app.model.BottomBarLayoutListener;
import app.model.PreviewErrorAction;
import app.model.VideoEventListener;
import app.model.cbT;
import app.model.MomentsPreviewFilterSource;
import app.model.MomentsPreviewFunc;
import app.model.MomentsPreviewMapSource;
import app.model.LoginPreviewLiftedSource;
import app.model.MomentsPreviewMainThreadOperator;
import app.model.dZB;
import app.model.PagerAdapterBase;
import app.model.PreviewViewPager;
import app.model.MomentTextView;
import app.model.LoginButtonHelper;
import android.support.v7.app.ActionBar;
import app.model.PageChangeListeners;

/**
 * 消息中分享时刻时，点击展示该用户最近时刻中的所有图片和视频。
 * 若总数超过30个的话，截断到30个。
 */
public class MessageForMomentsInProfilePreviewAct extends PutongAct {
    public PreviewViewPager pager;
    public LinearLayout rootLayout;
    public FrameLayout commentEntrance;
    private PreviewAdapter adapter;
    /**
     * -1 means no page has been selected yet, so the first selection has no previous item to
     * reset.
     */
    private int currentIndex = -1;
    /**
     * One entry per media, in moment order; the whole list is replaced when a result arrives.
     */
    private List<MomentItem> items = new ArrayList<>();
    private String currentMomentId;
    private int index;
    private String userId;
    public MomentTextView commentView;
    private Moment currentMoment;
    /**
     * Set when the server reports a further page or when more than 30 items arrive; it lowers the
     * visible cap to 29.
     */
    private boolean truncated = false;
    /**
     * Shared by all video pages and created lazily by getPlayer, so at most one of each kind
     * exists per screen.
     */
    private app.model.VideoPlayerView2.Player primaryPlayer, secondaryPlayer;
    private boolean autoPlay = true;
    private int toolbarColor;

    public MessageForMomentsInProfilePreviewAct() {
        // The lambda reads userId when it runs, not now, because the field is still null while the
        // constructor runs; each fetched result passes through limitMoments first.
        cbT moments = deferLoad(() -> {
            cbT source = Analytics.api.moments.getUserMoments(userId);
            MomentsPreviewFunc limit = msg -> limitMoments((MomentsResult) msg);
            return cbT.ˎ(new MomentsPreviewMapSource(source, limit));
        });
        MomentsPreviewMainThreadOperator operator = MomentsPreviewMainThreadOperator.u2cb.doG;
        // Handles a loaded MomentsResult: it flattens the moments into media items, rebuilds the
        // adapter and shows the starting page.
        cbT.ˎ(new LoginPreviewLiftedSource(moments.dmc, operator)).ʻ(msg -> {
            MomentsResult result = (MomentsResult) msg;
            List momentList = result.moments;
            // A null paging leaves truncated unchanged. The empty next link that limitMoments
            // writes after cutting the list leaves it false here.
            if (null != result.paging) {
                truncated = !TextUtils.isEmpty(result.paging.links.next);
            }
            List<MomentItem> list = new ArrayList<>();
            for (Moment moment : (List<Moment>) momentList) {
                // Moments with null media add nothing. A moment with three pictures gives three
                // consecutive items that share that moment.
                if (null != moment.media) {
                    for (Media media : moment.media) {
                        list.add(new MomentItem(media, moment));
                    }
                }
            }
            // Every item is kept, and only getCount is capped; for example, 45 items set
            // truncated, so 29 pages are shown.
            if (list.size() > 30) {
                truncated = true;
            }
            items.clear();
            items.addAll(list);
            adapter = new PreviewAdapter();
            pager.setAdapter(adapter);
            pager.ˊ(adapter);
            // An 8dp gap between pages, converted to pixels: a density of 3.0 gives 24 px.
            pager.setPageMargin((int) (ErrorLogger2.context.getResources().getDisplayMetrics().density * 8.0F));
            // When index is 0, the selection handler is called directly so the first page still
            // gets its title, caption and currentMomentId.
            if (index > 0) {
                pager.setCurrentItem(index);
            } else {
                adapter.ॱˋ(0);
            }
            // 自动播放当前页的视频
            pager.post(() -> {
                if (autoPlay && getLifecycleState() == EventType2.RESUME) {
                    int position = pager.currentPosition();
                    if (position >= 0 && position < items.size()) {
                        MomentItem item = items.get(position);
                        if (item.media instanceof VideoInfo2) {
                            View view = pager.findViewWithTag(item);
                            if (view instanceof VideoPlayerView2 && !((VideoPlayerView2) view).playing) {
                                ((VideoPlayerView2) view).play();
                            }
                        }
                    }
                }
            });
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BottomBarLayoutListener(this));
        });

        // Only the shared players are released here; destroyItemView just detaches them from their
        // views.
        onCreateDestroy(bundle -> prepareArguments(bundle), () -> {
            if (secondaryPlayer != null) {
                secondaryPlayer.release();
            }
            if (primaryPlayer != null) {
                primaryPlayer.release();
            }
        });

        dZB events = lifecycleEvents;
        // Only PAUSE events pass the filter, so both players stop whenever the screen pauses.
        MomentsPreviewFunc isPause = e -> isTargetType((EventType2) e);
        cbT.ˎ(new MomentsPreviewFilterSource(events, isPause)).ʻ(e -> {
            if (primaryPlayer != null) {
                primaryPlayer.stop();
            }
            if (secondaryPlayer != null) {
                secondaryPlayer.stop();
            }
        });
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child position, not by id: child 0 is the pager, and child 1 is the
        // bottom bar holding the caption and the comment entrance. Reordering the layout breaks
        // these casts.
        View v = inflater.inflate(2130968749, container, false);
        pager = (PreviewViewPager) ((ViewGroup) v).getChildAt(0);
        rootLayout = (LinearLayout) ((ViewGroup) v).getChildAt(1);
        commentView = (MomentTextView)((ViewGroup)((ViewGroup) v).getChildAt(1)).getChildAt(0);
        commentEntrance = (FrameLayout) ((ViewGroup) ((ViewGroup) v).getChildAt(1)).getChildAt(1);
        commentEntrance.setOnClickListener(view -> finishWithResult(this, view));
        return v;
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        toolbarColor = getResources().getColor(2131624303);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(toolbarColor));
        }
        getContentRoot().setBackgroundColor(Color.BLACK);

        // The extras are read before super.onCreateAct. A missing index defaults to 0, the first
        // page.
        userId = getIntent().getStringExtra("user_id");
        index = getIntent().getIntExtra("moment_list_index", 0);

        super.onCreateAct(savedInstanceState);
    }

    @Override
    public final boolean followsActionBar() {
        return false;
    }

    @Override
    public final boolean hasTranslucentStatusBar() {
        return false;
    }

    @Override
    public final boolean animatesTransparency() {
        return false;
    }

    public final class PreviewAdapter extends PagerAdapterBase implements PageChangeListeners.aux {
        /** The screen the pager shows; its listeners reach it through this. */
        public final MessageForMomentsInProfilePreviewAct act = MessageForMomentsInProfilePreviewAct.this;

        private PreviewAdapter() {
        }

        /** A long press on a picture opens the menu for its media; the press counts as handled. */
        public final boolean showPictureMenu(MomentItem item) {
            PopupDialogs.showItemListDialog(MessageForMomentsInProfilePreviewAct.this, item.media, null);
            return true;
        }

        /**
         * The count is capped by getMomentCount, so items past the cap never get a page.
         */
        @Override
        public final int getCount() {
            return getMomentCount(); // 目前显示最多个数
        }

        /**
         * Each page object is a MomentItem, and its view is tagged with that item, so the match
         * uses MomentItem.equals.
         */
        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view.getTag().equals(object);
        }

        @Override
        public final int getItemPosition(Object object) {
            // Found with equals; an item that is no longer in items gives -1.
            return items.indexOf(object);
        }

        @Override
        public final Object instantiateItemView(ViewGroup container, int position) {
            // Media that is neither ImageInfo nor VideoInfo2 gets no view, but its item is still
            // returned.
            MomentItem i = items.get(position);
            if (i.media instanceof ImageInfo) {
                DialogHelper view = new DialogHelper(actContext);
                view.setPicture((ImageInfo) i.media);
                view.setOnLongPressListener(new PictureLongPressListener(this, i));
                view.setTag(i);
                container.addView(view);
            } else if (i.media instanceof VideoInfo2) {
                VideoInfo2 video = (VideoInfo2) i.media;
                VideoPlayerView2 view = new VideoPlayerView2(actContext);
                view.setProgressBarsEnabled(false);
                String url = i.media != null ? i.media.url : "";
                // All pages of the same kind share one player; getPlayer picks it from the URL.
                view.setPlayer(getPlayer(MessageForMomentsInProfilePreviewAct.this, url));
                container.addView(view);
                // The tag lets destroyItemView, the autoplay check and the selection handler find
                // this view by its item.
                view.setTag(i);
                view.setVideo(video);
                view.listeners.add(new VideoEventListener(this));
            }
            return i;
        }

        @Override
        public final void destroyItemView(ViewGroup container, int position, Object object) {
            // A page that never got a view is skipped. For a video view, the shared player is only
            // detached here, not released.
            View view = container.findViewWithTag(object);
            if (view != null) {
                if (view instanceof VideoPlayerView2) {
                    ((VideoPlayerView2) view).setPlayer(null);
                }
                view.setTag(null);
                container.removeView(view);
            }
        }

        @Override
        public final void ॱ(int state, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void ॱˊ(int state) {
        }

        /**
         * Selection handler: it resets the previously shown picture view, then records the new
         * moment and updates the title and caption.
         */
        @Override
        public final void ॱˋ(int selected) {
            MomentItem last = null;
            if ((currentIndex >= 0) && (currentIndex < items.size())) {
                last = items.get(currentIndex);
                View lastView = pager.findViewWithTag(last);
                if (lastView instanceof DialogHelper) {
                    ((DialogHelper) lastView).reset();
                }
            }
            if ((selected >= 0) && (selected < items.size())) {
                MomentItem item = items.get(selected);
                currentMomentId = item.moment.id;

                // 媒体变化时停止播放
                MomentItem select = items.get(selected);
                // The players keep running only when the new page shows media equal to the last
                // page's; on the first selection last is null, so they stop.
                if (select == null || last == null || last.media == null || !last.media.equals(select.media)) {
                    if (primaryPlayer != null) {
                        primaryPlayer.stop();
                    }
                    if (secondaryPlayer != null) {
                        secondaryPlayer.stop();
                    }
                }

                currentIndex = selected;
                // This comes after currentIndex is updated, because the title is built from
                // currentIndex + 1.
                showMoment(MessageForMomentsInProfilePreviewAct.this, item.moment);
            }
        }

        @Override
        protected final void onPrimaryItem(Object object) {
            final MomentItem momentItem = (MomentItem) object;
            // Each time a page becomes the primary item, its moment is fetched again by id and
            // passed to MomentRefreshAction with this item; failures go to PreviewErrorAction.
            bindToLifecycle(Analytics.api.moments.fetchMoment(momentItem.moment.id))
                    .ॱ(new MomentRefreshAction(this, momentItem), PreviewErrorAction.create());
        }
    }

    // 当前可显示的个数
    private int getMomentCount() {
        int count = items.size();
        // For example, 30 items that are not truncated show 30 pages, while 45 truncated items
        // show 29.
        final int max = truncated ? 30 - 1 : 30;
        if (count > max) {
            count = max;
        }
        return count;
    }

    public static String getCurrentMomentId(MessageForMomentsInProfilePreviewAct act) {
        return act.currentMomentId;
    }

    /**
     * With the experiment on, null or http-prefixed URLs use a StreamVideoPlayer and other URLs
     * use a DefaultVideoPlayer. With it off, every video uses a DefaultVideoPlayer. Each player is
     * made once and then reused.
     */
    static app.model.VideoPlayerView2.Player getPlayer(MessageForMomentsInProfilePreviewAct act, String url) {
        app.model.VideoPlayerView2.Player player;
        if (AbTestUtils.isEnabled("video_optimize_case_exp1")) {
            if (url == null || url.startsWith("http")) {
                if (act.secondaryPlayer == null) {
                    act.secondaryPlayer = new StreamVideoPlayer();
                }
                player = act.secondaryPlayer;
            } else {
                if (act.primaryPlayer == null) {
                    act.primaryPlayer = new DefaultVideoPlayer();
                }
                player = act.primaryPlayer;
            }
        } else {
            if (act.primaryPlayer == null) {
                act.primaryPlayer = new DefaultVideoPlayer();
            }
            player = act.primaryPlayer;
        }
        return player;
    }

    public static void showMoment(MessageForMomentsInProfilePreviewAct act, Moment moment) {
        // The title is position over the visible count: currentIndex 4 with 29 pages gives "5/29".
        // An empty caption hides the comment view.
        act.setActTitle((act.currentIndex + 1) + "/" + act.getMomentCount(), true);
        LoginButtonHelper.setVisible(act.commentView, !moment.value.isEmpty());
        act.commentView.setText(moment.value);
        act.currentMoment = moment;
    }

    public static boolean setAutoPlay(MessageForMomentsInProfilePreviewAct activity, boolean auto) {
        // Returns the value just assigned.
        return activity.autoPlay = auto;
    }

    public static final class MomentItem implements Serializable {
        public Media media;
        public Moment moment;

        public MomentItem(Media m, Moment v) {
            media = m;
            moment = v;
        }

        /**
         * Two items are equal only when both their media and their moment are equal; view tags and
         * indexOf depend on this.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MomentItem item = (MomentItem) o;

            if (media != null ? !media.equals(item.media) : item.media != null) return false;
            return moment != null ? moment.equals(item.moment) : item.moment == null;

        }

        @Override
        public final int hashCode() {
            int result = media != null ? media.hashCode() : 0;
            result = 31 * result + (moment != null ? moment.hashCode() : 0);
            return result;
        }
    }

    public static void prepareArguments(Bundle args) {
    }

    public static Boolean isTargetType(EventType2 aevent) {
        // Lets only pause events through the constructor's filter.
        return aevent == EventType2.PAUSE;
    }

    public static void finishWithResult(MessageForMomentsInProfilePreviewAct act,View v) {
        // A result is set only after some moment has been shown; otherwise the screen finishes
        // with no result data.
        if (null != act.currentMoment) {
            Analytics.tracker.track(true,"message_card_moment_comment_entrance.click", false);
            Intent data = new Intent();
            data.putExtra("evaluate_moment", act.currentMoment);
            act.setResult(RESULT_OK, data);
        }
        act.finish();
    }

    public static Intent createIntent(Context context, String userId, int index) {
        Intent intent = new Intent(context, MessageForMomentsInProfilePreviewAct.class);
        Bundle extras = new Bundle();
        extras.putString("user_id", userId);
        // These keys match the ones onCreateAct reads back.
        extras.putInt("moment_list_index", index);
        intent.putExtras(extras);
        return intent;
    }
    public static MomentsResult limitMoments(MomentsResult msg) {
        PagingInfo addition;
        // A list of up to 60 moments keeps its paging. A longer list is passed through
        // ListUtils.take with 60 and gets fresh paging whose next link is empty.
        if (msg.moments.size() <= 60) {
            addition = msg.paging;
        } else {
            addition = PagingInfo.create();
            addition.links.next = "";
        }
        return new MomentsResult(ListUtils.take(msg.moments, 60), addition);
    }
}
