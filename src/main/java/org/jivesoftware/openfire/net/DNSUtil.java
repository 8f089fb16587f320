/*
 * Converts between the dnsutil.dnsOverride property and a map from pattern to SrvRecord, and sorts
 * the entries into the order in which they are applied. getDnsOverride parses the property text,
 * setDnsOverride writes it back in the same format, and getDnsOverrideEntriesByPrecedence sorts
 * the parsed entries with PRECEDENCE.
 */
package org.jivesoftware.openfire.net;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.util.JiveGlobals;

/**
 * The DNS overrides: domain patterns whose traffic goes to a configured host and port instead of
 * the one DNS gives. They are kept in the property dnsutil.dnsOverride as
 * {pattern,host:port},{pattern,host:port}.
 */
public final class DNSUtil {

    private static final String PROPERTY = "dnsutil.dnsOverride";

    /**
     * Exact names first, then "*." wildcard patterns, the one with more labels first; ties by name.
     */
    private static final Comparator<Map.Entry<String, SrvRecord>> PRECEDENCE =
        Comparator.<Map.Entry<String, SrvRecord>>comparingInt(entry -> entry.getKey().startsWith("*.") ? 1 : 0)
            .thenComparing(entry -> -entry.getKey().split("\\.").length)
            .thenComparing(Map.Entry::getKey);

    private DNSUtil() {
    }

    /**
     * Returns the overrides by pattern, or null when none is set.
     */
    public static Map<String, SrvRecord> getDnsOverride() {
        String value = JiveGlobals.getProperty(PROPERTY, null);
        // An empty property is treated the same as a missing one.
        if (value == null || value.isEmpty()) {
            return null;
        }
        Map<String, SrvRecord> overrides = new HashMap<>();
        // Drops the outer braces and splits on "},{": "{a.com,h1:5222},{*.b.com,h2:5269}" gives
        // "a.com,h1:5222" and "*.b.com,h2:5269".
        for (String entry : value.substring(1, value.length() - 1).split("\\},\\{")) {
            int comma = entry.indexOf(',');
            // The last ':' separates the port, so the host is everything between the first comma
            // and that colon.
            int colon = entry.lastIndexOf(':');
            // A port that is not a number throws NumberFormatException, and a repeated pattern
            // keeps its later entry.
            overrides.put(entry.substring(0, comma),
                new SrvRecord(entry.substring(comma + 1, colon), Integer.parseInt(entry.substring(colon + 1)), false));
        }
        return overrides;
    }

    /**
     * Stores the overrides; null removes them all.
     */
    public static void setDnsOverride(Map<String, SrvRecord> overrides) {
        if (overrides == null) {
            JiveGlobals.setProperty(PROPERTY, null);
            return;
        }
        StringBuilder value = new StringBuilder();
        for (Map.Entry<String, SrvRecord> entry : overrides.entrySet()) {
            // Commas go only between entries; an empty map writes an empty string, which
            // getDnsOverride reads back as null.
            if (value.length() > 0) {
                value.append(',');
            }
            value.append('{').append(entry.getKey()).append(',').append(entry.getValue().getHostname())
                .append(':').append(entry.getValue().getPort()).append('}');
        }
        JiveGlobals.setProperty(PROPERTY, value.toString());
    }

    /**
     * Returns the overrides in the order they are applied to a domain; empty when none is set.
     */
    public static List<Map.Entry<String, SrvRecord>> getDnsOverrideEntriesByPrecedence() {
        Map<String, SrvRecord> overrides = getDnsOverride();
        List<Map.Entry<String, SrvRecord>> entries = new ArrayList<>();
        if (overrides != null) {
            entries.addAll(overrides.entrySet());
            // E.g. "a.b.com", "*.b.com" and "*.x.b.com" sort as "a.b.com" first because it is
            // exact, then "*.x.b.com" with four labels, then "*.b.com" with three.
            entries.sort(PRECEDENCE);
        }
        return entries;
    }
}
