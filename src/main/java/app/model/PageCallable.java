package app.model;

import android.util.Pair;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fetches one page of a super like list on the calling thread: the request for the page's offset
 * and size goes out, and the profiles of the response come back paired with their conversation
 * states. A failed request throws, so the page's error callback runs.
 */
public final class PageCallable implements Callable<List<Pair<UserProfile7, ConversationState>>> {
    private final PageLoader2 loader;
    private final PageRequest request;

    public PageCallable(PageLoader2 loader, PageRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final List<Pair<UserProfile7, ConversationState>> call() throws IOException {
        okhttp3.Response response = PutongApp.httpClient.newCall(PageLoader2.buildPageRequest(request.offset, request.limit)).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("page request failed: " + response.code());
            }
            ApiResponse page = ApiResponse.jsonSchema.fromJson(response.body().string());
            return PageLoader2.collectPagePairs(loader, page);
        } finally {
            response.close();
        }
    }
}
