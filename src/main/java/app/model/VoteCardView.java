/*
 * Renders a poll moment with up to four option rows, each made of a proportional bar, a name, a
 * badge and a percentage. bindContent resets the vote state, takes the moment's first topic as the
 * poll and calls renderOptions, which finds any option the user already liked, wires clicks and
 * draws the rows through refreshOptions and updateOptionView. onOptionClick handles a tapped row
 * by either opening the vote aggregation screen or sending the vote with submitVote; success sets
 * hasVoted and animates each bar from zero to its share. A bitmap built from the poll icon can
 * fade in behind the options, applied on the UI thread only while the poll still matches.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.topic.topicaggregation.TopicAggregationAct;
import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationAct;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class VoteCardView extends MomentContentView {
    public ExpandableTextLayout titleView;
    public EmoticonTextView contentText;

    public EmoticonTextView voterCountText;
    public LinearLayout optionsLayout;

    /**
     * Each optionN group is one row under optionsLayout: the RelativeLayout row, the bar whose
     * width shows the share, the name, a badge shown before voting and a percentage shown after;
     * bindViews fills all of them by child position.
     */
    public RelativeLayout option1Layout;
    public EmoticonTextView option1Bar;
    public EmoticonTextView option1Name;
    public ContainerView option1Badge;
    public EmoticonTextView option1Percent;

    public RelativeLayout option2Layout;
    public EmoticonTextView option2Bar;
    public EmoticonTextView option2Name;
    public ContainerView option2Badge;
    public EmoticonTextView option2Percent;

    public RelativeLayout option3Layout;
    public EmoticonTextView option3Bar;
    public EmoticonTextView option3Name;
    public ContainerView option3Badge;
    public EmoticonTextView option3Percent;

    public RelativeLayout option4Layout;
    public EmoticonTextView option4Bar;
    public EmoticonTextView option4Name;
    public ContainerView option4Badge;
    public EmoticonTextView option4Percent;

    /**
     * Needed by submitVote; while it is null no vote request is sent.
     */
    public Act activity;
    /**
     * Set to this card by bindViews.
     */
    public VoteCardView root;

    /**
     * Index into options of the chosen or already-liked option, or -1 for none; indexes 0 to 3 map
     * to the option1 to option4 rows.
     */
    int selectedIndex = -1;
    /**
     * True once the user's vote is known, from a liked option or a successful request; it switches
     * every row from badge display to percentages.
     */
    boolean hasVoted = false;
    /**
     * Copied from poll.options by renderOptions; refreshOptions reads it and needs it non-null.
     */
    private List<LikeInfo> options;
    /**
     * Copied from poll.voteCounter; raised by one locally when the user's own vote succeeds, so
     * the results include it without reloading the poll.
     */
    private int totalVotes;

    public View headerView;
    public GestureTracker avatarView;
    public View footerView2;

    /**
     * The moment's first topic, set by bindContent; its options, voteCounter, status, icon, id and
     * owner drive the whole card.
     */
    public Topic poll;

    public VoteCardView(Context context) {
        super(context);
    }

    public VoteCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoteCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The child views exist only after inflation, so the positional lookups in bindViews run
        // here.
        super.onFinishInflate();
        bindViews(this);
    }

    @Override
    protected final void setupExtra() {
        // Hands views found by bindViews to inherited fields that this class also uses:
        // renderOptions wires clicks on plainText, collapsibleText and topView, and bindContent
        // shows or hides the two text views.
        plainText = contentText;
        collapsibleText = titleView;
        footerView = footerView2;
        topView = headerView;
        contentGroup = avatarView;
    }

    /**
     * Width of a bar at 100 percent; 260 dp until updateBarMaxWidth measures the screen.
     * setBarWidth and onBarAnimationUpdate both scale from it.
     */
    public int barMaxWidth = DisplayUtils.dpToPx(260.0F);

    /**
     * Sends the vote for options[selectedIndex], so callers must set selectedIndex to a valid
     * index first.
     */
    void submitVote() {
        if (activity == null) {
            return;
        }
        Act act = activity;
        ContentManager contentManager = PutongApp.userSession.contentManager;
        // The request names the poll owner's id, the poll id and the chosen option's id.
        VoteRequest voteRequest = new VoteRequest(poll.owner.id, poll.id, options.get(selectedIndex).id);
        rx.Observable call = contentManager.request(ContentManager.decodeString(8, 715, '\0').intern(), -1, new RDataRequest(voteRequest), false);
        // The call is wrapped in a DataCallable and bound to the activity; success goes to a
        // ListUpdateCallback built on this card, failure to the handler below.
        act.bindObservable(new DataCallable(call), true).subscribe(new ListUpdateCallback(this), new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // A failed vote clears the choice so that the user can tap again.
                selectedIndex = -1;
                onVoteError(error);
            }
        });
    }

    /**
     * selected is an option index to vote for at once, or -1 to only draw. bindContent passes
     * selectedIndex right after resetting it to -1, so that path never sends a vote.
     */
    public final void renderOptions(int selected) {
        if (poll == null) {
            return;
        }

        // Each of these four views gets the card's click listener through ViewClickCallback;
        // setClickListener skips any that are null.
        CollectionUtils.forEachItem(
                CollectionUtils.arrayListOf(
                        optionsLayout,
                        collapsibleText.getContentView(),
                        plainText,
                        topView
                ),
                new ViewClickCallback(this)
        );

        options = poll.options;
        totalVotes = poll.voteCounter;
        // With no options or a negative vote count the method returns before drawing rows or
        // wiring layout callbacks.
        if (options == null || options.size() == 0 || totalVotes < 0) {
            return;
        }
        // An option marked haveLiked means the user voted before; if several are marked the last
        // one wins. Example: flags false, true, false give selectedIndex 1 and hasVoted true.
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).haveLiked) {
                hasVoted = true;
                selectedIndex = i;
            }
        }

        // A requested vote is sent only if none exists yet; a deleted poll instead clears the
        // choice and shows a toast saying the vote was deleted.
        if (selected != -1 && !hasVoted) {
            if (isVoteDeleted()) {
                selectedIndex = -1;
                ToastUtil.showToast("该投票已删除");
            } else {
                selectedIndex = selected;
                submitVote();
            }
        }

        // Draws the server counts without adding a local vote; a vote sent just above is added
        // later by onVoteSuccess.
        refreshOptions(false, false);
        // Once optionsLayout is laid out, an IntArrayCallback built on this card runs; each option
        // row then gets a LayoutCallback.
        ViewUtils.onGlobalLayout(optionsLayout, new IntArrayCallback(this));
        CollectionUtils.forEachItem(
                CollectionUtils.arrayListOf(
                        option1Layout,
                        option2Layout,
                        option3Layout,
                        option4Layout
                ),
                new LayoutCallback(this)
        );
    }

    final boolean isVoteDeleted() {
        return poll != null && "deleted".equals(poll.status);
    }

    /**
     * Whole-number percentage text of count over total. Example: 1 of 3 gives 0.333, which the
     * "##%" pattern shows as 33%; a share of exactly zero returns 0% directly.
     */
    static String formatPercent(int count, int total) {
        double percentage = 1.0 * count / (1.0 * total);
        if (percentage == 0.0) {
            return "0%";
        }
        DecimalFormat format = new DecimalFormat("##%");
        return format.format(percentage);
    }

    /**
     * Sets the bar to barMaxWidth times count/total, rounded to the nearest pixel: 600 px max and
     * 1 of 4 votes gives 150 px. Passing 1 and 1 fills the whole width.
     */
    private void setBarWidth(View bar, int count, int total) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bar.getLayoutParams();
        double proportion = 1.0 * count / (1.0 * total);
        params.width = (int) Math.round(barMaxWidth * proportion);
        bar.setLayoutParams(params);
    }

    /**
     * Draws one row. index is the row's position, compared with selectedIndex to tell the chosen
     * row; count is that option's votes, possibly already including the user's own.
     */
    private void updateOptionView(final View bar, final View badge, final TextView percent, boolean animated, final int count, final int index) {
        if (hasVoted) {
            ViewUtils.setVisible(percent, true);
            ViewUtils.setVisible(badge, false);
            bar.setBackground(getResources().getDrawable(R.drawable.newui_vote_poll_bar_memo));
            // The chosen row shows at 70 percent opacity, all others at 20 percent.
            bar.setAlpha(selectedIndex == index ? 0.7f : 0.2f);

            // Without animation the final text and width are set at once.
            if (!animated) {
                percent.setText(formatPercent(count, totalVotes));
                setBarWidth(bar, count, totalVotes);
            } else {
                // The animation counts whole percents, truncated from the share, and its length
                // scales with the share: 3 of 4 votes gives 0 to 75 over 750 ms. Truncation can
                // differ from formatPercent's rounding: 2 of 3 animates to 66 while the final
                // redraw shows 67%.
                double proportion = 1.0 * count / (1.0 * totalVotes);
                int nPercentage = (int) (100.0 * proportion);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, nPercentage);
                valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimator.setDuration((int) (1000.0 * proportion));
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public final void onAnimationCancel(Animator animation) {
                        // A cancelled animation ends like a completed one, so the row is still
                        // redrawn with its final values.
                        onAnimationEnd(animation);
                    }

                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        // Redraws every row statically with the own vote counted; animated is
                        // false, so totalVotes is not raised again. Each option's animation
                        // triggers this when it ends.
                        refreshOptions(true, false);
                    }

                    @Override
                    public final void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public final void onAnimationStart(Animator animation) {
                    }
                });
                // Each frame goes to an AnimationUpdater that holds this row's bar and percent
                // views.
                valueAnimator.addUpdateListener(new AnimationUpdater(this, bar, percent));
                valueAnimator.start();
            }
        } else {
            // Before a vote the percentage is hidden and the badge shows instead.
            ViewUtils.setVisible(percent, false);
            ViewUtils.setVisible(badge, true);
            bar.setBackground(getResources().getDrawable(R.drawable.newui_vote_poll_bar));
            bar.setAlpha(1.0f);
            // A share of 1 of 1 means every bar spans the full barMaxWidth until the user votes.
            setBarWidth(bar, 1, 1);
        }
    }

    // countOwnVote adds the user's fresh vote to the selected option; animated runs the bar animation
    public final void refreshOptions(boolean countOwnVote, boolean animated) {
        // renderOptions must have set options before this runs. totalVotes rises only when both
        // flags are true, which onVoteSuccess passes once; the later static redraw uses true,
        // false and keeps the total. Example: counts 3 and 1, user picks option 0: the total goes
        // from 4 to 5 and option 0 shows 4 of 5, 80 percent.
        int size = options.size();
        if (countOwnVote && animated) {
            totalVotes++;
        }
        // A row is shown only if that option exists; at most four options are drawn, and any
        // beyond the fourth are ignored.
        if (size > 0) {
            ViewUtils.setVisible(option1Layout, true);
            option1Name.setText(options.get(0).values);
            // The chosen option gets one extra vote only while countOwnVote is set, matching the
            // raised total; the other three rows below follow the same rule.
            int c1 = selectedIndex == 0 && countOwnVote ? options.get(0).counter + 1 : options.get(0).counter;
            updateOptionView(option1Bar, option1Badge, option1Percent, animated, c1, 0);
        } else {
            ViewUtils.setVisible(option1Layout, false);
        }

        if (size > 1) {
            ViewUtils.setVisible(option2Layout, true);
            option2Name.setText(options.get(1).values);
            int c2 = selectedIndex == 1 && countOwnVote ? options.get(1).counter + 1 : options.get(1).counter;
            updateOptionView(option2Bar, option2Badge, option2Percent, animated, c2, 1);
        } else {
            ViewUtils.setVisible(option2Layout, false);
        }

        if (size > 2) {
            ViewUtils.setVisible(option3Layout, true);
            option3Name.setText(options.get(2).values);
            int c3 = selectedIndex == 2 && countOwnVote ? options.get(2).counter + 1 : options.get(2).counter;
            updateOptionView(option3Bar, option3Badge, option3Percent, animated, c3, 2);
        } else {
            ViewUtils.setVisible(option3Layout, false);
        }

        if (size > 3) {
            ViewUtils.setVisible(option4Layout, true);
            option4Name.setText(options.get(3).values);
            int c4 = selectedIndex == 3 && countOwnVote ? options.get(3).counter + 1 : options.get(3).counter;
            updateOptionView(option4Bar, option4Badge, option4Percent, animated, c4, 3);
        } else {
            ViewUtils.setVisible(option4Layout, false);
        }
        // The footer line shows the total, including any local vote, followed by a label saying
        // that many people took part.
        ViewUtils.setVisible(voterCountText, true);
        voterCountText.setText(totalVotes + "人参与了投票");
    }

    @Override
    protected final void bindViewsWithRoot() {
        bindViews(this);
    }

    /** The legacy path binds the same views: setupExtra, which runs next, reads them. */
    @Override
    protected final void bindViewsLegacy() {
        bindViews(this);
    }

    /**
     * Finds every view by child position, not by id, so the layout must keep this tree: child 0
     * header, child 1 the body group, child 2 footer. In the body, child 0 is the title, 1 the
     * text, 2 the options list; the options list's children 0 to 3 are the rows, each holding bar,
     * name, badge and percent in that order, and child 4 is the voter count. A change in order or
     * type fails with ClassCastException.
     */
    private void bindViews(View view) {
        // The field root gets this card; the local root below shadows it only for the lookups.
        root = (VoteCardView) view;
        ViewGroup root = (ViewGroup) view;
        headerView = root.getChildAt(0);
        avatarView = (GestureTracker) root.getChildAt(1);
        titleView = (ExpandableTextLayout) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        contentText = (EmoticonTextView) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
        optionsLayout = (LinearLayout) ((ViewGroup) root.getChildAt(1)).getChildAt(2);
        option1Layout = (RelativeLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(0);
        option1Bar = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(0)).getChildAt(0);
        option1Name = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(0)).getChildAt(1);
        option1Badge = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(0)).getChildAt(2);
        option1Percent = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(0)).getChildAt(3);
        option2Layout = (RelativeLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(1);
        option2Bar = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(1)).getChildAt(0);
        option2Name = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(1)).getChildAt(1);
        option2Badge = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(1)).getChildAt(2);
        option2Percent = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(1)).getChildAt(3);
        option3Layout = (RelativeLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(2);
        option3Bar = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(2)).getChildAt(0);
        option3Name = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(2)).getChildAt(1);
        option3Badge = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(2)).getChildAt(2);
        option3Percent = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(2)).getChildAt(3);
        option4Layout = (RelativeLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(3);
        option4Bar = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(3)).getChildAt(0);
        option4Name = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(3)).getChildAt(1);
        option4Badge = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(3)).getChildAt(2);
        option4Percent = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(3)).getChildAt(3);
        voterCountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(4);
        footerView2 = root.getChildAt(2);
    }

    @Override
    protected final CharSequence buildTopicText(Moment moment) {
        // Prefixes the moment text with the first topic as a clickable "#name " tag. Example:
        // topic "cats" and text "hi" give "#cats hi" with the span on positions 0 to 5, so the
        // trailing space is not clickable. Without topics only the moment text is returned.
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        final Topic topic = moment.topics == null || moment.topics.isEmpty() ? null : moment.topics.get(0);
        if (topic != null) {
            String topicName = "#" + topic.name;
            int nameLength = topicName.length();
            int start = builder.length();
            builder.append(topicName);
            builder.append(" ");
            // A click is tracked first, then opens the vote aggregation screen for a vote topic
            // when voteClickable is set, or else the topic aggregation screen. Both branches cast
            // the context to Act, so the card must live in an Act.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public final void onClick(View view) {
                    PutongApp.eventTracker.track(true, "moment.topic_detail.click", false);
                    if (topic.isVote() && voteClickable) {
                        ((Act) getContext()).startActivity(
                                TopicVoteAggregationAct.createIntent((Act) getContext(), topic.id, topic.owner.id, moment.id));
                    } else {
                        ((Act) getContext()).startActivity(
                                TopicAggregationAct.createIntent(
                                        (Act) getContext(),
                                        topic.id,
                                        "from_no_topic_aggregation_list",
                                        isCurrentTopic(topic)
                                )
                        );
                    }
                }

                @Override
                public final void updateDrawState(TextPaint paint) {
                    // Only the colour is set and super is not called, so the default link
                    // underline is not applied.
                    paint.setColor(Color.parseColor("#d46814"));
                }
            };
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it and text
            // inserted at its end does not.
            builder.setSpan(clickableSpan, start, nameLength + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        builder.append(moment.value);
        return builder;
    }

    @Override
    protected final void bindContent(Moment moment, HashMap<String, Boolean> hashMap) {
        // Clears vote state from any moment bound to this view earlier, before the new poll is
        // read.
        this.hasVoted = false;
        this.selectedIndex = -1;
        ViewUtils.setVisible(plainText, false);
        // The topic text is built twice, once to decide visibility and once to display.
        ViewUtils.setVisible(collapsibleText, !TextUtils.isEmpty(buildTopicText(moment)));
        collapsibleText.setText(buildTopicText(moment));
        collapsibleText.setCollapsedStatus(hashMap, moment.id);
        List<Topic> topics = moment.topics;
        // Only the first topic is treated as the poll. The bar width is recomputed for a card
        // without an image before the options are drawn, since renderOptions sizes bars from it.
        if (topics != null && topics.size() != 0) {
            poll = topics.get(0);
            optionsLayout.setPadding(0, 0, 0, DisplayUtils.dpToPx(11));
            updateBarMaxWidth(false);
            renderOptions(selectedIndex);
        }
    }

    /** A compact card keeps the bar width its host set; the screen width does not replace it. */
    private boolean compact;

    public final void setCompact(boolean compact) {
        // Set this before updateBarMaxWidth runs; in compact mode that method returns early and
        // keeps the current width.
        this.compact = compact;
    }

    /**
     * Widest bar is the screen width minus 48 dp with an image, or minus 95 dp without. The width
     * stays unchanged when no window manager is available or the card is compact.
     */
    public final void updateBarMaxWidth(boolean withImage) {
        // The width uses the display's full pixel width; e.g. if dpToPx(95) returns 285 on a 1080
        // px wide display, the widest bar becomes 795 px.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null || compact) {
            return;
        }
        if (withImage) {
            barMaxWidth = wm.getDefaultDisplay().getWidth() - DisplayUtils.dpToPx(48);
        } else {
            barMaxWidth = wm.getDefaultDisplay().getWidth() - DisplayUtils.dpToPx(95);
        }
    }

    // The vote was accepted: show the results including the user's own vote
    static void onVoteSuccess(VoteCardView card, ApiResult result) {
        // hasVoted must be set before refreshOptions so updateOptionView takes the results branch;
        // result is never read.
        card.hasVoted = true;
        card.refreshOptions(true, true);
    }

    /** The vote request's answer carries no body: the vote went through. */
    static void onUnitResult(VoteCardView card, DefaultHolder result) {
        // Passes a null result, which onVoteSuccess does not read.
        onVoteSuccess(card, null);
    }

    static void onVoteError(Throwable error) {
        // Failures are only logged here; submitVote's error handler has already reset
        // selectedIndex.
        ErrorLogger2.logError(error);
    }

    static void setClickListener(VoteCardView card, View view) {
        // Null views are skipped, so renderOptions can pass views that may be absent.
        if (view != null) {
            view.setOnClickListener(new ItemClickListener5(card));
        }
    }

    static void loadBackground(VoteCardView card, int[] size) {
        // The icon url is read on the calling thread, so poll must be non-null; the url and size
        // then go to a LoadColorsRunnable run in the background.
        String icon = card.poll.icon;
        ThreadUtils.runInBackground(new LoadColorsRunnable(card, icon, size));
    }

    static void setOptionClickListener(VoteCardView card, RelativeLayout layout) {
        // Same listener type as setClickListener, applied to an option row; a null row is skipped.
        if (layout != null) {
            layout.setOnClickListener(new ItemClickListener5(card));
        }
    }

    static void onBarAnimationUpdate(VoteCardView card, View bar, TextView percent, ValueAnimator animator) {
        // The animated value is a whole percent from 0 to the row's target. Example: 600 px max at
        // value 40 gives width 240 px and text "40%"; the integer division floors the width.
        int value = (Integer) animator.getAnimatedValue();
        int width = card.barMaxWidth * value / 100;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bar.getLayoutParams();
        params.width = width;
        bar.setLayoutParams(params);
        percent.setText(formatPercent(value, 100));
    }

    static void onOptionClick(VoteCardView card, View view) {
        // Only a tap with no choice and no vote picks a row; later taps keep the existing index.
        if (card.selectedIndex == -1 && !card.hasVoted) {
            if (view.equals(card.option1Layout)) {
                card.selectedIndex = 0;
            } else if (view.equals(card.option2Layout)) {
                card.selectedIndex = 1;
            } else if (view.equals(card.option3Layout)) {
                card.selectedIndex = 2;
            } else if (view.equals(card.option4Layout)) {
                card.selectedIndex = 3;
            }
            // Without voteClickable the vote is sent in place, unless the poll is deleted, which
            // clears the choice and shows the deleted toast.
            if (!card.voteClickable) {
                if (card.isVoteDeleted()) {
                    card.selectedIndex = -1;
                    ToastUtil.showToast("该投票已删除");
                } else {
                    card.submitVote();
                }
            }
        }
        // With voteClickable nothing is sent here; the aggregation screen opens with the current
        // index, which can be an earlier vote.
        if (card.voteClickable) {
            ((Act) card.getContext()).startActivity(
                    TopicVoteAggregationAct.createOptionIntent((Act) card.getContext(), card.poll.id, card.poll.owner.id,
                            card.moment.id, card.selectedIndex));
        }
    }

    static void applyColors(VoteCardView card, String url, int[] size) {
        // Forwards unchanged to fetchBackground.
        fetchBackground(card, url, size);
    }

    static void fetchBackground(VoteCardView card, String url, int[] size) {
        // The image loader reports through a BitmapCallback2 that carries the card, the size and
        // the url.
        PutongApp.imageLoader.fetchBitmap(url, new BitmapCallback2(card, size, url));
    }

    static void onBitmapLoaded(VoteCardView card, int[] size, String url, Bitmap bitmap) {
        // A null bitmap is dropped. size[0] and size[1] go to createBackgroundBitmap, so size
        // needs at least two entries; the result is applied through a BitmapRunnable on the UI
        // thread.
        if (bitmap != null) {
            Bitmap background = CommonUtils.createBackgroundBitmap(bitmap, size[0], size[1],
                    card.getResources().getColor(2131099986), DisplayUtils.dpToPx(26.0F));
            ThreadUtils.runOnUiThread(new BitmapRunnable(card, url, background));
        }
    }

    // Only apply the bitmap if the card still shows the poll it was loaded for
    static void applyBitmap(VoteCardView card, String url, Bitmap bitmap) {
        // Forwards unchanged to applyBackground.
        applyBackground(card, url, bitmap);
    }

    static void applyBackground(VoteCardView card, String url, Bitmap bitmap) {
        // Comparing with the current poll icon drops a bitmap that arrives after the card was
        // bound to another poll. Alpha 25 out of 255 draws it at about 10 percent opacity.
        if (TextUtils.equals(url, card.poll.icon)) {
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setAlpha(25);
            card.optionsLayout.setBackgroundDrawable(drawable);
        }
    }

    static void onCardClick(VoteCardView card, View view) {
        // Opens the vote aggregation for the current poll; the clicked view is not read.
        card.openVoteAggregation(card.poll);
    }

    static void presenter(VoteCardView card, View view) {
        // Forwards unchanged to onCardClick.
        onCardClick(card, view);
    }

    static void applyAnimationFrame(VoteCardView card, View bar, TextView percent, ValueAnimator animator) {
        // Forwards one animation frame to onBarAnimationUpdate.
        onBarAnimationUpdate(card, bar, percent, animator);
    }

    static void logError(Throwable error) {
        // Routes the error to onVoteError, which logs it.
        onVoteError(error);
    }
}
