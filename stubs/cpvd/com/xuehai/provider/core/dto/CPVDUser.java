/* Stand-in for the platform's account provider (not available): the signed-in user. Written from this project's callers. */
package com.xuehai.provider.core.dto;

/**
 * The teacher signed in on the platform.
 */
public class CPVDUser {

    private final long userId;
    private final int schoolId;
    private final String accessToken;
    private final String accountName;
    private final String password;
    private final int environment;
    private final String[] microServerArray;

    public CPVDUser(long userId, int schoolId, String accessToken, String accountName, String password,
                    int environment, String[] microServerArray) {
        this.userId = userId;
        this.schoolId = schoolId;
        this.accessToken = accessToken;
        this.accountName = accountName;
        this.password = password;
        this.environment = environment;
        this.microServerArray = microServerArray;
    }

    public long getUserId() {
        return userId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    /** The session token. */
    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPassword() {
        return password;
    }

    /** 1 production, 2 test, other values development. */
    public int getEnvironment() {
        return environment;
    }

    /** The micro-service registry URLs (may be empty). */
    public String[] getMicroServerArray() {
        return microServerArray;
    }

    /** The first registry URL, null when there is none. */
    public String getMicroService() {
        return microServerArray.length == 0 ? null : microServerArray[0];
    }
}
