/*
 * Decrypts an underlying stream in 8-byte blocks and hands out the plaintext bytes. Every read
 * path calls fillBlock, which reads a whole block, decrypts it in place, then reads one byte
 * ahead. If that look-ahead hits end of stream, the block's last byte says how much padding to
 * drop. Mode 2 XORs each decrypted block with the previous ciphertext block, starting from the
 * given IV.
 */
package app.model;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implements a CBC/ECB decrypting input stream.
 */
public final class DecryptInputStream extends FilterInputStream {

    private final int blockSize;
    /**
     * Integer.MAX_VALUE means nothing has been read ahead yet; otherwise this holds the next input
     * byte, or -1 at end of stream.
     */
    private int peekedByte = Integer.MAX_VALUE;
    private byte[] block;
    private byte[] iv;
    private byte[] nextIv;
    private int blockPos;
    private int blockLimit;
    private CipherKey cipher;
    private int mode;
    private int[] tmp;

    public DecryptInputStream(InputStream inputStream, int[] keys, byte[] iv, int blockSize, boolean encrypting, int blockMode) {
        super(inputStream);
        // The requested block size is clamped to 3..16 before it reaches the cipher, so 20 becomes
        // 16 and 1 becomes 3.
        this.blockSize = Math.min(Math.max(blockSize, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.nextIv = new byte[8];
        this.tmp = new int[2];
        // Starting at 8 marks the block as consumed, so the first read triggers a fill.
        this.blockPos = 8;
        this.blockLimit = 8;
        this.mode = blockMode;
        // Only mode 2 uses the IV; its first 8 bytes are copied, so the array must hold at least
        // 8.
        if (blockMode == 2) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }
        this.cipher = new CipherKey(keys, this.blockSize, true, encrypting);
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        fillBlock();
        if (this.blockPos >= this.blockLimit) {
            return -1;
        }
        byte[] bArr = this.block;
        int i = this.blockPos;
        this.blockPos = i + 1;
        return bArr[i] & 255;
    }

    @Override
    public final int read(byte[] buf, int offset, int length) throws IOException {
        int len = offset + length;
        for (int i = offset; i < len; i++) {
            fillBlock();
            if (this.blockPos >= this.blockLimit) {
                if (i == offset) {
                    return -1;
                }
                return i - offset;
            }
            byte[] bArr = this.block;
            int i2 = this.blockPos;
            this.blockPos = i2 + 1;
            buf[i] = bArr[i2];
        }
        return length;
    }

    @Override
    public final long skip(long l) throws IOException {
        long i = 0L;
        while (i < l && read() != -1) {
            i++;
        }
        return i;
    }

    @Override
    public final int available() throws IOException {
        fillBlock();
        return this.blockLimit - this.blockPos;
    }

    private void decryptBlock() {
        if (this.mode == 2) {
            // Saves the ciphertext before it is overwritten, since it becomes the IV for the next
            // block.
            System.arraycopy(this.block, 0, this.nextIv, 0, this.block.length);
        }
        // Packs bytes 0-3 and 4-7 into two big-endian ints; the cipher leaves its two output words
        // in tmp.
        BlockCipher.processBlock(((this.block[0] << 24) & -16777216) + ((this.block[1] << 16) & 16711680) + ((this.block[2] << 8) & 65280) + (this.block[3] & 255), (((this.block[4] << 24) & -16777216) + ((this.block[5] << 16) & 16711680)) + ((this.block[6] << 8) & 65280) + (this.block[7] & 255), false, this.blockSize, this.cipher.keySchedule, this.cipher.keyTable, this.tmp);
        int l = this.tmp[0];
        int r = this.tmp[1];
        this.block[0] = (byte) (l >> 24);
        this.block[1] = (byte) (l >> 16);
        this.block[2] = (byte) (l >> 8);
        this.block[3] = (byte) l;
        this.block[4] = (byte) (r >> 24);
        this.block[5] = (byte) (r >> 16);
        this.block[6] = (byte) (r >> 8);
        this.block[7] = (byte) r;
        if (this.mode == 2) {
            for (int i = 0; i < 8; i++) {
                byte[] bArr = this.block;
                bArr[i] = (byte) (bArr[i] ^ this.iv[i]);
            }
            System.arraycopy(this.nextIv, 0, this.iv, 0, this.nextIv.length);
        }
    }

    private int fillBlock() throws IOException {
        if (this.peekedByte == Integer.MAX_VALUE) {
            this.peekedByte = this.in.read();
        }
        // After a padded final block, blockPos stops at blockLimit, below 8, so no more input is
        // read and read returns -1.
        if (this.blockPos == 8) {
            this.block[0] = (byte) this.peekedByte;
            if (this.peekedByte >= 0) {
                int read = 1;
                while (true) {
                    // Loops because read may return fewer bytes than asked; a result of 0 or -1
                    // ends the loop.
                    int read2 = this.in.read(this.block, read, 8 - read);
                    if (read2 <= 0) {
                        break;
                    }
                    read += read2;
                    if (read >= 8) {
                        break;
                    }
                }
                if (read >= 8) {
                    decryptBlock();
                    // one byte of look-ahead tells whether this is the last (padded) block
                    this.peekedByte = this.in.read();
                    this.blockPos = 0;
                    if (this.peekedByte < 0) {
                        // The last plaintext byte is the pad count, so a final block ending in 3
                        // exposes only its first 5 bytes.
                        int padding = this.block[7] & 255;
                        if (padding > 8) {
                            throw new IllegalStateException("unexpected padding");
                        }
                        this.blockLimit = 8 - padding;
                    } else {
                        this.blockLimit = 8;
                    }
                } else {
                    throw new IllegalStateException("unexpected block size");
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.blockLimit;
    }
}
