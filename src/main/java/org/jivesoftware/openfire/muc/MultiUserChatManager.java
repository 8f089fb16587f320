/*
 * Reads and deletes group-chat data with plain SQL. Each method opens its own connection from
 * DbConnectionManager, runs one statement and closes everything through try-with-resources, so no
 * state is held between calls. Any SQLException is rethrown as an IllegalStateException naming
 * what was being read, so callers need no checked-exception handling.
 */
package org.jivesoftware.openfire.muc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jivesoftware.database.DbConnectionManager;

/**
 * The server's group-chat services and the room names retired from them, read from and deleted in
 * the muc_service and muc_retiree tables.
 */
public class MultiUserChatManager {

    /**
     * Returns every registered service, hidden ones included, by name.
     */
    public Collection<MultiUserChatService> getMultiUserChatServices() {
        List<MultiUserChatService> services = new ArrayList<>();
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement("SELECT name, hidden FROM muc_service ORDER BY name");
             ResultSet rs = pstmt.executeQuery()) {
            while (rs.next()) {
                // Column 1 is the name and column 2 the hidden flag; ORDER BY name keeps the list
                // sorted, and an empty table gives an empty list.
                services.add(new MultiUserChatService(rs.getString(1), rs.getBoolean(2)));
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the group-chat services", e);
        }
        return services;
    }

    public boolean isServiceRegistered(String name) {
        // Costs one query per check, because getMultiUserChatService reads the table each time.
        return getMultiUserChatService(name) != null;
    }

    /**
     * Returns the service of that name, or null when none is registered.
     */
    public MultiUserChatService getMultiUserChatService(String name) {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement("SELECT name, hidden FROM muc_service WHERE name = ?")) {
            pstmt.setString(1, name);
            try (ResultSet rs = pstmt.executeQuery()) {
                // No row means no such service, so the result is null rather than an exception.
                return rs.next() ? new MultiUserChatService(rs.getString(1), rs.getBoolean(2)) : null;
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read group-chat service " + name, e);
        }
    }

    public int getRetireeCount(String service) {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement("SELECT COUNT(*) FROM muc_retiree WHERE service = ?")) {
            pstmt.setString(1, service);
            try (ResultSet rs = pstmt.executeQuery()) {
                // COUNT(*) always returns exactly one row, 0 for an unknown service, so the result
                // of next need not be checked.
                rs.next();
                return rs.getInt(1);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot count the retirees of " + service, e);
        }
    }

    /**
     * Returns at most count retirees of the service, skipping the first start of them, newest
     * retirement first and then by name.
     */
    public Collection<MUCRoomRetiree> getRetirees(String service, int start, int count) {
        List<MUCRoomRetiree> retirees = new ArrayList<>();
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement("SELECT name, alternate_jid, reason, retired_at FROM muc_retiree"
                 + " WHERE service = ? ORDER BY retired_at DESC, name LIMIT ? OFFSET ?")) {
            pstmt.setString(1, service);
            // LIMIT is bound before OFFSET to match the order of the ? marks: start 20 and count
            // 10 give the 21st to 30th retirees of the sorted list, and a start past the end gives
            // an empty collection.
            pstmt.setInt(2, count);
            pstmt.setInt(3, start);
            try (ResultSet rs = pstmt.executeQuery()) {
                while (rs.next()) {
                    // A Timestamp is a Date, so it is stored as the retirement time without
                    // conversion.
                    retirees.add(new MUCRoomRetiree(rs.getString(1), rs.getString(2), rs.getString(3), rs.getTimestamp(4)));
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the retirees of " + service, e);
        }
        return retirees;
    }

    /**
     * Deletes the retiree of that name from the service, so the name can be used for a room again.
     */
    public void deleteRetiree(String service, String name) {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement("DELETE FROM muc_retiree WHERE service = ? AND name = ?")) {
            pstmt.setString(1, service);
            pstmt.setString(2, name);
            // The affected-row count is ignored, so deleting a name that is not retired does
            // nothing and raises no error.
            pstmt.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot delete retiree " + name + " of " + service, e);
        }
    }
}
