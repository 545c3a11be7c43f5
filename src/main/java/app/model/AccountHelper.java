package app.model;

import android.app.Activity;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The signed-in account's status codes as the servers report them, and signing out.
 */
public final class AccountHelper {
    /** The latest account status code; the session pushes each code the servers report. */
    public static final BehaviorSubject<Integer> status = BehaviorSubject.create();

    private AccountHelper() {
    }

    public static Observable<Integer> observeAccountStatus() {
        return status.asObservable();
    }

    /** Signs the account out; the activity is where the caller goes on from. */
    public static void logout(Activity activity) {
        PutongApp.account.logout();
    }
}
