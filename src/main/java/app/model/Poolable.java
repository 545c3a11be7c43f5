package app.model;

/**
 * An object that an ObjectPool hands out again once it is back in the pool.
 */
interface Poolable {
}
