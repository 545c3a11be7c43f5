package app.model;

import com.p1.mobile.android.app.Act;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The profile's requests about the signed-in user's matching: loading the signed-in user again,
 * and the tip shown when the likes run short.
 */
public final class MatchRequester {

    private MatchRequester() {
    }

    /**
     * Loads the signed-in user off the main thread and hands it to onResult on the main thread;
     * errors go to onError. fresh reloads the user from the server first; a positive limit takes
     * at most that many answers; silent drops the errors instead.
     */
    public static void request(Act act, boolean fresh, Action1<UserProfile7> onResult, final Action1<Throwable> onError,
                               int limit, final boolean silent) {
        final UserSession session = PutongApp.current;
        rx.Observable<UserProfile7> users = fresh
                ? session.fetchProfile(session.userId).map(new Func1<DefaultHolder, UserProfile7>() {
                    @Override
                    public UserProfile7 call(DefaultHolder done) {
                        return session.findUser(session.userId);
                    }
                })
                : session.observeUser(session.userId);
        if (limit > 0) {
            users = users.take(limit);
        }
        users.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        if (!silent) {
                            onError.call(error);
                        }
                    }
                });
    }

    /**
     * The like tip: titled with the user's name, it tells how many likes are left. confirm runs
     * on the positive button, cancel on the negative one.
     */
    public static void showLikeTip(Act act, boolean cancelable, String name, String count, boolean male,
                                   Runnable confirm, Runnable cancel) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.title(name)
                .setMessage(count)
                .setPositiveButton(android.R.string.ok, confirm)
                .setNegativeButton(android.R.string.cancel, cancel)
                .setCancelable(cancelable);
        builder.show();
    }
}
