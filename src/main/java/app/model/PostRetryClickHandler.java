/*
 * Receives throttled clicks and dispatches them by view id: one id collapses the view and deletes
 * the stored post, and another retries the current post.
 */
package app.model;

import android.view.View;

final class PostRetryClickHandler
    implements Action1
{

    public PostRetryClickHandler(PostMomentView postmomentview)
    {
        postView = postmomentview;
    }

    @Override
    public final void call(Object obj)
    {
        int id = ((View)obj).getId();
        if(id != 2131297855)
        {
            // Retry needs both a current post and a retry callback; clicks with any other id do
            // nothing.
            if(id == 2131297858 && postView.post != null && postView.retryAction != null)
                postView.retryAction.call(postView.post);
        } else
        {
            postView.collapseHeight();
            // The delete goes ahead only if an id is stored and the album repository still finds
            // that item; the id is cleared before deleteAction runs and post is reset afterwards.
            if(postView.currentPostIdStore.get() != null)
            {
                postView.post = PutongApp.userSession.albumRepository.findItem(postView.currentPostIdStore.get());
                if(postView.post != null)
                {
                    postView.currentPostIdStore.clear();
                    postView.deleteAction.call(postView.post);
                    postView.post = null;
                }
            }
        }
    }

    private final PostMomentView postView;
}
