/*
 * Source of iterators, which TransformingSequence reads and maps element by element.
 */
package app.model;

import java.util.Iterator;

/**
 * 描述 序列迭代器
 */
public interface Sequence<T> {
    Iterator<T> iterator();
}
