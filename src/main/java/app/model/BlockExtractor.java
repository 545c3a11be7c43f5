/*
 * Maps each input to ProfileBlocks.copy of it after casting it to ProfileBlocks, through the
 * shared INSTANCE.
 */
package app.model;

final class BlockExtractor implements ElementMapper {
    public static final BlockExtractor INSTANCE = new BlockExtractor();

    public BlockExtractor() {
    }

    @Override
    public final Object apply(Object input) {
        return ProfileBlocks.copy((ProfileBlocks) input);
    }
}
