/*
 * A single pick card: it binds a user profile to fixed child views, shows how long the pick has
 * left, and routes taps to the host fragment. A static, shared stream of state events locks every
 * card's clicks. Each event clears the clickable flag, and the flag is set again 1.5 s after the
 * last event. Cards are made through inflateFor or create, which set host. The click listeners
 * attached in onFinishInflate dereference host, so a card built only through a constructor has no
 * host to use.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.PicksFrag;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.internal.util.ActionSubscriber;

public class PicksCard extends RelativeLayout {
    /**
     * This subject is static, so every card shares it. As a BehaviorSubject it replays the latest
     * event to each new subscriber. A card built after any event therefore starts with clicks
     * locked for 1.5 s.
     */
    public static BehaviorSubject<PicksEvent> stateSubject = BehaviorSubject.create();

    /**
     * Set only by inflateFor. It stays null for cards built directly through a constructor.
     */
    PicksFrag host;
    public UserProfile pick;
    // UI components
    public FrameLayout contentFrame;
    public ZoomLayout photoView;
    public ImageView hintView;
    public EmoticonTextView descText;
    public ContainerView passButton;
    public ContainerView likeButton;
    public ContainerView swipeView;
    public LinearLayout actionRow;
    public EmoticonTextView nameText;
    public EmoticonTextView countText;
    public EmoticonTextView timeText;
    public View lockedOverlay;
    // State
    boolean clickable = true;

    public PicksCard(Context context) {
        super(context);
        // Every state event blocks clicks; they are allowed again 1.5 s after the last one
        Observable stream = ((Act) getContext()).bindToLifecycle(stateSubject, true);
        // Fires on every event, so each event restarts the lock.
        OnSubscribeMap flagOff = new OnSubscribeMap<>(stream, new PicksFlagOffMapper(this));
        Observable debounced = Observable.unsafeCreate(flagOff)
                .debounce(1500L, TimeUnit.MILLISECONDS, Schedulers.computation());
        OnSubscribeMap flagOn = new OnSubscribeMap<>(debounced, new PicksBoolMapper(this));
        Observable mapped = Observable.unsafeCreate(flagOn);
        // The value and completion callbacks do nothing; the chain exists only for the flag side
        // effects in the two mappers. Errors go to the shared default handler.
        mapped.subscribe(new ActionSubscriber(Callbacks.empty(), StreamDefaults.ERROR_HANDLER, Callbacks.empty()));
    }

    public PicksCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same lock chain as the single-argument constructor. This is the path the inflater uses.
        Observable stream = ((Act) getContext()).bindToLifecycle(stateSubject, true);
        OnSubscribeMap flagOff = new OnSubscribeMap<>(stream, new PicksFlagOffMapper(this));
        Observable debounced = Observable.unsafeCreate(flagOff)
                .debounce(1500L, TimeUnit.MILLISECONDS, Schedulers.computation());
        OnSubscribeMap flagOn = new OnSubscribeMap<>(debounced, new PicksBoolMapper(this));
        Observable mapped = Observable.unsafeCreate(flagOn);
        mapped.subscribe(new ActionSubscriber(Callbacks.empty(), StreamDefaults.ERROR_HANDLER, Callbacks.empty()));
    }

    public static PicksCard inflateFor(PicksFrag frag) {
        // host is assigned after inflation, so it is still null during onFinishInflate.
        PicksCard card = (PicksCard) LayoutInflater.from(frag.getHostActivity()).inflate(2131428026, null);
        card.host = frag;
        return card;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every field is looked up by child position. Reordering the layout changes which view
        // each index returns, and the casts then fail with ClassCastException.
        contentFrame = (FrameLayout) getChildAt(0);
        photoView = (ZoomLayout) (((ViewGroup) getChildAt(0)).getChildAt(0));
        hintView = (ImageView) (((ViewGroup) getChildAt(0)).getChildAt(1));
        descText = (EmoticonTextView) (((ViewGroup) getChildAt(0)).getChildAt(2));
        passButton = (ContainerView) getChildAt(1);
        likeButton = (ContainerView) getChildAt(2);
        swipeView = (ContainerView) getChildAt(3);
        actionRow = (LinearLayout) getChildAt(4);
        // Both name and count sit inside the first child of the action row.
        nameText = (EmoticonTextView) (((ViewGroup) ((ViewGroup) getChildAt(4)).getChildAt(0)).getChildAt(0));
        countText = (EmoticonTextView) (((ViewGroup) ((ViewGroup) getChildAt(4)).getChildAt(0)).getChildAt(1));
        timeText = (EmoticonTextView) (((ViewGroup) getChildAt(4)).getChildAt(1));
        lockedOverlay = getChildAt(5);
        ViewUtils.setOnClick(this, new PicksCardClickListener(this));
        ViewUtils.setOnClick(swipeView, new PicksSwipeClickListener(this));
    }

    /**
     * True when the locked overlay is showing, which bindPick sets for picks with expiresAt <= 0.
     * Both click listeners treat this case as locked.
     */
    public final boolean isPickVisible() {
        return lockedOverlay.getVisibility() == VISIBLE;
    }

    public final void bindPick(UserProfile userProfile, long serverTime) {
        pick = userProfile;
        // A pick with a non-positive expiry is shown under the overlay.
        ViewUtils.setVisible(lockedOverlay, pick.expiresAt <= 0);
        // Time left picks the largest unit that fits. For example, 9,000,000 ms gives 2 whole
        // hours, 150,000 ms gives 2 minutes, 30,000 ms gives the under-one-minute text, and zero
        // or less leaves the text empty.
        long timeLeft = pick.expiresAt - serverTime;
        StringBuilder timeLeftText = new StringBuilder();
        if (timeLeft >= 60 * 60 * 1000) {
            timeLeftText.append("剩余").append(timeLeft / (60 * 60 * 1000)).append("小时");
        } else if (timeLeft >= 60 * 1000) {
            timeLeftText.append("剩余").append(timeLeft / (60 * 1000)).append("分钟");
        } else if (timeLeft > 0) {
            timeLeftText.append("剩余不足1分钟");
        }
        // The time text is hidden when empty or when the overlay covers the card.
        ViewUtils.setVisible(timeText, !TextUtils.isEmpty(timeLeftText.toString()) && !isPickVisible());
        timeText.setText(timeLeftText.toString());
        // Undoes the fade and upward slide from PicksSwipeClickListener. That animation can leave
        // a card at alpha 0 off the top.
        setAlpha(1);
        setTranslationY(0);
        // The photo loads only when there is at least one photo. Otherwise photoView keeps
        // whatever image it had before.
        if (pick.photos != null && !pick.photos.isEmpty()) {
            PutongApp.imageLoader.load(photoView, pick.photos.get(0).getPhoto().getUrl(640, ".jpg"), false);
        }
        nameText.setText(((Act) getContext()).getString(2131690883, pick.name));
        countText.setText(((Act) getContext()).getString(2131690882, String.valueOf(pick.count)));
        ViewUtils.setVisible(descText, !TextUtils.isEmpty(pick.description));
        descText.setText(pick.description);
        // Like, pass and hint views start hidden on every bind.
        ViewUtils.setVisible(likeButton, false);
        ViewUtils.setVisible(passButton, false);
        ViewUtils.setVisible(hintView, false);
    }

    final boolean canSeeProfile() {
        // Unexpired picks are always viewable. Expired ones are viewable only when the experiment
        // flag is on and at least one free pick remains.
        return pick.expiresAt > 0 || (ExperimentFlags.isPicksSeeAny() && PicksUtils.getFreePicksCount() > 0);
    }

    public static PicksCard create(PicksFrag frag) {
        return inflateFor(frag);
    }
}
