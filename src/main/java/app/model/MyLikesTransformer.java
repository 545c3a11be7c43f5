package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;
import rx.functions.Func1;

public final class MyLikesTransformer implements Func1 {
    public static final MyLikesTransformer INSTANCE = new MyLikesTransformer();

    @Override
    public Object call(Object event) {
        // The event must be an EventType2. Returns the result of isAcceptedType.
        return MyLikesFrag.isAcceptedType((EventType2) event);
    }
}
