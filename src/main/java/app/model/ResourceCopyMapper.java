/*
 * Builds a new IdentityInfo2 from each input, copying only type and id; ActionItem.copy relies on
 * it for resources entries.
 */
package app.model;

final class ResourceCopyMapper implements Func1 {
  public static final ResourceCopyMapper instance = new ResourceCopyMapper();
  
  public ResourceCopyMapper() {
  }
  
  @Override
  public final Object call(Object input) {
    IdentityInfo2 source = (IdentityInfo2) input;
    IdentityInfo2 copy = new IdentityInfo2();
    copy.type = source.type;
    copy.id = source.id;
    return copy;
  }
}
