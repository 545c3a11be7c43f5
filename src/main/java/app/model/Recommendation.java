/*
 * Defines three recommendation states with integer codes -1, 0 and 1, plus static lookup tables
 * built from the constant array and a parallel name array for lookup by name or by code.
 */
package app.model;

public enum Recommendation {
    unknown_(-1),
    went(0),
    recommend(1)
    ;

    public static Recommendation values[] = Recommendation.values();
    /**
     * Order must match the constants, since toString reads index value plus one; for example
     * recommend (1) gives names[2].
     */
    public static String names[] = {"unknown_", "went", "recommend"};

    public static NamedEnumSerializer<Recommendation> nameLookup = new NamedEnumSerializer<Recommendation>(names, values);
    public static EnumIndexSerializer<Recommendation> valueLookup = new EnumIndexSerializer<Recommendation>(values, RecommendationValueMapper.INSTANCE);

    int value;

    Recommendation(int value) {
        this.value = value;
    }

    // Values start at -1, so they are shifted by one to index the names.
    @Override
    final public String toString() {
        return names[1 + value];
    }
}
