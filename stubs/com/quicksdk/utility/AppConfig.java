/*
 * Stand-in for the host SDK's config (com.quicksdk.utility.AppConfig): it reads the host's config,
 * quicksdk.properties on the class path.
 */
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {

    private static AppConfig instance;

    private final Properties config = new Properties();

    private AppConfig() {
        try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream("quicksdk.properties")) {
            config.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("host config unreadable", e);
        }
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /** Null for a key that the config does not hold. */
    public String getConfigValue(String key) {
        return config.getProperty(key);
    }
}
