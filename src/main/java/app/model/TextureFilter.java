package app.model;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A filter of several input textures. Each source is registered at a location: location 0 is
 * texture_in and sets the size, location i is sampled as inputImageTexture{i}. The filter draws
 * once every location has delivered its texture for the frame.
 */
public class TextureFilter extends FilterNode {
    protected final List<GLTextureSource> filterLocations = new ArrayList<GLTextureSource>();
    private final int numOfInputs;
    private final int[] textures;
    private final int[] textureHandles;
    private final Set<Integer> received = new HashSet<Integer>();
    // handed the output texture after each drawn frame (the streamer's capture point)
    public FrameCallback frameCallback;

    /**
     * Receives the filter's output texture and its size once a frame is drawn.
     */
    public interface FrameCallback {
        void onFrameAvailable(int texture, int width, int height);
    }

    /**
     * One input, taken from whatever source this filter is a target of.
     */
    public TextureFilter() {
        this(1);
    }

    public TextureFilter(int numOfInputs) {
        this.numOfInputs = numOfInputs;
        this.textures = new int[numOfInputs];
        this.textureHandles = new int[numOfInputs];
    }

    public void registerFilterLocation(GLTextureSource source, int location) {
        while (filterLocations.size() <= location) {
            filterLocations.add(null);
        }
        filterLocations.set(location, source);
    }

    /**
     * Registers the source at the next free location.
     */
    public void registerFilterLocation(GLTextureSource source) {
        registerFilterLocation(source, filterLocations.size());
    }

    public void clearRegisteredFilterLocations() {
        filterLocations.clear();
        received.clear();
    }

    @Override
    public synchronized void newTextureReady(int texture, GLTextureSource source, boolean newData) {
        int location = filterLocations.indexOf(source);
        // a one-input filter without registrations takes its source at location 0
        if (location < 0 && numOfInputs == 1 && filterLocations.isEmpty()) {
            location = 0;
        }
        // an unregistered source is not an input of this filter
        if (location < 0) {
            return;
        }
        if (newData) {
            markAsDirty();
        }
        textures[location] = texture;
        if (location == 0) {
            texture_in = texture;
            setWidth(source.getWidth());
            setHeight(source.getHeight());
        }
        received.add(location);
        if (received.size() >= numOfInputs) {
            received.clear();
            onDrawFrame();
        }
    }

    @Override
    public void drawFrame() {
        super.drawFrame();
        Integer output = getTextOutID();
        FrameCallback callback = frameCallback;
        if (callback != null && output != null) {
            callback.onFrameAvailable(output, getWidth(), getHeight());
        }
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        for (int i = 1; i < numOfInputs; i++) {
            textureHandles[i] = GLES20.glGetUniformLocation(programHandle, "inputImageTexture" + i);
        }
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        for (int i = 1; i < numOfInputs; i++) {
            GlUtils.bindTexture(i, textureHandles[i], textures[i]);
        }
    }
}
