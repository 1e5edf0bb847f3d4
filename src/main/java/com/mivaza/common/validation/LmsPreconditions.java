package com.mivaza.common.validation;

import com.mivaza.common.localization.LMSStatusDef;
import com.mivaza.common.localization.LocalizedMessageDef;
import com.mivaza.common.localization.LocalizedMessageKey;

/**
 * Checks that throw LmsException when they fail.
 */
public final class LmsPreconditions {

  private LmsPreconditions() {
  }

  /**
   * Check that a reference is not null.
   *
   * @param reference the value
   * @param status    the status to fail with
   * @param name      the parameter's name, given to the status's text
   * @return the reference
   */
  public static <T> T checkNotNull(T reference, LMSStatusDef status, String name) {
    if (reference == null) {
      throw new LmsException(null, new LMSStatusDef(status.getStatus(), new Object[]{name}));
    }
    return reference;
  }

  /**
   * Check that an expression is true.
   *
   * @param expression the expression
   * @param status     the status to fail with
   * @param reason     the reason to fail with
   */
  public static void checkArgument(boolean expression, LMSStatusDef status,
      LocalizedMessageDef reason) {
    if (!expression) {
      throw new LmsException(reason, status);
    }
  }

  /**
   * Parse a string as a long id.
   *
   * @param value  the string
   * @param status the status to fail with
   * @param name   the parameter's name, given to the reason's text
   * @return the parsed value
   */
  public static Long checkStringAsLongId(String value, LMSStatusDef status, String name) {
    try {
      return Long.valueOf(value);
    } catch (NumberFormatException e) {
      throw new LmsException(
          new LocalizedMessageDef(LocalizedMessageKey.ERROR_REASON_INTEGRITY, new Object[]{name}),
          status);
    }
  }
}
