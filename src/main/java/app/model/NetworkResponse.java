/*
 * Holds an HTTP response's status, body, cache flag and ttl. Headers are kept both as a
 * name-to-value map and as a list, and the constructors derive whichever form the caller did not
 * pass. All public constructors funnel into the private one.
 */
package app.model;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<ResponseHeader> headerList;
    public final boolean fromCache;
    public final int statusCode;
    public final long ttl;

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean fromCache, long ttl) {
        this(statusCode, data, headers, toHeaderList(headers), fromCache, ttl);
    }

    public NetworkResponse(int statusCode, byte[] data, boolean fromCache, long ttl, List<ResponseHeader> headerList) {
        this(statusCode, data, toHeaderMap(headerList), headerList, fromCache, ttl);
    }

    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        // Defaults to status 200, not from cache, ttl 0.
        this(HttpURLConnection.HTTP_OK, data, headers, false, 0L);
    }

    private NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<ResponseHeader> headerList, boolean fromCache, long ttl) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        // Only the list is wrapped as unmodifiable; the map is stored exactly as given.
        this.headerList = headerList == null ? null : Collections.unmodifiableList(headerList);
        this.fromCache = fromCache;
        this.ttl = ttl;
    }

    private static Map<String, String> toHeaderMap(List<ResponseHeader> headers) {
        // Null input gives null and empty input gives an empty map, so both header fields stay
        // null or empty together.
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyMap();
        }
        // Case-insensitive keys make header lookups ignore case. With duplicate names the later
        // value wins: "Accept: a" then "accept: b" stores b under "Accept".
        Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (ResponseHeader header : headers) {
            headerMap.put(header.mName, header.mValue);
        }
        return headerMap;
    }

    private static List<ResponseHeader> toHeaderList(Map<String, String> headerMap) {
        if (headerMap == null) {
            return null;
        }
        if (headerMap.isEmpty()) {
            return Collections.emptyList();
        }
        // The list follows the map's own iteration order.
        List<ResponseHeader> headers = new ArrayList<>(headerMap.size());
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headers.add(new ResponseHeader(entry.getKey(), entry.getValue()));
        }
        return headers;
    }
}
