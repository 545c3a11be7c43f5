package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import rx.functions.Func1;

/**
 * Finds the items a search text names: those whose name holds the text, or whose name's pinyin
 * does, spelled out or by the syllables' first letters (case ignored).
 */
public final class SearchMatcher {

    private SearchMatcher() {
    }

    public static ArrayList filter(Collection items, String query, Func1 name, Func1 pinyin) {
        ArrayList result = new ArrayList();
        String text = query.toLowerCase(Locale.ROOT);
        for (Object item : items) {
            if (matches(item, text, name, pinyin)) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean matches(Object item, String text, Func1 name, Func1 pinyin) {
        Object itemName = name.call(item);
        if (itemName != null && itemName.toString().toLowerCase(Locale.ROOT).contains(text)) {
            return true;
        }
        List syllables = (List) pinyin.call(item);
        if (syllables == null) {
            return false;
        }
        StringBuilder spelled = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        for (Object syllable : syllables) {
            String part = String.valueOf(syllable).toLowerCase(Locale.ROOT);
            spelled.append(part);
            if (!part.isEmpty()) {
                initials.append(part.charAt(0));
            }
        }
        String compact = text.replace(" ", "");
        return spelled.indexOf(compact) >= 0 || initials.indexOf(compact) == 0;
    }
}
