/*
 * Reads privacy lists from the privacy_list table, opening one connection per call and closing it
 * through try-with-resources. Database errors come back as IllegalStateException, and
 * loadPrivacyList parses the stored XML into a PrivacyList.
 */
package org.jivesoftware.openfire.privacy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.database.DbConnectionManager;

/**
 * Reads the users' privacy lists from the privacy_list table.
 */
public class PrivacyListProvider {

    private static final PrivacyListProvider INSTANCE = new PrivacyListProvider();

    public static PrivacyListProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the names of the user's lists, each mapped to whether it is the user's default list.
     * Empty when the user has none (or the username is null).
     */
    public Map<String, Boolean> getPrivacyLists(String username) {
        Map<String, Boolean> names = new HashMap<>();
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement("SELECT name, is_default FROM privacy_list WHERE username = ?")) {
            // A null username binds SQL NULL, and username = NULL matches no row, so the map comes
            // back empty.
            pstmt.setString(1, username);
            try (ResultSet rs = pstmt.executeQuery()) {
                while (rs.next()) {
                    // A HashMap keeps no order, and if two rows share a name the later row's flag
                    // wins.
                    names.put(rs.getString(1), rs.getBoolean(2));
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the privacy lists of " + username, e);
        }
        return names;
    }

    /**
     * Returns the user's list of that name, read from its stored XML, or null when there is none.
     */
    public PrivacyList loadPrivacyList(String username, String name) {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement("SELECT list_xml FROM privacy_list WHERE username = ? AND name = ?")) {
            pstmt.setString(1, username);
            pstmt.setString(2, name);
            try (ResultSet rs = pstmt.executeQuery()) {
                // Only the first matching row is used. Its XML is parsed here, so a stored list
                // that cannot be parsed throws an IllegalArgumentException, which the SQLException
                // handler does not catch.
                return rs.next() ? new PrivacyList(name, rs.getString(1)) : null;
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read privacy list " + name + " of " + username, e);
        }
    }
}
