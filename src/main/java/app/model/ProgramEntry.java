/*
 * Reads a start and an end value from one fixed-size entry of a table, using the header's byte
 * order.
 */
package app.model;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ProgramEntry extends ElfFormat.Segment {
  public ProgramEntry(ByteReader received, ElfFormat.Header header, long offset, int index) throws IOException {
    ByteBuffer buf = ByteBuffer.allocate(8);
    buf.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Each entry holds two 8-byte values.
    long entryOffset = offset + ((long) ((index * 4) * 4));
    // Entries are 16 bytes apart: index 2 at table offset 100 reads start from 132 and end from
    // 140.
    this.start = received.readLong(buf, entryOffset);
    this.end = received.readLong(buf, 8 + entryOffset);
  }
}
