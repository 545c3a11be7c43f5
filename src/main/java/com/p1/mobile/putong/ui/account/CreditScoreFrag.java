/*
 * Shows the signed-in user's credit score screen: a countdown to the next evaluation, an animated
 * gauge, three category scores, and either a horizontal reward ladder or a two-part progress bar,
 * depending on CreditScoreConfig.ladderEnabled(). The constructor sets up both reactive flows. The
 * first is a countdown that bindLifecycle starts and stops. The second is the credit score
 * request, whose subscriber fills the views and builds a ScoreLadderAdapter. onCreateContentView
 * fills the public view fields by walking child indexes, and setupViews attaches click handlers
 * and config-driven texts. The subscriber, renderScore and the adapter all share those view fields
 * and topScore.
 */
package com.p1.mobile.putong.ui.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.Api;
import app.model.PutongApp;
import app.model.BadgeView;
import app.model.BaseRowAdapter;
import app.model.BehaviourScoreClick;
import app.model.CalcNoteClick;
import app.model.ClaimRewardClick;
import app.model.CreditScore;
import app.model.CreditScoreConfig;
import app.model.CreditScoreDialogs;
import app.model.CreditScoreMapper;
import app.model.CreditUser;
import app.model.DateFormats;
import app.model.DetailLinkClick;
import app.model.FragOnSubscribe;
import app.model.GaugeClick;
import app.model.InfoIconClick;
import app.model.LadderCellView;
import app.model.LadderListView;
import app.model.CollectionUtils;
import app.model.Event;
import app.model.MenuScoreClick;
import app.model.PraiseScoreClick;
import app.model.ProfileLinkClick;
import app.model.ProportionBar;
import app.model.PickCardFactory;
import app.model.RequestCache;
import app.model.ScoreBoundary;
import app.model.ScoreGaugeView;
import app.model.ScoreInfo;
import app.model.GuideLauncher;
import app.model.VipHelper;
import app.model.UiHandler;
import app.model.ViewUtils;
import app.model.CreditScoreScheduler;
import app.model.dIG;
import app.model.CreditScoreMainSchedulerFactory;
import app.model.CreditScoreAction0;
import app.model.CreditScoreLiftOnSubscribe;
import app.model.CreditScoreMapOnSubscribe;
import app.model.CreditScoreTimerOnSubscribe;
import app.model.CreditScoreAction1;
import app.model.CreditScoreFunc1;
import app.model.CreditScoreFunc0;
import app.model.CreditScoreCachedObservable;
import app.model.CreditScoreDoOnSubscribeOperator;
import app.model.CreditScoreObserveOnOperator;
import app.model.CreditScoreBackpressureDropOperator;
import app.model.CreditScoreTakeOperator;
import app.model.CreditScoreBufferSize;
import app.model.CreditScoreScalarObservable;
import rx.schedulers.Schedulers;
import com.p1.mobile.android.app.BindingOnSubscribe;

public class CreditScoreFrag extends PutongFrag {
    /**
     * View fields are assigned only in onCreateContentView, by fixed child-index paths. The
     * constructor's callbacks, setupViews and renderScore read them, so they must not run before
     * the content view is inflated.
     */
    public TextView behaviourText;
    public TextView calcNoteText;
    public LinearLayout categoryRow;
    public TextView detailLink;
    public ScoreGaugeView gauge;
    public ProportionBar leftBar;
    public LinearLayout gapBanner;
    public TextView leftLabel;
    public LadderListView ladderList;
    public TextView levelText;
    public TextView menuText;
    public TextView nextEvalText;
    public ImageView infoIcon;
    public TextView percentText;
    public LinearLayout percentBanner;
    public TextView pointsText;
    public TextView praiseText;
    public TextView profileLink;
    public BadgeView rankBadge;
    public ProportionBar rightBar;
    public TextView starBadgeText;
    public TextView scoreText;
    public BadgeView targetBadge;
    public BadgeView topBadge;
    public TextView targetScoreText;
    public FrameLayout emptyContainer;
    public TextView starHintText;
    public TextView starNoteText;
    /**
     * The ladder's top score.
     */
    private int topScore = 1000;
    public TextView evalDateText;

