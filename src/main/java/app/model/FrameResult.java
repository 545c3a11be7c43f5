package app.model;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * One box of an MP4 file: its four-letter type, its size with the header, the container it sits
 * in, and the bytes it writes out.
 */
public interface FrameResult {
    ProcessParams getParent();

    void setParent(ProcessParams parent);

    long getSize();

    String getType();

    void getBox(WritableByteChannel writableByteChannel) throws IOException;
}
