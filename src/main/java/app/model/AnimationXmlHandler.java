package app.model;

import android.graphics.Rect;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a bitmap animation's description into its tracks. The elements:
 * animation (duration in ms, recycle), track (a FrameList), frame (a FrameSequence: bitmap key,
 * slice size), rect (a source rect: x, y, w, h) and keyframe (from and to as progress 0..1; the
 * move x0 y0 x1 y1, the half size w h, the scale sx0 sy0 sx1 sy1, the pivot offset ox oy, the z
 * order z0 z1 and the alpha a0 a1, 255 unless given). A missing number reads as its default.
 */
final class AnimationXmlHandler extends DefaultHandler {
    private final BitmapAnimation animation;
    private FrameList track;
    private FrameSequence sequence;

    public AnimationXmlHandler(BitmapAnimation animation) {
        this.animation = animation;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = localName == null || localName.length() == 0 ? qName : localName;
        switch (name) {
            case "animation":
                animation.duration = intOf(attributes, "duration", animation.duration);
                animation.recycled = "true".equals(attributes.getValue("recycle"));
                break;
            case "track":
                track = new FrameList();
                animation.tracks.add(track);
                break;
            case "frame":
                if (track == null) {
                    track = new FrameList();
                    animation.tracks.add(track);
                }
                sequence = new FrameSequence();
                sequence.bitmapKey = attributes.getValue("bitmap");
                if (attributes.getValue("slice") != null) {
                    sequence.sliceSize = intOf(attributes, "slice", 0);
                }
                track.frames.add(sequence);
                break;
            case "rect":
                if (sequence != null) {
                    int x = intOf(attributes, "x", 0);
                    int y = intOf(attributes, "y", 0);
                    sequence.rects.add(new Rect(x, y, x + intOf(attributes, "w", 0), y + intOf(attributes, "h", 0)));
                }
                break;
            case "keyframe":
                if (sequence != null) {
                    sequence.keyframes.add(keyframeOf(attributes));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        String name = localName == null || localName.length() == 0 ? qName : localName;
        if ("frame".equals(name)) {
            sequence = null;
        } else if ("track".equals(name)) {
            track = null;
        }
    }

    private static Keyframe keyframeOf(Attributes attributes) {
        Keyframe keyframe = new Keyframe();
        keyframe.span.lower = floatOf(attributes, "from", 0f);
        keyframe.span.upper = floatOf(attributes, "to", 1f);
        keyframe.span.tolerance = keyframe.span.upper - keyframe.span.lower;
        keyframe.moveX.setValues(floatOf(attributes, "x0", 0f), floatOf(attributes, "x1", floatOf(attributes, "x0", 0f)));
        keyframe.moveY.setValues(floatOf(attributes, "y0", 0f), floatOf(attributes, "y1", floatOf(attributes, "y0", 0f)));
        keyframe.size = new Bounds2<>(floatOf(attributes, "w", 0f), floatOf(attributes, "h", 0f));
        keyframe.scaleX.setValues(floatOf(attributes, "sx0", 1f), floatOf(attributes, "sx1", floatOf(attributes, "sx0", 1f)));
        keyframe.scaleY.setValues(floatOf(attributes, "sy0", 1f), floatOf(attributes, "sy1", floatOf(attributes, "sy0", 1f)));
        keyframe.offset = new Pair2<>(floatOf(attributes, "ox", 0f), floatOf(attributes, "oy", 0f));
        keyframe.zOrder.setValues(intOf(attributes, "z0", 0), intOf(attributes, "z1", intOf(attributes, "z0", 0)));
        keyframe.alphaCurve.setValues(intOf(attributes, "a0", 255), intOf(attributes, "a1", intOf(attributes, "a0", 255)));
        return keyframe;
    }

    private static int intOf(Attributes attributes, String name, int fallback) {
        return ConfigHandler.intOf(attributes, name, fallback);
    }

    private static float floatOf(Attributes attributes, String name, float fallback) {
        return ConfigHandler.floatOf(attributes, name, fallback);
    }
}
