package com.mivaza.common.localization;

/**
 * Keys of the failure reasons; the text of each is in messages.properties under its name.
 */
public enum LocalizedMessageKey {
  ERROR_REASON_STR_LENGTH,
  ERROR_REASON_HEXA,
  ERROR_REASON_INTEGRITY
}
