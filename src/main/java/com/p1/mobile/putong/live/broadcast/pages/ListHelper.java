package com.p1.mobile.putong.live.broadcast.pages;

import java.util.Collection;

import app.model.CollectionUtils;
import rx.functions.Func1;

/**
 * List lookups of the live pages, typed as their callers take the result.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /** The first item that passes the test, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T firstMatch(Collection items, Func1 test) {
        return (T) CollectionUtils.firstMatch(items, test);
    }
}
