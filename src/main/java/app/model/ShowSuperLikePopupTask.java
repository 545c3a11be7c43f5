/*
 * Runnable used as the super-like detain dialog's positive action; it reopens the super-like
 * purchase dialog for the same user, with pageName "detainPopup".
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ShowSuperLikePopupTask implements Runnable {

    private final Act activity;

    private final UserProfile7 user;

    public ShowSuperLikePopupTask(Act activity, UserProfile7 user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        DetainPopups.showSuperLikePopup(activity, user, "detainPopup");
    }
}
