/*
 * Shared two-entry table of default BytesHolder instances: a PrimaryBytes followed by a
 * SecondaryBytes.
 */
package app.model;

final class DefaultTypes {
    static final BytesHolder[] DEFAULT_TYPES = new BytesHolder[]{new PrimaryBytes(BytesHolder.toBytes("")), new SecondaryBytes(BytesHolder.toBytes(""))};
}
