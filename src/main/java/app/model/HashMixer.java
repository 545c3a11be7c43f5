package app.model;

final class HashMixer {
   private static int highBitFlag = 1 << 30;

   // MurmurHash3 mixing step for a single 32-bit block.
   static int scramble(int value) {
      // The int multiplications wrap modulo 2^32; that overflow is part of the mixing.
      return Integer.rotateLeft(value * -862048943, 15) * 461845907;
   }
}
