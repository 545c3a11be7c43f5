/*
 * A byte range of a resource, with its offsets, lengths, content type and a source of bytes.
 */
package app.model;

import okio.Source;

public interface RangeResponse {

    long position();

    String getContentType();

    long getLastByte();

    long getTotalLength();

    Source getSource();

    long getContentLength();
}
