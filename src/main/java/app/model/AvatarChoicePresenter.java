package app.model;

import android.content.Context;

import com.p1.mobile.android.app.Act;

/**
 * The avatar choice page's logic half; it holds the page and the view it drives.
 */
public final class AvatarChoicePresenter {

    public final Act act;
    public final Context context;
    public AvatarChoiceView view;

    public AvatarChoicePresenter(Act act, Context context) {
        this.act = act;
        this.context = context;
    }

    public void bind(AvatarChoiceView view) {
        this.view = view;
    }
}
