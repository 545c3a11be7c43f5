package app.model;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a particle layer's description. The elements: particle (duration in ms, recycle, max
 * particles, burst and its interval in ms) and emitter (the probability range from..to, the
 * lifetime d0..d1 in ms, the source rect x y w h, the zoom z0..z1, the rotation r0..r1 and the
 * tint t0..t1). A missing number reads as its default. The idle pool gets one layer per particle.
 */
final class ConfigHandler extends DefaultHandler {
    private final ParticleLayer layer;

    public ConfigHandler(ParticleLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = localName == null || localName.length() == 0 ? qName : localName;
        if ("particle".equals(name)) {
            layer.duration = intOf(attributes, "duration", layer.duration);
            layer.recycled = "true".equals(attributes.getValue("recycle"));
            layer.maxParticles = intOf(attributes, "max", layer.maxParticles);
            layer.burstMode = "true".equals(attributes.getValue("burst"));
            layer.burstInterval = intOf(attributes, "interval", (int) layer.burstInterval);
        } else if ("emitter".equals(name)) {
            MotionConfig emitter = new MotionConfig();
            emitter.scaleRange.setValues(floatOf(attributes, "from", 0f), floatOf(attributes, "to", 1f));
            emitter.durationRange.setValues(intOf(attributes, "d0", 1500), intOf(attributes, "d1", intOf(attributes, "d0", 2000)));
            int x = intOf(attributes, "x", 0);
            int y = intOf(attributes, "y", 0);
            emitter.frameRect.set(x, y, x + intOf(attributes, "w", 0), y + intOf(attributes, "h", 0));
            emitter.zoomRange.setValues(floatOf(attributes, "z0", 1f), floatOf(attributes, "z1", floatOf(attributes, "z0", 1.2f)));
            emitter.rotationRange.setValues(floatOf(attributes, "r0", 1f), floatOf(attributes, "r1", floatOf(attributes, "r0", 1f)));
            emitter.startTint.setValues(intOf(attributes, "t0", 150), intOf(attributes, "t1", 255));
            layer.emitters.add(emitter);
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        String name = localName == null || localName.length() == 0 ? qName : localName;
        if ("particle".equals(name)) {
            while (layer.idlePool.size() + layer.activeParticles.size() < layer.maxParticles) {
                layer.idlePool.add(new MotionLayer());
            }
        }
    }

    /** An attribute as a number, or fallback when it is absent or not a number; the animation reader uses these too. */
    static int intOf(Attributes attributes, String name, int fallback) {
        String value = attributes.getValue(name);
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static float floatOf(Attributes attributes, String name, float fallback) {
        String value = attributes.getValue(name);
        try {
            return value == null ? fallback : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
