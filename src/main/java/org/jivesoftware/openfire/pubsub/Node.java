/*
 * Represents one node of a pubsub service. It holds only its pubsub_node columns and queries
 * items, affiliations and subscriptions on each call. The queries share two helpers, readItems for
 * PublishedItem rows and readJIDs for JID rows, and both bind the service id and node id as the
 * first two parameters. Every read opens and closes its own connection and turns SQLException into
 * IllegalStateException.
 */
package org.jivesoftware.openfire.pubsub;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jivesoftware.database.DbConnectionManager;
import org.xmpp.packet.JID;

/**
 * A publish-subscribe node of one service, as the pubsub_node table holds it. Its items,
 * affiliates and subscriptions are read from their tables when asked for.
 */
public class Node {

    /**
     * Package-private rather than private so that LeafNode can bind it in its DELETE statement.
     */
    final String serviceID;
    private final String nodeID;
    private final String name;
    private final String description;
    private final Date creationDate;
    private final Date modificationDate;

    Node(String serviceID, String nodeID, String name, String description, Date creationDate, Date modificationDate) {
        this.serviceID = serviceID;
        this.nodeID = nodeID;
        this.name = name;
        this.description = description;
        this.creationDate = creationDate;
        this.modificationDate = modificationDate;
    }

    public String getNodeID() {
        return nodeID;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    /**
     * Returns the items published to the node, oldest first.
     */
    public List<PublishedItem> getPublishedItems() {
        // A null item id tells readItems that this query has only the two key parameters; rows
        // with the same created time fall back to item_id order.
        return readItems("SELECT item_id, publisher, created, payload FROM pubsub_item"
            + " WHERE service_id = ? AND node_id = ? ORDER BY created, item_id", null);
    }

    /**
     * Returns the item of the node with the id, or null when the node has none.
     */
    public PublishedItem getPublishedItem(String id) {
        List<PublishedItem> items = readItems("SELECT item_id, publisher, created, payload FROM pubsub_item"
            + " WHERE service_id = ? AND node_id = ? AND item_id = ?", id);
        // If more than one row shares the id, only the first is returned.
        return items.isEmpty() ? null : items.get(0);
    }

    private List<PublishedItem> readItems(String sql, String itemID) {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement(sql)) {
            pstmt.setString(1, serviceID);
            pstmt.setString(2, nodeID);
            // A third parameter is bound only for a non-null itemID, so a query with three ? marks
            // needs an id and a query with two must get null.
            if (itemID != null) {
                pstmt.setString(3, itemID);
            }
            List<PublishedItem> items = new ArrayList<>();
            try (ResultSet rs = pstmt.executeQuery()) {
                while (rs.next()) {
                    // Columns are read by position, so the SELECT lists must keep item_id,
                    // publisher, created and payload in that order.
                    items.add(new PublishedItem(rs.getString(1), new JID(rs.getString(2)), rs.getTimestamp(3), rs.getString(4)));
                }
            }
            return items;
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the items of node " + nodeID, e);
        }
    }

    /**
     * Returns the JIDs that have an affiliation with the node.
     */
    public List<JID> getAllAffiliates() {
        return readJIDs("SELECT jid FROM pubsub_affiliation WHERE service_id = ? AND node_id = ?");
    }

    /**
     * Returns the JIDs subscribed to the node, one for each subscription.
     */
    public List<JID> getAllSubscriptions() {
        // A JID subscribed more than once appears once per subscription row.
        return readJIDs("SELECT jid FROM pubsub_subscription WHERE service_id = ? AND node_id = ?");
    }

    /**
     * Expects SQL with exactly two ? marks, service id then node id, and the jid as the first
     * column.
     */
    private List<JID> readJIDs(String sql) {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement(sql)) {
            pstmt.setString(1, serviceID);
            pstmt.setString(2, nodeID);
            List<JID> jids = new ArrayList<>();
            try (ResultSet rs = pstmt.executeQuery()) {
                while (rs.next()) {
                    jids.add(new JID(rs.getString(1)));
                }
            }
            return jids;
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read node " + nodeID, e);
        }
    }
}
