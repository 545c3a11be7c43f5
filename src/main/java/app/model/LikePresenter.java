package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The second version of the picture comment screen (PictureLikeAct) under its own names: it hands
 * the picture and its owner to the program's PicLikePresenter, which shows the picture and sends
 * the comment.
 */
public final class LikePresenter {

    public final PicLikePresenter picLike;
    public String userId;
    public ImageInfo currentImage;

    public LikePresenter(Act act) {
        this.picLike = new PicLikePresenter(act);
    }

    public void attachView(LikeView view) {
        view.presenter = this;
        picLike.attach(view.picLikeView);
    }

    public void start() {
        picLike.userId = userId;
        picLike.currentImage = currentImage;
        picLike.load();
    }
}
