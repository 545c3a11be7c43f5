package app.model;

import android.icu.text.Transliterator;

/**
 * Spells names in pinyin, so contacts sort and group by the Latin letter their name starts with.
 * Latin letters stay as they are; characters with no spelling are kept.
 */
public final class PinyinFormatter {

    private static PinyinFormatter instance;

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    private PinyinFormatter() {
    }

    public static synchronized PinyinFormatter getInstance() {
        if (instance == null) {
            instance = new PinyinFormatter();
        }
        return instance;
    }

    /** The name in pinyin, lower case, syllables separated by spaces. */
    public final String toPinyin(String name) {
        return transliterator.transliterate(name).trim();
    }
}
