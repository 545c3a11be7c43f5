/*
 * Holds five repeated fields, two string lists and three numeric lists, and writes them in a
 * protocol-buffer style wire format through ProtoWriter2. computeSize must agree with what writeTo
 * emits: both skip null strings, count one tag byte per element and include the base class's
 * share. clone, copy and cloneMessage all go through deepCopy, which gives the copy its own
 * arrays. equals and hashCode compare the arrays by content and treat a null unknown-field set
 * like an empty one.
 */
package app.model;

public final class ArrayRecord extends BaseMessage2 implements Cloneable {
  /**
   * Starts as a shared empty array rather than null, so the length checks below skip it until it
   * holds elements.
   */
  private String[] names = DefaultValues.EMPTY_STRING_ARRAY;
  private int[] ids = DefaultValues.EMPTY_INT_ARRAY;
  private long[] times = DefaultValues.EMPTY_LONG_ARRAY;
  private String[] tags = DefaultValues.EMPTY_STRING_ARRAY;
  private long[] sizes = DefaultValues.EMPTY_LONG_ARRAY;

  public ArrayRecord() {
    this.unknownFields = null;
    // cachedSize starts at -1, a value no real serialized size can take.
    this.cachedSize = -1;
  }

  private final ArrayRecord deepCopy() {
    ArrayRecord copy;
    try {
      // Each non-empty array is then cloned onto the copy, so changing an element in one record
      // does not show in the other; empty arrays can stay shared because they have nothing to
      // change.
      copy = (ArrayRecord) super.toMessageNano();
      if (this.names != null && this.names.length > 0) {
        copy.names = (String[]) this.names.clone();
      }
      if (this.tags != null && this.tags.length > 0) {
        copy.tags = (String[]) this.tags.clone();
      }
      if (this.ids != null && this.ids.length > 0) {
        copy.ids = (int[]) this.ids.clone();
      }
      if (this.times != null && this.times.length > 0) {
        copy.times = (long[]) this.times.clone();
      }
      if (this.sizes != null && this.sizes.length > 0) {
        copy.sizes = (long[]) this.sizes.clone();
      }
      return copy;
    } catch (CloneNotSupportedException e) {
      // The class implements Cloneable, so this path is not expected; wrapping it as an error lets
      // clone declare no checked exception.
      throw new AssertionError(e);
    }
  }

