/*
 * Rx action that hands each emitted Bundle to LiveSquareAct.setupViews for the activity captured
 * at construction; a value that is not a Bundle fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

public final class SquareBundleConsumer implements Action1 {
    private final LiveSquareAct activity;

    public SquareBundleConsumer(LiveSquareAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object args_object) {
        LiveSquareAct.setupViews(this.activity, (Bundle) args_object);
    }
}
