/*
 * Adds item deletion to Node for nodes that hold published items; PubSubServiceInfo.getNode
 * returns every node as this type.
 */
package org.jivesoftware.openfire.pubsub;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.jivesoftware.database.DbConnectionManager;

/**
 * A node that holds published items.
 */
public class LeafNode extends Node {

    LeafNode(String serviceID, String nodeID, String name, String description, Date creationDate, Date modificationDate) {
        super(serviceID, nodeID, name, description, creationDate, modificationDate);
    }

    /**
     * Deletes the items from the node.
     */
    public void deleteItems(List<PublishedItem> items) {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement(
                 "DELETE FROM pubsub_item WHERE service_id = ? AND node_id = ? AND item_id = ?")) {
            // One statement is reused with all three parameters rebound per item, and one DELETE
            // runs for each item. An empty list deletes nothing, and an id not on the node matches
            // no row and is ignored.
            for (PublishedItem item : items) {
                pstmt.setString(1, serviceID);
                pstmt.setString(2, getNodeID());
                pstmt.setString(3, item.getID());
                pstmt.executeUpdate();
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot delete items of node " + getNodeID(), e);
        }
    }
}
