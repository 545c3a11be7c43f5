/*
 * Base fragment for the credit-score pages; it loads the user's score profile and publishes it to
 * subscribers through infoSubject. setupPage starts the load through a deferred callable.
 * onInfoLoaded or onInfoError pushes a profile, and onClaimResult pushes an edited profile after
 * awards are claimed. The static subjects are shared by every instance. Any signal on
 * refreshEvents becomes a DefaultHolder on eventSubject. Score changes are animated by
 * animateScore, which uses lastScore to skip unchanged values. computeRunnable wraps each piece of
 * work so that it runs only when subscribed and so that thrown exceptions become stream errors.
 */
package com.p1.mobile.putong.ui.growth.creditscore;

import android.os.Bundle;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MyTantanAct;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.AbTestFlags;
import app.model.ApiClient2;
import app.model.Award;
import app.model.CircleProgressView;
import app.model.CollectionUtils;
import app.model.TaskItem;
import app.model.CreditScoreApi;
import app.model.CreditScoreBoolCallback;
import app.model.CreditScoreBundleCallback;
import app.model.CreditScoreCallable;
import app.model.CreditScoreCheckinCallback;
import app.model.CreditScoreErrorCallback2;
import app.model.CreditScoreErrorCallbackTwo;
import app.model.CreditScoreFailureCallback;
import app.model.CreditScoreIdCallback;
import app.model.CreditScoreLevelCallable;
import app.model.CreditScoreListCallback;
import app.model.CreditScoreMapper2;
import app.model.CreditScoreRefreshCallback;
import app.model.CreditScoreRefreshTask;
import app.model.CreditScoreResultCallable;
import app.model.CreditScoreRunnable;
import app.model.CreditScoreInfoCallback;
import app.model.DataLoaderCall;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.EmoticonTextView;
import app.model.Signal;
import app.model.ErrorResponse;
import app.model.EventMapperD;
import app.model.EventType2;
import app.model.MilestoneAward;
import app.model.NameTask;
import app.model.PopupDialogs;
import app.model.ProgressConsumer;
import app.model.ProgressMapper;
import app.model.PutongApp;
import okhttp3.RequestBody;
import app.model.UserSession;
import app.model.ScoreDetail;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.UserProfile2;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;
import rx.schedulers.Schedulers;
public class CreditScoreBaseFrag extends PutongFrag {
    /**
     * As a BehaviorSubject it replays the last signal to each new subscriber, so a page that
     * subscribes late still sees the most recent refresh.
     */
    public static BehaviorSubject<DefaultHolder> eventSubject = BehaviorSubject.create();
    public static BehaviorSubject<List<TaskItem>> itemsSubject = BehaviorSubject.create();
    /** The score changed: the name the feed's helper posts on eventSubject under. */
    public static final BehaviorSubject<DefaultHolder> scoreChanged = eventSubject;
    /** The credit api's refresh signals; each one refreshes the score pages through eventSubject. */
    public static final PublishSubject<Signal> refreshEvents = PublishSubject.create();

    static {
        // The static block runs once per class load. From then on, each refresh signal is
        // forwarded to eventSubject for as long as the process lives.
        refreshEvents.subscribe(signal -> eventSubject.onNext(DefaultHolder.INSTANCE));
    }
    /**
     * Each fragment has its own profile stream. The latest value here is what onClaimResult reads
     * back and edits.
     */
    public BehaviorSubject<UserProfile2> infoSubject = BehaviorSubject.create();
    /**
     * Starting at 0 means a first score of 0 takes the no-animation path in animateScore.
     */
    protected int lastScore = 0;

    public CreditScoreBaseFrag() {
        subscribeBundle(new CreditScoreBundleCallback(this));
    }

    public final void animateScore(ScoreDetail scoreDetail, CircleProgressView circleProgressView, EmoticonTextView emoticonTextView) {
        // When the score is unchanged, the text is set with no animation and no work is started.
        if (scoreDetail.score == this.lastScore) {
            emoticonTextView.setText(String.valueOf(this.lastScore));
            return;
        }
        // lastScore is stored before the animation runs. That way onScoreError and showScoreText
        // show the new score even if the animation fails or completes early.
        this.lastScore = scoreDetail.score;
        Observable source = Observable.defer(computeRunnable(new CreditScoreCallable(circleProgressView, scoreDetail)));
        Observable scheduled = source.subscribeOn(Schedulers.io());
        scheduled.subscribe(new CreditScoreIdCallback(emoticonTextView), new CreditScoreErrorCallback2(this, emoticonTextView), new CreditScoreRefreshTask(this, emoticonTextView));
    }

