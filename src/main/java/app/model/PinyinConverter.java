package app.model;

import java.util.ArrayList;
import java.util.List;

/** Spells a name as its pinyin syllables (see PinyinFormatter); Latin words stay whole. */
public final class PinyinConverter {

    private static PinyinConverter instance;

    private PinyinConverter() {
    }

    public static synchronized PinyinConverter getInstance() {
        if (instance == null) {
            instance = new PinyinConverter();
        }
        return instance;
    }

    public final List<Syllable> convert(String name) {
        List<Syllable> syllables = new ArrayList<>();
        if (name == null) {
            return syllables;
        }
        for (String part : PinyinFormatter.getInstance().toPinyin(name).split("\\s+")) {
            if (!part.isEmpty()) {
                syllables.add(new Syllable(part));
            }
        }
        return syllables;
    }

    /** One syllable of a name, in pinyin. */
    public static final class Syllable {
        public final String text;

        public Syllable(String text) {
            this.text = text;
        }
    }
}
