/*
 * Drives the play tab, which shows one of four states in priority order: an add-friends prompt, a
 * lock countdown, an empty panel, or the current match card. The constructor starts three streams
 * through FragmentSource with this fragment. The first reads the user's play count. The second
 * loads matches once the count allows play. The third turns lockDate changes into millis. Each of
 * them ends in refreshView, which picks the panel from lessThanFourFriends, lockDate, and
 * matchedFriends, sets bgColor, and asks a parent TbhFrag to update its background. Click handlers
 * either re-show the question, call the round service, or share the app to clear the lock.
 */
package com.p1.mobile.putong.ui.tbh;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.share.ShareHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.ApiV10Service;
import app.model.Callback;
import app.model.CallableSource;
import app.model.CountdownView;
import app.model.DatePref;
import app.model.IconButton;
import app.model.FragmentSource;
import app.model.TbhMatchCardView;
import app.model.RootLayout;
import app.model.RoundButton;
import app.model.PutongApp;
import app.model.TbhStreamSupplier;
import app.model.SubscribeHookOperator;
import rx.functions.Action0;
import app.model.TbhMatch;
import app.model.TbhService;
import app.model.TbhTabState;
import app.model.TbhUtils;
import app.model.ToastUtil;
import app.model.UserProfile7;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorAsObservable;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorTake;
import rx.functions.Func1;

/**
 * Registers as a TbhFrag page, and the parent's current page and tab state are consulted
 * throughout.
 */
public class TbhPlayFrag extends PutongFrag implements TbhFrag.TabPage {

    /**
     * Set by each refreshView branch just before the parent's updateBackground is called.
     */
    int bgColor = Color.TRANSPARENT;

    /**
     * True when the play count is 3 or less, and refreshView then shows the add-friend panel ahead
     * of everything else.
     */
    private boolean lessThanFourFriends = false;
    /**
     * A date of 0 means not locked. Any other value shows the lock panel and is passed to the
     * countdown.
     */
    private DatePref lockDate = new DatePref("lock_date", new Date(0L));
    /**
     * Only index 0 is shown or acted on, and the size feeds the progress counter.
     */
    private List<TbhMatch> matchedFriends = new ArrayList<>();
    /**
     * Shared with the match card, and the round handlers use it to show the empty panel while a
     * request starts or hide it on error.
     */
    private Callback<Boolean> emptyPanelVisibility = visible -> this.emptyPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    /**
     * Keeps the match list from being loaded more than once, even when the count stream emits
     * again.
     */
    private boolean dataLoaded = false;

    /**
     * Every view field is set in onCreateView and cleared in releaseViews.
     */
    public RootLayout rootView;
    public RelativeLayout addFriendPanel;
    public RoundButton addFriendButton;
    public RelativeLayout lockPanel;
    public ImageView lockIcon;
    public CountdownView countdownView;
    public LinearLayout lockedInfoPanel;
    public TextView lockedTimeText;
    public IconButton refreshButton;
    public LinearLayout matchedPanel;
    public TextView friendCountText;
    public LinearLayout rightActionPanel;
    public LinearLayout leftActionPanel;
    public TextView sharePromptButton;
    public TbhMatchCardView matchCardView;
    public RelativeLayout emptyPanel;

