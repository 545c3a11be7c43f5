/*
 * Card that shows one user's avatar, name and follow button inside a dialog and keeps the button
 * in sync with follow changes. onFinishInflate finds the children by position, and bind relies on
 * it having run: bind fills the views from the content manager's profile, wires the follow and
 * close clicks, and subscribes to followChanged for this user only. updateFollowButton styles the
 * button at bind time and again on each matching change. The subscription is cleared on rebind and
 * on detach.
 */
package app.model;

import rx.subscriptions.CompositeSubscription;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.subjects.PublishSubject;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

public class UserCardView extends RelativeLayout {

    public TextView nameText;

    public TextView subText;

    public ImageView closeButton;

    public TouchInterceptLayout avatarContainer;

    public ZoomLayout avatarView;

    public StyledCompoundButton actionButton;

    /**
     * Holds the follow-change subscription; it is cleared rather than replaced, so one instance
     * serves every bind.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();


    public UserCardView(final Context context) {
        super(context);
    }

    public UserCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public UserCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are taken by position: 1 is the close button, 2 is the avatar container whose
        // first child is the zoomable avatar, 3 is the name, 4 is the sub text and 5 is the action
        // button. Child 0 is not read here, and reordering the layout breaks these casts.
        this.closeButton =
            (ImageView) this.getChildAt(1);

        this.avatarContainer =
            (TouchInterceptLayout) this.getChildAt(2);

        this.avatarView =
            (ZoomLayout) ((ViewGroup) this.getChildAt(2)).getChildAt(0);

        this.nameText =
            (TextView) this.getChildAt(3);

        this.subText =
            (TextView) this.getChildAt(4);

        this.actionButton =
            (StyledCompoundButton) this.getChildAt(5);

        // Fake bold makes the button text bold through its paint, without needing a bold typeface.
        this.actionButton.getPaint().setFakeBoldText(true);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() unsubscribes but leaves the composite usable, so a later bind can add a new
        // subscription to it.
        this.subscriptions.clear();
    }

    public final void bind(final Frag fragment,
                           final String userId,
                           final Dialog dialog,
                           final LongPreference tracker) {

        final UserProfile7 up2 =
            PutongApp.userSession.contentManager.findPage(userId);

        // Loads the thumbnail of the first media entry, sized to 42 dp converted to pixels; the
        // profile needs at least one media entry or get(0) fails.
        PutongApp.ImageLoader.load(
            this.avatarView,
            up2.mediaList.get(0).getThumbnail().sized(DisplayUtils.dpToPx(42.0f)),
            true
        );

        this.nameText.setText(up2.name);
        this.updateFollowButton(up2);
        // The listener keeps this profile instance but looks the profile up again by id when
        // clicked.
        this.actionButton.setOnClickListener(new FollowClickListener(tracker, up2));
        this.closeButton.setOnClickListener(new DismissClickListener6(dialog));
        // Clearing first removes any subscription left from an earlier bind, so repeated binds do
        // not stack handlers.
        this.subscriptions.clear();

        final CompositeSubscription d =
            this.subscriptions;

        final Frag f = fragment;
        final Observable<Pair3<UserProfile7, Boolean>> followChanged =
            PutongApp.userSession.contentManager.followChanged;
        final ObservableSupplier handler = new ObservableSupplier(f, followChanged);

        final Observable o = Observable.create(new BindingOnSubscribe(f, handler));
        final UserMatchFunction predicate = new UserMatchFunction(up2);

        // Only follow changes of the user shown on this card
        final OnSubscribeFilter filter = new OnSubscribeFilter<>(o, predicate);

        // Each matching pair reaches ShowResultCallback, which restyles the button and may close
        // the dialog.
        d.add(Observable.unsafeCreate(filter)
            .subscribe(new ShowResultCallback(this, f, dialog)));
    }


    final void updateFollowButton(final UserProfile7 user) {

              final StyledCompoundButton actionButton = this.actionButton;

        // Following and matched both count as followed and get the muted style, whose text color
        // #61000000 is black at alpha 0x61. A null follow or any other status gets the style with
        // white text.
        if (user.follow != null && (user.follow.status == FollowStatus2.following || user.follow.status == FollowStatus2.matched)) {
            actionButton.setBackgroundResource(2131233076);
            actionButton.setTextColor(Color.parseColor("#61000000"));
            actionButton.setText(2131690178);
        }
          else {
            actionButton.setBackgroundResource(2131233077);
            actionButton.setTextColor(Color.parseColor("#ffffff"));
            actionButton.setText(2131690180);
          }
    }
}
