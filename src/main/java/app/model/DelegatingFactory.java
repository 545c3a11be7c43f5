/*
 * Creates each resource by looking up its position through ResourceRegistry.Entry.Kind.get.
 */
package app.model;

final class DelegatingFactory implements ResourceFactory {
    @Override
    public final Resource create(int position) {
        return ResourceRegistry.Entry.Kind.get(position);
    }
}