    /**
     * Registers two flows. The first is a create/destroy pair with bindLifecycle that starts and
     * cancels a countdown. The second is a credit score request wrapped in FragOnSubscribe, whose
     * success callback renders the screen and whose error callback falls back to the empty
     * container.
     */
    public CreditScoreFrag() {
        bindLifecycle(
                (savedInstanceState) -> {
                    getAct().setTitle("我的探探分");
                    // now comes from PutongApp.clock rather than System.currentTimeMillis, so the
                    // evaluated date and the countdown both use the app's clock.
                    final long now = PutongApp.clock.now();
                    final Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(now);     //获取当前时间戳
                    final String  dateStr = DateFormats.evalDate.format(new Date(calendar.getTimeInMillis())).replace("_",".");
                    evalDateText.setText("评估于 " + dateStr);

                    // Moves the calendar to the start of the next day. For example, at 22:30 on
                    // one day, target becomes 00:00 of the following day.
                    calendar.add(Calendar.DATE,1);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);//小时
                    calendar.set(Calendar.MINUTE, 0);//分
                    calendar.set(Calendar.SECOND, 0);//秒
                    final long target = calendar.getTimeInMillis();
                    // The gap to the next midnight is at most one day, 86,400,000 ms, so the int
                    // cast cannot overflow. At 22:30 it is 5,400,000 ms.
                    int requestDelay = (int) (target - now);
                    // The countdown is keyed by the class's simple name. The destroy lambda
                    // cancels it with the same expression, so both must stay identical.
                    final dIG<Long> countdown = UiHandler.countdown(CreditScoreFrag.this.getClass().getSimpleName(), requestDelay);
                    final BindingOnSubscribe source = new BindingOnSubscribe(this, countdown);
                    final dIG<Long> boundCountdown = dIG.ˊ(new FragOnSubscribe(this, source));
                    // Each countdown value is multiplied by 1000, subtracted from requestDelay,
                    // and then 16 hours (57,600,000 ms) is added. With requestDelay 5,400,000 and
                    // a value of 0, the result is 63,000,000 ms, which the subscriber below turns
                    // into a Date.
                    final CreditScoreFunc1<Long, Long> toServerTime = (totalSeconds) -> requestDelay - totalSeconds * 1000L + 16 * 60 * 60 * 1000; //16小时
                    dIG.<Long>ˊ(new CreditScoreMapOnSubscribe<>(boundCountdown, toServerTime))
                            .ॱ((showServerTime) -> {
                                // Each emitted value is treated as epoch milliseconds and
                                // formatted with DateFormats.nextEval for the "下次评估" label. Errors
                                // are dropped by ignoreCountdownError, so the label simply stops
                                // updating.
                                final Date date = new Date(showServerTime);
                                final String dateStr1 = DateFormats.nextEval.format(date);
                                nextEvalText.setText("下次评估 " + dateStr1);
                            }, CreditScoreFrag::ignoreCountdownError);

                },
                () -> {
                    // Cancels the countdown registered in the create lambda, using the same
                    // simple-name key.
                    UiHandler.cancelCountdown(CreditScoreFrag.this.getClass().getSimpleName());
                }
        );
        // Builds the request lazily. The cached response for the key is loaded, falling back to
        // Api.creditScore with that same key. It is then mapped through CreditScoreMapper into a
        // CreditScore, and a progress indicator is shown when the chain is subscribed.
        final CreditScoreFunc0 request = () -> {
            final RequestCache requestCache = PutongApp.requestCache;
            // The key comes from Api.decode and is interned. The same string is both the cache key
            // and the argument to the API loader.
            final String key = Api.decode(6, '\0', 105).intern();
            final dIG cached = requestCache.load(key, 0, () -> Api.creditScore(key), true);
            final CreditScoreFunc1 toCreditScore = CreditScoreMapper.instance();
            final dIG mapped = dIG.ˊ(new CreditScoreMapOnSubscribe(cached, toCreditScore));
            // This progress indicator is dismissed in both the success and the error callback
            // below, each guarded against a detached fragment.
            final CreditScoreAction0 onStart = () -> showProgress(2131362659, true);
            final CreditScoreDoOnSubscribeOperator onSubscribe = new CreditScoreDoOnSubscribeOperator<>(onStart);
            return dIG.ˊ(new CreditScoreLiftOnSubscribe(mapped.gdh, onSubscribe));
        };
        dIG.<CreditScore>ˊ(new FragOnSubscribe(this, request))
                .ॱ((v) -> {
                    // getAct() can be null once the fragment is detached, so progress is dismissed
                    // only when an activity is present. Rendering still proceeds.
                    if (getAct() != null) {
                        getAct().dismissProgress();
                    }

                    // The overall score goes through renderScore's gauge branch, because the
                    // target is scoreText. The three category scores go through its plain-text
                    // branch.
                    renderScore(scoreText, v.scoreInfo);
                    renderScore(menuText, v.categories.profile.scoreInfo);
                    renderScore(behaviourText, v.categories.behaviour.scoreInfo);
                    renderScore(praiseText, v.categories.praise.scoreInfo);

                    // The star badge shows only when the star feature is on and the user's level
                    // equals "star". Any other level, including a different case, hides it.
                    starBadgeText.setVisibility(CreditScoreConfig.starEnabled() && v.user.level.equals("star") ? View.VISIBLE : View.GONE);

                    if (CreditScoreConfig.ladderEnabled()) {
                        // newBoundaries starts as the response's own list. The branches below may
                        // add to it or replace it, before it is handed to ScoreLadderAdapter.
                        List<ScoreBoundary> newBoundaries = v.boundaries;
                        final CreditUser userInfo = v.user;
                        final ScoreInfo scoreInfo = v.scoreInfo;

                        ladderList.setVisibility(View.VISIBLE);
                        emptyContainer.setVisibility(View.GONE);

                        // The banner appears only from the 50th percentile up. Below that, its
                        // visibility is left as the layout set it. For percentile 83, the text is
                        // "已超过 83% 的小伙伴". indexOf finds "83%" at index 4 and colours characters 4
                        // to 6 pink.
                        if (CreditScoreConfig.percentileEnabled() && scoreInfo.percentile >= 50) {
                            percentBanner.setVisibility(View.VISIBLE);
                            final SpannableString ss = new SpannableString(String.format("已超过 %s", scoreInfo.percentile) + "% 的小伙伴");
                            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ppColorPink));
                            final String percentLabel = scoreInfo.percentile + "%";
                            final int percentPos = ss.toString().indexOf(percentLabel);
                            ss.setSpan(colorSpan, percentPos, percentPos + percentLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            percentText.setText(ss);
                        }

                        if(CreditScoreConfig.topGoalEnabled()) {
                            // Keeps only boundaries up to topScore and makes sure the last one is
                            // exactly topScore. Example: topScore 1000 with 600, 800, 1200 gives
                            // 600, 800 and an appended 1000. add is called on the filtered list,
                            // so CollectionUtils.filter must return a mutable list.
                            newBoundaries = CollectionUtils.filter(newBoundaries, boundary -> boundary.score <= topScore);

                            // A boundary is appended only if the filtered list is empty or its
                            // last score is below topScore. For example, 600 and 1000 keep the
                            // existing 1000 entry, and nothing is appended.
                            if(newBoundaries.size() == 0 || newBoundaries.get(newBoundaries.size() - 1).score < topScore) {
                                final ScoreBoundary topGoal = ScoreBoundary.create();
                                newBoundaries.add(topGoal);
                            }
                            // The last entry is forced to topScore and given reward status 7 for
                            // star users or 6 otherwise. bindRow renders both statuses as the "登顶"
                            // cell, and only 7 shows "已获得".
                            newBoundaries.get(newBoundaries.size() - 1).score = topScore;
                            newBoundaries.get(newBoundaries.size() - 1).reward.status = userInfo.level.equals("star")  ? 7 : 6;
                        }else{
                            // Without the top-goal feature, boundaries are left untouched unless
                            // the list is empty. In that case a single topScore boundary with
                            // status 4 is added to the response's list itself, and bindRow then
                            // hides its state text.
                            if(newBoundaries.size() == 0){
                                final ScoreBoundary topGoal = ScoreBoundary.create();
                                topGoal.score = topScore;
                                topGoal.reward.status = 4;

                                newBoundaries.add(topGoal);
                            }
                        }

                        // The adapter copies the boundaries after a placeholder at index 0.
                        // Positions in adapter.items are therefore one higher than in
                        // newBoundaries.
                        final ScoreLadderAdapter adapter = new ScoreLadderAdapter(newBoundaries, scoreInfo);
                        final LinearLayoutManager ladderLayoutManager = new LinearLayoutManager(getContext());
                        ladderLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                        ladderList.setLayoutManager(ladderLayoutManager);
                        ladderList.setAdapter(adapter);

                        // Auto-scrolling happens only with more than three items, which means at
                        // least three real boundaries besides the placeholder.
                        if (adapter.items.size() > 3) {
                            int myLadderPos;
                            // Prefers the first boundary whose reward can be claimed (status 2).
                            // Otherwise it takes the first boundary in the same hundred as the
                            // score, by integer division. A score of 742 matches a boundary of
                            // 700, because both give 7.
                            myLadderPos = CollectionUtils.indexOf(adapter.items, CreditScoreFrag::isClaimable);
                            if (-1 == myLadderPos) {
                                myLadderPos = CollectionUtils.indexOf(adapter.items, boundary -> boundary.score / 100 == scoreInfo.score / 100);
                            }
                            if (-1 != myLadderPos) {
                                ladderList.scrollToCenter(myLadderPos);
                            }
                        }
                    } else {
                        // Non-ladder layout. The response's single target boundary drives a left
                        // bar and a right bar split at the halfway score, with the cases chosen
                        // below.
                        final ScoreBoundary targetBoundary = v.target;
                        final ScoreInfo scoreInfo = v.scoreInfo;
                        final boolean isStarMember = v.user.level.equals("star");

                        //进度条
                        {
                            emptyContainer.setVisibility(View.VISIBLE);
                            ladderList.setVisibility(View.GONE);

                            // Sets the target label up front. The gap case below sets the same
                            // text again and also restyles it.
                            targetScoreText.setText(String.valueOf(targetBoundary.score));

                            // Star members always see both bars full and the highlighted level
                            // label, whatever their score.
                            if (CreditScoreConfig.starEnabled() && isStarMember) {
                                rankBadge.setType(CreditScoreConfig.starEnabled() ? BadgeView.Type.star : BadgeView.Type.super_like, true);
                                leftBar.setProportion(1.0F);
                                rightBar.setProportion(1.0F);
                                levelText.setTextAppearance(getAct(), R.style.TextViewYearanceWhite8);
                                levelText.setBackgroundResource(R.drawable.bg_score_ladder_target);
                            } else {
                                // With the star feature off, the level label reads "1000"
                                // (topScore). The reached-top case below overwrites it with "登顶".
                                if (!CreditScoreConfig.starEnabled()) {
                                    levelText.setText(String.valueOf(topScore));
                                }
                                // Reaching topScore fills both bars and highlights the label, just
                                // as for a star member.
                                if (scoreInfo.score >= topScore) {
                                    rankBadge.setType(CreditScoreConfig.starEnabled() ? BadgeView.Type.star : BadgeView.Type.super_like, true);
                                    leftBar.setProportion(1.0F);
                                    rightBar.setProportion(1.0F);
                                    levelText.setText("登顶");
                                    levelText.setTextAppearance(getAct(), R.style.TextViewYearanceWhite8);
                                    levelText.setBackgroundResource(R.drawable.bg_score_ladder_target);

                                } else if (scoreInfo.score <= topScore - 100 && targetBoundary.score < topScore) {
                                    // Chosen when the score is at least 100 below topScore and the
                                    // target is below topScore. The left bar shows progress toward
                                    // the target: 450 of 600 gives 0.75.
                                    gapBanner.setVisibility(View.VISIBLE);

                                    leftBar.setProportion((float) scoreInfo.score / targetBoundary.score);

                                    targetBadge.setType(BadgeView.Type.super_like, false);
                                    rankBadge.setType(CreditScoreConfig.starEnabled() ? BadgeView.Type.star : BadgeView.Type.super_like, false);

                                    targetScoreText.setText(String.valueOf(targetBoundary.score));
                                    targetScoreText.setTextAppearance(getAct(), R.style.TextViewYearanceWhite10);
                                    targetScoreText.setBackgroundResource(R.drawable.bg_score_ladder_grey);
                                    // A target at least 200 below topScore, that is 800 or less,
                                    // draws the right bar as not solid.
                                    if (topScore - targetBoundary.score >= 200) {

                                        rightBar.setSolid(false);
                                    }
                                } else {
                                    // The remaining cases split the bar at topScore / 2 = 500. A
                                    // score of 750 fills the left bar and sets the right bar to
                                    // 750*2/1000 - 1 = 0.5. A score of 300 sets only the left bar,
                                    // to 0.6. This is reached for scores 901 to 999, or when the
                                    // target is already 1000 or more.
                                    if (scoreInfo.score >= topScore / 2) {
                                        rankBadge.setType(CreditScoreConfig.starEnabled() ? BadgeView.Type.star : BadgeView.Type.super_like, true);

                                        leftBar.setProportion(1.0F);
                                        rightBar.setProportion((scoreInfo.score * 2F / topScore) - 1F);
                                    } else {
                                        rankBadge.setType(CreditScoreConfig.starEnabled() ? BadgeView.Type.star : BadgeView.Type.super_like, true);
                                        leftBar.setProportion(scoreInfo.score * 2F / topScore);
                                    }
                                }
                            }
                        }
                    }
                }, e -> {
                    // On any request error, the ladder is hidden and the empty container shown.
                    // Progress is dismissed when the fragment is still attached.
                    emptyContainer.setVisibility(View.VISIBLE);
                    ladderList.setVisibility(View.GONE);
                    if (getAct() != null) {
                        getAct().dismissProgress();
                    }
                });
    }

    public static CreditScoreFrag newInstance() {
        return new CreditScoreFrag();
    }

    @Override
    protected final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        final View mainView = inflater.inflate(R.layout.frag_creditscore, container, false);

        // Every view is located by child position inside the inflated frag_creditscore. Reordering
        // or wrapping children in that layout shifts these paths, which either throws
        // ClassCastException or binds the wrong view. The root's first child holds all sections.
        // Child 3's inner group holds emptyContainer at index 0 and ladderList at index 1.
        nextEvalText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(0)).getChildAt(0);

        gauge = (ScoreGaugeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(1)).getChildAt(0);
        pointsText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(0);

        scoreText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        starBadgeText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1);
        evalDateText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2);


        percentBanner = (LinearLayout) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(2);
        percentText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(2)).getChildAt(1);

        // emptyContainer is the parent of the progress-bar widgets that follow. Toggling its
        // visibility shows or hides the whole non-ladder bar.
        emptyContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0);

        leftBar = (ProportionBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        rightBar = (ProportionBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        leftLabel = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        topBadge = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(2);
        gapBanner = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        targetScoreText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        targetBadge = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2);
        levelText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(0);
        rankBadge = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(2);

        ladderList = (LadderListView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(1);

        infoIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(1);
        categoryRow = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(4)).getChildAt(1);
        menuText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(4)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        behaviourText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(4)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        praiseText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(4)).getChildAt(1)).getChildAt(2)).getChildAt(0);

        detailLink = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(5)).getChildAt(1)).getChildAt(2);
        calcNoteText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(5)).getChildAt(2)).getChildAt(2);
        profileLink = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(5)).getChildAt(3)).getChildAt(2);


        // starHintText and starNoteText skip indexes 8 and 9 of the section container. Those
        // children are not bound to any field.
        starHintText = (TextView) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(7);
        starNoteText = (TextView) ((ViewGroup) ((ViewGroup) mainView).getChildAt(0)).getChildAt(10);

        return mainView;
    }

    @Override
    public final void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
    }

    @Override
    protected final void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);

        // The event name embeds CreditScoreConfig.eventVersion(), so analytics names change with
        // the config. The click handlers below follow the same pattern.
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".detail.shown");

        // Each listener comes from a factory that receives this fragment. gauge, menuText,
        // behaviourText and praiseText therefore become clickable here, not in the layout.
        ViewUtils.onClick(gauge, GaugeClick.of(this));
        ViewUtils.onClick(detailLink, DetailLinkClick.of(this));
        ViewUtils.onClick(calcNoteText, CalcNoteClick.of(this));
        ViewUtils.onClick(profileLink, ProfileLinkClick.of(this));
        ViewUtils.onClick(infoIcon, InfoIconClick.of(this));
        ViewUtils.onClick(menuText, MenuScoreClick.of(this));
        ViewUtils.onClick(behaviourText, BehaviourScoreClick.of(this));
        ViewUtils.onClick(praiseText, PraiseScoreClick.of(this));

        // starNoteText shows only when the star feature is on. topBadge is always given the top
        // type.
        starNoteText.setVisibility(CreditScoreConfig.starEnabled() ? View.VISIBLE : View.GONE);

        topBadge.setType(BadgeView.Type.top, true);
        rankBadge.setType(CreditScoreConfig.starEnabled() ? BadgeView.Type.star : BadgeView.Type.super_like, true);

        // The hint text depends on the ladder flag. Both say scores are computed for each full
        // day. With the ladder, they are shown before noon the next day; without it, at 6 a.m. the
        // next day.
        starHintText.setText((CreditScoreConfig.ladderEnabled() ? "计算时间为每日0-24时，并于第二日中午12时之前更新展示" : "计算时间为每日0-24时，并于第二日凌晨6时更新展示"));

    }

    @SuppressLint("CheckResult")
    private void renderScore(final TextView targetText, final ScoreInfo scoreInfo) {
        // Compares by reference. Only the overall scoreText gets the animated gauge, and its own
        // text is never set here, because the number appears in pointsText. Every other TextView
        // gets the plain score with the change icon on its right.
        if (targetText == scoreText) {
            final ScoreGaugeView gaugeView = this.gauge;
            final int score = scoreInfo.score;
            //指针目标角度及每帧步进
            gaugeView.targetAngle = score / 1000.0F * 180.0F;
            // The needle angle scales the score onto 180 degrees. A score of 750 gives targetAngle
            // 135, and the per-frame step rotateAngle is 135 / 60 = 2.25, which matches the 60
            // passed to CreditScoreTakeOperator. The animation starts one step in, not at zero.
            gaugeView.rotateAngle = gaugeView.targetAngle / 60.0F;
            gaugeView.currentAngle = gaugeView.rotateAngle;

            // Ticks are scheduled every 16 ms on the computation scheduler. Each tick is mapped
            // through ScoreGaugeView.scoreAtFrame, and rotateFrame is then applied to the gauge
            // for it.
            final dIG ticks = dIG.ˊ(new CreditScoreTimerOnSubscribe(16L, 16L, TimeUnit.MILLISECONDS, Schedulers.computation()));
            final dIG firstTicks = dIG.ˊ(new CreditScoreLiftOnSubscribe(ticks.gdh, new CreditScoreTakeOperator<>(60)));
            final CreditScoreFunc1<Long, Long> toScore = (given) -> ScoreGaugeView.scoreAtFrame(gaugeView, score, given);
            final dIG scores = dIG.ˊ(new CreditScoreMapOnSubscribe(firstTicks, toScore));
            final CreditScoreScheduler mainThread = CreditScoreMainSchedulerFactory.ʼᵁ();
            final int bufferSize = CreditScoreBufferSize.SIZE;
            final dIG observed;
            // Scalar sources get their own scheduling call for the main thread. Any other source
            // is lifted through CreditScoreObserveOnOperator with the shared buffer size. In both
            // cases, rotateFrame and the pointsText update run after that step.
            if (scores instanceof CreditScoreScalarObservable) {
                observed = ((CreditScoreScalarObservable) scores).ˋ(mainThread);
            } else {
                observed = dIG.ˊ(new CreditScoreLiftOnSubscribe(scores.gdh, new CreditScoreObserveOnOperator<>(mainThread, false, bufferSize)));
            }
            final CreditScoreCachedObservable rotated = CreditScoreCachedObservable.ˎ(observed.ͺ((CreditScoreAction1<Long>) (given) -> ScoreGaugeView.rotateFrame(gaugeView, given)), 1);
            final BindingOnSubscribe source = new BindingOnSubscribe(this, rotated);
            final dIG bound = dIG.ˊ(new FragOnSubscribe(this, source));
            // Bound to the fragment through BindingOnSubscribe and FragOnSubscribe, then lifted
            // through the backpressure-drop operator. Every value that arrives replaces
            // pointsText, and errors are dropped by ignoreGaugeError.
            dIG.<Long>ˊ(new CreditScoreLiftOnSubscribe(bound.gdh, CreditScoreBackpressureDropOperator.u2ca.ggY))
                    .ॱ((v) -> {
                        pointsText.setText(String.valueOf(v));
                    }, CreditScoreFrag::ignoreGaugeError);

            // The change icon goes in the top slot for the overall score, and in the right slot in
            // the else branch. A change of 0 shows the neutral icon, above 0 the up icon, and
            // below 0 the down icon.
            targetText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
                    scoreInfo.change == 0 ? R.drawable.ic_creditscore_na : (scoreInfo.change > 0 ? R.drawable.ic_creditscore_up : R.drawable.ic_creditscore_down)
            ), null, null);

        } else {
            targetText.setText(String.valueOf(scoreInfo.score));
            targetText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(
                    scoreInfo.change == 0 ? R.drawable.ic_creditscore_na : (scoreInfo.change > 0 ? R.drawable.ic_creditscore_up : R.drawable.ic_creditscore_down)
            ), null);
        }
    }

    /**
     * The click handlers are static and take the fragment explicitly. Each records a versioned
     * analytics event and then navigates, using the fragment's activity as the context.
     */
    public static void onHistoryClick(CreditScoreFrag Creditscore, View view) {
        //跳转到历史
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".history.click");
        Creditscore.startActivity(new Intent(Creditscore.getAct(), CreditScoreChangeAct.class));
    }

    public static void onProfileClick(CreditScoreFrag Creditscore, View view) {
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".detail_profile.click");
        // Opens the current account's own profile, passing "credit_score" as the source along with
        // two flags.
        Creditscore.startActivity(ProfileAct.createIntent(Creditscore.getAct(), PutongApp.account.userId(), "credit_score", false, true));
    }

    public static void onBehaviourClick(CreditScoreFrag Creditscore, View view) {
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".detail_behaviour.click");
        // The dialog gets three actions in order: open the main screen on the menu, open the main
        // screen on cards, and show the boost purchase guide.
        CreditScoreDialogs.showBehaviourOptions(Creditscore.getAct(), () -> {
            Creditscore.startActivity(MainAct.createIntent(Creditscore.getAct(), Event.menu, ""));
        }, () -> {
            Creditscore.startActivity(MainAct.createIntent(Creditscore.getAct(), Event.cards, ""));
        }, () -> {
            GuideLauncher.showGuide(Creditscore.getAct(), PickCardFactory.PurchaseType.TYPE_GET_BOOST, null, false, "");

        });
    }

    public static void onPraiseClick(CreditScoreFrag Creditscore, View view) {
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".detail_praise.click");

        // With the ladder enabled, the user chooses between opening super like and buying super
        // likes. Otherwise super like opens directly, with the same "credit_score" source.
        if (CreditScoreConfig.ladderEnabled()) {
            CreditScoreDialogs.showPraiseOptions(Creditscore.getAct(), () -> {
                VipHelper.openSuperLike(Creditscore.getAct(), null, "credit_score", null);
            }, () -> {
                PickCardFactory.showSuperLikePurchase(Creditscore.getAct(), null);
            });

        } else {
            VipHelper.openSuperLike(Creditscore.getAct(), null, "credit_score", null);
        }
    }

    public static void onRuleClick(CreditScoreFrag Creditscore, View view) {
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".pointsdetail.click");
        //跳转到规则页面
        Creditscore.startActivity(new Intent(Creditscore.getAct(), CreditScoreRuleAct.class));
    }

    /**
     * The three category handlers all log the same "pointsbycategory.click" event and open the
     * same change-history screen as onHistoryClick.
     */
    public static void onCategoryClick(CreditScoreFrag Creditscore, View view) {
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".pointsbycategory.click");
        Creditscore.startActivity(new Intent(Creditscore.getAct(), CreditScoreChangeAct.class));
    }

    public static void onCategoryHistoryClick(CreditScoreFrag Creditscore, View view) {
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".pointsbycategory.click");
        //跳转到历史
        Creditscore.startActivity(new Intent(Creditscore.getAct(), CreditScoreChangeAct.class));
    }

    public static void onCategoryDetailClick(CreditScoreFrag Creditscore, View view) {
        PutongApp.tracker.track("ttpoint" + CreditScoreConfig.eventVersion() + ".pointsbycategory.click");
        Creditscore.startActivity(new Intent(Creditscore.getAct(), CreditScoreChangeAct.class));
    }

    /**
     * Status 2 is the claimable state. bindRow shows the claim button for the same value, and the
     * constructor uses this as the predicate for choosing the scroll target.
     */
    public static Boolean isClaimable(ScoreBoundary boundary) {
        return boundary.reward.status == 2;
    }

    /**
     * Swallows countdown errors so the subscription needs no error UI. The next-evaluation label
     * keeps its last text.
     */
    public static void ignoreCountdownError(Throwable e) {}

    /**
     * Swallows gauge animation errors. pointsText keeps its last value.
     */
    public static void ignoreGaugeError(Throwable e) {}

    /**
     * Renders the ladder as horizontal cells. Index 0 is a placeholder start cell, and each later
     * index is one score boundary. Each cell's divider, bars, label and reward are derived from
     * the boundary, the next boundary, and the user's ScoreInfo.
     */
    public final class ScoreLadderAdapter extends BaseRowAdapter {
        public ArrayList<ScoreBoundary> items;
        private ScoreInfo scoreInfo;

        /**
         * Copies the list rather than keeping srcList, then puts a fresh ScoreBoundary at index 0.
         * An input of 600, 800 and 1000 yields four items.
         */
        ScoreLadderAdapter(final List<ScoreBoundary> srcList, ScoreInfo scoreInfo) {
            items = new ArrayList<>();
            this.scoreInfo = scoreInfo;
            this.scoreInfo = scoreInfo;
            items.add(ScoreBoundary.create());
            items.addAll(srcList);
        }

        @Override
        public final View createRowView(final ViewGroup parent, final int viewType) {
            return LayoutInflater.from(getAct()).inflate(R.layout.vw_score_ladder, parent, false);
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(final int position) {
            // Positions past the end return null instead of throwing.
            return position < items.size() ? items.get(position) : null;
        }

        /**
         * Binds one cell. Every bind resets the claim state, visibility, bar proportions and score
         * styling, so a cell view bound earlier to another boundary carries nothing over.
         */
        @Override
        public final void bindRow(final View rowView, final Object data, final int relativePosition, final int absolutePosition) {
            final LadderCellView ladderCell = (LadderCellView) rowView;
            final ScoreBoundary boundaryData = (ScoreBoundary) data;
            final CreditScoreFrag me = CreditScoreFrag.this;
            final ScoreInfo scoreInfo = this.scoreInfo;

            ladderCell.setClaimable(false);
            // The next boundary is null for the last item. That null is what lets the final cell
            // count as current for any score at or above its boundary.
            final ScoreBoundary nextBoundaryData = absolutePosition + 1 < items.size() ? items.get(absolutePosition + 1) : null;
            ladderCell.adapter = this;
            final int ladderStatus = boundaryData.reward.status;

            // Reached boundaries use the pink divider and unreached ones the blue, compared with
            // <=. A score equal to the boundary counts as reached.
            if (boundaryData.score <= scoreInfo.score) {
                ladderCell.divider.setBackgroundResource(R.drawable.divider_gradient_horizontal_pinkredstar);
            } else {
                ladderCell.divider.setBackgroundResource(R.drawable.divider_gradient_horizontal_bluecyanstar);
            }
            ladderCell.scoreText.setText(String.valueOf(boundaryData.score));

            // The placeholder cell shows only its score and the "加油挑战吧" title. State, reward icon
            // and reward text are hidden.
            if (absolutePosition == 0) {
                ladderCell.stateText.setVisibility(View.INVISIBLE);
                ladderCell.rewardIcon.setVisibility(View.GONE);
                ladderCell.rewardText.setVisibility(View.GONE);

                ladderCell.rewardTitle.setText("加油挑战吧");
            } else {
                ladderCell.stateText.setVisibility(View.VISIBLE);
                ladderCell.rewardIcon.setVisibility(View.VISIBLE);
                ladderCell.rewardText.setVisibility(View.VISIBLE);

                ladderCell.rewardTitle.setText("奖励");
                // Status 2 enables the claim button, which receives the cell, this adapter, the
                // fragment, the boundary and its position. Statuses 4 and 5 hide the state text.
                // Statuses 6 and 7 turn the cell into the top reward, and only 7 shows "已获得".
                if (ladderStatus == 2) {
                    ladderCell.setClaimable(true);
                    ladderCell.claimButton.setOnClickListener(ClaimRewardClick.of(ladderCell, this, me, boundaryData, absolutePosition));
                } else if (ladderStatus == 4 || ladderStatus == 5) {
                    ladderCell.stateText.setVisibility(View.INVISIBLE);
                } else if (ladderStatus == 6 || ladderStatus == 7) {
                    if (ladderStatus == 7) {
                        ladderCell.stateText.setVisibility(View.VISIBLE);
                        ladderCell.stateText.setText("已获得");
                    } else {
                        ladderCell.stateText.setVisibility(View.INVISIBLE);
                    }

                    ladderCell.scoreText.setText("登顶");
                    ladderCell.rewardText.setText("星标用户");
                    ladderCell.rewardIcon.setImageDrawable(ladderCell.getResources().getDrawable(R.drawable.ic_creditscore_star_top));
                    ladderCell.rewardText.setTextColor(ladderCell.getResources().getColor(R.color.ppColorPink));
                }
                // The last cell is labelled "登顶" only when the score is exactly 1000. This is
                // compared with the literal value, not topScore.
                if (absolutePosition == items.size() - 1 && scoreInfo.score == 1000) {
                    ladderCell.scoreText.setText("登顶");
                }
            }

            // rightLength is the score span covered by a cell's right bar, defaulting to 50.
            // ladderLength is the span of its left bar, derived from the gap: a gap of 100 gives
            // 100.
            float rightLength = 50F;
            float ladderLength = (scoreInfo.gap + 100) / 2f;

            // The placeholder's right bar spans half the distance to the first boundary: 500 and
            // 600 give 50. When there are exactly two items, the last one's left bar spans half
            // its own score.
            if (null != nextBoundaryData && absolutePosition == 0) {
                rightLength = (nextBoundaryData.score - boundaryData.score) / 2;
            } else if (getItemCount() == 2 && null == nextBoundaryData) {
                ladderLength = boundaryData.score / 2;
            }

            // Only position 1 keeps the gap-based or half-score left span. Every other cell uses
            // rightLength for its left bar too.
            if (absolutePosition != 1) {
                ladderLength = rightLength;
            }

            //左右是否满格
            if (scoreInfo.score >= boundaryData.score) {
                // Starts from all-full or all-empty, based on whether the boundary is reached. The
                // partial fill further down may then overwrite one bar.
                ladderCell.leftBar.setProportion(1F);
                ladderCell.rightBar.setProportion(1F);
            } else {
                ladderCell.leftBar.setProportion(0F);
                ladderCell.rightBar.setProportion(0F);
            }

            //展示进度条
            //第一格右边
            if (absolutePosition == 0) {
                // The placeholder has no left bar and the last cell has no right bar. Every cell
                // in between shows both.
                ladderCell.leftBar.setVisibility(View.INVISIBLE);
                ladderCell.rightBar.setVisibility(View.VISIBLE);
                //最后一格左边
            } else if (absolutePosition == items.size() - 1) {
                ladderCell.leftBar.setVisibility(View.VISIBLE);
                ladderCell.rightBar.setVisibility(View.INVISIBLE);
            } else {
                ladderCell.leftBar.setVisibility(View.VISIBLE);
                ladderCell.rightBar.setVisibility(View.VISIBLE);
            }

            //左边bar
            if (scoreInfo.score >= boundaryData.score - ladderLength && scoreInfo.score < boundaryData.score) {
                // Fills the left bar as the score nears the boundary: boundary 800, span 100 and
                // score 750 give (750 - 800 + 100) / 100 = 0.5. The right bar fills past the
                // boundary: boundary 700, span 50 and score 720 give 0.4.
                ladderCell.leftBar.setProportion((scoreInfo.score - boundaryData.score + ladderLength) / ladderLength);
            } else if (scoreInfo.score >= boundaryData.score && scoreInfo.score <= boundaryData.score + rightLength) {
            //右边bar
                ladderCell.rightBar.setProportion((scoreInfo.score - boundaryData.score) / rightLength);
            }

            //渲染分数
            if (scoreInfo.score >= boundaryData.score && (null == nextBoundaryData || scoreInfo.score < nextBoundaryData.score)) {
                //用户分数 命中高亮
                ladderCell.scoreText.setTextAppearance((Act) ladderCell.getContext(), R.style.TextViewYearanceWhite8);
                // Highlights the cell whose range holds the score, from this boundary up to, but
                // not including, the next. Padding is 7, 3, 6, 7 dp converted by screen density:
                // at density 3 that is 21, 9, 18, 21 px.
                ladderCell.scoreText.setBackgroundResource(R.drawable.bg_score_ladder_target);
                //改变数字位置
                ladderCell.scoreText.setPadding((int) (7F * PutongApp.context.getResources().getDisplayMetrics().density), (int) (3F * PutongApp.context.getResources().getDisplayMetrics().density), (int) (6F * PutongApp.context.getResources().getDisplayMetrics().density), (int) (7F * PutongApp.context.getResources().getDisplayMetrics().density));
            } else {
                //其他情况恢复默认
                ladderCell.scoreText.setBackground(null);
                // Every other cell loses the highlight background and gets the default style, with
                // padding 7, 7, 6, 3 dp mirroring the highlighted layout.
                ladderCell.scoreText.setTextAppearance((Act) ladderCell.getContext(), R.style.TextViewYearanceWhite9);
                ladderCell.scoreText.setPadding((int) (7F * PutongApp.context.getResources().getDisplayMetrics().density), (int) (7F * PutongApp.context.getResources().getDisplayMetrics().density), (int) (6F * PutongApp.context.getResources().getDisplayMetrics().density), (int) (3F * PutongApp.context.getResources().getDisplayMetrics().density));
            }

                // The left bar is set solid on every bind, so a solid setting never carries over
                // between cells.
                ladderCell.leftBar.setSolid(true);
        }
    }

}
