package com.mivaza.lms.common.properties;

/**
 * Enum to hold property names.
 */
public enum PropertiesNames {
    /** property name for localization */
    LOCALE("locale"),

    /** property name for SPS command executor core pool size */
    LMS_SPS_CMD_EXEC_CORE_POOL_SIZE("lms.sps.command.executor.corePoolSize"),

    /** property name for SPS command executor max pool size */
    LMS_SPS_CMD_EXEC_MAX_POOL_SIZE("lms.sps.command.executor.maxPoolSize"),

    /** property name for maximum attempts to execute the whoami command */
    LMS_SPS_CMD_WHOAMI_MAX_RETRY_ATTEMPTS("lms.sps.command.whoami.maxRetryAttempts"),

    /**
     * property name for the duration that needs to be waited between attempts to
     * execute the whoami command.
     */
    LMS_SPS_CMD_WHOAMI_DELAY_BETWEEN_ATTEMPTS_SEC("lms.sps.command.whoami.delayBetweenAttemptsSeconds"),

    /**
     * property name for the maximum attempts to check for the whoami command to
     * reach the final state.
     */
    LMS_SPS_CMD_WHOAMI_MAX_CHECKS_FOR_FINAL_STATE("lms.sps.command.whoami.maxChecksForFinalState"),

    /**
     * property name for the duration that needs to be waited for between attempts
     * to check for the whoami command to reach the final state
     */
    LMS_SPS_CMD_WHOAMI_DELAY_BETWEEN_FINAL_STATE_CHECKS_SEC(
            "lms.sps.command.whoami.delayBetweenFinalStateChecksSec");

    /**
     * Dotted configuration key, which differs from the constant name: LOCALE maps to "locale". Set
     * only by the constructor.
     */
    private String key;

    PropertiesNames(String key) {
        this.key = key;
    }

    /**
     * Get the key.
     *
     * @return String type representation of the key
     */
    public String getKey() {
        // Look properties up by this value, not by name(); for example,
        // LMS_SPS_CMD_EXEC_CORE_POOL_SIZE yields "lms.sps.command.executor.corePoolSize".
        return key;
    }
}
