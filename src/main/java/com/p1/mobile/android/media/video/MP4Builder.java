/*
 * Holds writer state for building an MP4 file and defines the media-data ("mdat") box, whose
 * header is written apart from its payload. The inner box keeps a content size and a data offset,
 * reports its total size as header plus content, and writes a 16-byte header to a channel, picking
 * the compact 32-bit size form or the extended 64-bit form from that total.
 */
package com.p1.mobile.android.media.video;

import android.annotation.TargetApi;

import app.model.BoxTypes;
import app.model.BufferWriter;
import app.model.Frame2;
import app.model.FrameProcessor3;
import app.model.FrameResult;
import app.model.MatrixState;
import app.model.ProcessParams;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.HashMap;

@TargetApi(16)
public class MP4Builder {
   private InterleaveChunkMdat interleaveChunk = null;
   private MatrixState movie = null;
   private FileOutputStream fos = null;
   private FileChannel fileChannel = null;
   private long dataOffset = 0L;
   private long bytesWritten = 0L;
   private boolean firstWrite = true;
   private HashMap<Object, long[]> chunkOffsets = new HashMap<>();
   private ByteBuffer headerBuffer = null;

   class InterleaveChunkMdat implements FrameResult {
      private ProcessParams parent;
      /**
       * Defaults to 1073741824 bytes until setContentSize is called, so an unconfigured box
       * reports a size of 1073741840.
       */
      private long contentSize = 1073741824L;
      private long dataOffset = 0L;

      private InterleaveChunkMdat() {
      }

      @Override
      public ProcessParams getParent() {
         return this.parent;
      }

      public void parse(Frame2 dataSource, ByteBuffer header, long contentSize, FrameProcessor3 boxParser) {
      }

      public long getOffset() {
         return this.dataOffset;
      }

      public void setDataOffset(long dataOffset) {
         this.dataOffset = dataOffset;
      }

      @Override
      public void setParent(ProcessParams parent) {
         this.parent = parent;
      }

      public void setContentSize(long contentSize) {
         this.contentSize = contentSize;
      }

      public long getContentSize() {
         return this.contentSize;
      }

      @Override
      public long getSize() {
         // The 16 covers the whole header: a 4-byte size, a 4-byte type and an 8-byte
         // extended-size slot, which is written even when unused.
         long size = 16L + this.getContentSize();
         return size;
      }

      @Override
      public void getBox(WritableByteChannel writableByteChannel) throws IOException {
         ByteBuffer header = ByteBuffer.allocate(16);
         long size = this.getSize();
         // sizes that do not fit in 32 bits use the 64-bit "largesize" field
         if(this.isSmallBox(size)) {
            BufferWriter.writeUInt32(header, size);
         } else {
            BufferWriter.writeUInt32(header, 1L);
         }

         header.put(BoxTypes.fourCcToBytes("mdat"));
         if(this.isSmallBox(size)) {
            // Zero padding keeps the compact header at 16 bytes, so getSize matches what is
            // written.
            header.put(new byte[8]);
         } else {
            BufferWriter.writeUInt64(header, size);
         }

         // The puts leave the position at 16; rewinding lets write send all 16 bytes rather than
         // none.
         header.rewind();
         writableByteChannel.write(header);
      }

      private boolean isSmallBox(long contentSize) {
         // Example: a total of 4294967290 plus 8 gives 4294967298, which is not below the limit,
         // so the size field holds 1 and the real size goes into the 64-bit field.
         return contentSize + 8L < 4294967296L;
      }

      @Override
      public String getType() {
         return "mdat";
      }
   }
}
