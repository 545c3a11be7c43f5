package app.model;

/**
 * Fields are public and mutable. Changing one while the triple sits in a hash set or map breaks
 * lookup there.
 */
public final class Triple<A, B, C> {
   public A first;
   public B second;
   public C third;

   /**
    * Constructs a triple with the specified components.
    *
    * @param first
    *           the first component.
    * @param second
    *           the second component.
    * @param third
    *           the third component.
    */
   public Triple(A first, B second, C third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Generates the hash code for the component of this triple.
    *
    * @return the hash code for the component of this triple.
    */
   @Override
   public final int hashCode() {
      // Shifts bind tighter than ^, so this is (first>>1) ^ second ^ (third<<1). Hash codes 4, 1,
      // 2 give 2 ^ 1 ^ 4 = 7.
      return (first == null ? 0 : first.hashCode()) >> 1 ^
              (second == null ? 0 : second.hashCode()) ^
              (third == null ? 0 : third.hashCode()) << 1;
   }

    /**
     * Returns <code>true</code> if the specified triple contains components that are equal to the
     * components of this triple.
     *
     * @param o
     *           the Triple to compare to.
     * @return <code>true</code> if the specified triple contains components that are equal to the
     *         components of this triple.
     */
   @Override
   public final boolean equals(Object o) {
      if(!(o instanceof Triple)) return false;
      Triple t = (Triple) o;
      // Reference equality first covers two nulls; otherwise a null on this side means unequal.
      if(this.first != t.first && (this.first == null ||
              !this.first.equals(t.first))) return false;
      if(this.second != t.second && (this.second == null ||
              !this.second.equals(t.second))) return false;
      if(this.third != t.third && (this.third == null ||
              !this.third.equals(t.third))) return false;
      return true;
   }

   /**
    * Returns the string representation of the triple.
    *
    * @return the string representation of the triple.
    */
   @Override
   public final String toString() {
      return "(" + first + ", " + second + "," + third + " )";
   }
}
