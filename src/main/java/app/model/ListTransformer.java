/*
 * Mapping function that casts its input to a List and replaces it with the list
 * MembershipRepository2.processList produces for the captured repository.
 */
package app.model;

import java.util.List;

final class ListTransformer implements Func1 {
    private final MembershipRepository2 repository;

    public ListTransformer(MembershipRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object input) {
        MembershipRepository2 repo = this.repository;
        // A non-List input fails here with ClassCastException.
        List list = (List) input;
        List filtered = MembershipRepository2.processList(repo, list);
        return filtered;
    }
}
