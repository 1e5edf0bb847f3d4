package com.mivaza.common.localization;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * A localized reason: its key and the parameters of its text.
 */
public class LocalizedMessageDef {

  private static final String BUNDLE = "com.mivaza.common.localization.messages";

  private final LocalizedMessageKey key;
  private final Object[] params;

  /**
   * Create the reason.
   *
   * @param key    the key of its text
   * @param params the parameters of its text
   */
  public LocalizedMessageDef(LocalizedMessageKey key, Object[] params) {
    this.key = key;
    this.params = params;
  }

  /**
   * Get the key.
   *
   * @return the key of the text
   */
  public LocalizedMessageKey getKey() {
    return key;
  }

  /**
   * Get the localized text.
   *
   * @return the bundle's pattern for the key, formatted with the parameters
   */
  public String getMessage() {
    return format(key, params);
  }

  /**
   * Format the bundle's pattern for a constant's name with the parameters.
   */
  static String format(Enum<?> key, Object[] params) {
    return MessageFormat.format(ResourceBundle.getBundle(BUNDLE).getString(key.name()), params);
  }
}
