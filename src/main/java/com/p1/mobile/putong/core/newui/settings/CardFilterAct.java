/*
 * Shows a drag-to-close panel for editing a card filter (distance, age range, visibility and
 * gender) and saves the edited filter when the LOADED lifecycle state arrives. The constructor
 * subscribes to lifecycle states, which `handleStateChange` handles, and to account changes, which
 * are fetched into a `CardInfo` and passed to `bindCardInfo`. The first `CardInfo` builds
 * `filterConfig` and wires every control to listener classes that call back into the static
 * methods here to change that config. Later `CardInfo`s refresh only the location fields and tags.
 * The drag layout scrubs the animation as it moves, and closing it finishes the activity with
 * window transitions turned off.
 */
package com.p1.mobile.putong.core.newui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.vip.VipLocationHistoryAct;

import java.util.ArrayList;

import l.AccountEvent;
import l.AccountEvents;
import l.AccountFetchFunc;
import l.AgeTextUpdater;
import app.model.AlbumTitleView;
import l.AnimClickListener;
import l.AnimView;
import app.model.Api;
import app.model.PutongApp;
import l.BothClickListener;
import l.CardFilterPresenter;
import l.CardInfo;
import l.CardInfoListener;
import app.model.ClearClickListener;
import app.model.DisplayUtils;
import l.DragLayout;
import app.model.EmptyView;
import l.ErrorSink;
import app.model.ErrorTrace;
import l.FemaleClickListener;
import l.FilterConfig;
import app.model.Gender;
import app.model.GradientFactory;
import app.model.HeaderView;
import app.model.IconButton;
import app.model.InitCallback;
import app.model.LoadingView;
import l.LocationCallback;
import l.LocationErrorHandler;
import l.MaleClickListener;
import app.model.EventType2;
import app.model.Profile;
import l.ProfileListener;
import app.model.ProfileMapper;
import com.p1.mobile.putong.R;
import l.RangeBar;
import l.RangeChangeListener;
import app.model.RangeSeekBar;
import l.RangeTextUpdater;
import app.model.SaveErrorAction;
import app.model.SaveSuccessAction;
import l.ServiceHolder;
import l.Session;
import app.model.Settings;
import app.model.StateListener;
import app.model.SubmitClickListener;
import l.TitleInfo;
import app.model.ToastUtil;
import l.ToggleListener;
import l.ToggleSwitch;
import l.UiUtil;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.schedulers.Schedulers;
import app.model.ResultSubscriber;
public class CardFilterAct extends PutongAct {

    /**
     * Static, so it is shared by every instance: holds the last location title set by
     * `onTitleLoaded`, and `bindProfile` shows it while a new title is being resolved.
     */
    private static String cachedTitle;
    public IconButton rootView;
    public IconButton dividerView;
    public HeaderView submitButton;
    public DragLayout dragLayout;
    public EmptyView emptyView;
    public LoadingView loadingView;
    public RelativeLayout clearButton;
    public AlbumTitleView clearText;
    public AlbumTitleView ageLabel;
    public SeekBar ageSeekBar;
    public RelativeLayout switchLayout;
    public ToggleSwitch toggleSwitch;
    public LinearLayout extraLayout;
    public AlbumTitleView rangeText;
    public RangeSeekBar rangeSeekBar;
    public AlbumTitleView maleButton;
    public AlbumTitleView femaleButton;
    public AlbumTitleView bothButton;
    public LinearLayout filterRow;
    public AlbumTitleView genderLabel;
    public AnimView animView;
    public AlbumTitleView locationText;
    private CardFilterPresenter presenter;
    private CardInfo cardInfo;
    /**
     * Null until the first `bindCardInfo`; that null check picks the full setup branch, and most
     * static handlers below read it without checking, so they must run only after that setup.
     */
    FilterConfig filterConfig;
    /**
     * Time of the last tip toast, used by `showTipOnce` to throttle it.
     */
    private long lastClickTime = 0l;

