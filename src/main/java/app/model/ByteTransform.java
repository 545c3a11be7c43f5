/*
 * Contract for turning a slice of a byte buffer, given by an offset and a read count, into bytes.
 */
package app.model;

interface ByteTransform {
    public byte[] transform(byte[] bytes, int offset, int bytesRead);
}
