package app.model;

/**
 * What an array pool needs to know about one kind of array: how to measure and make one, the tag
 * it logs under and how many it keeps.
 */
interface ArrayPool<T> {
    int getLength(T array);

    T newArray(int size);

    String getTag();

    int getMaxSize();
}
