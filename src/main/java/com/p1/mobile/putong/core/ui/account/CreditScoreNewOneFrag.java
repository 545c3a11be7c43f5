/*
 * Renders the credit score page: a header with the avatar, the account name, a countdown to the
 * next midnight, the score trend, the next level and a percentile line, then a reward claim
 * button, benefit labels chosen by score band, and a list of unfinished tasks shown four at a
 * time. The constructor registers loadScore as the load callback. loadScore fills the header, then
 * builds a request that packs the account, the task list and the score info into a Triple.
 * combineData marks each task as done and reorders the Triple to tasks, score info, account, and
 * bindScore renders it. bindScore and onChangeTaskClick share tasks, pageIndex and taskAdapter to
 * page through the task list.
 */
package com.p1.mobile.putong.core.ui.account;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.growth.creditscore.CreditScoreBaseFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;
import com.p1.mobile.putong.core.ui.verification.VerificationCenterAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import l.AnalyticsHub;
import l.AnimTargetView;
import app.model.PutongApp;
import app.model.AppUtils;
import l.AttrIds;
import l.BannerTracker;
import app.model.CollectionUtils;
import l.CreditLevel;
import l.CreditScore;
import l.CreditScoreInfo;
import l.CreditTask;
import l.CreditTaskAdapter;
import app.model.ViewUtils;
import app.model.Gender;
import app.model.HeaderView;
import app.model.PrivacySettings;
import l.ProfileUtils;
import l.RefreshEvent;
import l.ScoreProgressView;
import app.model.ScrollContainer;
import app.model.TaskProgress;
import l.TaskRepository;
import app.model.UiHandler;
import app.model.Triple;
import app.model.UserProfile7;
import l.ViewAlphaUtils;
import l.aYM;
import l.aZd;
import l.aZf;
import l.fsK;
import l.ftI;
import l.fwd;

public class CreditScoreNewOneFrag extends CreditScoreBaseFrag
{
    /**
     * Last task list bound by bindScore, with the done flags already set by combineData.
     */
    private List<CreditTask> tasks;
    public HeaderView percentileText;
    public TextView    recommendText;

    /**
     * Start index of the visible task page inside the unfinished-task list. It starts at 0 and
     * only ever moves in steps of 4, so it stays a multiple of 4. bindScore resets it to 0 when it
     * falls out of range.
     */
    private int pageIndex = 0;

    private CreditTaskAdapter taskAdapter;

    //region binding
    public LinearLayout headerLayout;

    public AnimTargetView avatarView;

    public TextView scoreText;
    public TextView dateText;

    public LinearLayout levelLayout;
    public ScrollContainer scoreChart;

    public LinearLayout claimButton;
    public TextView claimButtonText;
    public TextView rewardCountText;
    public ImageView rewardBadge;
    public ImageView rewardBackground;
    public ImageView progressIconOne;
    public ImageView progressIconTwo;
    public TextView multiplierText;
    public TextView nextThresholdText;
    public TextView nextMilestoneText;

    public HeaderView levelIcon;
    public TextView   levelText;
    public HeaderView levelTitleText;
    public HeaderView assessmentText;

    public HeaderView changeTaskButton;
    public LinearLayout emptyTasksLayout;
    public RecyclerView taskList;
    public TextView taskMoreText;
    public HeaderView rewardTextOne;
    public ImageView hintIcon;
    public ScoreProgressView scoreBar;

    /**
     * Stores the caller's source under "credit_score_from". onCreateFrag reads that key back to
     * tag the page-show event.
     */
    public static CreditScoreNewOneFrag newInstance(String creditScoreFrom) {
        CreditScoreNewOneFrag creditScoreNewFrag = new CreditScoreNewOneFrag();
        Bundle bundle = new Bundle();
        bundle.putString("credit_score_from", creditScoreFrom);
        creditScoreNewFrag.setArguments(bundle);
        return creditScoreNewFrag;
    }

    /**
     * Filled from the arguments in onCreateFrag. It stays null when the fragment was built without
     * arguments.
     */
    private String creditScoreFrom = null;

    public CreditScoreNewOneFrag() {
        // Registers loadScore as the load callback from the start, so it is in place before any
        // lifecycle method runs.
        setOnLoad(this::loadScore);
    }

