/*
 * A Func1 that casts each input to String and returns whatever
 * AccessTokenWebViewAct.mapAccessToken produces for that string and the bound activity.
 */
package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class AccessTokenStringMapper implements Func1 {
    private final AccessTokenWebViewAct activity;

    public AccessTokenStringMapper(AccessTokenWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call(Object value) {
        return AccessTokenWebViewAct.mapAccessToken(this.activity, (String)value);
    }
}
