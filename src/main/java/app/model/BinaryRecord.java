/*
 * Holds a byte payload, a list of byte blobs and a label, written as fields 1, 2 and 4 through
 * ProtoWriter2, with computeSize following the same skip rules as writeTo. A zero-length payload,
 * an empty blob list and a null or empty label are left out of the output. The cached flag is
 * neither serialized nor compared by equals.
 */
package app.model;

import java.util.Arrays;

public final class BinaryRecord extends BaseMessage2 implements Cloneable {
  private String label = "";
  private byte[][] blobs = DefaultValues.EMPTY_BYTES_ARRAY;
  private boolean cached = false;
  private byte[] payload = DefaultValues.EMPTY_BYTES;

  public BinaryRecord() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }

  private final BinaryRecord deepCopy() {
    BinaryRecord copy;
    try {
      // Only the outer blob array is cloned, so the copy gets its own list but shares each inner
      // byte array, and the payload, with this record.
      copy = (BinaryRecord) super.toMessageNano();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    if (this.blobs != null && this.blobs.length > 0) {
      copy.blobs = (byte[][]) this.blobs.clone();
    }
    return copy;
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
    if (!(o instanceof BinaryRecord)) {
      return false;
    }
    BinaryRecord other = (BinaryRecord) o;
    // The payload is compared by content.
    if (!Arrays.equals(this.payload, other.payload)) {
      return false;
    }
    if (this.label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!this.label.equals(other.label)) {
      return false;
    }
    // Blobs are compared through ArrayUtil.deepEquals.
    if (!ArrayUtil.deepEquals(this.blobs, other.blobs)) {
      return false;
    }
    if (this.unknownFields == null || this.unknownFields.isEmpty()) {
      return other.unknownFields == null || other.unknownFields.isEmpty();
    } else {
      return this.unknownFields.equals(other.unknownFields);
    }
  }

  @Override
  public final int hashCode() {
    int result = ((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.payload);
    result = (((result * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + ArrayUtil.deepHashCode(this.blobs);
    // Adds a fixed 1237, the value Boolean.hashCode gives for false, instead of reading cached.
    result = (result * 31) + 1237;
    return (result * 31)
        + (this.unknownFields != null && !this.unknownFields.isEmpty() ? this.unknownFields.hashCode() : 0);
  }

  @Override
  public final void writeTo(ProtoWriter2 output) throws ProtocolErrors.InvalidProtocolException, SerializeException {
    // Comparing by content against the shared empty array skips any zero-length payload, not just
    // that one instance.
    if (!Arrays.equals(this.payload, DefaultValues.EMPTY_BYTES)) {
      output.writeBytes(1, this.payload);
    }
    if (this.blobs != null && this.blobs.length > 0) {
      for (int i = 0; i < this.blobs.length; i++) {
        byte[] blob = this.blobs[i];
        if (blob != null) {
          output.writeBytes(2, blob);
        }
      }
    }
    // Field 3 is never written; the label goes out as field 4 only when it is non-null and
    // non-empty.
    if (!(this.label == null || this.label.equals(""))) {
      output.writeString(4, this.label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSize() {
    int size = super.computeSize();
    if (!Arrays.equals(this.payload, DefaultValues.EMPTY_BYTES)) {
      size += ProtoWriter2.computeBytesSize(1, this.payload);
    }
    if (this.blobs != null && this.blobs.length > 0) {
      int dataSize = 0;
      int entryCount = 0;
      for (int i = 0; i < this.blobs.length; i++) {
        byte[] blob = this.blobs[i];
        if (blob != null) {
          entryCount++;
          dataSize += ProtoWriter2.computeBytesSizeNoTag(blob);
        }
      }
      // One tag byte per non-null blob, matching the field 2 entries that writeTo emits.
      size = (size + dataSize) + (entryCount * 1);
    }
    if (this.label == null || this.label.equals("")) {
      return size;
    }
    // computeStringSize counts the field 4 tag itself, unlike the NoTag sizes used for the
    // repeated fields.
    return size + ProtoWriter2.computeStringSize(4, this.label);
  }

  @Override
  public final Copyable copy() throws CloneNotSupportedException {
    return (BinaryRecord) clone();
  }

  @Override
  public final BaseMessage2 cloneMessage() throws CloneNotSupportedException {
    return (BinaryRecord) clone();
  }
}
