package com.ta.utdid2.c.a;

import java.util.Map;

/**
 * A store of named values kept in a file (the interface that d.a implements): read its values,
 * edit them through an editor, and hear of changed keys.
 */
public interface b {

    /** Whether the store has a file. */
    boolean a_4();

    /** Marks whether the store was loaded. */
    void a(boolean loaded);

    /** Whether the file changed since it was loaded. */
    boolean c();

    /** Replaces the values with the loaded ones. */
    void a(Map map);

    Map<String, ?> getAll();

    String getString(String key, String defValue);

    long getLong(String key, long defValue);

    /** An editor of the values. */
    a a();

    /** Edits the values of a store; nothing is kept until commit. */
    interface a {
        a a(String key, String value);

        a a(String key, int value);

        a a(String key, long value);

        a a(String key, float value);

        a a(String key, boolean value);

        /** Removes a key. */
        a a(String key);

        /** Removes every key. */
        a b();

        boolean commit();
    }

    /** Hears a key of a store change. */
    interface b_2 {
        void a(b store, String key);
    }
}
