package com.mivaza.common.crc16;

/**
 * CRC-16/CCITT-FALSE checksum: polynomial 0x1021, initial value 0xFFFF, no reflection, no final
 * xor.
 */
public final class CRC16 {

  private static final int POLYNOMIAL = 0x1021;

  /**
   * The checksum's high byte.
   */
  public final byte hi;

  private CRC16(int crc) {
    this.hi = (byte) (crc >>> 8);
  }

  /**
   * Calculate the checksum.
   *
   * @param data   the bytes
   * @param offset index of the first byte
   * @param length number of bytes
   * @return the checksum
   */
  public static CRC16 calc(byte[] data, int offset, int length) {
    int crc = 0xFFFF;
    for (int i = offset; i < offset + length; i++) {
      crc ^= (data[i] & 0xFF) << 8;
      for (int bit = 0; bit < 8; bit++) {
        crc = (crc & 0x8000) != 0 ? (crc << 1) ^ POLYNOMIAL : crc << 1;
      }
      crc &= 0xFFFF;
    }
    return new CRC16(crc);
  }
}
