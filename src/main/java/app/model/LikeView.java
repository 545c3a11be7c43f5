package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;

/**
 * The second picture comment screen's view: the program's PicLikeView (the picture, a comment field
 * and a send button).
 */
public final class LikeView {

    public final PicLikeView picLikeView;
    public LikePresenter presenter;

    public LikeView(Act act) {
        this.picLikeView = new PicLikeView(act);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return picLikeView.createView(inflater, container);
    }
}
