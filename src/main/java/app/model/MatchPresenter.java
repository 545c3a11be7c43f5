package app.model;

import android.content.Context;

import com.p1.mobile.android.app.Act;

/**
 * The soul match page's logic: the other user's id (the EXTRA_USER_ID extra) and the view it
 * drives.
 */
public final class MatchPresenter {

    public static final String EXTRA_USER_ID = "user_id";

    public final Act act;
    public final Context context;
    public final String userId;
    public MatchView view;

    public MatchPresenter(Act act, Context context) {
        this.act = act;
        this.context = context;
        this.userId = act.getIntent() != null ? act.getIntent().getStringExtra(EXTRA_USER_ID) : null;
    }

    public void bind(MatchView view) {
        this.view = view;
    }
}
