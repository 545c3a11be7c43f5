/*
 * Maps a ProductType to the privilege repository's fetchPrivileges result for that type; any other
 * argument type throws ClassCastException.
 */
package app.model;

public final class PrivilegeFetchMapper implements Func1
{
    public static final PrivilegeFetchMapper INSTANCE = new PrivilegeFetchMapper();

    @Override
    public final Object call(Object arg)
    {
        return PutongApp.userSession.privilegeRepository.fetchPrivileges((ProductType)arg);
    }
}
