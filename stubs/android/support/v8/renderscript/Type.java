package android.support.v8.renderscript;

/** Stand-in for the support RenderScript (served only outside Maven Central), handed on to the platform RenderScript. */
public class Type {

    final android.renderscript.Type type;

    Type(android.renderscript.Type type) {
        this.type = type;
    }
}
