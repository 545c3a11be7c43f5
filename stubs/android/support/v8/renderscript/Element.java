package android.support.v8.renderscript;

/** Stand-in for the support RenderScript (served only outside Maven Central), handed on to the platform RenderScript. */
public class Element {

    final android.renderscript.Element element;

    private Element(android.renderscript.Element element) {
        this.element = element;
    }

    public static Element U8_4(RenderScript rs) {
        return new Element(android.renderscript.Element.U8_4(rs.rs));
    }
}
