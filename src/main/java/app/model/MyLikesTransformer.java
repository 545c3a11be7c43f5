package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesTransformer implements Transform1 {
    public static final MyLikesTransformer INSTANCE = new MyLikesTransformer();

    @Override
    public Object call(Object event) {
        // The event must be a ResultCode. Returns the result of isAcceptedType.
        return MyLikesFrag.isAcceptedType((ResultCode) event);
    }
}
