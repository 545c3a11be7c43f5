/*
 * Shared ArrayFunction that passes the whole argument array to a static accessor on the
 * application class and returns that accessor's result.
 */
package app.model;

final class VarargsFunction implements ArrayFunction {
    public static final VarargsFunction INSTANCE = new VarargsFunction();

    public VarargsFunction() {
    }

    @Override
    public Object apply(Object[] args) {
        return PutongApp.access$17700(args);
    }
}
