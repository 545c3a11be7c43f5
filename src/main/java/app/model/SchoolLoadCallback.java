/*
 * Routes a delivered ErrorMessage to BindingManager.onSignupResult along with the presenter,
 * reload flag, follow-up Action1 and keyword captured at construction, so the handler receives the
 * context of the request.
 */
package app.model;

final class SchoolLoadCallback implements Action1 {
    private final BindingManager presenter;
    private final boolean forceReload;
    private final Action1 next;
    private final String keyword;

    public SchoolLoadCallback(final BindingManager presenter, final boolean forceReload, final Action1 next, final String keyword) {
        super();
        this.presenter = presenter;
        this.forceReload = forceReload;
        this.next = next;
        this.keyword = keyword;
    }

    @Override
    public final void call(final Object o) {
        BindingManager.onSignupResult(this.presenter, this.forceReload, this.next, this.keyword, (ErrorMessage)o);
    }
}
