/*
 * Linear view for the purchase detain popup that, when rendered, adds an animated avatar header
 * above its title and keeps the title updated from live data. render pairs the current user's
 * profile stream with the latest count, which comes from a mapped dating-active subject merged
 * with a default source, and hands each pair to PurchaseDetainUpdater. onFinishInflate must run
 * first, because the updater writes to titleText.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OnSubscribeMap;

public class PurchaseDetainView extends LinearLayout {
    public TextView titleText;

    public PurchaseDetainView(Context context) {
        super(context);
    }

    public PurchaseDetainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PurchaseDetainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Before render the first child is the title; render later inserts the avatar at index 0,
        // ahead of it.
        this.titleText = (TextView) ((ViewGroup) this).getChildAt(0);
    }

    public final void render() {
        // The avatar block is full width and 164 dp tall, with a 24 dp top margin and a 4 dp
        // bottom margin, all converted to pixels.
        int avatarHeight = DisplayUtils.dpToPx(164.0F);
        CenterAvatarLayout avatarView = (CenterAvatarLayout) LayoutInflater.from((Act) this.getContext())
                .inflate(2131428145, this, false);
        LayoutParams layoutParams = new LayoutParams(-1, avatarHeight);
        layoutParams.topMargin = DisplayUtils.dpToPx(24.0F);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(4.0F);
        this.addView(avatarView, 0, layoutParams);
        avatarView.startEntranceAnimation();

        Act activity = (Act) this.getContext();
        String currentUserId = PutongApp.accountManager.getUserId();
        Observable userProfileObservable =
                PutongApp.userSession.SessionManager.getUserStream(currentUserId);

        ResponseTypes responses = PutongApp.userSession.responses;
        BehaviorSubject datingActiveSubject = responses.datingActiveSubject;
        ResponseMapper mapper = ResponseMapper.INSTANCE;
        OnSubscribeMap mappedSource = new OnSubscribeMap<>(datingActiveSubject, mapper);
        Observable datingActiveObservable = Observable.unsafeCreate(mappedSource);
        // Either source can supply the count, and combineLatest below emits only after both the
        // user stream and this merged stream have each emitted once.
        Observable mergedCount = Observable.merge(datingActiveObservable, responses.defaultValue);

        // Pairs the current user with the latest count
        Observable combined =
                Observable.combineLatest(userProfileObservable, mergedCount, PairFactory11.INSTANCE);

        // The context must be an Act, since it is used both for inflation and for binding the
        // subscription.
        activity.bindObservable(new DataCallable(combined), true).subscribe(new PurchaseDetainUpdater(this));
    }
}
