/*
 * A dWB callback that casts its item to a Bundle and passes it, with the stored feed fragment, to
 * MomentsFeedFrag.applyTaskDescription. A non-Bundle item fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedArgsAction implements dWB
{
    private final MomentsFeedFrag feedFragment;

    public FeedArgsAction(MomentsFeedFrag feedFragment)
    {
        this.feedFragment = feedFragment;
    }

    @Override
    public void call(Object item)
    {
        MomentsFeedFrag.applyTaskDescription(this.feedFragment, (Bundle) item);
    }
}
