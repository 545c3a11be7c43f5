package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Act;

import rx.subjects.BehaviorSubject;

/**
 * The guide that teaches swiping on the card stack. It shows once per account; after enough
 * swipes it is dismissed on its own, and guideDismissed tells the pages showing it to close it.
 */
public final class SwipeGuideManager {
    private static final SwipeGuideManager INSTANCE = new SwipeGuideManager();
    /** Swipes after which the guide has done its job. */
    private static final int SWIPES_TO_LEARN = 3;

    public final BehaviorSubject<Unit> guideDismissed = BehaviorSubject.create();
    private BooleanPreference shown = new BooleanPreference("swipe_guide_shown" + PutongApp.account.userId(), false);
    private int swipes;

    public static SwipeGuideManager getInstance() {
        return INSTANCE;
    }

    /** Shows the guide once; onShown gets the dialog, onClosed runs when it closes. */
    public final void show(Act act, rx.functions.Action1 onShown, final Runnable onClosed) {
        shown = new BooleanPreference("swipe_guide_shown" + PutongApp.account.userId(), false);
        if (shown.get() || act == null || act.isFinishing()) {
            return;
        }
        shown.setValue(true);
        swipes = 0;
        Dialog2 dialog = new Dialog2.Builder(act).title(2131690168).positiveButton(android.R.string.ok, null)
                .onDismiss(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        if (onClosed != null) {
                            onClosed.run();
                        }
                    }
                }).show();
        onShown.call(dialog);
    }

    /** Counts a swipe; the guide is dismissed once the user has swiped enough. */
    public final void onSwipe() {
        swipes++;
        if (swipes == SWIPES_TO_LEARN) {
            guideDismissed.onNext(Unit.INSTANCE);
        }
    }
}
