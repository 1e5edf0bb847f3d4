/*
 * Tests LmsValidation's three checks through the LmsException they throw. Valid input must return
 * normally, and null must give MISSING_PARAMETER with no reason. Any other bad input must give
 * INVALID_PARAMETER with a given reason key.
 */
package com.mivaza.lms.common.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.mivaza.common.localization.LMSStatus;
import com.mivaza.common.localization.LocalizedMessageKey;
import com.mivaza.common.validation.LmsException;

import javax.ws.rs.core.Response;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class LmsValidationTest {

  /**
   * Returns the exception so callers can also check its message. A call whose exception has no
   * reason fails here with a NullPointerException.
   */
  private static LmsException assertInvalid(LocalizedMessageKey reason, ThrowingRunnable call) {
    LmsException e = assertThrows(LmsException.class, call);
    assertEquals(LMSStatus.INVALID_PARAMETER, e.getStatus().getStatus());
    assertEquals(reason, e.getReason().getKey());
    return e;
  }

  @Test
  public void validSerialNumberPasses() {
    // This has the same first 15 characters as the integrity failure below: a final 4 passes, and
    // a final F fails.
    LmsValidation.validateSerialNumber("0123456789ABCDE4");
    LmsValidation.validateSerialNumber("FEDCBA98765432D6");
  }

  @Test
  public void validPhonePasses() {
    // Twelve and 13 digits pass, and 11 and 14 digits fail on length below.
    LmsValidation.validatePhone("972501234567");
    LmsValidation.validatePhone("9725012345678");
  }

  @Test
  public void validShortNumberPasses() {
    // 1232 differs only in its last digit and fails on integrity, while the three-digit 123 fails
    // on length.
    LmsValidation.validateShortNumber("1231");
  }

  @Test
  public void nullIsMissingParameter() {
    // With no reason, the message is the status text alone.
    LmsException e = assertThrows(LmsException.class, () -> LmsValidation.validatePhone(null));
    assertEquals(LMSStatus.MISSING_PARAMETER, e.getStatus().getStatus());
    assertNull(e.getReason());
    assertEquals("Missing phone number", e.getMessage());
    assertThrows(LmsException.class, () -> LmsValidation.validateSerialNumber(null));
    assertThrows(LmsException.class, () -> LmsValidation.validateShortNumber(null));
  }

  @Test
  public void invalidSerialNumberFails() {
    LmsException e = assertInvalid(LocalizedMessageKey.ERROR_REASON_STR_LENGTH,
        () -> LmsValidation.validateSerialNumber("0123"));
    // The message is the status text, a colon, then the reason text, as LmsException builds it.
    assertEquals("Invalid serial number 0123: serial number must be 16 characters long",
        e.getMessage());
    assertEquals(Response.Status.BAD_REQUEST, e.getStatus().getStatus().httpStatus());
    assertInvalid(LocalizedMessageKey.ERROR_REASON_HEXA,
        () -> LmsValidation.validateSerialNumber("0123456789ABCDEG"));
    // The length is right, but the '+' fails the hex check before the integrity check.
    assertInvalid(LocalizedMessageKey.ERROR_REASON_HEXA,
        () -> LmsValidation.validateSerialNumber("+123456789ABCDEF"));
    assertInvalid(LocalizedMessageKey.ERROR_REASON_INTEGRITY,
        () -> LmsValidation.validateSerialNumber("0123456789ABCDEF"));
  }

  @Test
  public void invalidPhoneFails() {
    assertInvalid(LocalizedMessageKey.ERROR_REASON_STR_LENGTH,
        () -> LmsValidation.validatePhone("97250123456"));
    assertInvalid(LocalizedMessageKey.ERROR_REASON_STR_LENGTH,
        () -> LmsValidation.validatePhone("97250123456789"));
    // This input is 12 characters, so it passes the length check, but the '+' makes it fail on
    // integrity.
    assertInvalid(LocalizedMessageKey.ERROR_REASON_INTEGRITY,
        () -> LmsValidation.validatePhone("+97250123456"));
  }

  @Test
  public void invalidShortNumberFails() {
    assertInvalid(LocalizedMessageKey.ERROR_REASON_STR_LENGTH,
        () -> LmsValidation.validateShortNumber("123"));
    // The letter gives the same reason as 1232, which has only digits.
    assertInvalid(LocalizedMessageKey.ERROR_REASON_INTEGRITY,
        () -> LmsValidation.validateShortNumber("12a4"));
    assertInvalid(LocalizedMessageKey.ERROR_REASON_INTEGRITY,
        () -> LmsValidation.validateShortNumber("1232"));
  }
}
