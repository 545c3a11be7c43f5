/*
 * The twelve zodiac signs plus unknown_, each with a code from -1 to 11 equal to its ordinal minus
 * one. NAMES lists the spellings in declaration order, so NAMES[code + 1] and VALUES[i] line up;
 * toString and fromString depend on that, and the static block builds the name and code converters
 * and their aliases.
 */
package app.model;

public enum ZodiacSign {
    unknown_(-1),
    aries(0),
    taurus(1),
    gemini(2),
    cancer(3),
    leo(4),
    virgo(5),
    libra(6),
    scorpio(7),
    sagittarius(8),
    capricorn(9),
    aquarius(10),
    pisces(11);

    public static ZodiacSign[] VALUES;
    /** VALUES, under the name the message codecs use. */
    public static ZodiacSign[] all;
    public static String[] NAMES;
    public static NamedEnumSerializer<ZodiacSign> NAME_CONVERTER;
    public static EnumIndexSerializer<ZodiacSign> VALUE_CONVERTER;
    /** NAME_CONVERTER, under the name the message codecs use. */
    public static NamedEnumSerializer<ZodiacSign> nameByCode;
    int code;
    /** The code, as the proto writers read it. */
    public final int value;

    ZodiacSign(final int code) {
        this.code = code;
        this.value = code;
    }

    @Override
    public final String toString() {
        return ZodiacSign.NAMES[this.code + 1];
    }

    /**
     * Linear search of NAMES whose match index is used directly on VALUES, e.g. "leo" at index 5
     * gives VALUES[5], leo; null or unmatched input falls back to VALUES[0], unknown_.
     */
    public static ZodiacSign fromString(final String value) {
        for (int i = 0; i < ZodiacSign.NAMES.length; ++i) {
            if (ZodiacSign.NAMES[i].equals(value)) {
                return ZodiacSign.VALUES[i];
            }
        }
        return ZodiacSign.VALUES[0];
    }

    static {
        ZodiacSign.VALUES = values();
        all = ZodiacSign.VALUES;
        ZodiacSign.NAMES = new String[]{"unknown_", "aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra", "scorpio",
                "sagittarius", "capricorn", "aquarius", "pisces"};
        NAME_CONVERTER = new NamedEnumSerializer<ZodiacSign>(ZodiacSign.NAMES, ZodiacSign.VALUES);
        nameByCode = NAME_CONVERTER;
        VALUE_CONVERTER = new EnumIndexSerializer<ZodiacSign>(ZodiacSign.VALUES, ZodiacSignMapper.INSTANCE);
    }
}
