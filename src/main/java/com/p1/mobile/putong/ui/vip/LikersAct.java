/*
 * Shows the people who liked the user as a list of cards, hiding each liker's name unless the user
 * has VIP. Menu, back and activity results go to the presenter first. Results, events and clicks
 * arrive through static helpers that store what they carry on the activity (the likers list,
 * limits, selection, summary) and then call updateLikers. updateLikers redraws the adapter and,
 * without VIP, queues the header tip one second later. A redraw asked for before the adapter
 * exists is only marked pending, and applyPendingUpdate replays it. Loading is left to the
 * presenter's loadLikers with three flags.
 */
package com.p1.mobile.putong.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongMvpAct;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import app.model.ConversationState;
import app.model.DefaultHolder;
import app.model.EventType2;
import app.model.ExpandingPanel;
import app.model.LikersBubbleLongClickListener;
import app.model.LikersCardView;
import app.model.LikersHeaderClickListener;
import app.model.LikersLongClickHelper;
import app.model.MatchSummary;
import app.model.Optional;
import app.model.Pair3;
import app.model.PickCardFactory;
import app.model.PutongApp;
import app.model.RateLimit3;
import app.model.ResultHolder;
import app.model.SearchPreferences;
import app.model.UiHandler;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.CircularProgressView;
import app.model.Presenter;
import app.model.LikerGetter;
import app.model.LikersContract;
import app.model.LikersPresenter;
import app.model.LikersViewDelegate;
import app.model.Presenter;
import app.model.SeepageHelper;
import app.model.ViewUtils;
public class LikersAct extends PutongMvpAct implements LikersContract.View {

    /**
     * The "from" extra is what onBundleReceived later copies into the presenter's source.
     */
    public static Intent newIntent(final Context context, final String from) {
        final Intent intent = new Intent(context, LikersAct.class);
        intent.putExtra("from", from);
        return intent;
    }

    public static Intent createIntent(final Context context, final String from) {
        return newIntent(context, from);
    }

    public LikersContract contract;
    /**
     * Created lazily by whichever of showLikers, onLikeChanged or onCreateContentView runs first.
     * While it is null, updateLikers only marks an update as pending.
     */
    public LikersAdapter likersAdapter;

    /** The page's views that the boost controls work with (through LikersAppBinding). */
    public FrameLayout rootFrame;
    public View bottomBar;
    /**
     * Shown or hidden by setLoading; it may still be null when loading state arrives, so
     * setLoading checks it.
     */
    public CircularProgressView avatarView;
    public TextView boostButton;
    public ImageView boostIcon;

    /** The likers shown, in the order the session sends them. */
    public final List<UserProfile7> likers = new ArrayList<>();
    /** The liker last tapped and the card it was drawn on. */
    public UserProfile7 selectedUser;
    public LikersCardView currentCard;
    /** When a card last opened the purchase page (elapsedRealtime); see ProfileClickListener8. */
    public long lastPurchaseClickTime;
    /**
     * limits, rateLimit and summary are stored by onLimitsReceived, onRateLimit, onSummaryLoaded
     * and onMatchItemClick, and each of those then redraws or opens the purchase page.
     */
    public UserLimits limits;
    public RateLimit3 rateLimit;
    public MatchSummary summary;
    boolean loading;
    /**
     * Once true, updateLikers stops queuing the header tip; only dismissTip or resetTipShown
     * clears it.
     */
    boolean tipShown;
    /**
     * Set when updateLikers runs before the adapter exists; it is cleared by applyPendingUpdate,
     * which then redraws, and by cancelPendingTasks, which does not.
     */
    boolean updatePending;
    /**
     * The label tip that showLabelTip puts up; dismissTip takes it off its parent and clears this
     * field.
     */
    View tipBubble;
    /** Puts up the header tip with the likers' count; a card tap or back takes it down. */
    final Runnable showGuideTask = () -> {
        final TextView tip = ((LikersViewDelegate) viewDelegate).header.tipView;
        // The count is read when the task runs, not when it was queued, so likers that arrive in
        // the meantime are counted: three likers show "3".
        tip.setText(String.valueOf(likers.size()));
        tip.setVisibility(View.VISIBLE);
        tip.setOnClickListener(new LikersHeaderClickListener(this));
        tipShown = true;
    };

