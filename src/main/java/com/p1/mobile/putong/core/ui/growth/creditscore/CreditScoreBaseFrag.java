/*
 * Backs the credit score page: on creation it requests the score, parses it and publishes it
 * through scoreSubject, or publishes an empty score on failure, while a progress indicator is
 * shown on subscribe and hidden on either outcome. refreshScoreText animates the header toward a
 * new evaluation score over 30 ticks and remembers the shown value in displayedScore.
 * receiveRewards claims rewards, republishes the score without the claimed entries and schedules a
 * user refresh. API popups appear only on the credit score page when the build enables them.
 */
package com.p1.mobile.putong.core.ui.growth.creditscore;

import android.os.Bundle;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.main.MyTantanAct;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.AnalyticsHub;
import app.model.ApiClient;
import app.model.ApiResponse;
import app.model.PutongApp;
import l.AttrIds;
import l.BuildInfo;
import app.model.CollectionUtils;
import l.CreditScore;
import l.CreditScoreParser;
import app.model.DateFormats;
import app.model.EventTracker;
import app.model.HeaderView;
import app.model.NetworkState;
import app.model.NetworkUtil;
import l.PageNames;
import l.PathRequest;
import app.model.Popup;
import l.RequestUrl;
import l.RewardEntry;
import l.ScoreAnimationEnd;
import l.ScoreAnimator;
import l.ScoreEvaluation;
import l.ScoreItem;
import l.ScoreTickMapper;
import app.model.StreamOps;
import app.model.UiHandler;
import l.ThreadSchedulers;
import app.model.ToastUtil;
import l.UrlRequest;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OnSubscribeMap;
/**
 * "我的"功能入口：信用分
 */

public class CreditScoreBaseFrag extends PutongFrag {
    /**
     * Static, so every instance of this page shares it; a BehaviorSubject replays its latest value
     * to each new subscriber.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static BehaviorSubject<NetworkState> eventSubject = BehaviorSubject.create();
    @SuppressWarnings("UnusedDeclaration")
    public static BehaviorSubject<List<ScoreItem>> rewardListSubject = BehaviorSubject.create();
    /**
     * Per-instance stream of the loaded score; reward claims read its current value and publish an
     * updated one.
     */
    public BehaviorSubject<CreditScore> scoreSubject = BehaviorSubject.create();
    /**
     * Starts at 0, so an evaluation whose score is 0 is shown directly without an animation.
     */
    protected int displayedScore = 0;

    public CreditScoreBaseFrag() {
        addCreateCallback(bundle -> onCreated(this, (Bundle) bundle));
    }

    public static void onCreated(CreditScoreBaseFrag frag, Bundle bundle) {
        if (!(frag.act() instanceof MyTantanAct)) {
            frag.act().setTitle("我的示例分");
        }
        // Progress is shown when the request is subscribed and hidden in both the success and the
        // error handler, so neither path leaves it visible.
        frag.bindLifecycle(() -> loadScore(frag)).subscribe(
                score -> onScoreLoaded(frag, (CreditScore) score),
                error -> onScoreError(frag, (Throwable) error));
        ApiClient api = PutongApp.api;
        ApiClient.checkPopups(frag.act(), (shown, popups) -> maybeShowPopup(frag, (Boolean) shown, (List) popups));
        PutongApp.instance.userRepo.refreshSignal.publish(true);
    }

    public static Observable loadScore(CreditScoreBaseFrag frag) {
        ApiClient api = PutongApp.api;
        String path = ApiClient.decode('\ucd5c', 63, 6).intern();
        Observable request = api.request(path, 0, new PathRequest(path));
        CreditScoreParser parser = CreditScoreParser.instance;
        OnSubscribeMap source = new OnSubscribeMap<>(request, parser);
        // Subscribing triggers showNavBar, which shows the loading progress before the request
        // runs.
        return source.doOnSubscribe(() -> showNavBar(frag));
    }

    public static void onScoreLoaded(CreditScoreBaseFrag frag, CreditScore score) {
        if (frag.act() != null) {
            frag.act().hideProgress();
        }

        // The cached user is reloaded only when its credit score differs from the freshly loaded
        // evaluation, which avoids a reload when nothing changed.
        if (PutongApp.instance.userRepo.currentUser().credit.score != score.evaluation.score) {
            PutongApp.instance.userRepo.reloadUser(AnalyticsHub.session.account.id(), false, false);
        }
        frag.scoreSubject.publish(score);
    }

    public static void onScoreError(CreditScoreBaseFrag frag, Throwable error) {
        if (frag.act() != null) {
            frag.act().hideProgress();
        }

        // An empty score is published on failure so subscribers still get a value instead of
        // waiting.
        frag.scoreSubject.publish(CreditScore.empty());
    }

    public static void refreshCreditScore() {
        PutongApp.instance.userRepo.refresh();
    }

    public static void maybeShowPopup(CreditScoreBaseFrag frag, Boolean shown, List popups) {
        // All three conditions must hold: the check reported popups, the build enables them, and
        // this page is the credit score page.
        if (shown && BuildInfo.popupsEnabled() && frag.pageName().equals(PageNames.creditScore)) {
            EventTracker.showPopups(frag.act(), popups,
                    CollectionUtils.map(popups, popup -> extractFlag((Popup) popup)),
                    flag -> onCheckpointClose((Boolean) flag), false);
        }
    }

    public static Boolean extractFlag(Popup popup) {
        return popup.shown;
    }

    public static void onCheckpointClose(Boolean isTap) {
        AnalyticsHub.tracker.track(true, "mypoint.checkpointclose.click", false, new Object[]{"version.name", BuildInfo.versionName()});
    }

