/*
 * Shared stateless map that casts each input to Award and returns isSuggestionVisible's result for
 * it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class SuggestionVisibleFunc implements Func1 {
    public static final SuggestionVisibleFunc INSTANCE = new SuggestionVisibleFunc();

    @Override
    public final Object call(Object obj) {
        return NewHomeBaseFrag.isSuggestionVisible((Award) obj);
    }
}
