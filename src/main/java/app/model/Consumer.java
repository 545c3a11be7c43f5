/*
 * Single-method callback that receives one value of type T.
 */
package app.model;

public interface Consumer<T> {
  void accept(T data);
}
