/*
 * Scales each 16-bit little-endian PCM sample of a frame by volume. The frame's data is copied
 * into a reused buffer and adjusted in place. The frame is returned pointing at that buffer, which
 * the next call overwrites.
 */
package app.model;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VolumeProcessor extends AudioProcessor {
    public ByteBuffer buffer;
    public byte[] scratch;
    public float volume = 1.0F;

    public VolumeProcessor() {
    }

    @Override
    public final AudioFrame process(AudioFrame audioFrame, int size, long timestampUs) {
        // Grows only for larger frames; size bytes must remain in the frame's data from position
        // 0.
        if (this.buffer == null || size > this.buffer.capacity()) {
            this.buffer = ByteBuffer.allocate(size);
        }

        ByteBuffer inputAudio = audioFrame.data;
        ((Buffer) inputAudio).position(0);
        inputAudio.get(this.buffer.array(), 0, size);
        ((Buffer) this.buffer).limit(size).position(0);

        ByteBuffer outputBuffer = this.buffer;
        // The buffer sits at position 0 with its limit at size, so this is the frame length.
        int length = this.buffer.remaining();
        float gain = this.volume;
        ByteBuffer audioDataBuffer = outputBuffer;
        int audioDataLength = length;
        float gainFactor = gain;

        // A zero size leaves the copied bytes unscaled.
        if (audioDataBuffer != null && audioDataLength != 0) {

            if (this.scratch == null || this.scratch.length < audioDataLength) {
                this.scratch = new byte[audioDataLength];
            }

            byte[] audioDataArray = this.scratch;
            audioDataBuffer.get(audioDataArray, 0, audioDataLength);

            int stepSize = 2;
            // An odd final byte falls outside the loop and stays as copied.
            int loopCount = audioDataLength / stepSize;

            // Scale each 16-bit little-endian PCM sample by the gain
            for(int i = 0; i < loopCount; ++i) {
                // Example with volume 0.5: bytes 0x34 and 0x12 read as 4660, scale to 2330, and
                // are stored as 0x1A and 0x09.
                int byteIndex = i * stepSize;
                short sampleValue = (short)(audioDataArray[byteIndex + 1] << 8 & '\uff00' | audioDataArray[byteIndex] & 255);
                sampleValue = (short)((float)sampleValue * gainFactor);
                sampleValue = (short)((float)sampleValue);
                audioDataArray[byteIndex + 1] = (byte)(sampleValue >> 8 & 255);
                audioDataArray[byteIndex] = (byte)(sampleValue & 255);
            }

            ((Buffer) audioDataBuffer).clear();
            audioDataBuffer.put(audioDataArray, 0, audioDataLength);
            ((Buffer) audioDataBuffer).flip();
        }

        ((Buffer) this.buffer).position(0);
        audioFrame.data = this.buffer;

        return audioFrame;
    }
}
