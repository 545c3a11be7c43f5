/*
 * Reads the fields of a 32-bit ELF file header through a ByteReader in the byte order passed in,
 * and opens sections, tables and segments that share that reader and header. All header values are
 * read in the constructor, so they are fixed once the object is built.
 */
package app.model;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FileHeader extends ElfFormat.Header {
  private final ByteReader reader;

  @Override
  public final ElfFormat.Section openSection(int index) throws IOException {
    // Each call builds a new reader bound to this header, which supplies the byte order and
    // offsets.
    return new SectionReader(this.reader, this, index);
  }

  @Override
  public final ElfFormat.Table openTable(long userTable) throws IOException {
    return new TableReader(this.reader, this, userTable);
  }

  @Override
  public final ElfFormat.Segment openSegment(long slot, int define) throws IOException {
    return new SegmentReader(this.reader, this, slot, define);
  }

  public FileHeader(boolean isBigEndian, ByteReader received) throws IOException {
    this.bigEndian = isBigEndian;
    this.reader = received;
    // One 4-byte buffer is reused for every read; its order decides how the bytes are put
    // together.
    ByteBuffer buf = ByteBuffer.allocate(4);
    buf.order(isBigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Field offsets of a 32-bit ELF header.
    this.type = this.reader.readShort(buf, 16);
    // e_phoff at 28 and e_shoff at 32 are 4 bytes wide in the 32-bit layout, so they are read as
    // ints.
    this.programHeaderOffset = this.reader.readInt(buf, 28);
    this.sectionHeaderOffset = this.reader.readInt(buf, 32);
    // Entry sizes, counts and the section name index are 2-byte fields at 42 to 50.
    this.programHeaderEntrySize = this.reader.readShort(buf, 42);
    this.programHeaderCount = this.reader.readShort(buf, 44);
    this.sectionHeaderEntrySize = this.reader.readShort(buf, 46);
    this.sectionHeaderCount = this.reader.readShort(buf, 48);
    this.sectionNameStringIndex = this.reader.readShort(buf, 50);
  }
}
