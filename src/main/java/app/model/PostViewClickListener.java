/*
 * Click listener that routes each click into the view's shared clickThrottle, which passes it on
 * to PostRetryClickHandler.
 */
package app.model;

import android.view.View;

public final class PostViewClickListener
    implements android.view.View.OnClickListener
{

    public PostViewClickListener(PostMomentView postmomentview)
    {
        postView = postmomentview;
    }

    @Override
    public final void onClick(View view)
    {
        postView.clickThrottle.call(view);
    }

    private final PostMomentView postView;
}