    /**
     * 动态更新分数
     */
    public final void refreshScoreText(ScoreEvaluation evaluation, ScoreAnimator animation, final HeaderView head) {
        // When the score is unchanged, the text is set directly and no animation starts.
        if (evaluation.score == displayedScore) {
            head.setText(String.valueOf(displayedScore));
        } else {
            // The new score is stored before animating, so the completion and error handlers both
            // end by showing it.
            displayedScore = evaluation.score;
            Observable stream = bindLifecycle(() -> createScoreAnimation(animation, evaluation));
            // Skips repeated tick values, so the header is set only when the number changes.
            Observable.Operator operator = OperatorDistinctUntilChanged.instance();
            Observable source = stream.lift(operator);
            source.subscribe(
                    value -> showCountdown(head, (Long) value),
                    error -> showScoreOnError(this, head, (Throwable) error),
                    () -> showScore(this, head));
        }
    }

    @SuppressWarnings("unchecked")
    public static Observable createScoreAnimation(ScoreAnimator animation, final ScoreEvaluation evaluation) {
        final int finalScore = evaluation.score;
        // stepSize is computed from the rate left by the previous call, because rate is only
        // reassigned on the next line; for example, rate 90 gives stepSize 3.
        animation.stepSize = animation.rate / 30.0F;

        animation.rate = finalScore / animation.divisor;
        // 每32毫秒一帧，共30帧
        Observable ticks = Observable.interval(32L, TimeUnit.MILLISECONDS).take(30);
        ScoreTickMapper mapper = new ScoreTickMapper(animation, finalScore);
        OnSubscribeMap source = new OnSubscribeMap<>(ticks, mapper);
        return StreamOps.withBuffer(source
                .observeOn(ThreadSchedulers.main(), false, RxRingBuffer.size)
                .finallyDo(new ScoreAnimationEnd(animation)), 1);
    }

    public static void showScore(CreditScoreBaseFrag frag, final HeaderView head) {
        head.setText(String.valueOf(frag.displayedScore));
    }

    public static void showScoreOnError(CreditScoreBaseFrag frag, final HeaderView head, Throwable error) {
        head.setText(String.valueOf(frag.displayedScore));
    }


    public static void showCountdown(HeaderView head, Long count) {
        head.setText(String.valueOf(count));
    }

    public static Long remainingMillis(int measureMillis, Long now) {
        // For example, measureMillis 0 and now 1 give 0 - 1000 + 57,600,000 = 57,599,000.
        return measureMillis - now * 1000 + 16 * 3600 * 1000;
    }

    /**
     * 领取奖励
     */
    public final void receiveRewards(final ArrayList<RewardEntry> rewardList) {
        // An empty list sends no request and shows no progress.
        if (rewardList.size() <= 0) {
            return;
        }

        showProgress("领取中", true);
        // When the build claims all rewards, limit 0 is sent; otherwise the first entry's id is
        // sent.
        int limit = BuildInfo.claimsAllRewards() ? 0 : rewardList.get(0).id;

        bindLifecycle(() -> buildRewardRequest(limit)).subscribe(
                response -> onRewardReceived(this, rewardList, (ApiResponse) response),
                error -> onRewardError(this, (Throwable) error));
    }

    public static Observable buildRewardRequest(int limit) {
        String query = String.format(ApiClient.decode('\u2499', 80, 16).intern(), Integer.valueOf(limit));
        ApiClient instance = PutongApp.api;
        RequestUrl uriBase = RequestUrl.of(NetworkUtil.baseUrl, query);
        return instance.request(ApiClient.decode('\0', 96, 25).intern(), -1, new UrlRequest(uriBase));
    }

    public static void onRewardReceived(CreditScoreBaseFrag self, ArrayList rewardList, ApiResponse resp) {
        if (self.act() != null) {
            self.act().hideProgress();
        }

        if (resp.code == 200) {
            // The published rewards list is replaced with an empty list when all were claimed, or
            // else with the same list after its first entry is removed.
            if (rewardList.size() > 0) {
                Object state = NotificationLite.next(self.scoreSubject.getValue());
                CreditScore score = (CreditScore) (NotificationLite.isNext(state) ? NotificationLite.valueOf(state) : null);
                if (BuildInfo.claimsAllRewards()) {
                    score.rewards = new ArrayList<>();
                } else {
                    rewardList.remove(0);
                    score.rewards = rewardList;
                }
                self.scoreSubject.publish(score);
            }

            // The user refresh waits one second after a successful claim.
            UiHandler.postDelayed(self.act(), () -> refreshCreditScore(), 1000L);
        } else {
            // Any response code other than 200 shows the failure toast and leaves the published
            // score unchanged.
            ToastUtil.show("领取失败");
        }
    }

    public static void onRewardError(CreditScoreBaseFrag self, Throwable error) {
        if (self.act() != null) {
            self.act().hideProgress();
        }

        ToastUtil.show("领取失败");
    }

    public static void setNextEvalText(TextView target, Long evalTimeMillis) {
        // The time is read as epoch milliseconds and formatted with the shared standard date
        // format.
        target.setText("下次评估 " + DateFormats.standard.format(new Date(evalTimeMillis.longValue())));
    }

    public static void showNavBar(CreditScoreBaseFrag frag) {
        // Shows the progress indicator with the loading text, and only when the fragment is still
        // attached to an activity.
        int action = AttrIds.Text.loading;
        if (frag.act() != null) {
            frag.act().showProgress(action, true);
        }
    }

    public static void ignoreError(Throwable error) {}

}