    @SuppressWarnings("rawtypes")
    public CardFilterAct() {
        addInitCallback(new InitCallback(this));
        Observable states = lifecycleStates();
        StateListener stateListener = new StateListener(this);
        String trace = ErrorTrace.capture(new Exception());
        states.subscribe(new ResultSubscriber(trace, stateListener));
        Api api = ServiceHolder.INSTANCE;
        // Each account change is flat-mapped through `AccountFetchFunc` into a fetch, and the
        // whole stream is bound to the activity lifecycle.
        Observable cardInfos = bindToLifecycle(AccountEvents.changes().flatMap(AccountFetchFunc.INSTANCE));
        CardInfoListener cardInfoListener = new CardInfoListener(this);
        String trace1 = ErrorTrace.capture(new Exception());
        cardInfos.subscribe(new ResultSubscriber(trace1, cardInfoListener));
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup parent) {
        // Every view below is found by child index and cast, so the lookups depend on the exact
        // child order in `act_card_filter`; reordering that layout gives the wrong view or a
        // `ClassCastException`.
        View view = layoutinflater.inflate(R.layout.act_card_filter, parent, false);
        rootView = (IconButton) view;
        dragLayout = (DragLayout) ((ViewGroup) rootView).getChildAt(0);
        emptyView = (EmptyView) ((ViewGroup) dragLayout).getChildAt(1);
        loadingView = (LoadingView) ((ViewGroup) dragLayout).getChildAt(2);
        clearButton = (RelativeLayout) ((ViewGroup) ((ViewGroup) loadingView)
                .getChildAt(0))
                .getChildAt(0);
        clearText = (AlbumTitleView) ((ViewGroup) clearButton)
                .getChildAt(0);
        locationText = (AlbumTitleView) ((ViewGroup) clearButton).getChildAt(2);
        filterRow = (LinearLayout) ((ViewGroup) ((ViewGroup) loadingView).getChildAt(0))
                .getChildAt(1);
        ageLabel = (AlbumTitleView) ((ViewGroup) ((ViewGroup) filterRow).getChildAt(0))
                .getChildAt(1);
        ageSeekBar = (SeekBar) ((ViewGroup) filterRow)
                .getChildAt(1);
        switchLayout = (RelativeLayout) ((ViewGroup) filterRow).getChildAt(2);
        genderLabel = (AlbumTitleView) ((ViewGroup) switchLayout).getChildAt(0);
        submitButton = (HeaderView) ((ViewGroup) switchLayout).getChildAt(1);
        toggleSwitch = (ToggleSwitch) ((ViewGroup) switchLayout).getChildAt(2);
        extraLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) loadingView).getChildAt(0))
                .getChildAt(2);
        rangeText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) extraLayout).getChildAt(0))
                .getChildAt(1);
        rangeSeekBar = (RangeSeekBar) ((ViewGroup) extraLayout)
                .getChildAt(1);
        dividerView = (IconButton) ((ViewGroup) ((ViewGroup) loadingView).getChildAt(0))
                .getChildAt(3);
        // The three gender buttons are children 0, 1 and 2 of the second child inside the
        // container that `dividerView` is also read from.
        maleButton = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) loadingView)
                .getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0);
        femaleButton = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) loadingView)
                .getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(1);
        bothButton = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) loadingView)
                .getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(2);
        animView = (AnimView) ((ViewGroup) rootView).getChildAt(1);

        // The animation is loaded paused at 0 percent; the drag callback moves it and the SHOWN
        // state plays it.
        animView.load("anim/bone/cardFilter/config.xml", "anim/bone/cardFilter/pic");
        animView.setAutoPlay(false);
        animView.setPercent(0f);
        animView.setOnClickListener(new AnimClickListener(this));

        // While dragging, the drag fraction is passed straight to the animation; once the layout
        // reports it has closed, the activity finishes.
        dragLayout.setCallback(new DragLayout.Callback() {
            @Override
            public final void onDrag(float f) {
                animView.setPercent(f);
            }

            @Override
            public final void onClose() {
                finish();
            }
        });
        // Opens the panel at creation; back and `closeDrawer` close it with `setOpen(false)`
        // instead of calling `finish` directly.
        dragLayout.setOpen(true);
        rangeSeekBar.setLineHeight(3.6F);
        return rootView;
    }

    @Override
    public final void onCreateAct(Bundle bundle) {
        setTitleEnabled(false);
        getSupportActionBar().ˊ();
        // Passing 0, 0 removes the default window animation on entry; `finish` does the same on
        // exit after `super.finish()`.
        activity.overridePendingTransition(0, 0);
        super.onCreateAct(bundle);
    }

    @Override
    public void finish() {
        super.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once; it closes the drag layout and leaves finishing to its
        // `onClose` callback.
        dragLayout.setOpen(false);
    }

    /**
     * Highlights exactly one of the three buttons to match `filterConfig.gender`; any other value
     * clears all three.
     */
    private void updateGenderButtons() {
        switch (filterConfig.gender) {
            case male:
                setButtonSelected(maleButton, true);
                setButtonSelected(femaleButton, false);
                setButtonSelected(bothButton, false);
                break;
            case female:
                setButtonSelected(maleButton, false);
                setButtonSelected(femaleButton, true);
                setButtonSelected(bothButton, false);
                break;
            case both:
                setButtonSelected(maleButton, false);
                setButtonSelected(femaleButton, false);
                setButtonSelected(bothButton, true);
                break;
            default:
                setButtonSelected(maleButton, false);
                setButtonSelected(femaleButton, false);
                setButtonSelected(bothButton, false);
                break;
        }
    }

    /**
     * Selected buttons get a primary-colored background with 4dp corners and text color -1, which
     * is opaque white as an ARGB int. Unselected buttons lose the background and use gray text.
     */
    private void setButtonSelected(AlbumTitleView button, boolean selected) {
        if (selected) {
            button.setBackgroundDrawable(GradientFactory.create(getResources().getColor(R.color.primary),
                    DisplayUtils.dp(4.0F)));
            button.setTextColor(-1);
        } else {
            button.setBackgroundDrawable(null);
            button.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    public static void initPresenter(CardFilterAct act, Bundle bundle) {
        // `bindProfile` calls this presenter to resolve location titles.
        act.presenter = CardFilterPresenter.create(act, false);
    }

    /**
     * EMPTY shows the empty view only when no `CardInfo` has arrived yet; SHOWN plays the
     * animation.
     */
    public static void handleStateChange(final CardFilterAct act, EventType2 state) {
        if (EventType2.EMPTY == state) {
            if (act.cardInfo == null) {
                act.loadingView.setVisibility(View.INVISIBLE);
                act.emptyView.setVisibility(View.VISIBLE);
            }
        } else if (EventType2.LOADED == state) {
            // Saving needs a bound `CardInfo`, an existing `filterConfig` and a logged-in account;
            // otherwise LOADED does nothing.
            if (act.cardInfo != null && act.filterConfig != null) {
                if (PutongApp.INSTANCE.account.isLoggedIn()) {
                    // `merge` is applied to a new `FilterConfig`, but the copy is shallow:
                    // `ageRange`, `distanceRange` and `tags` are still the same objects as in
                    // `act.filterConfig`.
                    FilterConfig filterConfig = new FilterConfig();
                    filterConfig.id = act.filterConfig.id;
                    filterConfig.gender = act.filterConfig.gender;
                    filterConfig.ageRange = act.filterConfig.ageRange;
                    filterConfig.distanceRange = act.filterConfig.distanceRange;
                    filterConfig.tags = act.filterConfig.tags;
                    filterConfig.visible = act.filterConfig.visible;
                    filterConfig = filterConfig.merge(act.cardInfo.filterInfo);
                    // A null merge result skips the save. The save runs with `false` as its second
                    // argument, and shared success and error actions handle the result.
                    if (filterConfig != null) {
                        Observable saved = ServiceHolder.INSTANCE.profileService
                                .saveFilter(filterConfig, false);
                        SaveSuccessAction successAction = SaveSuccessAction.INSTANCE;
                        SaveErrorAction errorAction = SaveErrorAction.INSTANCE;
                        String trace = ErrorTrace.capture(new Exception());
                        saved.subscribe(new ResultSubscriber(trace, successAction, errorAction));
                    }
                }
            }
        } else if (EventType2.SHOWN == state) {
            act.animView.play();
        }
    }

    /**
     * The event itself is ignored; each account change re-fetches the current user by id.
     */
    public static Observable fetchAccountData(AccountEvent event) {
        return ServiceHolder.INSTANCE.userService.getUser(PutongApp.INSTANCE.account.getUserId());
    }

    public static void bindCardInfo(CardFilterAct act, CardInfo cardInfo) {
        act.cardInfo = cardInfo;
        // Undoes the EMPTY state if data arrives after it.
        if (act.loadingView.getVisibility() == View.INVISIBLE) {
            act.loadingView.setVisibility(View.VISIBLE);
            act.emptyView.setVisibility(View.INVISIBLE);
        }

        if (act.filterConfig == null) {
            act.filterConfig = cardInfo.filterInfo.toConfig();
            act.clearButton.setVisibility(View.VISIBLE);
            act.clearButton.setOnClickListener(new ClearClickListener(act));
            // maps the user's card info to its profile and delivers it on the scheduler
            Observable profileSource = act.bindToLifecycle(
                    ServiceHolder.INSTANCE.userService.getUser(PutongApp.INSTANCE.account.getUserId()));
            // Wrapping the source in `OnSubscribeMap` with `unsafeCreate` gives the same stream as
            // `map(mapper)`. The result is then observed on the scheduler from
            // `Schedulers.mainThread()` before `ProfileListener` receives it.
            ProfileMapper mapper = ProfileMapper.INSTANCE;
            OnSubscribeMap mapped = new OnSubscribeMap<>(profileSource, mapper);
            Observable mappedObservable = Observable.unsafeCreate(mapped);
            Schedulers scheduler = Schedulers.mainThread();
            Observable scheduled = mappedObservable.observeOn(scheduler);
            Observable profiles = scheduled;
            ProfileListener profileListener = new ProfileListener(act);
            String trace = ErrorTrace.capture(new Exception());
            profiles.subscribe(new ResultSubscriber(trace, profileListener));

            // The label updater runs once here for the initial text and is reused by the seek
            // listener below.
            final Runnable runnable = new AgeTextUpdater(act);
            runnable.run();
            // The seek bar counts whole thousands above the minimum. For example, min 2000, max
            // 100000 and current 30000 give max 98 and progress 28.
            act.ageSeekBar.setMax(
                    (act.filterConfig.distanceRange.max - act.filterConfig.distanceRange.min) / 1000);
            int distance =
                    (act.filterConfig.distanceRange.current - act.filterConfig.distanceRange.min) / 1000;
            // moves the progress once so that setting it always takes effect
            if (distance == act.ageSeekBar.getProgress()) {
                act.ageSeekBar.setProgress(distance + 1);
            }
            act.ageSeekBar.setProgress(distance);
            // The listener is attached after the initial `setProgress` calls, so those calls do
            // not rewrite `distanceRange.current`.
            act.ageSeekBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            // Maps progress back and clamps it into the range: progress 28 with
                            // min 2000 gives 30000. Because of the integer division above, a
                            // current of 30500 becomes 30000 once the user moves the bar.
                            act.filterConfig.distanceRange.current =
                                    act.filterConfig.distanceRange.min + Math.min(
                                            act.filterConfig.distanceRange.max - act.filterConfig.distanceRange.min,
                                            Math.max(0, i * 1000));
                            runnable.run();
                        }

                        @Override
                        public final void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public final void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });
            // Unboxing `visible` throws if it is null.
            act.toggleSwitch.setChecked(act.filterConfig.visible.booleanValue());
            act.toggleSwitch.setOnCheckedChangeListener(new ToggleListener(act));
            act.submitButton.setOnClickListener(new SubmitClickListener(act));
            final Runnable runnable1 = new RangeTextUpdater(act);
            runnable1.run();
            // The range limits are set before the selected values; with notify-while-dragging on,
            // `onRangeChanged` updates the config and text during the drag, not only at release.
            act.rangeSeekBar.setRange(act.filterConfig.ageRange.minLimit,
                    act.filterConfig.ageRange.maxLimit);
            act.rangeSeekBar.setSelectedMinValue(act.filterConfig.ageRange.selectedMin);
            act.rangeSeekBar.setSelectedMaxValue(act.filterConfig.ageRange.selectedMax);
            act.rangeSeekBar.setNotifyWhileDragging(true);
            act.rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeChangeListener(act, runnable1));
            act.updateGenderButtons();
            act.maleButton.setOnClickListener(new MaleClickListener(act));
            act.femaleButton.setOnClickListener(new FemaleClickListener(act));
            act.bothButton.setOnClickListener(new BothClickListener(act));
        } else {
            // On later `CardInfo`s only location fields and tags are taken from the card, so edits
            // to gender, ranges and visibility are kept. `tags` is copied into a new list rather
            // than sharing the card's list.
            act.filterConfig.locationId = cardInfo.filterInfo.locationId;
            act.filterConfig.locationName = cardInfo.filterInfo.locationName;
            act.filterConfig.latitude = cardInfo.filterInfo.latitude;
            act.filterConfig.longitude = cardInfo.filterInfo.longitude;
            act.filterConfig.city = cardInfo.filterInfo.city;
            act.filterConfig.country = cardInfo.filterInfo.country;
            act.filterConfig.province = cardInfo.filterInfo.province;
            act.filterConfig.tags = new ArrayList();
            act.filterConfig.tags.addAll(cardInfo.filterInfo.tags);
        }
    }

    public static void closeDrawer(CardFilterAct act, View view) {
        // Same path as back: closing the layout leads to `finish` through `onClose`.
        act.dragLayout.setOpen(false);
    }

    public static void checkPermission(AccountEvent event) {
        // The event is ignored. The first time this runs with `TIP_KEY` non-empty, the `tipShown`
        // flag is set to true, and it then stays a no-op.
        if (!((Boolean) Settings.tipShown.get()).booleanValue() && !TextUtils.isEmpty(
                Settings.TIP_KEY)) {
            Settings.tipShown.set(true);
        }
    }

    public static void showError(Throwable e) {
        UiUtil.showError(e);
    }

    public static void openLocationHistory(CardFilterAct act, View view) {
        // Opens the location history screen from the activity's context.
        act.getContext().startActivity(new Intent(act.getContext(), VipLocationHistoryAct.class));
    }

    /**
     * Works in thousands with integer division. With min 2000 and max 100000: a current of 100000
     * shows "100" + unit + "+", 2000 shows "<2" + unit, and 30999 shows "30" + unit.
     */
    public static void updateAgeText(CardFilterAct act) {
        int value = act.filterConfig.distanceRange.current / 1000;
        String unitText = act.getString(R.string.age_unit);
        String text;
        if (value >= (act.filterConfig.distanceRange.max / 1000)) {
            text = (act.filterConfig.distanceRange.max / 1000) + unitText + "+";
        } else if (value <= (act.filterConfig.distanceRange.min / 1000)) {
            text = "<" + (act.filterConfig.distanceRange.min / 1000) + unitText;
        } else {
            text = Integer.toString(value) + unitText;
        }
        act.ageLabel.setText(text);
    }

    public static void onSwitchChanged(CardFilterAct act, CompoundButton compoundbutton, boolean b) {
        // Stored boxed and read back by `toggleSwitch` setup and the LOADED save.
        act.filterConfig.visible = Boolean.valueOf(b);
    }

    public static void showTipOnce(CardFilterAct act, View v) {
        long now = System.currentTimeMillis();
        // Shows the toast at most once every 3000 ms; the absolute value also lets the toast
        // through if the clock moved backwards by more than that.
        if (Math.abs(now - act.lastClickTime) > 3000L) {
            ToastUtil.show(R.string.feature_tip, true);
            act.lastClickTime = now;
        }
    }

    /**
     * For example "18 - 35", or "18 - 60+" when the selected max equals a `maxLimit` of 60.
     * `equals` compares the boxed values, which `==` would not do reliably.
     */
    public static void updateRangeText(CardFilterAct act) {
        act.rangeText.setText(
                new StringBuilder().append(act.filterConfig.ageRange.selectedMin).append(" - ").
                        append(act.filterConfig.ageRange.selectedMax).append(
                        act.filterConfig.ageRange.selectedMax.equals(act.filterConfig.ageRange.maxLimit)
                                ? "+"
                                : "").toString());
    }

    public static void onRangeChanged(CardFilterAct act, Runnable runnable, RangeBar rangeBar,
            Integer value1, Integer value2, boolean flag) {
        // Both values must lie within [minLimit, maxLimit] for the change to be stored and the
        // text refreshed; with limits 18 to 60, the pair (20, 70) is ignored.
        if (value1 >= act.filterConfig.ageRange.minLimit
                && value2 >= act.filterConfig.ageRange.minLimit
                && value1 <= act.filterConfig.ageRange.maxLimit
                && value2 <= act.filterConfig.ageRange.maxLimit) {
            act.filterConfig.ageRange.selectedMin = value1;
            act.filterConfig.ageRange.selectedMax = value2;
            runnable.run();
        }
    }

    public static void onMaleClick(CardFilterAct act, View view) {
        // Repaints only when the gender actually changes; the female and both handlers below
        // follow the same rule.
        if (act.filterConfig.gender != Gender.male) {
            act.filterConfig.gender = Gender.male;
            act.updateGenderButtons();
        }
    }

    public static void onFemaleClick(CardFilterAct act, View view) {
        if (act.filterConfig.gender != Gender.female) {
            act.filterConfig.gender = Gender.female;
            act.updateGenderButtons();
        }
    }

    public static void onBothClick(CardFilterAct act, View view) {
        if (act.filterConfig.gender != Gender.both) {
            act.filterConfig.gender = Gender.both;
            act.updateGenderButtons();
        }
    }

    public static Profile getUserProfile(CardInfo cardInfo) {
        // Reads the profile out of the card's filter info.
        return cardInfo.filterInfo.profile;
    }

    public static void bindProfile(CardFilterAct act, Profile profile) {
        // If the session's current location equals the profile's location, shows the self label
        // and makes no lookup. Otherwise it shows the cached title or the unknown placeholder,
        // then asks the presenter to resolve a title for the coordinates.
        if (Session.current().equals(profile.location)) {
            act.locationText.setText(R.string.self_location);
        } else {
            act.locationText.setText(
                    TextUtils.isEmpty(cachedTitle) ? act.getString(R.string.location_unknown)
                            : cachedTitle);
            act.presenter.loadLocation(act, profile.location.latitude, profile.location.longitude,
                    new LocationCallback(act), LocationErrorHandler.INSTANCE);
        }
    }

    public static void onTitleLoaded(CardFilterAct act, TitleInfo info) {
        // Caches the title for later screens as well; a null or empty title shows the unknown
        // placeholder.
        cachedTitle = info.getTitle();
        act.locationText.setText(
                TextUtils.isEmpty(cachedTitle) ? act.getString(R.string.location_unknown)
                        : cachedTitle);
    }

    public static void logError(Throwable e) {
        // the error itself is ignored
        ErrorSink sink = ErrorSink.INSTANCE;
    }

    @Override
    public final void initStatusBar() {
    }
}
