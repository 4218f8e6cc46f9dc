/* Stand-in for the maker's networkclient library (not available): address map for the stand-in HTTP layer. Written from this project's callers. */
package com.xh.networkclient;

/**
 * Sends the addresses the app names to the ones the setting xh.address.map gives: comma-separated
 * from=to pairs, from being scheme://host[:port] as it stands in the URL, to being scheme://host:port.
 */
public class AddressMap {

    public static final String PROPERTY = "xh.address.map";

    /** url with its scheme://host[:port] replaced when the map holds it; otherwise url unchanged. */
    public static String resolve(String url) {
        String map = System.getProperty(PROPERTY);
        if (url == null || map == null || map.trim().isEmpty()) {
            return url;
        }
        for (String pair : map.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String from = pair.substring(0, eq).trim();
            String to = pair.substring(eq + 1).trim();
            if (url.startsWith(from) && endsAuthority(url, from.length())) {
                return to + url.substring(from.length());
            }
        }
        return url;
    }

    /** True when the authority ends at index i, so "http://a.example" does not take "http://a.example2". */
    private static boolean endsAuthority(String url, int i) {
        if (i == url.length()) {
            return true;
        }
        char c = url.charAt(i);
        return c == '/' || c == '?' || c == '#';
    }
}
