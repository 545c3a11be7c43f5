/*
 * Ignores its input and returns false only when isSecretCrushGroup is true, the view has no post
 * and its Act is ACTIVE; otherwise it returns true.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class PostBindMapper
    implements dWL
{

    public PostBindMapper(PostMomentView postmomentview)
    {
        postView = postmomentview;
    }

    @Override
    public final Object ˋᶥ(Object obj)
    {
        // The view's context is cast to Act only when the first two checks have not already
        // decided the result.
        return Boolean.valueOf(!UiExperiment.isSecretCrushGroup() || postView.post != null || ((Act)postView.getContext()).getCurrentState() != EventType2.ACTIVE);
    }

    private final PostMomentView postView;
}
