package com.android.internal.util;

/** Stand-in for Android's internal Predicate (hidden API, not in the SDK stubs): a test of one value. */
public interface Predicate<T> {

    boolean apply(T t);
}
