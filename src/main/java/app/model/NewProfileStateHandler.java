/*
 * Stateless callback shared through INSTANCE; each call casts its value to Pair3 and passes it to
 * the static NewProfileFrag.handleStateChange.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileStateHandler implements Action1 {

    public static final NewProfileStateHandler INSTANCE = new NewProfileStateHandler();

    @Override
    public final void call(Object obj) {
        NewProfileFrag.handleStateChange((Pair3) obj);
    }
}
