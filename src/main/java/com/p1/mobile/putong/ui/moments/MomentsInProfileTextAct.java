/*
 * Shows the full text of one moment from a profile, with a white fade over the bottom of the
 * scrolling text. A footer with a like toggle, a link to the detail screen and a comment preview
 * is shown only when the owner is a friend or the current user. readIntentExtras stores the moment
 * and user ids that the streams set up in the constructor read once the activity is created. The
 * ON_CREATE callback prepares the fade and footer, and every emission of the combined
 * moment-and-comments stream rebinds the views. The static helpers repeat the constructor's
 * lambdas as named methods.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.List;

import app.model.CollectionUtils;
import app.model.CommentInputView;
import app.model.DateFormats;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.Moment;
import app.model.MomentActions;
import app.model.MessageStatus;
import app.model.Pair3;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.TouchInterceptLayout;
import app.model.TouchScrollView;
import app.model.ValueFormatter;
import app.model.ViewUtils;
import app.model.VisibilityAdapter;
import rx.Observable;

public class MomentsInProfileTextAct extends PutongAct {

    public FrameLayout rootView;

    public TouchScrollView scrollView;

    public ImageView typeIcon;

    public EmoticonTextView contentText;

    public FrameLayout shadowView;

    public LinearLayout footerLayout;

    public FrameLayout previewContainer;

    public FrameLayout commentArea;

    public EmoticonTextView captionView;

    public TouchInterceptLayout actionView;

    private Moment moment;
    private String momentId;
    private String userId;
    private Boolean isFriend;
    private CommentInputView commentView;

    public MomentsInProfileTextAct() {
        this.registerCallback(bundle -> {
            // White fade whose alpha falls off quadratically from bottom to top
            int[] colors = new int[100];
            for (int i = 0; i < 100; i++) {
                // Alpha is (100 - i)^2 * 255 / 100^2: i = 0 gives 255, i = 50 gives 63 after
                // truncation, and i = 99 gives 0. With BOTTOM_TOP the first color sits at the
                // bottom, so the fade is solid white there.
                colors[i] = Color.argb((int) (Math.pow(100 - i, 2.0) * 255.0 / Math.pow(100, 2.0)), 255, 255, 255);
            }
            this.shadowView.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors));
            // The fade stays visible until the text is scrolled close to its end
            this.scrollView.scrollListener = new TouchScrollView.ScrollListener() {
                @Override
                public final void onScroll(TouchScrollView view, int left, int top, int oldLeft, int oldTop) {
                    // For example, with 1000 px of text, a 600 px viewport and 4 dp equal to 12
                    // px, the fade shows while top < 388. Text shorter than the viewport gives a
                    // negative limit, so the fade stays hidden.
                    ViewUtils.setVisible(shadowView,
                            top < contentText.getHeight() - scrollView.getHeight() - DisplayUtils.dpToPx(4.0F));
                }
            };
            ViewUtils.setVisible(this.footerLayout, this.isFriend() || this.isSelf());
            // For friends only, a removal event for the user closes the screen.
            if (this.isFriend()) {
                this.bind(() -> PutongApp.userSession.userService.observeRemoval(this.userId), false)
                        .subscribe(event -> this.finish());
            }
        }, Act.ON_CREATE);
        // combineLatest emits once both sources have emitted, then again on each later emission of
        // either. The count adds the moment's comment count to the page's paging total, or adds 0
        // when paging is null, so 3 and 10 give 13.
        this.bind(onceCreated(() -> Observable.combineLatest(
                PutongApp.userSession.momentService.getMoment(this.momentId),
                PutongApp.userSession.momentService.getComments(this.momentId),
                (item, page) -> CollectionUtils.pairOf(item,
                        item.comments.count + (page.paging == null ? 0 : page.paging.total)))), true)
                .subscribe(pair -> {
                    this.moment = pair.first;
                    this.setTitle(DateFormats.dateFormat().format(this.moment.createdTime));
                    this.contentText.setText(this.moment.value);
                    // Only a moment with normal status gets click handlers. Any other status
                    // leaves both areas inactive.
                    if (this.moment.getStatus() == MessageStatus.normal) {
                        this.commentArea.setOnClickListener(v -> MomentActions.toggleLike(this.moment, this.typeIcon, true));
                        this.actionView.setOnClickListener(v -> this.activity.startActivity(
                                MomentDetailAct.getStartIntent(this.activity, this.moment.id, this.moment.userId, true, false)));
                        ViewUtils.setActive(this.commentArea, true);
                        ViewUtils.setActive(this.actionView, true);
                    } else {
                        ViewUtils.setActive(this.commentArea, false);
                        ViewUtils.setActive(this.actionView, false);
                    }
                    this.typeIcon.setImageResource(!this.moment.liked ? 2131232487 : 2131232506);
                    MomentsInProfilePreviewAct.bindComments(this.moment, this.previewContainer, pair.second,
                            this.captionView, this.commentView);
                    // The long-click listener is set only after moment is assigned, so
                    // onTextLongClick always sees a moment.
                    this.contentText.setOnLongClickListener(v -> this.onTextLongClick(v));
                });
    }

    @Override
    public final boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public final boolean hasToolbarBackground() {
        return false;
    }

    @Override
    public final boolean shouldShowActionBar() {
        return false;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // Views are found by child position, not by id. Child 0 is the scroll view holding the
        // text, child 1 is the fade, and child 2 is the footer with the preview, comment area and
        // action view. Reordering the layout breaks these casts.
        View contentView = inflater.inflate(2131427839, parent, false);
        this.rootView = (FrameLayout)contentView;
        ViewGroup layout = (ViewGroup)contentView;
        this.scrollView = (TouchScrollView)layout.getChildAt(0);
        this.contentText = (EmoticonTextView)((ViewGroup)layout.getChildAt(0)).getChildAt(0);
        this.shadowView = (FrameLayout)layout.getChildAt(1);
        this.footerLayout = (LinearLayout)layout.getChildAt(2);
        this.previewContainer = (FrameLayout)((ViewGroup)layout.getChildAt(2)).getChildAt(0);
        this.commentArea = (FrameLayout)((ViewGroup)layout.getChildAt(2)).getChildAt(1);
        this.typeIcon = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)layout.getChildAt(2)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.actionView = (TouchInterceptLayout)((ViewGroup)((ViewGroup)layout.getChildAt(2)).getChildAt(2)).getChildAt(0);
        this.captionView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)layout.getChildAt(2)).getChildAt(2)).getChildAt(0)).getChildAt(0);
        // The comment input is inflated on its own and wrapped around the content by
        // attachCommentInput. Its visibility callback is passed in through a VisibilityAdapter.
        this.commentView = (CommentInputView)inflater.inflate(2131427821, parent, false);
        return this.attachCommentInput(contentView, this.commentView, new VisibilityAdapter(this.commentView.visibilityCallback));
    }

    public static Intent createIntent(Context context, String momentId, String userId) {
        return getStartIntent(context, momentId, userId);
    }

    public static Intent getStartIntent(Context context, String momentId, String userId) {
        Intent intent = new Intent(context, MomentsInProfileTextAct.class);
        // These keys must match the ones read in readIntentExtras.
        intent.putExtra("moment id", momentId);
        intent.putExtra("user id", userId);
        return intent;
    }

    @Override
    public final void readIntentExtras(Bundle savedInstanceState) {
        this.momentId = this.getIntent().getStringExtra("moment id");
        this.userId = this.getIntent().getStringExtra("user id");
        // The ids are stored before the superclass handles the extras.
        super.readIntentExtras(savedInstanceState);
    }

    @Override
    public final List<Object> getTrackParams() {
        return CollectionUtils.arrayListOf( new Object[]{"moment id", this.momentId, ValueFormatter.FAILING_FORMATTER});
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The moment is passed as a supplier, so the menu uses whatever moment the latest emission
        // stored. One flag is friend-or-self and the other is friend only.
        PopupDialogs.buildFullMomentMenu(this, menu, this.userId, () -> this.moment, null, null, () -> this.finish(), null, null, false, this.isFriend() || this.isSelf(), this.isFriend(), false);
        return true;
    }

    private boolean onTextLongClick(View v) {
        PopupDialogs.showNoticeDialog(this, this.moment.value);
        return true;
    }

    private boolean isFriend() {
        // The friend lookup runs once and is then cached for the life of the activity.
        if(this.isFriend == null) {
            this.isFriend = Boolean.valueOf(PutongApp.userSession.userService.isFriend(this.userId));
        }

        return this.isFriend.booleanValue();
    }

    private boolean isSelf() {
        // A null userId counts as not self.
        return this.userId != null && this.userId.equals(PutongApp.accountManager.getUserId());
    }

    public static Object loadUserSource(MomentsInProfileTextAct act) {
        return PutongApp.userSession.userService.observeRemoval(act.userId);
    }

    public static Moment getMoment(MomentsInProfileTextAct act) {
        return act.moment;
    }

    /**
     * Uses the same count formula as the constructor's combineLatest.
     */
    public static Object pairMomentAndCount(Moment item, app.model.ResultHolder page) {
        return CollectionUtils.pairOf(item, item.comments.count + (page.paging == null ? 0 : page.paging.total));
    }

    /**
     * Builds the same combined stream as the constructor, through pairMomentAndCount.
     */
    public static Observable buildMomentSource(MomentsInProfileTextAct act) {
        return Observable.combineLatest(PutongApp.userSession.momentService.getMoment(act.momentId),
                PutongApp.userSession.momentService.getComments(act.momentId),
                (item, page) -> pairMomentAndCount(item, page));
    }

    public static void onDismissEvent(MomentsInProfileTextAct act, app.model.DefaultHolder event) {
        act.finish();
    }

    public static void closeAct(MomentsInProfileTextAct act) {
        act.finish();
    }

    public static void onTypeIconClick(MomentsInProfileTextAct act, View view) {
        MomentActions.toggleLike(act.moment, act.typeIcon, true);
    }

    public static void openDetail(MomentsInProfileTextAct act, View view) {
        act.activity.startActivity(MomentDetailAct.getStartIntent(act.activity, act.moment.id, act.moment.userId, true, false));
    }

    public static boolean handleTextLongClick(MomentsInProfileTextAct act, View view) {
        return act.onTextLongClick(view);
    }

    /** Shows the moment of the pair and its comment count, as the constructor's subscription does. */
    public static void bindMoment(MomentsInProfileTextAct act, Pair3 pair) {
        // Unlike the constructor, this sets listeners only for normal status and passes that flag
        // straight to setActive. pair.second must be an Integer, or the cast fails.
        act.moment = (Moment) pair.first;
        act.setTitle(DateFormats.dateFormat().format(act.moment.createdTime));
        act.contentText.setText(act.moment.value);
        boolean normal = act.moment.getStatus() == MessageStatus.normal;
        if (normal) {
            act.commentArea.setOnClickListener(v -> onTypeIconClick(act, v));
            act.actionView.setOnClickListener(v -> openDetail(act, v));
        }
        ViewUtils.setActive(act.commentArea, normal);
        ViewUtils.setActive(act.actionView, normal);
        act.typeIcon.setImageResource(!act.moment.liked ? 2131232487 : 2131232506);
        MomentsInProfilePreviewAct.bindComments(act.moment, act.previewContainer, (Integer) pair.second,
                act.captionView, act.commentView);
        act.contentText.setOnLongClickListener(v -> handleTextLongClick(act, v));
    }
}
