package com.facebook;

/** Stand-in for the Facebook SDK (not served by a registry), a plain stand-in: a Graph API request. */
public class GraphRequest {

    /** Receives the answer to a request. */
    public interface if_ {
        void ॱ(app.model.GraphResult result);
    }
}
