/*
 * Header block of a moment's detail screen: onFinishInflate picks one of three child layouts by UI
 * experiment flags and wires its views into fields by position, then bind stores presenter, moment
 * and source and calls renderDetail. Each layout fills a shared set of fields such as
 * contentViewMain, nameView, likeIconView and commentCountView, while layout-specific fields stay
 * null elsewhere and are null-checked before use. renderDetail sets content, location, time, read
 * and like counts and menu buttons; a like tap flips the icon at once, calls the presenter, and
 * onLikeUpdated or onLikeFailed settle the outcome.
 */
package app.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.topic.topicaggregation.TopicAggregationAct;
import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationAct;

import java.util.List;

public class MomentDetailHeaderBottomView extends FrameLayout {

    public MomentDetailHeaderBottomView(Context context) {
        super(context);
    }

    public MomentDetailHeaderBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentDetailHeaderBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * These and contentViewMain through commentLayout below are assigned in every onFinishInflate
     * branch, so the render methods can read them without null checks; the aliases further down
     * point to the same view objects.
     */
    public EmoticonTextView nameView;
    public EmoticonTextView commentCountView;
    public EmoticonTextView footerView;
    public EmoticonTextView selfOnlyView;


    public ExpandableTextLayout contentViewMain;
    public RelativeLayout infoContainer;
    public LinearLayout likeLayoutContainer;
    public ContainerView likeIconView; //喜欢图标
    public EmoticonTextView likeCountTextView;
    public GestureTracker commentLayout;

    /**
     * Both point to this view itself; only the one for the branch that ran is set, the other stays
     * null.
     */
    public MomentDetailHeaderBottomView headerViewAlt;
    public MomentDetailHeaderBottomView headerView;

    /**
     * Each field from here down is assigned in only one onFinishInflate branch and stays null in
     * the other layouts, which is why renderDetail null-checks timeText, timeTextAlt, forwardText,
     * replyText, nameLayout, avatarLayout, moreButton, moreButtonAlt and bottomLayout.
     */
    public ImageView avatarView;
    public EmoticonTextView authorNameText;
    public EmoticonTextView timeTextAlt;
    public ContainerView forwardIcon;
    public EmoticonTextView forwardText;
    public EmoticonTextView tagView;
    public ExpandableTextLayout contentViewAlt;

    public RelativeLayout metaLayout;
    public GestureTracker likeLayoutNew;
    public ContainerView likeIcon; //喜欢图标
    public EmoticonTextView likeCountText;
    public GestureTracker commentContainer;
    public EmoticonTextView commentCountText;

    public ExpandableTextLayout contentView;
    public EmoticonTextView contentText;
    public ImageView avatarViewAlt;
    public EmoticonTextView nameViewAlt;
    public ContainerView replyIcon;
    public EmoticonTextView replyText;
    public EmoticonTextView privacyText;
    public EmoticonTextView footerText;

    public GestureTracker bottomLayout;
    public GestureTracker likeLayoutAlt;
    public ImageView moreButton;
    public ContainerView likeIconAlt; //喜欢图标
    public EmoticonTextView likeCountTextAlt;
    public GestureTracker commentLayoutAlt;
    public EmoticonTextView commentCountTextAlt;
    public EmoticonTextView footerTextAlt;
    public View divider;
    public GestureTracker avatarLayout;
    public GestureTracker timeLayout;
    public EmoticonTextView timeText;
    public GestureTracker dateLayout;
    public GestureTracker nameLayout;
    public GestureTracker commentLayoutLow;
    public EmoticonTextView readCountTextView;
    public ContainerView readIcon;
    public EmoticonTextView readCountText;
    public GestureTracker readLayout;
    public ContainerView readIconAlt;
    public EmoticonTextView commentCountTextLow;
    public RelativeLayout infoLayout;
    public ImageView moreButtonAlt;


