package app.model;

import java.io.IOException;

/**
 * The parts of an ELF shared-object file that the readers pick out: the file header, and the
 * section, table and segment entries it leads to. Each is read on demand through a ByteReader.
 */
public interface ElfFormat {

    /** The file header: the entry tables' offsets, entry sizes and counts. */
    abstract class Header {
        public boolean bigEndian;
        public int type;
        public long programHeaderOffset;
        public long sectionHeaderOffset;
        public int programHeaderEntrySize;
        public int programHeaderCount;
        public int sectionHeaderEntrySize;
        public int sectionHeaderCount;
        public int sectionNameStringIndex;

        public abstract Section openSection(int index) throws IOException;

        public abstract Table openTable(long index) throws IOException;

        public abstract Segment openSegment(long offset, int index) throws IOException;
    }

    /** One section-header entry. */
    abstract class Section {
    }

    /** One program-header entry. */
    abstract class Table {
    }

    /** One entry of the dynamic segment: its tag and value. */
    abstract class Segment {
        public long start;
        public long end;
    }
}
