package app.model;

import android.view.View;
import android.widget.TextView;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Edits the self introduction shown in a view: a text dialog opens with the view's text, and a
 * confirmed text that check lets through goes to save.
 */
public final class SelfIntroAction implements Action1<View> {

    private final ProfileFrag frag;
    private final View view;
    private final Func1<String, Boolean> check;
    private final Action1<String> save;

    public SelfIntroAction(ProfileFrag frag, View view, TrackingEvent introPage, TrackingEvent hangoutsPage, boolean isSelf,
            String pageFrom, int itemType, int itemId, boolean ccSwitch, String returnType,
            Func1<String, Boolean> check, Action1<String> save) {
        this.frag = frag;
        this.view = view;
        this.check = check;
        this.save = save;
    }

    @Override
    public final void call(View v) {
        String current = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : null;
        new PopupDialogs.InputDialogBuilder(frag.act())
                .maxLength(500)
                .prefill(current)
                .onConfirm(new Action1<String>() {
                    @Override
                    public void call(String value) {
                        if (check == null || Boolean.TRUE.equals(check.call(value))) {
                            save.call(value);
                        }
                    }
                })
                .build()
                .show();
    }
}
