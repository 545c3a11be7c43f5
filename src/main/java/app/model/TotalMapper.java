package app.model;

import rx.functions.Func1;

/**
 * The total count the response carries: the body is read into an ApiResponse (see PageLoader2.readResponse and
 * PageLoader2.extractTotal).
 */
public final class TotalMapper implements Func1<okhttp3.Response, Integer> {
    private final PageLoader2 loader;

    public TotalMapper(PageLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public final Integer call(okhttp3.Response response) {
        return PageLoader2.extractTotal(this.loader, PageLoader2.readResponse(response));
    }
}
