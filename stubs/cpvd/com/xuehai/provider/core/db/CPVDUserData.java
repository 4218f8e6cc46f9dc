/* Stand-in for the platform's account provider (not available): who is signed in. Written from this project's callers. */
package com.xuehai.provider.core.db;

import android.content.Context;

import com.xuehai.provider.core.dto.CPVDUser;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the signed-in teacher from the setting xh.platform.user: key=value pairs separated by ";"
 * (userId, schoolId, token, account, password, environment, registry with URLs separated by ",").
 */
public class CPVDUserData {

    public static final String PROPERTY = "xh.platform.user";

    /** The signed-in teacher, null when the setting is unset or empty. */
    public static CPVDUser getUser(Context context) {
        String setting = System.getProperty(PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        for (String pair : setting.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        String registry = values.get("registry");
        String[] registries = registry == null || registry.isEmpty() ? new String[0] : registry.split(",");
        for (int i = 0; i < registries.length; i++) {
            registries[i] = registries[i].trim();
        }
        return new CPVDUser(number(values.get("userId")), (int) number(values.get("schoolId")), values.get("token"),
                values.get("account"), values.get("password"), (int) number(values.get("environment")), registries);
    }

    /** 0 when absent. */
    private static long number(String value) {
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
