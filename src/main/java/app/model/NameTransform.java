package app.model;

import android.text.Spannable;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

import rx.functions.Func1;

/**
 * Stateless shared mapper that cleans a typed name through AccountDetailsAct.normalizeText.
 */
public final class NameTransform implements Func1<Spannable, String> {
    private static final NameTransform INSTANCE = new NameTransform();

    public static NameTransform instance() {
        return INSTANCE;
    }

    @Override
    public final String call(Spannable text) {
        return AccountDetailsAct.normalizeText(text);
    }
}
