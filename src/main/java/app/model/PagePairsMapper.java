package app.model;

import android.util.Pair;

import java.util.List;

import rx.functions.Func1;

/**
 * The profiles of one page paired with their conversation states: the body is read into an ApiResponse (see PageLoader2.readResponse and
 * PageLoader2.collectPagePairs).
 */
public final class PagePairsMapper implements Func1<okhttp3.Response, List<Pair<UserProfile7, ConversationState>>> {
    private final PageLoader2 loader;

    public PagePairsMapper(PageLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public final List<Pair<UserProfile7, ConversationState>> call(okhttp3.Response response) {
        return PageLoader2.collectPagePairs(this.loader, PageLoader2.readResponse(response));
    }
}
