/*
 * Pairs a tag with a collection; both fields are final, and the collection is kept by reference,
 * not copied.
 */
package app.model;

import java.util.Collection;

public final class TaggedCollection<Tag, E> {
   public final Tag tag;
   public final Collection<? extends E> items;

   public TaggedCollection(Tag tag, Collection<? extends E> items) {
      this.tag = tag;
      this.items = items;
   }
}
