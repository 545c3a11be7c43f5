/*
 * Stateless mapper: casts each input to SyncBundle and returns AuthRepository.mapResult of it.
 */
package app.model;

final class ModelMapperNoOp implements Func1 {
  public static final ModelMapperNoOp INSTANCE = new ModelMapperNoOp();

  public ModelMapperNoOp() {}

  @Override
  public final Object call(Object o) {
    return AuthRepository.mapResult((SyncBundle) o);
  }
}
