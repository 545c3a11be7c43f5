package app.model;

import android.util.Pair;

import java.util.List;

import rx.functions.Func1;

/**
 * The profiles of the response paired with their conversation states: the body is read into an ApiResponse (see PageLoader2.readResponse and
 * PageLoader2.collectPairs).
 */
public final class PairsMapper implements Func1<okhttp3.Response, List<Pair<UserProfile7, ConversationState>>> {
    private final PageLoader2 loader;

    public PairsMapper(PageLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public final List<Pair<UserProfile7, ConversationState>> call(okhttp3.Response response) {
        return PageLoader2.collectPairs(this.loader, PageLoader2.readResponse(response));
    }
}
