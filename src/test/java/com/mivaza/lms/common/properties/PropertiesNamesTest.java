/*
 * Checks that a PropertiesNames constant's key is its dotted property name, not the constant's
 * name.
 */
package com.mivaza.lms.common.properties;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PropertiesNamesTest {

  @Test
  public void keyIsTheDottedName() {
    assertEquals("lms.sps.command.executor.corePoolSize",
        PropertiesNames.LMS_SPS_CMD_EXEC_CORE_POOL_SIZE.getKey());
  }
}