    /**
     * A tip over the page beside anchor, on the side that position (a gravity) names, in textColor
     * at textSizeSp; it stays until taken away, or a tap does when dismissOnTouch is set. styled
     * tells a tip in the caller's colour from the plain grey one; both are drawn alike.
     */
    public final View showBubble(View anchor, Drawable background, CharSequence text, int textColor,
            int textSizeSp, int position, boolean dismissOnTouch, boolean styled) {
        // The returned view is what showLabelTip keeps in tipBubble for dismissTip to remove
        // later.
        return ViewUtils.showTip(rootFrame, anchor, background, text, textColor, textSizeSp, 17, 0,
                0, 0, 0, 0, 0, position, 0, 0, dismissOnTouch, null);
    }

    @Override
    public final void setupViews() {
        super.setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return ((LikersPresenter) presenter).onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed, so the presenter gets the same
        // chance to intercept it as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only a false return from the presenter, meaning it did not use the result, lets the base
        // class handle it.
        if (((LikersPresenter) presenter).onActivityResult(requestCode, resultCode, data) == false) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (((LikersPresenter) presenter).onBackPressed() == false) {
            super.onBackPressed();
        }
    }

    @Override
    public final void showLikers(final LikerGetter likerGetter, final boolean refreshLikers) {
        final LikersPresenter likersPresenter = (LikersPresenter) presenter;
        // The getter is stored on the presenter before loading, because loadLikers and later
        // reloads work from the presenter's likerGetter.
        likersPresenter.likerGetter = likerGetter;
        // When loadLikers returns false, the list already held is redrawn instead, and the adapter
        // is created first if no earlier call has made it.
        if (likersPresenter.loadLikers(refreshLikers, false, false) == false) {
            final LikersAct act = likersPresenter.act;
            if (act.likersAdapter == null) {
                act.likersAdapter = new LikersAdapter((LikersPresenter) act.presenter);
            }
            act.likersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onLikeChanged(final boolean like) {
        final LikersPresenter likersPresenter = (LikersPresenter) presenter;
        // The seepage toast appears only for seepage sources while SeepageHelper is enabled; the
        // key is "seepageLike" for a like and "seepageDislike" otherwise.
        if (LikersPresenter.isSeepageSource(likersPresenter.source) && SeepageHelper.isEnabled()) {
            final String key = !like ? "seepageDislike" : "seepageLike";
            // Throttle: show at most once every 300 ms
            if (SystemClock.elapsedRealtime() - likersPresenter.lastSeepageTime >= 300L) {
                SeepageHelper.show(likersPresenter.getContext(), key);
                // The time is read again after show(), so any time spent showing counts toward the
                // next 300 ms window.
                likersPresenter.lastSeepageTime = SystemClock.elapsedRealtime();
            }
        }
        final LikersAct act = likersPresenter.act;
        if (act.likersAdapter == null) {
            act.likersAdapter = new LikersAdapter((LikersPresenter) act.presenter);
        }
        act.likersAdapter.notifyDataSetChanged();
    }

    @Override
    public final boolean checkCanLoadMore() {
        return ((LikersPresenter) presenter).canLoadMore();
    }

    /**
     * Hides the header tip and, when the delegate marks a guide as showing, removes that guide
     * from its root.
     */
    public final void hideTip() {
        final LikersViewDelegate delegate = (LikersViewDelegate) viewDelegate;
        ViewUtils.hide(delegate.header.tipView);
        if (delegate.guideShowing) {
            // guideShowing can be true after guideView is already gone; the flag is reset either
            // way.
            if (delegate.guideView != null) {
                delegate.root.removeView(delegate.guideView);
                delegate.guideView = null;
            }
            delegate.guideShowing = false;
        }
    }

    /**
     * The overlay is attached to the window's decor view, so it is removed from there; setting the
     * field to null makes a second call do nothing.
     */
    public final void removeOverlay() {
        final LikersViewDelegate delegate = (LikersViewDelegate) viewDelegate;
        if (delegate.overlayView != null) {
            ((FrameLayout) delegate.act.getWindow().getDecorView()).removeView(delegate.overlayView);
            delegate.overlayView = null;
        }
    }

    @Override
    public final Presenter createViewDelegate() {
        return new LikersViewDelegate(this);
    }

    @Override
    public final Presenter createPresenter() {
        return new LikersPresenter(this);
    }

    @Override
    public final String getPageName() {
        return "p_see_who_likes_me_view";
    }

    @Override
    public final boolean shouldTrackPage() {
        return true;
    }

    @Override
    protected View onCreateContentView(final LayoutInflater inflater, final ViewGroup container) {
        final LikersViewDelegate delegate = (LikersViewDelegate) viewDelegate;
        final View root = delegate.createView();
        // showLikers may already have made the adapter; it is made here only if not, and it must
        // exist before it is set on the list.
        if (likersAdapter == null) {
            likersAdapter = new LikersAdapter((LikersPresenter) presenter);
        }
        delegate.listView.setAdapter(likersAdapter);
        // The first fill uses the presenter's current getter with refresh off.
        showLikers(((LikersPresenter) presenter).likerGetter, false);
        return root;
    }

    /**
     * The likers, one card each. Without VIP a card hides who it is, and a tap on it opens the
     * purchase page; with VIP it shows the liker's name.
     */
    public static final class LikersAdapter extends BaseAdapter {

        /**
         * The adapter reads the activity's likers list directly, so every change to that list
         * needs a notifyDataSetChanged (updateLikers) before the cards match it.
         */
        public final LikersAct likersAct;

        public LikersAdapter(final LikersPresenter presenter) {
            likersAct = presenter.act;
        }

        @Override
        public int getCount() {
            return likersAct.likers.size();
        }

        @Override
        public Object getItem(final int position) {
            return likersAct.likers.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // The id is the position, so the same liker gets a new id when the list above it
            // changes.
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // Only a recycled TextView is reused; any other convertView is replaced with a new
            // TextView.
            final TextView card = convertView instanceof TextView ? (TextView) convertView
                    : new TextView(parent.getContext());
            final UserProfile7 user = likersAct.likers.get(position);
            // VIP is read at every bind, so a redraw after the VIP state changes reveals or hides
            // all cards at once.
            final boolean revealed = UserSession.isVip();
            card.setText(revealed ? user.name : null);
            card.setBackgroundColor(revealed ? Color.TRANSPARENT : Color.LTGRAY);
            card.setMinHeight(ViewUtils.dpToPx(72));
            // The tag carries the user so that onCardClick can read the tapped liker back from the
            // view.
            card.setTag(user);
            card.setOnClickListener(new LikersLongClickHelper(likersAct));
            return card;
        }
    }

    /** The liker a user stands for is the user's own profile. */
    public static Object toLiker(final UserProfile7 user) {
        return user;
    }

    public static void onLimitsReceived(final LikersAct act, final UserLimits limits) {
        act.limits = limits;
        updateLikers(act);
    }

    public static void onRateLimit(final LikersAct act, final RateLimit3 rateLimit) {
        act.rateLimit = rateLimit;
        updateLikers(act);
    }

    public static Object getLikeLimit(final UserLimits limits) {
        return limits.likeLimit;
    }

    public static Object getLikeLimitAlt(final UserLimits limits) {
        return limits.rateLimit;
    }

    /** The page coming back (a purchase dialog closed over it) is the billing event that counts. */
    public static Object resolveBillingEvent(final EventType2 event) {
        // The result is a Boolean that is true only for ACTIVE.
        return event == EventType2.ACTIVE;
    }

    public static Object handleEvent(final EventType2 event) {
        return resolveBillingEvent(event);
    }

    public static void onBillingEvent(final LikersAct act, final EventType2 event) {
        // Only ACTIVE reloads the list with refresh on; other events do nothing.
        if (event == EventType2.ACTIVE) {
            refreshLikers(act);
        }
    }

    public static void onEventAt(final LikersAct act, final int position, final EventType2 event) {
        // The position must be inside the current list: with 5 likers, position 5 is ignored.
        if (event == EventType2.ACTIVE && position < act.likers.size()) {
            updateLikers(act);
        }
    }

    public static Object combineEvents(final EventType2 event, final Optional value) {
        return new Pair3<>(event, value);
    }

    /** The optional holds the liker to select, when there is one. */
    public static void handleOptional(final LikersAct act, final Optional value) {
        // An empty optional, or one that does not hold a UserProfile7, keeps the previous
        // selection, but the list is still redrawn.
        if (value.isPresent() && value.get() instanceof UserProfile7) {
            act.selectedUser = (UserProfile7) value.get();
        }
        updateLikers(act);
    }

    public static Object mapFlag(final Boolean flag) {
        // A null flag maps to false.
        return Boolean.TRUE.equals(flag);
    }

    public static Object resolveBoolean(final Boolean flag) {
        return mapFlag(flag);
    }

    /** The VIP state changed: the cards are drawn again, revealed or hidden. */
    public static void onFlagChanged(final LikersAct act, final Boolean vip) {
        // A redraw is enough because getView asks UserSession.isVip() each time it binds a card.
        updateLikers(act);
    }

    public static void setLoading(final LikersAct act, final Boolean loading) {
        // loading is unboxed into the field, so it must not be null.
        act.loading = loading;
        if (act.avatarView != null) {
            act.avatarView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public static void onBundleReceived(final LikersAct act, final Bundle extras) {
        // Null extras, or extras without "from", leave the presenter's source as it was.
        if (extras != null && extras.containsKey("from")) {
            ((LikersPresenter) act.presenter).source = extras.getString("from");
        }
    }

    public static void onStateLoaded(final LikersAct act, final boolean refresh, final boolean silent,
            final ConversationState state) {
        ((LikersPresenter) act.presenter).loadLikers(refresh, silent, false);
    }

    public static void cancelPendingTasks(final LikersAct act) {
        // Drops a queued header tip and any deferred redraw, without redrawing.
        UiHandler.removeCallbacks(act.showGuideTask);
        act.updatePending = false;
    }

    /** Asks the session for the likers again; every page that shows them gets the new list. */
    public static void handleDefault(final DefaultHolder ignored) {
        PutongApp.userSession.notifyManager.reloadLikers();
    }

    /** Without VIP the header, its tip and the cards open the purchase page. */
    public static void onHeaderClick(final LikersAct act, final View view) {
        // VIP users get nothing from these taps; for everyone else the purchase page opens for the
        // presenter's source.
        if (!UserSession.isVip()) {
            PickCardFactory.showLikersPage(act, ((LikersPresenter) act.presenter).source);
        }
    }

    public static void onCardClick(final LikersAct act, final View view) {
        // The tag must be the UserProfile7 that getView set; currentCard is updated only when the
        // tapped view is a LikersCardView.
        act.selectedUser = (UserProfile7) view.getTag();
        if (view instanceof LikersCardView) {
            act.currentCard = (LikersCardView) view;
        }
        // The tip is taken down before the purchase page opens.
        dismissTip(act);
        onHeaderClick(act, view);
    }

    public static void onMatchItemClick(final LikersAct act, final MatchSummary summary, final View view) {
        act.summary = summary;
        onHeaderClick(act, view);
    }

    public static void onSummaryLoaded(final LikersAct act, final MatchSummary summary) {
        act.summary = summary;
        updateLikers(act);
    }

    /** A summary stands in the list as the count of items it sums up. */
    public static Object buildSummaryItem(final LikersAct act, final MatchSummary summary) {
        return summary.itemCount;
    }

    public static Object checkNetwork(final NetworkInfo info) {
        // A null NetworkInfo counts as not connected.
        return info != null && info.isConnected();
    }

    /** Back online with nothing shown: the likers are loaded again. */
    public static void onNetworkChanged(final LikersAct act, final NetworkInfo info) {
        // A reconnect with likers already shown does not reload anything.
        if (info != null && info.isConnected() && act.likers.isEmpty()) {
            refreshLikers(act);
        }
    }

    /** A failed result keeps the list already shown. */
    public static Object mapLikersResult(final LikersAct act, final ResultHolder result) {
        // On an error the list already shown is returned; otherwise it is result.items as they
        // are.
        return result.hasError() ? act.likers : result.items;
    }

    /** The list shown with the result's likers added after it. */
    public static Object buildLikersPage(final LikersAct act, final ResultHolder result) {
        // The list is copied, so act.likers is left unchanged: 2 likers shown plus 3 in the result
        // give a new list of 5.
        final List<UserProfile7> page = new ArrayList<>(act.likers);
        if (!result.hasError() && result.items != null) {
            page.addAll(result.items);
        }
        return page;
    }

    public static void onLikersResult(final LikersAct act, final ResultHolder result) {
        // A successful result with items replaces the whole list; a failed result, or one with
        // null items, keeps the old list, and the cards are redrawn either way.
        if (!result.hasError() && result.items != null) {
            act.likers.clear();
            act.likers.addAll(result.items);
        }
        updateLikers(act);
    }

    public static Object mapApiResponse(final LikersAct act, final ApiResponse response) {
        // Returns the response's profiles when both data and profiles are present, else the
        // current list.
        return response.data != null && response.data.profiles != null ? response.data.profiles : act.likers;
    }

    public static void onApiResponse(final LikersAct act, final ApiResponse response) {
        // The same rule as onLikersResult: the list is replaced only when the response carries
        // profiles.
        if (response.data != null && response.data.profiles != null) {
            act.likers.clear();
            act.likers.addAll(response.data.profiles);
        }
        updateLikers(act);
    }

    /** The user and the likers result; a failed result passes on as an empty failed one. */
    public static Object pairToRange(final Pair3 pair) {
        // The result counts as ok only if pair.second is a ResultHolder without an error; anything
        // else becomes an empty ResultHolder whose second argument is null.
        final boolean ok = pair.second instanceof ResultHolder && !((ResultHolder) pair.second).hasError();
        return new Pair3<>(pair.first, ok ? pair.second : new ResultHolder<>(new ArrayList<>(), null));
    }

    public static void onPairLoaded(final LikersAct act, final Pair3 pair) {
        // pair.second must be a ResultHolder, as pairToRange always makes it.
        onLikersResult(act, (ResultHolder) pair.second);
    }

    /** New search preferences change who may be shown: the likers are loaded again. */
    public static void handleResult(final LikersAct act, final SearchPreferences preferences) {
        refreshLikers(act);
    }

    public static Runnable getShowGuideTask(final LikersAct act) {
        return act.showGuideTask;
    }

    public static boolean isTipShown(final LikersAct act) {
        return act.tipShown;
    }

    public static void dismissTip(final LikersAct act) {
        // Clears both kinds of tip, the header tip and guide through hideTip and the label bubble
        // here, so afterwards updateLikers may queue the header tip again.
        act.hideTip();
        // The bubble is removed only while it still has a parent; the field and flag are cleared
        // in every case.
        if (act.tipBubble != null && act.tipBubble.getParent() != null) {
            ((ViewGroup) act.tipBubble.getParent()).removeView(act.tipBubble);
        }
        act.tipBubble = null;
        act.tipShown = false;
    }

    public static void resetTipShown(final LikersAct act) {
        // Only the flag is cleared; a tip that is still on screen stays there.
        act.tipShown = false;
    }

    public static boolean onBubbleLongClick(final LikersAct act, final View view) {
        dismissTip(act);
        // Returning true consumes the long click.
        return true;
    }

    public static void onTipClick(final LikersAct act, final View view) {
        dismissTip(act);
        onHeaderClick(act, view);
    }

    public static void onViewClicked(final LikersAct act, final View view) {
        onHeaderClick(act, view);
    }

    public static void onButtonClicked(final LikersAct act, final View view) {
        onHeaderClick(act, view);
    }

    /** The secondary button takes the tip and the overlay off the page. */
    public static void onSecondaryClicked(final LikersAct act, final View view) {
        dismissTip(act);
        act.removeOverlay();
    }

    public static void showLabelTip(final LikersAct act, final View anchor, final TextView label) {
        // The label tip goes above the anchor at 20 sp and is dismissed by a touch; styled is
        // false.
        act.tipBubble = act.showBubble(anchor, null, label.getText(), Color.parseColor("#d3d2cc"), 20,
                Gravity.TOP, true, false);
        // showBubble may return null; tipShown is still set, so the header tip is not queued over
        // it.
        if (act.tipBubble != null) {
            act.tipBubble.setOnLongClickListener(new LikersBubbleLongClickListener(act));
        }
        act.tipShown = true;
    }

    /** The label takes the first of the texts that fits the anchor's width, else the last. */
    public static void fitLabelText(final LikersAct act, final View anchor, final TextView label, final int[] ids) {
        // Texts are tried in order, and each is set before it is measured. For example, with
        // widths 180 and 120 against an anchor 150 wide, the second text is kept. If ids is empty
        // the label is left unchanged.
        for (final int id : ids) {
            final String text = act.getString(id);
            label.setText(text);
            if (label.getPaint().measureText(text) <= anchor.getWidth()) {
                return;
            }
        }
    }

    public static void updateSlots(final LikersAct act, final UserProfile7 profile, final int[] slots) {
        act.selectedUser = profile;
        updateLikers(act);
    }

    public static void animatePanel(final LikersAct act, final ExpandingPanel panel) {
        panel.setExpanded(true);
    }

    public static void animatePanelWithIds(final LikersAct act, final ExpandingPanel panel, final int[] ids) {
        // An empty ids array collapses the panel instead of expanding it.
        panel.setExpanded(ids.length > 0);
    }

    /** Bounce-out easing: the panel overshoots its end three times, each bounce smaller. */
    public static float easeBounce(float t) {
        // Each part is 7.5625·t² plus a constant, for t from 0 to 1. The curve first reaches 1 at
        // t = 1/2.75, then drops back to 0.75, 0.9375 and 0.984375 at t = 1.5, 2.25 and 2.625 over
        // 2.75, and returns to 1 at the end of each part. For example, t = 1 gives exactly 1.
        if (t < 1f / 2.75f) {
            return 7.5625f * t * t;
        } else if (t < 2f / 2.75f) {
            t -= 1.5f / 2.75f;
            return 7.5625f * t * t + 0.75f;
        } else if (t < 2.5f / 2.75f) {
            t -= 2.25f / 2.75f;
            return 7.5625f * t * t + 0.9375f;
        }
        t -= 2.625f / 2.75f;
        return 7.5625f * t * t + 0.984375f;
    }

    public static void runDelayed(final Runnable task) {
        // All three helpers hand the task to UiHandler.post with no delay.
        UiHandler.post(task);
    }

    public static void schedule(final Runnable task) {
        UiHandler.post(task);
    }

    public static void postTask(final Runnable task) {
        UiHandler.post(task);
    }

    /** Redraws the cards; without VIP the header tip comes up a second later. */
    public static void updateLikers(final LikersAct act) {
        // Without an adapter nothing can be redrawn yet, so the update is only marked for
        // applyPendingUpdate.
        if (act.likersAdapter == null) {
            act.updatePending = true;
            return;
        }
        act.likersAdapter.notifyDataSetChanged();
        // The tip is queued only if it is not already shown, there are likers, and the user lacks
        // VIP. Any queued copy is removed first, so three updates 300 ms apart leave one tip,
        // shown a second after the last update.
        if (!act.tipShown && !act.likers.isEmpty() && !UserSession.isVip()) {
            UiHandler.removeCallbacks(act.showGuideTask);
            UiHandler.postDelayedOn(act, act.showGuideTask, 1000L);
        }
    }

    public static void applyPendingUpdate(final LikersAct act) {
        if (act.updatePending) {
            // The flag is cleared before updateLikers runs, so if the adapter is still missing,
            // updateLikers sets it again instead of losing the update.
            act.updatePending = false;
            updateLikers(act);
        }
    }

    /**
     * refreshLikers sets only the first flag, reload sets only the second, and the third flag is
     * set only by onBottomReached.
     */
    public static void refreshLikers(final LikersAct act) {
        ((LikersPresenter) act.presenter).loadLikers(true, false, false);
    }

    public static void reload(final LikersAct act) {
        ((LikersPresenter) act.presenter).loadLikers(false, true, false);
    }

    public static void onBottomReached(final LikersAct act) {
        // More likers are asked for only when the presenter's canLoadMore allows it.
        if (act.checkCanLoadMore()) {
            ((LikersPresenter) act.presenter).loadLikers(false, true, true);
        }
    }
}
