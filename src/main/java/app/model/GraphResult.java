package app.model;

/** The answer to a Graph API request of the Facebook stand-in (stubs/com/facebook/GraphRequest). */
public class GraphResult {
}
