/*
 * Builds a new memberships stream on each call: the shared RequestCallable3 request is loaded and
 * its responses are transformed with the owning repository. The result is moved through
 * ObserveOnIoMapper, and then each response passes through a ListTransformer that is also bound to
 * the owner.
 */
package app.model;

final class MembershipCallable implements dWE {
    private final MembershipRepository2 owner;

    public MembershipCallable(MembershipRepository2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
            ResultLoader loader = new ResultLoader(RequestCallable3.INSTANCE);
            ResponseTransformer responseTransformer = new ResponseTransformer(owner);
            dXg responseMapping = new dXg<>(loader, responseTransformer);
            dWe responses = new dWe<>(dZw.ˊ(responseMapping));
            dWe scheduled = ObserveOnIoMapper.instance.ˋᶥ(responses);
            ListTransformer listTransformer = new ListTransformer(owner);
            dXg listMapping = new dXg<>(scheduled, listTransformer);
            dWe memberships = new dWe<>(dZw.ˊ(listMapping));
            return memberships;
    }

}
