package app.model;

public final class Placement {
    /**
     * l and t are the origin and w and h the size, 100 by 100 by default. A w of -1 means
     * match-parent.
     */
    public int l = 0;
    public boolean leftIsOffset;
    public int t = 0;
    public boolean topIsOffset;
    public int w = 100;
    public int h = 100;
    public Pair2<Integer> point = new Pair2<>(0, 0);

    /**
     * 在placement中随机点
     *
     * @param layer 层
     * @return 随机值
     */
    @SuppressWarnings("UnusedReturnValue")
    public final Pair2<Integer> randomize(ParticleLayer layer) {
        // For match-parent, l moves left by the image's offset (endPos) in unscaled units and w
        // spans the layer's box (startPos) from there. Example: l 10, endPos.l 20, scale 2,
        // startPos.w 400 gives l 0 and w 200.
        int w = this.w, l = this.l;
        if (this.w == -1) {//表示按照matchParent来的
            l = (int) (this.l - layer.endPos.l / layer.scale);//可以移动到小于x的范围了由于丢失过宽度
            w = (int) (layer.startPos.w / layer.scale) - l;//原区域加上丢失宽度
        }
        // Picks a point in [l, l+w) by [t, t+h). The same point object is overwritten and returned
        // on every call.
        point.first = l + (int) (w * Math.random());
        point.second = t + (int) (h * Math.random());
        return point;
    }

    @Override
    public final String toString() {
        // Fields are appended with no separators between them.
        StringBuffer buffer = new StringBuffer();
        if (leftIsOffset) {
            buffer.append("offset:");
            buffer.append(":");
        }
        buffer.append(l);
        if (topIsOffset) {
            buffer.append("offset:");
            buffer.append(":");
        }
        buffer.append(t);
        if (w == -1) {
            buffer.append("match_parent");
        } else {
            buffer.append(w);
        }
        buffer.append(h);
        return buffer.toString();
    }

}
