/*
 * Adapts TimedUserIds.access$9000 to RxJava's Func1, casting each input to String; non-String
 * input throws ClassCastException.
 */
package app.model;

import rx.functions.Func1;

final class NameMapper implements Func1 {
        public static final NameMapper INSTANCE = new NameMapper();

        public NameMapper() {}

        @Override
        public final Object call(Object s) {
            return TimedUserIds.access$9000((String) s);
        }
    }
