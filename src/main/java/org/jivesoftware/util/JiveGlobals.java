/*
 * Reads and writes named string settings in the property table over JDBC. Each call opens its own
 * connection from DbConnectionManager and closes it when done. Any SQLException is turned into an
 * IllegalStateException, so callers never handle checked database errors.
 */
package org.jivesoftware.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jivesoftware.database.DbConnectionManager;

/**
 * The server's settings, kept in the property table.
 */
public final class JiveGlobals {

    private JiveGlobals() {
    }

    /**
     * Returns the value of the property, or the default when it is not set.
     */
    public static String getProperty(String name, String defaultValue) {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement("SELECT value FROM property WHERE name = ?")) {
            pstmt.setString(1, name);
            try (ResultSet rs = pstmt.executeQuery()) {
                // Only the first row is read. A name with no row gives the default. A row whose
                // value column is SQL NULL gives null, not the default.
                return rs.next() ? rs.getString(1) : defaultValue;
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read property " + name, e);
        }
    }

    /**
     * Stores the property; a null value removes it.
     */
    public static void setProperty(String name, String value) {
        try (Connection con = DbConnectionManager.getConnection()) {
            // Every row for the name is deleted first, so the name is left with exactly one row
            // after an insert, or none at all. For example, setting "a" twice leaves one row for
            // "a".
            try (PreparedStatement delete = con.prepareStatement("DELETE FROM property WHERE name = ?")) {
                delete.setString(1, name);
                delete.executeUpdate();
            }
            // A null value ends the call after the delete, so removing a property is done by
            // writing null.
            if (value != null) {
                try (PreparedStatement insert = con.prepareStatement("INSERT INTO property (name, value) VALUES (?, ?)")) {
                    insert.setString(1, name);
                    insert.setString(2, value);
                    insert.executeUpdate();
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot write property " + name, e);
        }
    }
}
