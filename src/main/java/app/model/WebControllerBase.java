package app.model;

import java.util.Map;

/** What a web screen does with its page once it is shown: it learns that the page loaded, and loads it anew. */
public interface WebControllerBase {

    void onPageLoaded(String url);

    void reload(Map<String, String> data);
}
