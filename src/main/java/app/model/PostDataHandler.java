/*
 * Casts each result to ResultHolder and passes it, with the captured AllPhotosPresenter, to that
 * presenter's static access$10800.
 */
package app.model;

final class PostDataHandler
    implements Action1
{

    public PostDataHandler(AllPhotosPresenter allphotospresenter)
    {
        presenter = allphotospresenter;
    }

    @Override
    public final void call(Object obj)
    {
        AllPhotosPresenter.access$10800(presenter, (ResultHolder)obj);
    }

    private final AllPhotosPresenter presenter;
}
