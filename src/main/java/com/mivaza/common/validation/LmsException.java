package com.mivaza.common.validation;

import com.mivaza.common.localization.LMSStatusDef;
import com.mivaza.common.localization.LocalizedMessageDef;

/**
 * A failed check: a service status and, where there is one, a localized reason.
 */
public class LmsException extends RuntimeException {

  private final LocalizedMessageDef reason;
  private final LMSStatusDef status;

  /**
   * Create the exception; its message is the status's text, then the reason's text.
   *
   * @param reason the reason, or null
   * @param status the status
   */
  public LmsException(LocalizedMessageDef reason, LMSStatusDef status) {
    super(reason == null ? status.getMessage() : status.getMessage() + ": " + reason.getMessage());
    this.reason = reason;
    this.status = status;
  }

  /**
   * Get the reason.
   *
   * @return the reason, or null
   */
  public LocalizedMessageDef getReason() {
    return reason;
  }

  /**
   * Get the status.
   *
   * @return the status
   */
  public LMSStatusDef getStatus() {
    return status;
  }
}