    public final void claimRewards(ArrayList<MilestoneAward> arrayList) {
        // An empty list returns at once, without opening the progress dialog.
        if (arrayList.size() <= 0) {
            return;
        }
        createDialog("领取中", true);
        int i = 0;
        // Under the point-4 flag the request uses milestone 0. Otherwise it uses the first award's
        // milestone, and onClaimResult later drops that same first award.
        if (!AbTestFlags.isTtPoint4Any()) {
            i = arrayList.get(0).milestone;
        }
        Observable.defer(computeRunnable(new CreditScoreLevelCallable(i))).subscribe(new CreditScoreListCallback(this, arrayList), new CreditScoreFailureCallback(this));
    }

    /** The work a score stream runs when it is subscribed to: the stream it gives, subscribed then. */
    public final <T> rx.functions.Func0<Observable<T>> computeRunnable(final java.util.concurrent.Callable<? extends Observable<T>> work) {
        // Wrapping the Callable lets Observable.defer call it. A checked exception from call()
        // reaches the subscriber's error callback instead of being thrown during subscription.
        return () -> {
            try {
                return work.call();
            } catch (Exception e) {
                return Observable.error(e);
            }
        };
    }

    public static void setupPage(CreditScoreBaseFrag frag, Bundle bundle) {
        // The title is set only when the host is not MyTantanAct; that host keeps its own title.
        if (!(frag.getHostActivity() instanceof MyTantanAct)) {
            frag.getHostActivity().setTitle("我的探探分");
        }
        CreditScoreResultCallable callable = new CreditScoreResultCallable(frag);
        // defer means the profile request is built only now, at subscription. Its result goes to
        // the info callback, and any failure goes to the error callback.
        Observable.defer(frag.computeRunnable(callable)).subscribe(new CreditScoreInfoCallback(frag), new CreditScoreErrorCallbackTwo(frag));
        UserSession requestManager = PutongApp.requestManager;
        CreditScoreApi.loadForActivity(frag.getHostActivity(), new CreditScoreCheckinCallback(frag));
        // Pushing onto the session's state subject tells its subscribers to react once this page
        // is set up.
        PutongApp.userSession.sessionManager.stateSubject.onNext(DefaultHolder.INSTANCE);
    }

