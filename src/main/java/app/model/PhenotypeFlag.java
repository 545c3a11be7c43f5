package app.model;

/**
 * A named setting with a default. Its value comes from the factory's store, read through
 * parseValue; a value the subclass can't parse gives the default.
 */
abstract class PhenotypeFlag {

    private final PhenotypeFlagFactory factory;
    private final String name;
    private final Object defaultValue;

    PhenotypeFlag(PhenotypeFlagFactory factory, String name, Object defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    final String getName() {
        return factory.prefix + name;
    }

    abstract Object parseValue(Object value);

    final Object get() {
        Object stored = factory.read(getName());
        Object value = stored == null ? null : parseValue(stored);
        return value != null ? value : defaultValue;
    }
}
