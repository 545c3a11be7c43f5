/*
 * Lists occupations with integer codes from -1 to 21 and exposes lookup tables. all holds the
 * constants in declaration order and allNames their names in the same order, so toString reads
 * allNames at code plus one.
 */
package app.model;

public enum Occupation2 {
    unknown_(-1),
    engineer(0),
    teacher(1),
    doctor(2),
    support(3),
    product(4),
    business(5),
    design(6),
    founder(7),
    pr(8),
    personnel(9),
    administration(10),
    finance(11),
    lawyer(12),
    nurse(13),
    fitness(14),
    firmabs(15),
    longhair(16),
    topmanager(17),
    consultant(18),
    market(19),
    law(20),
    banking(21);

    public static Occupation2[] all = Occupation2.values();
    /**
     * Order must match the constants: engineer, code 0, is both all[1] and allNames[1].
     */
    public static String[] allNames = {
            "unknown_",
            "engineer",
            "teacher",
            "doctor",
            "support",
            "product",
            "business",
            "design",
            "founder",
            "pr",
            "personnel",
            "administration",
            "finance",
            "lawyer",
            "nurse",
            "fitness",
            "firmabs",
            "longhair",
            "topmanager",
            "consultant",
            "market",
            "law",
            "banking"
    };
    public static NamedEnumSerializer<Occupation2> byName = new NamedEnumSerializer<>(allNames, all);
    public static EnumIndexSerializer<Occupation2> byValue = new EnumIndexSerializer<>(all, ItemCopier8.INSTANCE);

    int code;
    Occupation2(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // For doctor, code 2, this returns allNames[3], "doctor"; unknown_ at -1 reads index 0.
        return allNames[code + 1];
    }
}
