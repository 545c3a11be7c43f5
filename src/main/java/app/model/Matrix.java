package app.model;

/**
 * The 3x3 transformation matrix of an MP4 movie or track header, in the file's fixed-point order
 * (a, b, u, c, d, v, tx, ty, w).
 */
public final class Matrix {
    public static final Matrix DEFAULT = new Matrix(1, 0, 0, 1, 0, 0, 1, 0, 0);

    final double a;
    final double b;
    final double c;
    final double d;
    final double tx;
    final double ty;
    final double u;
    final double v;
    final double w;

    public Matrix(double a, double b, double c, double d, double u, double v, double w, double tx, double ty) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.u = u;
        this.v = v;
        this.w = w;
        this.tx = tx;
        this.ty = ty;
    }
}
