/*
 * Func1 that builds a new ErrorDetail holding the same message string and internalCode.
 * ErrorResponse.copy hands INSTANCE to mapList, so the entries of a copied errors list are new
 * objects.
 */
package app.model;

final class ErrorDetailCopier implements Func1<ErrorDetail, ErrorDetail>
{
    public static final ErrorDetailCopier INSTANCE = new ErrorDetailCopier();

    public ErrorDetailCopier()
    {
    }

    @Override
    public final ErrorDetail call(final ErrorDetail that)
    {
        final ErrorDetail instance = new ErrorDetail();
        instance.message = that.message;
        instance.internalCode = that.internalCode;
        return instance;
    }
}