    public TbhPlayFrag() {
        // Click wiring waits for the view, because these fields are null before onCreateView.
        runOnViewCreated(saveInstanceState -> {
            addFriendButton.setOnClickListener(view -> onAddFriendClick(this, view));
            refreshButton.setOnClickListener(view -> onRefreshClick(this, view));

            emptyPanel.setOnClickListener(TbhPlayFrag::onNoOpView);
            rightActionPanel.setOnClickListener(view -> onPlayClick(this, view));

            sharePromptButton.setOnClickListener(view -> onShareAppClick(this, view));
            leftActionPanel.setOnClickListener(view -> onRetryClick(this, view));
        });

        TbhStreamSupplier countFactory = TbhPlayFrag::createLoadObservable;
        // Emits the play count from the user's profile.
        Observable.create(new FragmentSource(this, countFactory))
                .subscribe(matchingCount -> {
                    // A count of 4 or more allows play. For example, 3 sets lessThanFourFriends
                    // and leaves matches unloaded.
                    if ((Integer) matchingCount > 3) {
                        lessThanFourFriends = false;
                        if (!dataLoaded) {
                            dataLoaded = true;
                            TbhStreamSupplier matchesFactory = TbhPlayFrag::loadMatches;
                            // The first time play is allowed, this starts loading the match list.
                            Observable.create(new FragmentSource(this, matchesFactory)).subscribe(matchedFriendList -> {
                                // When the list drops from one match to none, the lock starts now.
                                // Replacing the list afterward keeps the size check reading the
                                // old list.
                                if (matchedFriends.size() == 1 && ((List) matchedFriendList).size() == 0) {
                                    lockDate.set(new Date());
                                }
                                matchedFriends.clear();
                                matchedFriends.addAll((List) matchedFriendList);
                                refreshView();
                            });
                        }
                    } else {
                        lessThanFourFriends = true;
                    }
                    // The less-than-four event is logged here only when this page is the parent's
                    // current page.
                    Fragment parent = getParentFragment();
                    if (parent instanceof TbhFrag) {
                        TbhFrag parentFrag = (TbhFrag) parent;
                        if (parentFrag.getCurrentPage() == this && lessThanFourFriends) {
                            PutongApp.tracker.track("tbh_tab_tbh_less_than_four_friend_page_shown", true);
                        }
                    }

                    // Runs for every count emission, including the branch that starts the match
                    // load.
                    refreshView();
                });

        // Maps each lockDate change to its millis, and every change triggers a refreshView.
        TbhStreamSupplier lockDateFactory = () -> {
            Observable changes = lockDate.changes();
            Func1<Date, Long> toMillis = TbhPlayFrag::toMillis;
            Observable millis = Observable.create(new OnSubscribeMap(changes, toMillis));
            Observable.Operator asStream = OperatorAsObservable.instance();
            return millis.lift(asStream);
        };
        Observable.create(new FragmentSource(this, lockDateFactory)).subscribe(l -> refreshView());
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.tbh_frag_play, container, false);
        this.rootView = (RootLayout) rootView;

        // Views are found by child index. The root has the add-friend panel at 0, the lock panel
        // at 1, the matched panel at 2, and the empty panel at 3. A different layout order breaks
        // these casts.
        addFriendPanel = (RelativeLayout) ((ViewGroup) rootView).getChildAt(0);
        addFriendButton = (RoundButton) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(1);

        lockPanel = (RelativeLayout) ((ViewGroup) rootView).getChildAt(1);
        lockIcon = (ImageView) ((ViewGroup) ((ViewGroup) rootView).getChildAt(1)).getChildAt(0);
        countdownView = (CountdownView) ((ViewGroup) ((ViewGroup) rootView).getChildAt(1)).getChildAt(1);
        lockedInfoPanel = (LinearLayout) ((ViewGroup) ((ViewGroup) rootView).getChildAt(1)).getChildAt(2);
        lockedTimeText = (TextView) ((ViewGroup) ((ViewGroup) rootView).getChildAt(1)).getChildAt(3);
        refreshButton = (IconButton) ((ViewGroup) ((ViewGroup) rootView).getChildAt(1)).getChildAt(4);

