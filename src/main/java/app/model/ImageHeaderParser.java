/*
 * Reads EXIF data from image bytes. Stream access goes through StreamReader behind the DataReader
 * interface. getOrientation works on a ByteBufferReader over a byte array that begins at the TIFF
 * header: it sets the buffer's byte order from the first short, follows the first IFD offset, and
 * scans that IFD's 12-byte entries for the orientation tag. hasExifHeader and isHeaderMagic are
 * separate checks on raw bytes and on leading magic values.
 */
package app.model;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/** A class for parsing the exif orientation from an image header. */
public final class ImageHeaderParser {

  private static final byte[] EXIF_HEADER = "".getBytes(Charset.forName("UTF-8"));

  private static final int MOTOROLA_TIFF_MAGIC_NUMBER = 19789;
  private static final int INTEL_TIFF_MAGIC_NUMBER = 18761;

  private static final int ORIENTATION_TAG_TYPE = 274;

  private static final String TAG = "ImageHeaderParser";

  // Bytes per component for the EXIF format codes 1 to 12; code 0 is unused.
  private static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

  public final DataReader reader;

  public ImageHeaderParser(InputStream is) {
    reader = new StreamReader(is);
  }


  public static boolean hasExifHeader(byte[] data, int dataSize) {
    boolean result;
    // Data must be strictly longer than the header to match, and null data yields false.
    if(data != null && dataSize > EXIF_HEADER.length) {
      result = true;
    } else {
      result = false;
    }

    if(result) {
      for (int i = 0; i < EXIF_HEADER.length; ++i) {
        if(data[i] != EXIF_HEADER[i]) {
          return false;
        }
      }
    }

    return result;
  }


  /** Returns the value of the first orientation tag in the first IFD, or -1 if there is none. */
  public static int getOrientation(ByteBufferReader data) {
    int offset = "".length();
    short byteOrderIdentifier = data.readShort(offset);
    ByteOrder byteOrder;

    // An unknown byte-order value falls back to big-endian instead of failing.
    if (byteOrderIdentifier == MOTOROLA_TIFF_MAGIC_NUMBER) {
      byteOrder = ByteOrder.BIG_ENDIAN;
    } else if (byteOrderIdentifier == INTEL_TIFF_MAGIC_NUMBER) {
      byteOrder = ByteOrder.LITTLE_ENDIAN;
    } else {
      Log.isLoggable(TAG, Log.DEBUG);

      byteOrder = ByteOrder.BIG_ENDIAN;
    }

    // This changes the order of the shared buffer, so later readShort calls on this reader use it
    // too.
    data.data.order(byteOrder);

    int firstIfdOffset = data.data.getInt(offset + 4) + offset;
    short tagCount = data.readShort(firstIfdOffset);

    for (int i = 0; i < tagCount; i++) {
      // Each IFD entry is 12 bytes long and follows a 2-byte count. With the IFD at 8, entry 1
      // starts at 8 + 2 + 12 = 22.
      int tagOffset = firstIfdOffset + 2 + (12 * i);
      short tagType = data.readShort(tagOffset);
      if (tagType == ORIENTATION_TAG_TYPE) {
        short formatCode = data.readShort(tagOffset + 2);

        if (formatCode < 1 || formatCode > 12) {
          Log.isLoggable(TAG, Log.DEBUG);

          continue;
        }
        int componentCount = data.data.getInt(tagOffset + 4);
        if (componentCount < 0) {
          Log.isLoggable(TAG, Log.DEBUG);
          continue;
        }
        Log.isLoggable(TAG, Log.DEBUG);

        int byteCount = componentCount + BYTES_PER_FORMAT[formatCode];
        if (byteCount > 4) {
          Log.isLoggable(TAG, Log.DEBUG);
          continue;
        }
        // The value field sits 8 bytes into the entry, after the tag, format and count fields.
        int tagValueOffset = tagOffset + 8;
        if (tagValueOffset < 0 || tagValueOffset > data.data.remaining()) {
          Log.isLoggable(TAG, Log.DEBUG);
          continue;
        }
        if (byteCount < 0 || byteCount + tagValueOffset > data.data.remaining()) {
          Log.isLoggable(TAG, Log.DEBUG);
          continue;
        }
        // The value is read as a short in the detected byte order.
        return data.readShort(tagValueOffset);
      }
    }


    // -1 is also returned when every orientation entry fails one of the checks above.
    return -1;
  }

  public static boolean isHeaderMagic(int magic) {
    return (magic & 0xFFD8) == 0xFFD8 || magic == MOTOROLA_TIFF_MAGIC_NUMBER
        || magic == INTEL_TIFF_MAGIC_NUMBER;
  }

  public interface DataReader {
    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    long skip(long bytesToSkip) throws IOException;
  }

  public static final class ByteBufferReader {
    final ByteBuffer data;

    public ByteBufferReader(byte[] data, int length) {
      // The limit caps absolute reads at length, and reads past it throw
      // IndexOutOfBoundsException.
      this.data =
          (ByteBuffer) ((Buffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)).limit(length);
    }

    public short readShort(int offset) {
      return data.getShort(offset);
    }

  }

  static final class StreamReader implements DataReader {
    private final InputStream is;

    public StreamReader(InputStream is) {
      this.is = is;
    }

    @Override
    public int readUnsignedShort() throws IOException {
      // The first byte becomes the high byte, so the value is read big-endian.
      return (is.read() << 8 & 0xFF00) | (is.read() & 0xFF);
    }

    @Override
    public short readUnsignedByte() throws IOException {
      return (short) (is.read() & 0xFF);
    }

    @Override
    public long skip(long bytesToSkip) throws IOException {
      if (bytesToSkip < 0) {
        return 0;
      }

      long bytesToSkipRemaining = bytesToSkip;
      while (bytesToSkipRemaining > 0) {
        // When skip makes no progress, a single read tests for end of stream. Example: for
        // skip(10), if is.skip returns 4 and then 0, one byte is consumed by read, leaving 5.
        long skippedNow = is.skip(bytesToSkipRemaining);
        if (skippedNow > 0) {
          bytesToSkipRemaining -= skippedNow;
        } else if (is.read() != -1) {
          bytesToSkipRemaining--;
        } else {
          break; // EOF
        }
      }

      // Returns the bytes actually skipped, which is fewer than requested only at end of stream.
      // Negative requests return 0.
      return bytesToSkip - bytesToSkipRemaining;
    }

    @Override
    public int read(byte[] buffer, int byteCount) throws IOException {
      int toRead = byteCount;
      int read;
      // Reads repeat until byteCount bytes arrive or the stream ends, and each chunk is written
      // after the previous one. Returns the total number of bytes read.
      while (toRead > 0 && ((read = is.read(buffer, byteCount - toRead, toRead)) != -1)) {
        toRead -= read;
      }
      return byteCount - toRead;
    }
  }
}
