package app.model;

import java.util.List;

import rx.functions.Func1;

/**
 * The profiles of the response: the body is read into an ApiResponse (see PageLoader2.readResponse and
 * PageLoader2.extractProfiles).
 */
public final class ProfileListResponseMapper implements Func1<okhttp3.Response, List<UserProfile7>> {
    private final PageLoader2 loader;

    public ProfileListResponseMapper(PageLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public final List<UserProfile7> call(okhttp3.Response response) {
        return PageLoader2.extractProfiles(this.loader, PageLoader2.readResponse(response));
    }
}
