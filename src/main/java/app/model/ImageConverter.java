package app.model;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

public final class ImageConverter {
    private static final int COLOR_FORMAT_I420 = 1;
    private static final int COLOR_FORMAT_NV21 = 2;

    /**
     * This buffer is shared by all calls and is reallocated whenever plane 0's row stride changes.
     * Strided rows are gathered into it before their samples are picked out.
     */
    private static byte[] rowBuffer = null;

    private static boolean isSupportedFormat(final Image image) {
        final int format = image.getFormat();

        return format == ImageFormat.NV21 || format == ImageFormat.YUV_420_888 ||
                format == ImageFormat.YV12;
    }

    /**
     * Copies the cropped region of an {@link Image} into a planar (I420) or semi-planar (NV21) byte[].
     * Make sure image isn't closed before it's converted.
     *
     * @param image         the {@link Image} that will be converted to byte[]
     * @param outputFormat  the output format of the byte[], {@link #COLOR_FORMAT_I420} or
     *                      {@link #COLOR_FORMAT_NV21}
     * @param reuseBuffer   the reusable buffer for converting to byte[], if this param is not null,
     *                      and it's size matches the size of output byte[], it will be reused
     * @return the output byte[]
     *
     * @throws IllegalArgumentException if output format isn't supported
     * @throws RuntimeException         if input {@link Image} format isn't supported
     */
    public static synchronized byte[] toYuvBytes(
            final Image image,
            final int outputFormat,
            final byte[] reuseBuffer) {
        if (outputFormat != COLOR_FORMAT_I420
                && outputFormat != COLOR_FORMAT_NV21) {
            throw new IllegalArgumentException("only support COLOR_FormatI420 " + "and COLOR_FormatNV21");
        }
        if (!isSupportedFormat(image)) {
            throw new RuntimeException("can't convert Image to byte array, format " + image.getFormat());
        }

        final Rect crop = image.getCropRect();
        final int format = image.getFormat();
        final int width = crop.width();
        final int height = crop.height();
        final Image.Plane[] planes = image.getPlanes();
        byte[] data = reuseBuffer;

        // reuse the given buffer only if its size matches the output size
        final int reuseBufferSize = width * height * ImageFormat.getBitsPerPixel(format) / 8;
        // Output size is width * height * bits per pixel / 8. For example, a 640x480 crop at 12
        // bits per pixel gives 460,800 bytes.
        if (data == null || data.length != reuseBufferSize) {
            data = new byte[width * height
                    * ImageFormat.getBitsPerPixel(format) / 8];
        }

        // initialize row buffer
        if (rowBuffer == null || rowBuffer.length != planes[0].getRowStride()) {
            rowBuffer = new byte[planes[0].getRowStride()];
        }

        // loop via planes
        int channelOffset = 0;
        int outputStride = 1;
        for (int planeNumber = 0; planeNumber < planes.length; planeNumber++) {
            switch (planeNumber) {
                case 0:
                    channelOffset = 0;
                    outputStride = 1;
                    break;
                case 1:
                    if (outputFormat == COLOR_FORMAT_I420) {
                        // I420 layout is all of Y, then U, then V. For 640x480, U starts at
                        // 307,200.
                        channelOffset = width * height;
                        outputStride = 1;
                    } else if (outputFormat == COLOR_FORMAT_NV21) {
                        // NV21 interleaves V and U after Y. V goes to even offsets from
                        // width*height and U to odd ones, so U, from plane 1, starts one byte
                        // later.
                        channelOffset = width * height + 1;
                        outputStride = 2;
                    }
                    break;
                case 2:
                    if (outputFormat == COLOR_FORMAT_I420) {
                        // V follows the quarter-size U plane. For 640x480, that is 307,200 * 1.25
                        // = 384,000.
                        channelOffset = (int) (width * height * 1.25);
                        outputStride = 1;
                    } else if (outputFormat == COLOR_FORMAT_NV21) {
                        channelOffset = width * height;
                        outputStride = 2;
                    }
                    break;
            }

            // compute sizes
            final ByteBuffer buffer = planes[planeNumber].getBuffer();
            final int rowStride = planes[planeNumber].getRowStride();
            final int pixelStride = planes[planeNumber].getPixelStride();
            // Chroma planes are subsampled by 2 in both directions, so their size and crop origin
            // are halved.
            final int shift = (planeNumber == 0) ? 0 : 1;
            final int w = width >> shift;
            final int h = height >> shift;
            // This moves to the crop's top-left sample within this plane.
            buffer.position(rowStride * (crop.top >> shift) + pixelStride * (crop.left >> shift));

            // write plane
            for (int row = 0; row < h; row++) {
                final int length;
                // With contiguous samples in both source and output, the whole row is bulk-copied
                // straight into data.
                if (pixelStride == 1 && outputStride == 1) {
                    length = w;
                    buffer.get(data, channelOffset, length);
                    channelOffset += length;
                } else {
                    // The read stops at the last sample, not at the row stride. For example, w=320
                    // with pixelStride 2 reads 639 bytes, so the final row never reads past the
                    // buffer end.
                    length = (w - 1) * pixelStride + 1;
                    buffer.get(rowBuffer, 0, length);
                    for (int col = 0; col < w; col++) {
                        data[channelOffset] = rowBuffer[col * pixelStride];
                        channelOffset += outputStride;
                    }
                }
                // Row padding is skipped only between rows, because the last row may not be
                // followed by padding.
                if (row < h - 1) {
                    buffer.position(buffer.position() + rowStride - length);
                }
            }
        }

        return data;
    }
}