    /**
     * Builds the content text with each topic as a clickable "#name" prefix.
     */
    protected final CharSequence buildTopicText(final Moment moment) {
        // Example: topics named a and bc with value hi give "#a #bc hi"; the topic spans cover
        // [0,2) and [3,6) and the value span [7,9). With no topics the result is just the value.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        List<Topic> topicList = moment.topics;
        if (topicList != null && topicList.size() > 0) {
            for (final Topic topic : topicList) {
                // Null entries add no text and no span.
                if (topic == null) {
                    continue;
                }
                String title = "#" + topic.name;
                int titleLength = title.length();
                // Offset is taken before appending so the span covers only the "#name" just added,
                // not the trailing space.
                int start = sb.length();
                sb.append(title);
                sb.append(" ");
                sb.setSpan(new ClickableSpan() {
                    @Override
                    public final void onClick(View view) {
                        // Vote topics open TopicVoteAggregationAct with topic, owner and moment
                        // ids, others open TopicAggregationAct; both cast the view's context to
                        // Act, so the view must be hosted by an Act.
                        if (topic.isVote()) {
                            //@跳转投票聚合
                            ((Act) MomentDetailHeaderBottomView.this.getContext()).startActivity(
                                    TopicVoteAggregationAct.createIntent((Act) MomentDetailHeaderBottomView.this.getContext(), topic.id, topic.owner.id, moment.id));
                        } else {
                            //@跳转普通聚合
                            ((Act) MomentDetailHeaderBottomView.this.getContext()).startActivity(
                                    TopicAggregationAct.createIntent((Act) MomentDetailHeaderBottomView.this.getContext(), topic.id, "from_no_topic_aggregation_list", false));
                        }

                    }

                    @Override
                    public final void updateDrawState(TextPaint paint) {
                        // Without a call to super the default link color and underline are not
                        // applied; only this color resource is set.
                        paint.setColor(MomentDetailHeaderBottomView.this.getResources().getColor(2131100017));
                    }
                }, start, titleLength + start, 17);
            }
        }

        // moment.value must be non-null: its length gives the span start, which is where the value
        // was just appended.
        sb.append(moment.value);
        sb.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131100047)), sb.length() - moment.value.length(), sb.length(), 33);
        return sb;
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();

        // Layouts are told apart only by experiment flags, and every branch casts children by
        // index, so any change to the child order of the inflated hierarchy must be mirrored here.
        if (UiExperiment.isNewUiNotFeedNorAdd()) {
            if (UiExperiment.isFollowUiGroup()) {
                headerView = this;
                FrameLayout fL = (FrameLayout) headerView;

                // Child 0 of this frame is the body container and child 1 the footer; paired
                // assignments make a shared field and a follow-layout field hold the same view.
                contentViewMain = contentView = (ExpandableTextLayout) ((ViewGroup) fL.getChildAt(0)).getChildAt(0);
                contentText = (EmoticonTextView) ((ViewGroup) fL.getChildAt(0)).getChildAt(1);

                avatarLayout = (GestureTracker) ((ViewGroup) fL.getChildAt(0)).getChildAt(2); // 包括头像和姓名
                avatarView = (ImageView) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(2)).getChildAt(0);
                nameView = nameViewAlt = (EmoticonTextView) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(2)).getChildAt(1);

                timeLayout = (GestureTracker) ((ViewGroup) fL.getChildAt(0)).getChildAt(3);  // 包括时间、回复量和阅读量

                timeText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(3)).getChildAt(0);
                replyIcon = (ContainerView) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(3)).getChildAt(1);
                replyText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(3)).getChildAt(2);

                readIcon = (ContainerView) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(3)).getChildAt(3);
                readCountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(3)).getChildAt(4);

                selfOnlyView = privacyText = (EmoticonTextView) ((ViewGroup) fL.getChildAt(0)).getChildAt(4);

                infoContainer = metaLayout = (RelativeLayout) ((ViewGroup) fL.getChildAt(0)).getChildAt(5);
                likeLayoutContainer = likeLayoutNew = (GestureTracker) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(5)).getChildAt(0);

                likeIconView = likeIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(5)).getChildAt(0)).getChildAt(0);
                likeCountTextView = likeCountText =
                        (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(5)).getChildAt(0)).getChildAt(1);

                commentLayout = commentContainer = (GestureTracker) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(5)).getChildAt(1);
                commentCountView = commentCountText =
                        (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(5)).getChildAt(1)).getChildAt(1);

                moreButton = (ImageView) ((ViewGroup) ((ViewGroup) fL.getChildAt(0)).getChildAt(5)).getChildAt(2);

                footerView = footerText = (EmoticonTextView) fL.getChildAt(1);

                // The avatar row's background is removed and ViewUtils.setAlpha is given 0, while
                // renderDetail still toggles its visibility by location.
                avatarLayout.setBackground(null);
                ViewUtils.setAlpha(avatarLayout, 0);

                // contentText receives buildTopicText's clickable spans in renderDetail when
                // follow1 is on, so it gets ClickableSpanMovementMethod2 here under the same flag.
                if (UiExperiment.isFollow1Enabled()) {
                    contentText.setMovementMethod(
                            ClickableSpanMovementMethod2.getInstance());
                }
            } else {
                headerViewAlt = this;

                FrameLayout frame = (FrameLayout) headerViewAlt;
                // Same body-then-footer shape, but body child 4 is the info row and child 5 a
                // divider, with no topic text or read row.
                contentViewMain = contentViewAlt = (ExpandableTextLayout) ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
                nameLayout = (GestureTracker) ((ViewGroup) frame.getChildAt(0)).getChildAt(1);
                avatarViewAlt = (ImageView) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(1)).getChildAt(0);
                nameView = authorNameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(1)).getChildAt(1);
                dateLayout = (GestureTracker) ((ViewGroup) frame.getChildAt(0)).getChildAt(2);

                timeTextAlt = (EmoticonTextView) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(2)).getChildAt(0);
                forwardIcon = (ContainerView) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(2)).getChildAt(1);
                forwardText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(2)).getChildAt(2);

                selfOnlyView = tagView = (EmoticonTextView) ((ViewGroup) frame.getChildAt(0)).getChildAt(3);

                infoContainer = infoLayout = (RelativeLayout) ((ViewGroup) frame.getChildAt(0)).getChildAt(4);

                likeLayoutContainer = likeLayoutAlt = (GestureTracker) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(4)).getChildAt(0);
                likeIconView = likeIconAlt = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(0);
                likeCountTextView = likeCountTextAlt =
                        (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(1);
                commentLayout = commentLayoutAlt = (GestureTracker) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(4)).getChildAt(1);
                commentCountView = commentCountTextAlt =
                        (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(4)).getChildAt(1)).getChildAt(1);
                moreButtonAlt = (ImageView) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(4)).getChildAt(2);
                divider = ((ViewGroup) frame.getChildAt(0)).getChildAt(5);

                footerView = footerTextAlt = (EmoticonTextView) frame.getChildAt(1);

            }
        } else {
            // Layout used outside the new UI: body children are content, location name, privacy
            // label, a bottom row with read and comment items, and the info row; the footer is
            // child 1.
            ViewGroup group = (ViewGroup) this;
            contentViewMain = (ExpandableTextLayout) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
            nameView = (EmoticonTextView) ((ViewGroup) group.getChildAt(0)).getChildAt(1);
            selfOnlyView = (EmoticonTextView) ((ViewGroup) group.getChildAt(0)).getChildAt(2);
            bottomLayout = (GestureTracker) ((ViewGroup) group.getChildAt(0)).getChildAt(3);
            readLayout = (GestureTracker) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(3)).getChildAt(0);
            readIconAlt = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(0);
            readCountTextView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(1);
            commentLayoutLow = (GestureTracker) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(3)).getChildAt(1);
            commentCountTextLow = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(1);
            infoContainer = (RelativeLayout) ((ViewGroup) group.getChildAt(0)).getChildAt(4);
            likeLayoutContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(4)).getChildAt(0);
            likeIconView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(0);
            likeCountTextView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(1);
            commentLayout = (GestureTracker) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(4)).getChildAt(1);
            commentCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(4)).getChildAt(1)).getChildAt(1);
            footerView = (EmoticonTextView) group.getChildAt(1);

        }

        // Only the old layout sets bottomLayout, so only there is that row hidden; infoContainer
        // is made visible in every layout.
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.GONE);
        }
        infoContainer.setVisibility(View.VISIBLE);

        // The footer's touches are consumed by its own listener, so they do not reach the parent's
        // touch handling.
        footerView.setOnTouchListener(ConsumeTouchListener.INSTANCE);

    }

    /**
     * Set by bind and read by the render methods and all click handlers; handlers read these
     * fields at click time, so a later bind changes what an earlier listener acts on.
     */
    PhotoAlbumFeedHelper presenter;
    Moment moment;
    String source;
    /**
     * Looked up from the presenter by moment.userId on each renderDetail; null means the content
     * text is left as it was.
     */
    private UserProfile7 user;

    /**
     * Call only after inflation, since renderDetail uses fields set in onFinishInflate; presenter
     * must be non-null whenever moment is non-null.
     */
    public final void bind(PhotoAlbumFeedHelper presenter, Moment moment, String source) {
        this.presenter = presenter;
        this.moment = moment;
        this.source = source;
        this.renderDetail();
    }

    public final void renderDetail() {
        // A null moment hides the whole view and stops; no field or child view is cleared.
        ViewUtils.setVisible(this, this.moment != null);

        if (this.moment == null) {
            return;
        }
        this.user = this.presenter.findAlbumByKey(this.moment.userId);
        if (this.user != null) {
            // buildTopicText runs twice, once to test for emptiness and once to set the text; its
            // result is empty only when no non-null topic exists and moment.value is empty.
            if (UiExperiment.isFollow1Enabled() && !TextUtils.isEmpty(this.buildTopicText(this.moment))) {
                this.contentViewMain.setVisibility(View.GONE);
                this.contentText.setVisibility(View.VISIBLE);
                this.contentText.setText(this.buildTopicText(this.moment));
            } else if (!TextUtils.isEmpty(this.moment.value)) {
                // Example: name Ann and value hi give "Ann：hi" with prefixLength 4 and textLength
                // 6, so the first color covers [0,4) and the second [4,6); the separator is a
                // full-width colon.
                final String name = this.user.name;
                String text = name + "：" + this.moment.value;
                final int prefixLength = (name + "：").length();
                final int textLength = text.length();
                SpannableString ss = new SpannableString(text);
                ss.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131100050)), 0, prefixLength, 33);
                ss.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131100047)), prefixLength, textLength, 33);
                this.contentViewMain.setText(ss);
                this.contentViewMain.setVisibility(View.VISIBLE);
            } else {
                this.contentViewMain.setVisibility(View.GONE);
            }
        } else {
            // A missing profile is only reported; rendering continues with location, counts and
            // buttons.
            PutongApp.errorReporter.report(new Exception("MomentDetailHeaderBottomView renderDetail user = null id:" + this.moment.userId));
        }

        // The location name drives nameView and, in layouts that have them, nameLayout and
        // avatarLayout.
        boolean hasLocation = (this.moment.location != null && !TextUtils.isEmpty(this.moment.location.name));
        if (hasLocation) {
            this.nameView.setVisibility(View.VISIBLE);
            this.nameView.setText(this.moment.location.name);
        } else {
            this.nameView.setVisibility(View.GONE);
        }

        if (nameLayout != null) {
            ViewUtils.setVisible(nameLayout, hasLocation);
        }
        if (avatarLayout != null) {
            ViewUtils.setVisible(avatarLayout, hasLocation);
        }

        if (timeTextAlt != null) {
            timeTextAlt.setText(DateUtils2.formatTime(this.moment.createdTime));
        }

        if (timeText != null) {
            timeText.setText(DateUtils2.formatTime(this.moment.createdTime));
        }
        // forwardText and forwardIcon are shown only when a location exists; the text is "1" plus
        // a string resource when location.time formats to the same string as formatDate(null,
        // true), otherwise the formatted date. Without a location the text is left unchanged but
        // hidden.
        if (forwardText != null) {
            if (this.moment.location != null) {
                String get = DateUtils2.formatDate(this.moment.location.time, true);
                String currentDate = DateUtils2.formatDate(null, true);
                String dateText;
                if (get.equals(currentDate)) {
                    dateText = "1" + PutongApp.context.getString(2131690631);
                } else {
                    dateText = get;
                }
                forwardText.setText(dateText);
            }
            CollectionUtils.forEachItem(CollectionUtils.arrayListOf(new View[]{forwardText, forwardIcon}), new Action1() {
                @Override
                public final void call(Object view) {
                    ViewUtils.setVisible((View) view, MomentDetailHeaderBottomView.this.moment.location != null);
                }
            });
        }
        // Same rule for replyText and replyIcon; since each text view exists in only one layout,
        // at most one of these two blocks runs.
        if (replyText != null) {
            if (this.moment.location != null) {
                String get = DateUtils2.formatDate(this.moment.location.time, true);
                String currentDate = DateUtils2.formatDate(null, true);
                String dateText;
                if (get.equals(currentDate)) {
                    dateText = "1" + PutongApp.context.getString(2131690631);
                } else {
                    dateText = get;
                }
                replyText.setText(dateText);
            }
            CollectionUtils.forEachItem(CollectionUtils.arrayListOf(new View[]{replyText, replyIcon}), new Action1() {
                @Override
                public final void call(Object view) {
                    ViewUtils.setVisible((View) view, MomentDetailHeaderBottomView.this.moment.location != null);
                }
            });
        }

        // Applies to the follow layout only; renderReadCount returns early otherwise.
        this.renderReadCount(moment);

        // Both menu buttons open the same UserMenus menu; the listener reads moment, presenter and
        // source when clicked, not when set.
        if (this.moreButtonAlt != null) {
            this.moreButtonAlt.setVisibility(View.VISIBLE);
            this.moreButtonAlt.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    UserMenus.buildMenu(moment, presenter, (Act) MomentDetailHeaderBottomView.this.getContext(), source, true);
                }
            });
        }

        if (this.moreButton != null) {
            this.moreButton.setVisibility(View.VISIBLE);
            this.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    UserMenus.buildMenu(moment, presenter, (Act) MomentDetailHeaderBottomView.this.getContext(), source, true);
                }
            });
        }

        // Runs after the content branch above, so a moment without media hides contentViewMain
        // even if text was just set, unless follow1 is on.
        if ((this.moment.media == null || this.moment.media.size() == 0) && !UiExperiment.isFollow1Enabled()) {
            ViewUtils.setVisible(this.contentViewMain, false);
        }

        // The like count is the larger of the stored count and the id list size, e.g. count 3 with
        // 5 ids shows 5; likes and likes.ids must be non-null.
        renderCounts(Math.max(this.moment.likes.count, this.moment.likes.ids.size()));

        Moment mom = this.moment;
        // The label shows only when the switch is on, the signed-in account owns the moment and
        // its visibility is selfOnly; mom.privacy is read only once the first two conditions hold.
        if (selfOnlyView != null) {
            if (!SwitchStateChecker.isEtiEnabled2() ||
                    !PutongApp.accountManager.getUserId().equals(mom.userId) ||
                    mom.privacy.visibility != app.model.Visibility.selfOnly) {
                selfOnlyView.setVisibility(View.GONE);
            } else {
                selfOnlyView.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * In the follow layout only, shows the read count to the moment's owner when it is above zero;
     * the text is formatViewCount's result followed by the 阅读 suffix.
     */
    private void renderReadCount(Moment moment) {
        if (!UiExperiment.isFollowUiGroup()) {
            return;
        }
        if (PutongApp.userSession.sessionManager.getCurrentUser().id.equals(moment.userId)
                && moment.readCount > 0) {
            ViewUtils.setVisible(readCountText,true);
            ViewUtils.setVisible(readIcon,true);
            readCountText.setText(DateUtils2.formatViewCount(moment.readCount) + "阅读");
        } else {
            ViewUtils.setVisible(readCountText,false);
            ViewUtils.setVisible(readIcon,false);
        }
    }

    /**
     * When isOtherUserMoment is true only the like container is hidden; comment views, icons and
     * click listeners keep whatever an earlier render set.
     */
    private void renderCounts(int likeCount) {

        if (isOtherUserMoment()) {
            ViewUtils.setVisible(this.likeLayoutContainer, false);
        } else {
            ViewUtils.setVisible(this.likeLayoutContainer, true);

            // A count of zero or below shows a string resource instead of a number.
            if (likeCount > 0) {
                this.likeCountTextView.setText(DateUtils2.formatCount(likeCount));
            } else {
                this.likeCountTextView.setText(2131689497);
            }

            this.commentLayout.setVisibility(View.VISIBLE);

            int commentCount = this.moment.comments.count;
            // In the see-and-boost variant the comment count is replaced by the size of
            // presenter.getPhotosOf for this moment.
            if (UiExperiment.isSeeAndBoostVariant()) {
                commentCount = this.presenter.getPhotosOf(this.moment).size();
            }

            if (commentCount > 0) {
                this.commentCountView.setText(DateUtils2.formatCount(commentCount));
            } else {
                this.commentCountView.setText(2131689485);
            }

            if (this.moment.liked) {
                this.likeIconView.setImageResource(UiExperiment.isFollowUiGroup() ? 2131231737 : 2131232740);
            } else {
                this.likeIconView.setImageResource(UiExperiment.isFollowUiGroup() ? 2131231739 : 2131232741);
            }

            this.likeLayoutContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Moment moment = MomentDetailHeaderBottomView.this.moment;
                    ContainerView likeIconView = MomentDetailHeaderBottomView.this.likeIconView;
                    // The icon flips before the request to the opposite of moment.liked, which
                    // itself is not changed here, so onLikeFailed can restore the icon from it;
                    // the request goes through presenter.deleteAlbum and is settled by
                    // PhotoLoadAction and PhotoErrorHandler.
                    setLikedIcon(!moment.liked, likeIconView);
                    MomentDetailHeaderBottomView.this.presenter
                            .deleteAlbum(moment)
                            .subscribe(
                                    new PhotoLoadAction(MomentDetailHeaderBottomView.this, moment),
                                    new PhotoErrorHandler(moment, likeIconView));
                }
            });

            // The cast means this listener works only when the presenter is a MomentDetailView;
            // the click event is tracked only in the follow UI group.
            this.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ((MomentDetailView) MomentDetailHeaderBottomView.this.presenter).focusComment();
                    if (UiExperiment.isFollowUiGroup()) {
                        PutongApp.eventTracker.trackEvent(true,
                                "moment.comment.click", false, new Object[0]);
                    }

                }
            });
        }
    }

    /**
     * True only in the see-and-boost variant when the owner profile is not the null profile and
     * its id differs from the signed-in account's id.
     */
    private boolean isOtherUserMoment() {
        UserProfile7 owner = this.presenter.findAlbumByKey(this.moment.userId);
        return UiExperiment.isSeeAndBoostVariant() &&
                !UserProfile7.isNullProfile(owner) &&
                !PutongApp.accountManager.getUserId().equals(owner.id);
    }

    /**
     * Uses the same two drawable pairs, chosen by follow UI group, as renderCounts, so both paths
     * show identical icons.
     */
    static void setLikedIcon(boolean liked, ImageView view) {
        if (!liked) {
            view.setImageResource(UiExperiment.isFollowUiGroup() ? 2131231739 : 2131232741);
        } else {
            view.setImageResource(UiExperiment.isFollowUiGroup() ? 2131231737 : 2131232740);
        }
    }

    // Called once the like request succeeds: reloads the moment and refreshes the presenter or this view.
    static void onLikeUpdated(MomentDetailHeaderBottomView view, Moment moment, ConversationState result) {
        // Later renders and clicks then read the refreshed liked flag from the presenter's copy.
        view.moment = view.presenter.findMomentById(moment.id);
        if (view.presenter instanceof MomentDetailView) {
            ((MomentDetailView) view.presenter).onMomentUpdated();
        }
        // Only a feed presenter gets a re-render of this view; a MomentDetailView refreshes
        // itself instead.
        if (!(view.presenter instanceof MomentDetailView)) {
            view.renderDetail();
        }
    }

    // Called when the like request fails: restores the previous like icon.
    static void onLikeFailed(Moment moment, ImageView view, Throwable e) {
        // moment is the instance captured at tap time, whose liked flag was never flipped, so this
        // brings back the icon shown before the tap.
        ErrorHandler.handle(e);
        setLikedIcon(moment.liked, view);
    }

    /**
     * Forwards to onLikeUpdated; the DefaultHolder result is not passed on.
     */
    static void access$15100(MomentDetailHeaderBottomView view, Moment moment, DefaultHolder result) {
        onLikeUpdated(view, moment, null);
    }

    /**
     * Forwards the failure to onLikeFailed unchanged.
     */
    static void access$17100(Moment moment, ImageView view, Throwable e) {
        onLikeFailed(moment, view, e);
    }

    /**
     * Always reports the touch as handled, which is what ConsumeTouchListener returns for the
     * footer.
     */
    static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

}
