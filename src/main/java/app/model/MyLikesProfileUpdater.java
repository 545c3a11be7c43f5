/*
 * Callback that stores three values on the MyLikesFragV2 that owns the adapter, reached through
 * this$0. It stores the SuperLikeCard it receives, then the profile and the list position fixed at
 * construction. Each call overwrites all three values.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesProfileUpdater implements Callback1 {
    private final MyLikesFragV2.MyLikesAdapter adapter;
    private final UserProfile7 profile;
    private final int position;

    public MyLikesProfileUpdater(MyLikesFragV2.MyLikesAdapter adapter, UserProfile7 profile, int position) {
        this.adapter = adapter;
        this.profile = profile;
        this.position = position;
    }

    @Override
    public void call(Object card) {
        MyLikesFragV2.setSuperLikeCard(this.adapter.this$0, (SuperLikeCard) card);
        MyLikesFragV2.setSuperLikeTarget(this.adapter.this$0, this.profile);
        MyLikesFragV2.setSuperLikePosition(this.adapter.this$0, this.position);
    }
}
