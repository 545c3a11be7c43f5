/*
 * Runs the fragment presenter's subscribe when a PlayState with state 2 arrives; other states do
 * nothing.
 */
package app.model;

final class StateSubscriber implements Action1
{
    private final FragmentPresenter presenter;

    public StateSubscriber(FragmentPresenter fragmentPresenter)
    {
        this.presenter = fragmentPresenter;
    }

    @Override
    public final void call(Object o)
    {
        PlayState playState = (PlayState) o;
        if (playState.state == 2)
        {
            presenter.subscribe();
        }
    }
}
