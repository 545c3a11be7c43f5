package app.model;

import java.util.ArrayList;
import java.util.Collection;

import rx.functions.Func1;

/** The TBH add page's search: the users whose name, or its pinyin, holds the text (SearchMatcher). */
public final class TbhSearch {

    private TbhSearch() {
    }

    public static ArrayList filter(Collection items, String query, Func1 name, Func1 keys) {
        return SearchMatcher.filter(items, query, name, keys);
    }
}
