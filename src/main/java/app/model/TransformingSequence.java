/*
 * Lazily maps a source sequence. Each call to iterator wraps a new source iterator, and the
 * transformer runs on an element only when next pulls it, so nothing is computed or cached in
 * advance. The resulting iterator is read-only.
 */
package app.model;

import java.util.Iterator;

/**
 * 描述 对Sequence做一次映射处理
 */
public final class TransformingSequence<T, R> implements Sequence<R> {

    final Sequence<T> source;
    final Transformer<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Transformer<? super T, ? extends R> transformer) {
        Check.checkParameterIsNotNull(sequence, "sequence");
        Check.checkParameterIsNotNull(transformer, "transformer");
        // The wildcard bounds allow these casts, because elements are only read as T and results
        // are only returned as R.
        this.source = (Sequence<T>) sequence;
        this.transformer = (Transformer<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return (Iterator<R>) new SourceIterator();
    }

    private final class SourceIterator implements Iterator<R>, IteratorMarker {

        /**
         * Each SourceIterator creates its own source iterator, so separate iterations of one
         * sequence never share a position.
         */
        private final Iterator<T> sourceIterator = TransformingSequence.this.source.iterator();

        @Override
        public R next() {
            return TransformingSequence.this.transformer.invoke(sourceIterator.next());
        }

        @Override
        public boolean hasNext() {
            return sourceIterator.hasNext();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
