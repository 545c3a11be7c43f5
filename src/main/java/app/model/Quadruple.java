/*
 * A mutable four-field holder with value equality: equals compares the fields in order with
 * null-safe equals, and hashCode combines them with the same null handling. The fields are public
 * and not final, so changing one while the object is a map key or set member changes its hash.
 */
package app.model;

/**
 * A 4-tuple that holds four items.
 */
public class Quadruple<A, B, C, D> {
    public A first;
    public B second;
    public C third;
    public D fourth;

    public Quadruple(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain Quadruple.
        if (o == null || getClass() != o.getClass()) return false;

        Quadruple<?, ?, ?, ?> quadruple = (Quadruple<?, ?, ?, ?>) o;

        if (first != null ? !first.equals(quadruple.first) : quadruple.first != null) return false;
        if (second != null ? !second.equals(quadruple.second) : quadruple.second != null)
            return false;
        if (third != null ? !third.equals(quadruple.third) : quadruple.third != null)
            return false;
        return fourth != null ? fourth.equals(quadruple.fourth) : quadruple.fourth == null;

    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and each step multiplies by 31: Quadruple(1, null, null, null)
        // gives 1 × 31 × 31 × 31 = 29791.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        result = 31 * result + (fourth != null ? fourth.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Quadruple{" +
                "first=" + first +
                ", second=" + second +
                ", third=" + third +
                ", fourth=" + fourth +
                '}';
    }
}