  @Override
  public final Object clone() {
    return deepCopy();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArrayRecord)) {
      return false;
    }
    ArrayRecord other = (ArrayRecord) o;
    if (!ArrayUtil.equals(this.names, other.names)) {
      return false;
    }
    if (!ArrayUtil.equals(this.tags, other.tags)) {
      return false;
    }
    if (!ArrayUtil.equals(this.ids, other.ids)) {
      return false;
    }
    if (!ArrayUtil.equals(this.times, other.times)) {
      return false;
    }
    if (!ArrayUtil.equals(this.sizes, other.sizes)) {
      return false;
    }
    // A null unknown-field set and an empty one count as equal, so two records that differ only
    // there still compare equal.
    if (this.unknownFields == null || this.unknownFields.isEmpty()) {
      return other.unknownFields == null || other.unknownFields.isEmpty();
    } else {
      return this.unknownFields.equals(other.unknownFields);
    }
  }

  @Override
  public final int hashCode() {
    // Folds the class name and each array's content hash in the same order that equals compares
    // them, multiplying by 31 at each step; unknown fields add 0 when null or empty, so equal
    // records hash alike.
    return ((((((getClass().getName().hashCode() + 527) * 31 + ArrayUtil.hashCode(this.names)) * 31
        + ArrayUtil.hashCode(this.tags)) * 31 + ArrayUtil.hashCode(this.ids)) * 31
        + ArrayUtil.hashCode(this.times)) * 31 + ArrayUtil.hashCode(this.sizes)) * 31
        + ((this.unknownFields == null || this.unknownFields.isEmpty()) ? 0 : this.unknownFields.hashCode());
  }

  @Override
  public final void writeTo(ProtoWriter2 output) throws ProtocolErrors.InvalidProtocolException, SerializeException {
    int i;
    // Field numbers 1 to 5 are written in order, one tagged entry per element with no packing;
    // null strings are skipped and never reach the writer.
    if (this.names != null && this.names.length > 0) {
      for (i = 0; i < this.names.length; i++) {
        String element = this.names[i];
        if (element != null) {
          output.writeString(1, element);
        }
      }
    }
    if (this.tags != null && this.tags.length > 0) {
      for (i = 0; i < this.tags.length; i++) {
        String element = this.tags[i];
        if (element != null) {
          output.writeString(2, element);
        }
      }
    }
    if (this.ids != null && this.ids.length > 0) {
      for (i = 0; i < this.ids.length; i++) {
        output.writeInt32(3, this.ids[i]);
      }
    }
    if (this.times != null && this.times.length > 0) {
      for (i = 0; i < this.times.length; i++) {
        output.writeInt64(4, this.times[i]);
      }
    }
    if (this.sizes != null && this.sizes.length > 0) {
      for (i = 0; i < this.sizes.length; i++) {
        output.writeInt64(5, this.sizes[i]);
      }
    }
    // The base class writes last, after field 5.
    super.writeTo(output);
  }

  @Override
  protected final int computeSize() {
    int size = super.computeSize();
    if (this.names != null && this.names.length > 0) {
      int dataSize = 0;
      int entryCount = 0;
      for (int i = 0; i < this.names.length; i++) {
        String element = this.names[i];
        if (element != null) {
          entryCount++;
          // Only the payload size is added here; the tag is counted once per non-null entry below.
          dataSize += ProtoWriter2.computeStringSizeNoTag(element);
        }
      }
      // Each tag for fields 1 to 5 takes one byte, hence entryCount * 1. For example, names {"ab",
      // null, "c"} counts two entries, adding two tag bytes plus the two strings' sizes.
      size = (size + dataSize) + (entryCount * 1);
    }
    if (this.tags != null && this.tags.length > 0) {
      int dataSize = 0;
      int entryCount = 0;
      for (int i = 0; i < this.tags.length; i++) {
        String element = this.tags[i];
        if (element != null) {
          entryCount++;
          dataSize += ProtoWriter2.computeStringSizeNoTag(element);
        }
      }
      size = (size + dataSize) + (entryCount * 1);
    }
    if (this.ids != null && this.ids.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < this.ids.length; i++) {
        dataSize += ProtoWriter2.computeInt32SizeNoTag(this.ids[i]);
      }
      // Numeric lists cannot hold nulls, so the tag count is simply the array length.
      size = (size + dataSize) + (this.ids.length * 1);
    }
    if (this.times != null && this.times.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < this.times.length; i++) {
        dataSize += ProtoWriter2.computeInt64SizeNoTag(this.times[i]);
      }
      size = (size + dataSize) + (this.times.length * 1);
    }
    // With sizes empty, the running total is already final.
    if (this.sizes == null || this.sizes.length <= 0) {
      return size;
    }
    int dataSize = 0;
    for (int i = 0; i < this.sizes.length; i++) {
      dataSize += ProtoWriter2.computeInt64SizeNoTag(this.sizes[i]);
    }
    return (size + dataSize) + (this.sizes.length * 1);
  }

  @Override
  public final Copyable copy() throws CloneNotSupportedException {
    // copy and cloneMessage both return the deep copy from clone; their CloneNotSupportedException
    // is never thrown here because deepCopy turns it into an AssertionError.
    return (ArrayRecord) clone();
  }

  @Override
  public final BaseMessage2 cloneMessage() throws CloneNotSupportedException {
    return (ArrayRecord) clone();
  }
}
