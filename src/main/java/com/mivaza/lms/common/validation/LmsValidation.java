package com.mivaza.lms.common.validation;

import com.mivaza.common.crc16.CRC16;
import com.mivaza.common.localization.LMSStatus;
import com.mivaza.common.localization.LMSStatusDef;
import com.mivaza.common.localization.LocalizedMessageDef;
import com.mivaza.common.localization.LocalizedMessageKey;
import com.mivaza.common.validation.LmsException;
import com.mivaza.common.validation.LmsPreconditions;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service for validation methods. All the common validation logics are defined
 * in this class.
 */
public class LmsValidation {

  /**
   * Sixteen hex characters decode to eight bytes; the last byte, at index 7, is the checksum byte
   * tested in serialNumberCRC16.
   */
  public static final int SERIAL_NUMBER_LENGTH = 16;
  public static final int PHONE_NUMBER_MIN_LENGTH = 12;
  public static final int PHONE_NUMBER_MAX_LENGTH = 13;
  public static final int SHORT_NUMBER_MIN_LENGTH = 4;

  public static final Logger LOG = LoggerFactory.getLogger(LmsValidation.class);

  /**
   * Validate the serial number.
   *
   * @param serialNumber the serial number
   */
  public static void validateSerialNumber(String serialNumber) {
    LmsPreconditions.checkNotNull(serialNumber, new LMSStatusDef(LMSStatus.MISSING_PARAMETER),
        "serial number");

    // This length check must come before serialNumberCRC16, which reads snBytes[7] and so needs at
    // least eight decoded bytes.
    LmsPreconditions.checkArgument(serialNumber.length() == SERIAL_NUMBER_LENGTH,
        new LMSStatusDef(LMSStatus.INVALID_PARAMETER, new Object[]{"serial number", serialNumber}),
        new LocalizedMessageDef(LocalizedMessageKey.ERROR_REASON_STR_LENGTH,
            new Object[]{"serial number", SERIAL_NUMBER_LENGTH}));

    // A checksum mismatch surfaces as an LmsException from serialNumberCRC16; it returns false
    // when the serial number does not decode to bytes.
    if (!isHexa(serialNumber) || !serialNumberCRC16(serialNumber)) {
      throw new LmsException(
          new LocalizedMessageDef(LocalizedMessageKey.ERROR_REASON_HEXA,
              new Object[]{"serial number"}),
          new LMSStatusDef(LMSStatus.INVALID_PARAMETER,
              new Object[]{"serial number", serialNumber}));
    }

  }

  /**
   * Validate the serial number's checksum.
   *
   * @param serialNumber the serial number. All validations should be done before
   *                     running this one.
   * @return true if the serial number is valid
   */
  public static boolean serialNumberCRC16(String serialNumber) {
    // Null yields false rather than an exception.
    if (serialNumber == null) {
      return false;
    }
    byte[] snBytes = null;
    try {
      // Two hex characters make one byte, so an odd-length string throws DecoderException.
      snBytes = Hex.decodeHex(serialNumber.toCharArray());
      // The high byte of the CRC16 from CRC16.calc(snBytes, 0, 7) must equal byte 7.
      if (CRC16.calc(snBytes, 0, 7).hi != snBytes[7]) {
        throw new LmsException(
            new LocalizedMessageDef(LocalizedMessageKey.ERROR_REASON_INTEGRITY,
                new Object[]{"serial number"}),
            new LMSStatusDef(LMSStatus.INVALID_PARAMETER,
                new Object[]{"serial number", serialNumber}));
      }

      return true;
    } catch (DecoderException e) {
      LOG.error(
          "Failed to decode the string representation of the given serial number "
              + serialNumber + " to an hexadecimal value.",
          e);
    }
    // Reached only when decoding fails; a checksum mismatch throws instead.
    return false;
  }

  /**
   * Check the string is hexa.
   *
   * @param hexaNumber the string to check
   * @return true if the string parses as an unsigned hexadecimal long
   */
  public static boolean isHexa(String hexaNumber) {
    try {
      // Base 16 within unsigned long range, with an optional plus sign: "FFFFFFFFFFFFFFFF" passes,
      // while "-1" and "" fail.
      Long.parseUnsignedLong(hexaNumber, 16);
      return true;
    } catch (NumberFormatException nfe) {
      return false;
    }
  }

  /**
   * Validate the phone number.
   *
   * @param phone the phone number
   */
  public static void validatePhone(String phone) {
    LmsPreconditions.checkNotNull(phone, new LMSStatusDef(LMSStatus.MISSING_PARAMETER),
        "phone number");

    // Both bounds are inclusive, so 12 or 13 characters pass.
    LmsPreconditions.checkArgument(
        phone.length() >= PHONE_NUMBER_MIN_LENGTH
            && phone.length() <= PHONE_NUMBER_MAX_LENGTH,
        new LMSStatusDef(LMSStatus.INVALID_PARAMETER, new Object[]{"phone number", phone}),
        new LocalizedMessageDef(LocalizedMessageKey.ERROR_REASON_STR_LENGTH,
            new Object[]{"phone number", PHONE_NUMBER_MIN_LENGTH + "-" + PHONE_NUMBER_MAX_LENGTH}));

    // Digits only, so a leading "+" or any separator is rejected.
    if (!isNumeric(phone)) {
      throw new LmsException(
          new LocalizedMessageDef(LocalizedMessageKey.ERROR_REASON_INTEGRITY,
              new Object[]{"phone number"}),
          new LMSStatusDef(LMSStatus.INVALID_PARAMETER, new Object[]{"phone number", phone}));
    }

  }

  /**
   * Check the String is numeric.
   *
   * @param s the phone number
   * @return true if the phone is numeric
   */
  public static boolean isNumeric(String s) {
    return NumberUtils.isDigits(s);
  }

  /**
   * Validate short number.
   *
   * @param shortNumber the unit short number
   */
  public static void validateShortNumber(String shortNumber) {
    LmsPreconditions.checkNotNull(shortNumber, new LMSStatusDef(LMSStatus.MISSING_PARAMETER),
        "unit serial number");

    LmsPreconditions.checkArgument(shortNumber.length() >= SHORT_NUMBER_MIN_LENGTH,
        new LMSStatusDef(LMSStatus.INVALID_PARAMETER,
            new Object[]{"unit serial number", shortNumber}),
        new LocalizedMessageDef(LocalizedMessageKey.ERROR_REASON_STR_LENGTH,
            new Object[]{"unit serial number", SHORT_NUMBER_MIN_LENGTH}));

    // Only the Long returned here reaches the checksum check.
    Long number = LmsPreconditions.checkStringAsLongId(shortNumber,
        new LMSStatusDef(LMSStatus.INVALID_PARAMETER,
            new Object[]{"unit serial number", shortNumber}),
        "unit serial number");

    if (!ShortNumberValidator.validate(number)) {
      throw new LmsException(
          new LocalizedMessageDef(LocalizedMessageKey.ERROR_REASON_INTEGRITY,
              new Object[]{"unit serial number"}),
          new LMSStatusDef(LMSStatus.INVALID_PARAMETER,
              new Object[]{"unit serial number", shortNumber}));
    }
  }
}