        matchedPanel = (LinearLayout) ((ViewGroup) rootView).getChildAt(2);
        friendCountText = (TextView) ((ViewGroup) ((ViewGroup) rootView).getChildAt(2)).getChildAt(1);
        matchCardView = (TbhMatchCardView) ((ViewGroup) ((ViewGroup) rootView).getChildAt(2)).getChildAt(2);
        // Child 4 of the matched panel is an action row holding the left panel, the right panel,
        // and the share prompt in that order.
        leftActionPanel = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(2)).getChildAt(4)).getChildAt(0);
        rightActionPanel = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(2)).getChildAt(4)).getChildAt(1);
        sharePromptButton = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(2)).getChildAt(4)).getChildAt(2);

        emptyPanel = (RelativeLayout) ((ViewGroup) rootView).getChildAt(3);

        return rootView;
    }

    /**
     * Clears each of the 16 view references assigned in onCreateView.
     */
    @Override
    protected final void releaseViews() {
        rootView = null;
        addFriendPanel = null;
        addFriendButton = null;
        lockPanel = null;
        lockIcon = null;
        countdownView = null;
        lockedInfoPanel = null;
        lockedTimeText = null;
        refreshButton = null;
        matchedPanel = null;
        friendCountText = null;
        matchCardView = null;
        leftActionPanel = null;
        rightActionPanel = null;
        sharePromptButton = null;
        emptyPanel = null;
    }

    /**
     * Expects the profile and its tbh part to be non-null.
     */
    public static Integer getPlayCount(UserProfile7 tbhPreviewReq) {
        return tbhPreviewReq.profile.tbh.count;
    }

    /**
     * Re-shows the question card for the first match if its round is still unrevealed, and does
     * nothing when the list is empty.
     */
    public static void onRetryClick(TbhPlayFrag frag, View view) {
        if (frag.matchedFriends.size() <= 0) {
            return;
        }

        TbhMatch tbhMatched = frag.matchedFriends.get(0);
        if (!tbhMatched.round.revealed) {
            frag.matchCardView.showQuestion(
                    tbhMatched.round.id,
                    tbhMatched.round.pictures.get(0).url(180, ".png"),
                    PutongApp.data.tbhService.getQuestion(tbhMatched.round.question.id).text,
                    TbhUtils.toOptionList(tbhMatched.options),
                    frag.emptyPanelVisibility);
        }
    }

    /**
     * Logs the click and opens the add-friends screen from the host activity.
     */
    public static void onAddFriendClick(TbhPlayFrag frag, View view) {
        PutongApp.tracker.track("tbh_tab_tbh_add_friend_button_click", true);
        frag.startActivity(TbhAddFriendsAct.createIntent(frag.getAct()));
    }

    /**
     * Before asking for the next round, it copies the parent's current tab index and count into
     * the saved slots.
     */
    public static void onRefreshClick(TbhPlayFrag frag, View view) {
        Fragment parent = frag.getParentFragment();
        if (parent instanceof TbhFrag) {
            TbhFrag parentFrag = (TbhFrag) parent;
            if (parentFrag.tabState != null) {
                TbhTabState tabState = parentFrag.tabState;
                tabState.savedIndex = tabState.currentIndex;
                tabState.savedCount = tabState.currentCount;
            }
        }

        // The call runs on the service's io transformer and takes only one result. The empty panel
        // is shown at subscribe, and a success is ignored, while an error hides it again.
        TbhService tbhService = PutongApp.data.tbhService;
        Callable callable = () -> tbhService.nextRound();
        Observable source = Observable.create(new CallableSource(callable));
        Observable scheduled = TbhService.ioTransformer().transform(source);
        OperatorTake limit = new OperatorTake<>(1);
        Observable limited = scheduled.lift(limit);
        Action0 showLoading = () -> frag.emptyPanelVisibility.call(true);
        SubscribeHookOperator onSubscribe = new SubscribeHookOperator<>(showLoading);
        limited.lift(onSubscribe)
                .subscribe(TbhPlayFrag::onEmptyEvent, e -> frag.emptyPanelVisibility.call(false));
    }

    /**
     * Expects a non-null date.
     */
    public static Long toMillis(Date time) {
        return time.getTime();
    }

    /**
     * Checks run in priority order: too few plays, then lock, then empty list, then the match
     * card. Each branch returns early, so only one state is shown.
     */
    private void refreshView() {
        if (lessThanFourFriends) {
            PutongApp.tracker.track("tbh_add_more_friend_page_shown", true);
            addFriendPanel.setVisibility(View.VISIBLE);
            lockPanel.setVisibility(View.GONE);
            countdownView.setTime(0L, null);
            matchedPanel.setVisibility(View.GONE);
            emptyPanel.setVisibility(View.GONE);
            bgColor = Color.TRANSPARENT;
            Fragment parent = getParentFragment();
            if (parent instanceof TbhFrag) {
                ((TbhFrag) parent).updateBackground();
            }
            return;
        } else {
            addFriendPanel.setVisibility(View.GONE);
        }

        // the preference caches its value and reloads it only when marked stale
        DatePref lockPref = lockDate;
        // Reloads the preference only when stale, so the cached value reflects the latest set.
        if (lockPref.stale) {
            lockPref.cached = lockPref.read();
            lockPref.stale = false;
        }
        // A lock date other than 0 hides the matched and empty panels and starts the countdown.
        if (((Date) lockPref.cached).getTime() != 0L) {
            lockPanel.setVisibility(View.VISIBLE);
            matchedPanel.setVisibility(View.GONE);
            emptyPanel.setVisibility(View.GONE);
            bgColor = Color.TRANSPARENT;
            Fragment parent = getParentFragment();
            if (parent instanceof TbhFrag) {
                ((TbhFrag) parent).updateBackground();
            }
            DatePref lockPref1 = lockDate;
            if (lockPref1.stale) {
                lockPref1.cached = lockPref1.read();
                lockPref1.stale = false;
            }
            // When the countdown calls back, the lock is reset to 0. Through the lockDate stream,
            // that triggers another refresh and unlocks the tab.
            countdownView.setTime(((Date) lockPref1.cached).getTime(), () -> lockDate.set(new Date(0L)));
            return;
        } else {
            lockPanel.setVisibility(View.GONE);
            countdownView.setTime(0L, null);
        }

        // An empty match list with no lock shows the empty panel.
        if (matchedFriends.size() == 0) {
            matchedPanel.setVisibility(View.GONE);
            emptyPanel.setVisibility(View.VISIBLE);
            bgColor = Color.TRANSPARENT;
            Fragment parent = getParentFragment();
            if (parent instanceof TbhFrag) {
                ((TbhFrag) parent).updateBackground();
            }
            return;
        } else {
            matchedPanel.setVisibility(View.VISIBLE);
            emptyPanel.setVisibility(View.GONE);

            // Counts down from the list size. For example, 15 matches give 1 and show " 1 / 15",
            // while 1 match gives "15 / 15". The leading space pads single digits.
            int matched = 16 - matchedFriends.size();
            friendCountText.setText((matched < 10 ? " " : "") + matched + " / 15");
            TbhMatch tbhMatched = matchedFriends.get(0);
            // The background color comes from the question, so the parent repaints to match the
            // card.
            bgColor = TbhUtils.questionColor(tbhMatched.round.question.id);

            Fragment parent = getParentFragment();
            if (parent instanceof TbhFrag) {
                ((TbhFrag) parent).updateBackground();
            }

            // An unrevealed round shows the question with both action panels. A revealed round
            // hides them and shows the share prompt with the results.
            if (!tbhMatched.round.revealed) {
                sharePromptButton.setVisibility(View.GONE);
                rightActionPanel.setVisibility(View.VISIBLE);
                leftActionPanel.setVisibility(View.VISIBLE);
                matchCardView.showQuestion(
                        tbhMatched.round.id,
                        tbhMatched.round.pictures.get(0).url(180, ".png"),
                        PutongApp.data.tbhService.getQuestion(tbhMatched.round.question.id).text,
                        TbhUtils.toOptionList(tbhMatched.options),
                        emptyPanelVisibility);
            } else {
                rightActionPanel.setVisibility(View.GONE);
                leftActionPanel.setVisibility(View.GONE);
                sharePromptButton.setVisibility(View.VISIBLE);
                // Four answer rates, in order, line up with the four option names below.
                float[] stat = new float[]{
                        (float) tbhMatched.round.stats.firstRate,
                        (float) tbhMatched.round.stats.secondRate,
                        (float) tbhMatched.round.stats.thirdRate,
                        (float) tbhMatched.round.stats.fourthRate
                };

                // Expects at least four options on a revealed match.
                String[] rlts = new String[]{
                        tbhMatched.options.get(0).name,
                        tbhMatched.options.get(1).name,
                        tbhMatched.options.get(2).name,
                        tbhMatched.options.get(3).name
                };

                matchCardView.showResult(
                        tbhMatched.round.pictures.get(0).url(180, ".png"),
                        PutongApp.data.tbhService.getQuestion(tbhMatched.round.question.id).text,
                        rlts,
                        stat,
                        bgColor);
            }
        }
    }

    /**
     * Fetches the current user by account id and maps the profile to its play count. The final
     * lift hides the mapped stream behind a plain Observable.
     */
    public static Observable createLoadObservable() {
        ApiV10Service apiService = PutongApp.data.apiV10Service;
        Observable userStream = apiService.getUser(apiService.account.userId);
        Func1<UserProfile7, Integer> toCount = TbhPlayFrag::getPlayCount;
        Observable countStream = Observable.create(new OnSubscribeMap(userStream, toCount));
        Observable.Operator asStream = OperatorAsObservable.instance();
        return countStream.lift(asStream);
    }

    /**
     * Returns the service's match stream, and FragmentSource subscribes to it.
     */
    public static Observable loadMatches() {
        return PutongApp.data.tbhService.matches();
    }

    /**
     * Shows a generic error toast and ignores the throwable.
     */
    public static void onLoadError(Throwable e) {
        ToastUtil.show(R.string.ERROR_UNSPECIFIED_ERROR);
    }

    /**
     * Always logs the tab view, and also logs the less-than-four event when this is the current
     * page and play is blocked.
     */
    @Override
    public final void onTabShown() {
        PutongApp.tracker.track("tbh_tab_tbh_shown", true);
        Fragment parent = getParentFragment();
        if (parent instanceof TbhFrag) {
            TbhFrag parentFrag = (TbhFrag) parent;
            if (parentFrag.getCurrentPage() == this && lessThanFourFriends) {
                PutongApp.tracker.track("tbh_tab_tbh_less_than_four_friend_page_shown", true);
            }
        }
    }

    /**
     * With at least one match, it saves the tab position like onRefreshClick and skips the first
     * match's round. The empty panel shows at subscribe and hides only on error.
     */
    public static void onPlayClick(TbhPlayFrag frag, View view) {
        if (frag.matchedFriends.size() > 0) {
            Fragment parent = frag.getParentFragment();
            if (parent instanceof TbhFrag) {
                TbhFrag parentFrag = (TbhFrag) parent;
                if (parentFrag.tabState != null) {
                    TbhTabState tabState = parentFrag.tabState;
                    tabState.savedIndex = tabState.currentIndex;
                    tabState.savedCount = tabState.currentCount;
                }
            }
            final TbhMatch tbhMatched = frag.matchedFriends.get(0);

            TbhService tbhService = PutongApp.data.tbhService;
            String roundId = tbhMatched.round.id;
            // The round id is captured before the call runs later on the io transformer.
            Callable callable = () -> tbhService.skipRound(roundId);
            Observable source = Observable.create(new CallableSource(callable));
            Observable scheduled = TbhService.ioTransformer().transform(source);
            OperatorTake limit = new OperatorTake<>(1);
            Observable limited = scheduled.lift(limit);
            Action0 showLoading = () -> frag.emptyPanelVisibility.call(true);
            SubscribeHookOperator onSubscribe = new SubscribeHookOperator<>(showLoading);
            limited.lift(onSubscribe)
                    .subscribe(TbhPlayFrag::onNoOpEvent, e -> frag.emptyPanelVisibility.call(false));

        }
    }

    /**
     * On success the lock is reset to 0, which unlocks the tab. If the share stream completes
     * without emitting, a generic error toast is shown.
     */
    public static void onShareAppClick(TbhPlayFrag frag, View view) {
        PutongApp.tracker.track("tbh_share_app_click", true);
        // A one-element array holds the flag, because the lambdas can only capture effectively
        // final locals.
        final boolean[] ifShareOK = {false};
        new ShareHelper(null).shareApp(frag.getAct())
                .subscribe(shareResult -> {
                    PutongApp.tracker.track("tbh_share_app_success", true);
                    ifShareOK[0] = true;
                    frag.lockDate.set(new Date(0L));
                }, TbhPlayFrag::onLoadError, () -> {
                    if (!ifShareOK[0]) {
                        ToastUtil.show(R.string.ERROR_UNSPECIFIED_ERROR);
                    }
                });
    }

    /**
     * Click and result handlers that intentionally do nothing.
     */
    public static void onNoOpView(View view) {}
    public static void onNoOpEvent(Object event) {}
    public static void onEmptyEvent(Object event) {}
}
