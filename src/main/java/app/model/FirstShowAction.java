/*
 * Rx callback that expects an Android Bundle per emission and forwards it, with the captured
 * fragment, to onFirstShow.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class FirstShowAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public FirstShowAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.onFirstShow(this.fragment, (Bundle) obj);
    }
}
