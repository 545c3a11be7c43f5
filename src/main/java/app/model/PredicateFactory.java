/*
 * Builds serializable NullablePredicate instances. inPredicate wraps a collection and tests
 * membership in it; notPredicate wraps another predicate and inverts its answer. Both wrappers
 * reject a null argument in their constructors, so apply never meets a null delegate. Both also
 * base equals and hashCode on the wrapped value, so equal inputs give equal predicates.
 */
package app.model;

import java.io.Serializable;
import java.util.Collection;

import javax.annotation.Nullable;

public final class PredicateFactory {
    private static final Joiner COMMA_JOINER = new Joiner(String.valueOf(','));

    public static <T> NullablePredicate<T> notPredicate(NullablePredicate<T> predicate) {
        return new NotPredicate<>(predicate);
    }

    public static <T> NullablePredicate<T> inPredicate(Collection<? extends T> collection) {
        return new InPredicate<>(collection);
    }

    static final class InPredicate<T> implements NullablePredicate<T>, Serializable {
        private static final long serialVersionUID = 0L;
        private final Collection<?> collection;

        /**
         * Throwing here makes a null collection fail when the predicate is created rather than at
         * its first apply.
         */
        private InPredicate(Collection<?> collection) {
            if (collection == null) {
                throw new NullPointerException();
            }
            this.collection = collection;
        }

        @Override
        public final boolean apply(@Nullable T o) {
            // Some collections refuse null or a value of the wrong type and throw from contains.
            // Both cases count as "not a member", so apply returns false instead of propagating
            // the exception.
            try {
                return collection.contains(o);
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            // The type argument is not compared. Two InPredicates over equal collections are equal
            // whatever T they were created with.
            if (o instanceof InPredicate) {
                InPredicate that = (InPredicate) o;
                return collection.equals(that.collection);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return collection.hashCode();
        }

        @Override
        public final String toString() {
            final String s = String.valueOf(String.valueOf(collection));
            // Capacity 15 is the 14 characters of "Predicates.in(" plus the closing parenthesis.
            return new StringBuilder(s.length() + 15).append("Predicates.in(").append(s).append(")").toString();
        }
    }

    static final class NotPredicate<T> implements NullablePredicate<T>, Serializable {
        private static final long serialVersionUID = 0L;
        final NullablePredicate<T> predicate;

        NotPredicate(NullablePredicate<T> predicate) {
            if (predicate == null) {
                throw new NullPointerException();
            }
            this.predicate = predicate;
        }

        @Override
        public final boolean apply(@Nullable T o) {
            // not(not(p)) is not unwrapped: it inverts twice and so answers exactly like p.
            return !predicate.apply(o);
        }

        @Override
        public final int hashCode() {
            // The bitwise complement keeps this hash apart from the wrapped predicate's own; for
            // example, a wrapped hash of 5 gives -6.
            return ~predicate.hashCode();
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (o instanceof NotPredicate) {
                NotPredicate that = (NotPredicate) o;
                return predicate.equals(that.predicate);
            }
            return false;
        }

        @Override
        public final String toString() {
            final String s = String.valueOf(String.valueOf(predicate.toString()));
            // Capacity 16 covers the 15 characters of "Predicates.not(" plus the closing
            // parenthesis.
            return new StringBuilder(s.length() + 16).append("Predicates.not(").append(s).append(")").toString();
        }
    }
}
