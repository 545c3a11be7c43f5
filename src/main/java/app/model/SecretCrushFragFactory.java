package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the secret crush frag that MainAct shows from the menu.
 */
public final class SecretCrushFragFactory implements Func0<Frag> {
    public static final SecretCrushFragFactory hEi = new SecretCrushFragFactory();

    @Override
    public final Frag call() {
        return MainAct.newSecretCrushFrag();
    }
}
