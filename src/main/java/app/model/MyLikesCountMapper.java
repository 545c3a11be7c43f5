/*
 * RxJava mapping function that casts each value to Integer and returns the result of
 * MyLikesFrag.mapLikeCount for the held fragment and that count.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;
import rx.functions.Func1;

public final class MyLikesCountMapper implements Func1 {
    private final MyLikesFrag fragment;

    public MyLikesCountMapper(MyLikesFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object count) {
        return MyLikesFrag.mapLikeCount(this.fragment, (Integer) count);
    }
}
