package app.model;

final class NameMapper implements Mapper {
        public static final NameMapper INSTANCE = new NameMapper();

        public NameMapper() {}

        @Override
        public final Object apply(Object s) {
            // The input must be a String; anything else throws ClassCastException before parsing.
            return TimedUserIds.parse((String) s);
        }
    }
