/*
 * Maps an Occupation to the result of Occupation.copyOf on it, as a shared Func1.
 */
package app.model;

final class VipPrivilegeAdapter implements Func1<Occupation, Occupation> {

    public static final VipPrivilegeAdapter INSTANCE = new VipPrivilegeAdapter();

    public VipPrivilegeAdapter() {}

    @Override
    public Occupation call(Occupation indu) {
        return Occupation.copyOf(indu);
    }

}
