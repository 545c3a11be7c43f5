package app.model;

/**
 * Given to PerkType.codeLookup; it yields the code, not a copy.
 */
final class PerkTypeCopier implements Func1 {
    public static final PerkTypeCopier instance = new PerkTypeCopier();

    public PerkTypeCopier() {}

    // maps a perk type to its numeric code
    @Override
    public final Object call(Object o) {
        return ((PerkType) o).value;
    }
}
