/*
 * End action for the state-4 progress animation in PostProgressHandler; when it runs, it collapses
 * the post view to zero height.
 */
package app.model;

final class ResetAnimationRunnable
    implements Runnable
{

    public ResetAnimationRunnable(PostMomentView postmomentview)
    {
        postView = postmomentview;
    }

    @Override
    public final void run()
    {
        postView.collapseHeight();
    }

    private final PostMomentView postView;
}
