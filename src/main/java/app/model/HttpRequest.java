/*
 * Splits an HTTP request line into its method and a percent-decoded path, and keeps the parsed
 * headers next to them.
 */
package app.model;

import android.net.Uri;

public final class HttpRequest {
    final String method;
    final String path;
    final okhttp3.Headers headers;
    private final String requestLine;

    public HttpRequest(String requestLine, okhttp3.Headers configFile) {
        this.requestLine = requestLine;
        this.headers = configFile;

        if (requestLine != null) {
            int firstSpace = requestLine.indexOf(' ');
            int secondSpace = firstSpace < 0 ? -1 : requestLine.indexOf(' ', firstSpace + 1);
            // The line needs two spaces, as in a method, target, version line. Otherwise, or when
            // the line is null, method and path stay null. Example: "GET /a%20b HTTP/1.1" gives
            // method GET and path "/a b".
            if (secondSpace >= 0) {
                this.method = requestLine.substring(0, firstSpace);
                this.path = Uri.decode(requestLine.substring(firstSpace + 1, secondSpace));
            } else {
                this.method = null;
                this.path = null;
            }
        } else {
            this.method = null;
            this.path = null;
        }
    }

    @Override
    public final String toString() {
        return this.requestLine;
    }
}
