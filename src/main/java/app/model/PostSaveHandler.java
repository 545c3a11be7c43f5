/*
 * Casts each value to DefaultHolder and passes it, with the captured AllPhotosPresenter, to that
 * presenter's static access$9000.
 */
package app.model;

final class PostSaveHandler
    implements Action1
{

    public PostSaveHandler(AllPhotosPresenter allphotospresenter)
    {
        presenter = allphotospresenter;
    }

    @Override
    public final void call(Object obj)
    {
        AllPhotosPresenter.access$9000(presenter, (DefaultHolder)obj);
    }

    private final AllPhotosPresenter presenter;
}
