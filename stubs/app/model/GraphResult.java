package app.model;

/** The answer to a Graph API request of the Facebook stand-in (stubs/com/facebook/GraphRequest). */
public class GraphResult {
    /** The answer's JSON body; null on failure. */
    public final String json;
    /** Why the request failed; null on success. */
    public final Throwable error;

    public GraphResult(String json, Throwable error) {
        this.json = json;
        this.error = error;
    }
}
