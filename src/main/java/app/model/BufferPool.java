package app.model;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.EmptyJpegGenerator;

/** Makes pooled buffers that hold an empty JPEG of a given size. */
public class BufferPool extends EmptyJpegGenerator {

    public BufferPool(PooledByteBufferFactory bufferFactory) {
        super(bufferFactory);
    }

    public CloseableReference<PooledByteBuffer> createBuffer(short width, short height) {
        return generate(width, height);
    }
}