    //region init
    @Override
    public final void onCreateFrag(Bundle savedInstanceState) {
        super.onCreateFrag(savedInstanceState);
        if(getArguments() != null ) {
            creditScoreFrom = getArguments().getString("credit_score_from");
            // The page-show event is sent only when tracking is enabled and a non-empty source was
            // passed. A page opened without a source records nothing.
            if(AppUtils.isTrackingEnabled() && !TextUtils.isEmpty(creditScoreFrom)) {
                AnalyticsHub.tracker.trackEvent(true, "mypoint.pointpage.show", false,
                        "version.name", AppUtils.versionName(),
                        "showfrom", creditScoreFrom);
            }
        }
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // The views used here are assigned in onCreateView, so this method depends on that binding
        // having already run.
        taskAdapter = new CreditTaskAdapter(act());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.ˋ(LinearLayoutManager.VERTICAL);
        linearLayoutManager.ˏॱ = true;
        linearLayoutManager.ʾ = true;
        taskList.setLayoutManager(linearLayoutManager);
        taskList.setAdapter(taskAdapter);
        // Turning off nested scrolling keeps the list from scrolling on its own inside the outer
        // scroll container. Fixed size tells RecyclerView that adapter changes will not resize it.
        taskList.setNestedScrollingEnabled(false);
        taskList.setHasFixedSize(true);
        taskList.setFocusableInTouchMode(false);

        // The "more tasks" text opens the full task list, and rewardTextOne opens the score
        // history.
        ViewAlphaUtils.bindClick(taskMoreText, this::onMoreTaskClick);
        ViewAlphaUtils.bindClick(rewardTextOne, this::onHistoryClick);
    }