    /**
     * This emits 30 ticks 32 ms apart, about 960 ms in all, and updates the view on the main
     * thread. The first subscriber starts the ticks, and replay(1) lets late subscribers get the
     * latest progress.
     */
    public static Observable rollScore(CircleProgressView circleProgressView, ScoreDetail scoreDetail) {
        int i = scoreDetail.score;
        circleProgressView.progress = circleProgressView.rotate / 30.0f;
        circleProgressView.rotate = i / circleProgressView.maxMillis;
        // interval emits ticks 0 to 29 and then take(30) completes the stream.
        Observable ticks = Observable.interval(32L, TimeUnit.MILLISECONDS).take(30);
        ProgressMapper mapper = new ProgressMapper(circleProgressView, i);
        OnSubscribeMap mapOperator = new OnSubscribeMap<>(ticks, mapper);
        // doOnNext sits after observeOn, so ProgressConsumer updates the view on the main thread.
        return Observable.unsafeCreate(mapOperator).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE).doOnNext(new ProgressConsumer(circleProgressView)).replay(1).autoConnect();
    }

    public static void setScoreText(EmoticonTextView emoticonTextView, Long l) {
        emoticonTextView.setText(String.valueOf(l));
    }

    public static void onScoreError(CreditScoreBaseFrag frag, EmoticonTextView emoticonTextView, Throwable th) {
        emoticonTextView.setText(String.valueOf(frag.lastScore));
    }

    public static void showScoreText(CreditScoreBaseFrag frag, EmoticonTextView emoticonTextView) {
        emoticonTextView.setText(String.valueOf(frag.lastScore));
    }

    public static Observable requestPoints(int i) {
        UserSession requestManager = PutongApp.requestManager;
        // The request body is a format template filled with the milestone number.
        String content = String.format(CreditScoreApi.xorDecode(16, 85, '\u813d').intern(), Integer.valueOf(i));
        RequestBody create = RequestBody.create(ApiClient2.sharedSettings, content);
        return requestManager.request(CreditScoreApi.xorDecode(25, 101, '\ucf8a').intern(), -1, new DataLoaderCall(create), true);
    }

    public static void onClaimResult(CreditScoreBaseFrag frag, ArrayList arrayList, ErrorResponse errorResponse) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        // Only code 200 counts as success; any other code shows a claim-failed toast.
        if (errorResponse.code == 200) {
            if (arrayList.size() > 0) {
                // This wraps and unwraps the subject's current value. It gives null when the
                // subject holds nothing yet.
                Object latest = NotificationLite.next(frag.infoSubject.getValue());
                UserProfile2 userProfile2 = (UserProfile2) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
                if (AbTestFlags.isTtPoint4Any()) {
                    userProfile2.awards = new ArrayList<>();
                } else {
                    // Example: awards [m1, m2, m3] with m1 just claimed become [m2, m3]. Under the
                    // point-4 flag the list is cleared instead.
                    arrayList.remove(0);
                    userProfile2.awards = arrayList;
                }
                frag.infoSubject.onNext(userProfile2);
            }
            // The follow-up runnable runs one second after a successful claim, whether or not the
            // list was empty.
            UiHandler.postDelayedOn(frag.getHostActivity(), CreditScoreRunnable.INSTANCE, 1000L);
            return;
        }
        ToastUtil.showToast("领取失败");
    }

    public static void onClaimError(CreditScoreBaseFrag frag, Throwable th) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        ToastUtil.showToast("领取失败");
    }

    // Seconds converted to milliseconds, shifted by 16 hours
    public static Long computeNextTime(int i, Long l) {
        return i - l * 1000L + 57600000L;
    }

    public static void setNextEvalText(TextView textView, Long l) {
        // The value is taken as epoch milliseconds and formatted with the shared date formatter.
        textView.setText("下次评估 " + DateUtils2.formatter.format(new Date(l.longValue())));
    }

    public static void refreshCredit() {
        PutongApp.userSession.sessionManager.refresh();
    }

    public static Observable fetchInfo(CreditScoreBaseFrag frag) {
        UserSession requestManager = PutongApp.requestManager;
        String name = CreditScoreApi.xorDecode(6, 68, '\u360f').intern();
        Observable request = requestManager.request(name, 0, new NameTask(name), true);
        EventMapperD mapper = EventMapperD.INSTANCE;
        OnSubscribeMap mapOperator = new OnSubscribeMap<>(request, mapper);
        // CreditScoreRefreshCallback runs when the stream is subscribed, before the request result
        // arrives.
        return Observable.unsafeCreate(mapOperator).doOnSubscribe(new CreditScoreRefreshCallback(frag));
    }

    public static void onInfoLoaded(CreditScoreBaseFrag frag, UserProfile2 userProfile2) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        // When the session's cached score differs from the loaded one, the stored user is
        // refreshed. The profile is pushed in either case.
        if (PutongApp.userSession.sessionManager.getCurrentUser().creditScore.score != userProfile2.score.score) {
            PutongApp.userSession.sessionManager.updateUser(PutongApp.accountManager.getUserId(), false);
        }
        frag.infoSubject.onNext(userProfile2);
    }

    public static void onInfoError(CreditScoreBaseFrag frag, Throwable th) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        // On failure a default profile is pushed, so subscribers still get a value to render.
        frag.infoSubject.onNext(UserProfile2.createDefault());
    }

    public static void maybeShowDialog(CreditScoreBaseFrag frag, Boolean bool, List list) {
        // The popup shows only when the flag is true, the user is eligible, and the fragment is
        // resumed. This keeps it from opening over a paused page.
        if (bool && AbTestFlags.isTtPoint3Eligible() && frag.getCurrentState().equals(EventType2.RESUMED)) {
            // The third argument is the number of list items that CreditScoreMapper2 matches.
            PopupDialogs.showCheckinPopup(frag.getHostActivity(), list, CollectionUtils.countMatching(list, CreditScoreMapper2.INSTANCE), CreditScoreBoolCallback.INSTANCE, false);
        }
    }

    public static Boolean isEnabled(Award award) {
        return award.isGet;
    }

    public static void trackCheckpointClose(Boolean bool) {
        // The Boolean argument is ignored; every call logs the same close event with the version
        // name.
        PutongApp.eventTracker.track(true, "mypoint.checkpointclose.click", false, new Object[]{"version.name", AbTestFlags.getVersionName()});
    }

    public static void showLoading(CreditScoreBaseFrag frag) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().showProgress(2131690204, true);
        }
    }

    /**
     * Check-in errors are swallowed here, so a failed check-in changes nothing on the page.
     */
    public static void ignoreCheckinError(Throwable th) {
    }

    // The callback classes call the helpers above under these names.

    public static void initPage(CreditScoreBaseFrag frag, Bundle bundle) {
        setupPage(frag, bundle);
    }

    public static void setLongText(EmoticonTextView emoticonTextView, Long l) {
        setScoreText(emoticonTextView, l);
    }

    public static void showScoreOnError(CreditScoreBaseFrag frag, EmoticonTextView emoticonTextView, Throwable th) {
        onScoreError(frag, emoticonTextView, th);
    }

    public static void ignoreError(Throwable th) {
        ignoreCheckinError(th);
    }
}
