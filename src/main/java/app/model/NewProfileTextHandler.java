/*
 * Callback that casts each value to String and passes it, with the captured fragment, to the
 * static NewProfileFrag.setTitleText.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileTextHandler implements Action1 {

    private final NewProfileFrag fragment;

    public NewProfileTextHandler(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewProfileFrag.setTitleText(this.fragment, (String) obj);
    }
}