    /**
     * Pressing plays the reward badge animation, releasing claims the rewards.
     */
    private boolean handleTouch(ArrayList rewards, View v, MotionEvent event) {
        // Returns true for every event, so the claim button never runs its own click handling.
        // ACTION_UP therefore calls performClick explicitly. ACTION_CANCEL falls into default, so
        // a cancelled press claims nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ImageView badge = rewardBadge;
                ImageView background = rewardBackground;
                badge.clearAnimation();
                background.clearAnimation();
                // The badge grows to 1.3x around its centre and fades out over 300 ms. Fill-after
                // keeps it hidden once the animation ends.
                ScaleAnimation scaleOut = new ScaleAnimation(1.0F, 1.3F, 1.0F, 1.3F,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                scaleOut.setDuration(300L);
                AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                fadeOut.setDuration(300L);
                AnimationSet outSet = new AnimationSet(true);
                outSet.setFillAfter(true);
                outSet.addAnimation(scaleOut);
                outSet.addAnimation(fadeOut);
                badge.startAnimation(outSet);
                // The background runs only the 300 ms fade-out. The scale-in is chained after it
                // through outSet's listener.
                background.startAnimation(fadeOut);
                // The second stage scales from 0.5x to full size while fading in over 200 ms. It
                // plays on the background only after the badge's 300 ms set has finished.
                ScaleAnimation scaleIn = new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                scaleIn.setDuration(200L);
                AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
                fadeIn.setDuration(200L);
                AnimationSet inSet = new AnimationSet(true);
                inSet.addAnimation(scaleIn);
                inSet.addAnimation(fadeIn);
                inSet.setFillAfter(true);
                outSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        background.startAnimation(inSet);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
                break;
            }
            case MotionEvent.ACTION_UP:
                // The claim runs on release, not on press. rewards is the list captured when
                // bindScore set this listener.
                claimButton.performClick();
                claimRewards(rewards);
                AnalyticsHub.tracker.track("mypoint.superlike.click", "version.name", AppUtils.versionName());
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(AttrIds.layout.credit_score_new_one_frag, container, false);

        // Every view below is found by a fixed chain of child indexes from the inflated root. If
        // the layout's nesting or child order changes, a cast fails with ClassCastException or a
        // field silently points at the wrong view.
        ViewGroup contentLayout = (ViewGroup) view;
        headerLayout = (LinearLayout) ((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0);
        avatarView = (AnimTargetView) ((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        scoreText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        dateText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        levelLayout = (LinearLayout) ((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        levelIcon = (HeaderView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        levelText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        percentileText = (HeaderView) ((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        scoreBar = (ScoreProgressView) ((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(2);
        assessmentText = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0);
        rewardTextOne = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1);
        levelTitleText = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(2);
        scoreChart = (ScrollContainer) ((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0);
        claimButton = (LinearLayout) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        rewardBackground = (ImageView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        rewardBadge = (ImageView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        rewardCountText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        claimButtonText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        progressIconOne = (ImageView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        multiplierText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        nextThresholdText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        progressIconTwo = (ImageView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        recommendText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        nextMilestoneText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(2);
        hintIcon = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        changeTaskButton = (HeaderView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        emptyTasksLayout = (LinearLayout) ((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(3);
        taskList = (RecyclerView) ((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(4);
        taskMoreText = (TextView) ((ViewGroup)((ViewGroup)((ViewGroup)contentLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(6);

        return view;
    }
    //endregion

    //region data
    public void loadScore(Bundle savedInstance) {
        // The title is set to "My credit score".
        act().setTitle("我的信用分");

        long now = AnalyticsHub.clock.now();
        TextView dateText = this.dateText;
        // milliseconds left until the next midnight
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        int untilMidnight = (int) (calendar.getTimeInMillis() - now);
        // Passes the class's simple name and untilMidnight to UiHandler.countdown and wraps the
        // result in bindLifecycle. The chain on the next line then routes the countdown output
        // through aZd and aZf into dateText.
        fsK countdown = bindLifecycle(UiHandler.countdown(getClass().getSimpleName(), untilMidnight));
        new fsK<>(fwd.ˎ(new ftI<>(countdown, new aZd(untilMidnight)))).ˋ(new aZf(dateText), aYM.ˏ);

        // Avatar loading reads mediaList.get(0), so an account with no media throws here.
        UserProfile7 account = PutongApp.core.users.me();
        // The image URL is requested at 42 dp converted to pixels, matching the avatar size.
        AnalyticsHub.imageLoader.load(avatarView,
                account.mediaList.get(0).image().url(ViewUtils.dp2px(42.0F)),
                true, true, null, null);

        // The text view named scoreText is given the account name here, not the score.
        scoreText.setText(account.name);

        // When verification is not hidden, the hint icon shows only for unverified accounts, and
        // only then gets the click that opens verification. bindScore repeats the visibility check
        // on each load but does not attach the listener again.
        if(!AppUtils.isVerificationHidden()) {
            boolean noClaim = account.verification.status.verified;

            hintIcon.setVisibility(noClaim ? View.GONE : View.VISIBLE);
            if (!noClaim) {
                hintIcon.setOnClickListener(this::onBannerClick);
            }
        }

        // The inherited request helper wraps buildRequest. Its output passes through combineData,
        // and bindScore and onLoadError are handed over as the two handlers.
        fsK<Triple> request = request(this::buildRequest);
        new fsK<>(fwd.ˎ(new ftI<>(request, this::combineData)))
                .ˋ(this::bindScore, this::onLoadError);
    }

    private fsK buildRequest() {
        // Combines four sources: the current user observed by session account id, the task list
        // loaded from the raw credit_tasks resource with 300 as the second argument, and the
        // inherited scoreSubject and eventSubject. packData merges them, and showLoading is
        // attached to the same chain.
        return fsK.ˊ(PutongApp.core.users.observeUser(AnalyticsHub.session.account.getId()),
                     TaskRepository.load(AttrIds.raw.credit_tasks, 300),
                     scoreSubject,
                     eventSubject,
                     CreditScoreNewOneFrag::packData).ˋ(this::showLoading);
    }

    /**
     * Depends on the task list's fixed order and needs at least ten entries. Each index stands for
     * one task, so reordering the raw resource gives tasks the wrong done flags.
     */
    private Triple combineData(Triple data) {
        UserProfile7 account = (UserProfile7) data.first;
        List<CreditTask> tasks = (List<CreditTask>) data.second;
        CreditScoreInfo cScore = (CreditScoreInfo) data.third;

        // Works on the copy() result of the current task progress value, not on the stored value
        // itself.
        TaskProgress stats = ((TaskProgress) PutongApp.core.users.taskProgress.value()).copy();

        tasks.get(0).done = stats.nicknameSet;
        // Thresholds are inclusive. For example, a chatCount of 9 leaves task 1 undone, while 10
        // marks it done.
        tasks.get(1).done = stats.chatCount >= 10;
        tasks.get(2).done = account.mediaList.size() >= 6;
        tasks.get(3).done = stats.faceToFaceCount >= 30;
        tasks.get(4).done = ProfileUtils.completion() == 100;
        tasks.get(5).done = account.hasWechat();
        tasks.get(6).done = !PrivacySettings.isInvisible();
        tasks.get(7).done = stats.registeredToday;
        tasks.get(9).done = stats.addedSomeone;
        // Normal and special received likes are added together. Example: 100 normal plus 50
        // special gives 150, which meets the bar.
        tasks.get(8).done = cScore.stats.likes.received.normal.count + cScore.stats.likes.received.special.count >= 150;

        // Reorders the Triple to tasks, score info, account. bindScore reads first, second and
        // third in exactly this order.
        return new Triple<>(tasks, data.third, data.first);
    }

    /**
     * The refresh event only feeds the combination step and is dropped from the result. The
     * returned order is account, tasks, score info, which combineData expects.
     */
    private static Triple packData(UserProfile7 account,
                                 List<CreditTask> sourceTasks,
                                 CreditScoreInfo pointZip,
                                 RefreshEvent event) {
        return new Triple<>(account, sourceTasks, pointZip);
    }

    //region bind data
    private void bindScore(Triple data) {
        if (act() != null) {
            act().dismissProgress();
        }

        tasks = (List<CreditTask>) data.first;
        // Publishes the new task list to the inherited rewardListSubject before the rest of the
        // page is drawn.
        rewardListSubject.a_(tasks);

        CreditScoreInfo cScore = (CreditScoreInfo) data.second;

        int trend = cScore.current.trend;
        // Only the sign of the trend matters: 0 gives the flat icon, positive the up icon and
        // negative the down icon.
        int levelResId = trend == 0 ? AttrIds.drawable.credit_trend_flat
                : trend > 0 ? AttrIds.drawable.credit_trend_up : AttrIds.drawable.credit_trend_down;
        levelText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(levelResId), null, null);
        // A next-level score above 1000 means the top level, so the fixed top-level text with 1000
        // is shown. Otherwise the next level's score is printed, for example 650.
        String levelInfo = cScore.nextLevel.score > 1000 ? "最高级 1000"
                : String.format(Locale.CHINA, "下一等级 %d",  cScore.nextLevel.score);
        levelTitleText.setText(levelInfo);

        assessmentText.setText("评估于 " + cScore.evaluatedAt);

        refreshScoreText(cScore.current, scoreBar, levelIcon);

        // Rewards are the levels whose state code is 2, as tested by isHighLevel. Their count
        // drives both the claim button state and whether the touch listener is attached.
        ArrayList rewards = CollectionUtils.filter(
                cScore.levels, CreditScoreNewOneFrag::isHighLevel);
        CreditScore remPoint = cScore.current;
        CreditLevel score = cScore.nextLevel;
        if (rewards.size() > 0) {
            rewardBadge.setVisibility(View.VISIBLE);
            // The count text appears only for two or more rewards. A single reward shows the badge
            // with no number.
            rewardCountText.setVisibility(rewards.size() != 1 ? View.VISIBLE : View.GONE);
            rewardCountText.setText(rewards.size() + "个");
            rewardBackground.setBackground(getResources().getDrawable(AttrIds.drawable.credit_reward_bg_on));
            claimButton.setEnabled(true);
            claimButtonText.setText("领取");
            claimButtonText.setTextColor(getResources().getColor(AttrIds.color.credit_claim_text));
            claimButtonText.setBackground(getResources().getDrawable(AttrIds.drawable.credit_claim_button_bg));
        } else {
            rewardBadge.setVisibility(View.GONE);
            claimButton.setEnabled(false);
            rewardCountText.setVisibility(View.GONE);
            claimButtonText.setBackground(null);
            claimButtonText.setTextColor(getResources().getColor(AttrIds.color.credit_text_gray));

            // With nothing to claim, a next level above 1000 shows the "all claimed" text.
            // Otherwise the remaining gap decides which prompt is shown.
            if (score.score > 1000) {
                rewardBackground.setBackground(getResources().getDrawable(AttrIds.drawable.credit_reward_bg_on));
                claimButtonText.setText("已全部领取");
            } else {
                rewardBackground.setBackground(getResources().getDrawable(AttrIds.drawable.credit_reward_bg_off));
                // A gap under 100 shows how many points are still needed, with that part coloured.
                // Example: current 520 and next 600 give a gap of 80. The span covers the first
                // five characters of "提升80分可领取", which is the length of "提升80分". A gap of 100 or
                // more shows the target score instead, such as "600分可领取".
                if (score.score - remPoint.score < 100) {
                    SpannableString ss1 = new SpannableString(String.format("提升%s分可领取",  score.score - remPoint.score));
                    ss1.setSpan(new ForegroundColorSpan(getResources().getColor(AttrIds.color.credit_highlight)),
                                0, String.format("提升%s分",  score.score - remPoint.score).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    claimButtonText.setTextColor(getResources().getColor(AttrIds.color.credit_text_gray));
                    claimButtonText.setText(ss1);
                }else {
                    claimButtonText.setText(score.score + "分可领取");
                }
            }
        }

        // The touch listener, and with it claiming, is attached only when at least one reward is
        // available.
        if(rewards.size() > 0){
            claimButton.setOnTouchListener((v, event) -> handleTouch(rewards, v, event));
        }

        int visibleScore = remPoint.score;
        // Each icon switches on once its band is passed: exposure above 349 and recommendation
        // above 549. Example: 575 lights both icons.
        progressIconOne.setBackground(getResources().getDrawable(
                visibleScore > 349
                        ? AttrIds.drawable.credit_exposure_on : AttrIds.drawable.credit_exposure_off));
        progressIconTwo.setBackground(getResources().getDrawable(
                visibleScore > 549
                        ? AttrIds.drawable.credit_recommend_on : AttrIds.drawable.credit_recommend_off));

        // Score bands run up to 349, 449, 549, 599, 699, 799 and 899, with the last branch
        // covering 900 and up. Each branch sets the four labels together, so changing a band means
        // updating all four. Example: 575 falls in the band up to 599, which shows 2.1x exposure
        // and 1.3x recommendation.
        if (visibleScore <= 349) {
            multiplierText.setText("多倍曝光");
            nextThresholdText.setText("350分解锁");
            recommendText.setText("精准推荐");
            nextMilestoneText.setText("550分解锁");
        } else if (visibleScore <= 449) {
            multiplierText.setText("1.3倍曝光中");
            nextThresholdText.setText("450分可提高");
            recommendText.setText("精准推荐");
            nextMilestoneText.setText("550分解锁");
        } else if (visibleScore <= 549) {
            multiplierText.setText("1.7倍曝光中");
            nextThresholdText.setText("550分可提高");
            recommendText.setText("精准推荐");
            nextMilestoneText.setText("550分解锁");
        } else if (visibleScore <= 599) {
            multiplierText.setText("2.1倍曝光中");
            nextThresholdText.setText("600分可提高");
            recommendText.setText("1.3倍推荐中");
            nextMilestoneText.setText("600分可提高");
        } else if (visibleScore <= 699) {
            multiplierText.setText("2.5倍曝光中");
            nextThresholdText.setText("700分可提高");
            recommendText.setText("1.7倍推荐中");
            nextMilestoneText.setText("700分可提高");
        } else if (visibleScore <= 799) {
            multiplierText.setText("2.9倍曝光中");
            nextThresholdText.setText("800分可提高");
            recommendText.setText("2.1倍推荐中");
            nextMilestoneText.setText("800分可提高");
        } else if (visibleScore <= 899) {
            multiplierText.setText("3.6倍曝光中");
            nextThresholdText.setText("900分可提高");
            recommendText.setText("2.5倍推荐中");
            nextMilestoneText.setText("900分可提高");
        } else {
            multiplierText.setText("4.5倍曝光中");
            nextThresholdText.setText("已达最高级");
            recommendText.setText("2.9倍推荐中");
            nextMilestoneText.setText("已达最高级");
        }

        // Reads the city and the percentile from the Triple, then appends a gender word. Any
        // gender other than male gets the female label.
        percentileText.setText(String.format("超过了%s %d", ((UserProfile7)data.third).location.city.name, ((CreditScoreInfo)data.second).current.percentile)
                + "% 的" + (((UserProfile7)data.third).gender.equals(Gender.male) ? "男性" : "女性"));

        if(!AppUtils.isVerificationHidden()) {
            boolean noClaim = ((UserProfile7) data.third).verification.status.verified;
            hintIcon.setVisibility(noClaim ? View.GONE : View.VISIBLE);
        }

        // Only tasks that are not done are listed or paged. Finished tasks are dropped from this
        // page.
        ArrayList filteredTasks = CollectionUtils.filter(this.tasks, CreditScoreNewOneFrag::isNotUnlocked);

        // With no unfinished tasks, the empty layout replaces the list, and the more-tasks text
        // turns grey with the off arrow.
        if (filteredTasks.size() > 0) {
            emptyTasksLayout.setVisibility(View.GONE);
            taskList.setVisibility(View.VISIBLE);
            taskMoreText.setTextColor(getResources().getColor(AttrIds.color.credit_highlight));

            Drawable img = getResources().getDrawable(AttrIds.drawable.credit_more_arrow_on);
            // setCompoundDrawables requires bounds to be set first, so they are set to the
            // drawable's minimum size.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            taskMoreText.setCompoundDrawables(null, null, img, null);
        } else {
            emptyTasksLayout.setVisibility(View.VISIBLE);
            taskList.setVisibility(View.GONE);

            Drawable img = getResources().getDrawable(AttrIds.drawable.credit_more_arrow_off);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            taskMoreText.setCompoundDrawables(null, null, img, null);
            taskMoreText.setTextColor(getResources().getColor(AttrIds.color.credit_text_gray));
        }

        // Four or fewer tasks fit on one page, so the change button is hidden and paging restarts
        // at 0. With more tasks, the current page is kept unless a shorter list has pushed it out
        // of range.
        if(filteredTasks.size() <= 4) {
            changeTaskButton.setVisibility(View.GONE);
            pageIndex = 0;
        } else {
            changeTaskButton.setVisibility(View.VISIBLE);
            if (pageIndex >= filteredTasks.size()) {
                pageIndex = 0;
            }
            // The listener captures this call's filtered list, so paging always uses the list from
            // the latest bind.
            changeTaskButton.setOnClickListener(v -> onChangeTaskClick(filteredTasks, v));
        }

        CreditTaskAdapter aro = taskAdapter;
        // Shows up to four items starting at pageIndex. Example: 10 tasks with pageIndex 8 give
        // subList(8, 10), which is two items. The result is a view backed by filteredTasks.
        aro.items = filteredTasks.subList(pageIndex, pageIndex + Math.min(4, filteredTasks.size() - pageIndex));
        aro.notifyDataSetChanged();
    }
    //endregion

    private void onMoreTaskClick(View v) {
        AppUtils.trackClick("mypoint.moretask.click");

        // Opens CreditScoreTasksAct with no extras.
        Intent intent = new Intent(act(), CreditScoreTasksAct.class);
        startActivity(intent);
    }

    private void onBannerClick(View v) {
        AppUtils.trackClick("mypoint.banner.click");
        BannerTracker.markClicked();
        // Inside MainAct the verification centre opens as a tab, and from any other activity
        // VerificationCenterAct is started with false as its second argument.
        if (act() instanceof MainAct) {
            MainAct mainAct = (MainAct) act();
            mainAct.tabs.open("verification_center",
                    arguments -> null
            );
        } else {
            startActivity(VerificationCenterAct.newIntent(act(), false));
        }
    }

    /**
     * A failed load only removes the progress dialog and leaves the views as they were.
     */
    private void onLoadError(Throwable e) {
        if(act() != null) {
            act().dismissProgress();
        }
    }

    /**
     * The act() null check keeps a late callback from touching a detached fragment.
     */
    private void showLoading() {
        int loadingText = AttrIds.string.loading;
        if(act() != null) {
            act().showProgress(loadingText, true);
        }
    }

    private void onHistoryClick(View view) {
        AppUtils.trackClick("mypoint.history.click");
        startActivity(new Intent(getActivity(), CreditScoreChangeAct.class));
    }

    /**
     * Returns true when the level's state code is 2. bindScore counts these levels as rewards that
     * can be claimed.
     */
    private static Boolean isHighLevel(CreditLevel score) {
        return score.state.code == 2;
    }

    private static Boolean isNotUnlocked(CreditTask t) {
        return !t.done;
    }

    private void onChangeTaskClick(ArrayList tasks, View v) {
        AnalyticsHub.tracker.trackEvent(true, "mypoint.change.click", false,
                "version.name", AppUtils.versionName());
        // Moves to the next page of four and wraps to 0 when no further page starts inside the
        // list. Example: with 10 tasks, pageIndex goes 0, 4, 8, 0; with exactly 8 tasks it goes 0,
        // 4, 0.
        if(pageIndex + 4 >= tasks.size()){
            pageIndex = 0;
        } else {
            pageIndex += 4;
        }
        CreditTaskAdapter aro = taskAdapter;
        // Uses the same slicing as bindScore, so the last page may hold fewer than four items.
        aro.items = tasks.subList(pageIndex, pageIndex + Math.min(4, tasks.size() - pageIndex));
        aro.notifyDataSetChanged();
    }
    //endregion
}
