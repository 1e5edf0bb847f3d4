package com.mivaza.common.localization;

/**
 * A service status and the parameters of its localized text.
 */
public class LMSStatusDef {

  private final LMSStatus status;
  private final Object[] params;

  /**
   * Create the status with no parameters.
   *
   * @param status the status
   */
  public LMSStatusDef(LMSStatus status) {
    this(status, new Object[0]);
  }

  /**
   * Create the status.
   *
   * @param status the status
   * @param params the parameters of its text
   */
  public LMSStatusDef(LMSStatus status, Object[] params) {
    this.status = status;
    this.params = params;
  }

  /**
   * Get the status.
   *
   * @return the status
   */
  public LMSStatus getStatus() {
    return status;
  }

  /**
   * Get the localized text.
   *
   * @return the bundle's pattern for the status, formatted with the parameters
   */
  public String getMessage() {
    return LocalizedMessageDef.format(status, params);
  }
}
