package com.facebook;

/** Stand-in for the Facebook SDK (not served by a registry), a plain stand-in: a Graph API request. */
public class GraphRequest {
    public final String graphPath;
    public final android.os.Bundle parameters;
    public final if_ callback;

    public GraphRequest(String graphPath, android.os.Bundle parameters, if_ callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    /** Sends the request: the Graph API can't be reached here, so the answer is always a failure. */
    public final GraphRequest execute() {
        if (callback != null) {
            callback.ॱ(new app.model.GraphResult(null, new IllegalStateException("Graph API unavailable: " + graphPath)));
        }
        return this;
    }

    /** Receives the answer to a request. */
    public interface if_ {
        void ॱ(app.model.GraphResult result);
    }
}
