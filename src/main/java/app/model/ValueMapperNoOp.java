/*
 * Stateless mapper casting each input to ApiResponse and returning
 * AuthRepository.extractResponse's result.
 */
package app.model;

final class ValueMapperNoOp implements Func1 {
    public static final ValueMapperNoOp INSTANCE = new ValueMapperNoOp();

    public ValueMapperNoOp() {}

    @Override
    public final Object call(Object o) {
        return AuthRepository.extractResponse((ApiResponse) o);
    }
}
