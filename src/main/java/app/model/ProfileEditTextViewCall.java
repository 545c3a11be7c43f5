package app.model;

import android.widget.TextView;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Action1;

/**
 * Stateless Action1 shared through INSTANCE. It casts each emitted value to an Android TextView
 * and passes it to ProfileEditFrag.autoSizeText.
 */
public final class ProfileEditTextViewCall implements Action1 {

    public static final ProfileEditTextViewCall INSTANCE = new ProfileEditTextViewCall();

    @Override
    public final void call(final Object object0) {
        ProfileEditFrag.autoSizeText(((TextView)object0));
    }
}
