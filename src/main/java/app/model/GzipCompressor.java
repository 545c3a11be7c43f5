/*
 * Compresses a string into GZIP bytes by encoding it as UTF-8 and writing it through a
 * GZIPOutputStream into an in-memory buffer.
 */
package app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor {

  public static byte[] gzip(String data) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length());
    GZIPOutputStream gzip = new GZIPOutputStream(bos);
    gzip.write(data.getBytes(CollectionUtil.UTF_8));
    // Closing writes the GZIP trailer, so reading the buffer before this would return incomplete
    // output.
    gzip.close();
    final byte[] compressed = bos.toByteArray();
    bos.close();
    return compressed;
  }
}
