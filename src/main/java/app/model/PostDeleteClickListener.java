/*
 * Click listener that feeds clicks into the view's single clickThrottle, so clicks from both
 * listeners pass one gate before PostRetryClickHandler sees the View.
 */
package app.model;

import android.view.View;

public final class PostDeleteClickListener
    implements android.view.View.OnClickListener
{

    public PostDeleteClickListener(PostMomentView postmomentview)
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
