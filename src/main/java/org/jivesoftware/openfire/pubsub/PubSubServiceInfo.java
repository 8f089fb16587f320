package org.jivesoftware.openfire.pubsub;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.xmpp.forms.DataForm;

public class PubSubServiceInfo {

    public enum listType { user }

    // ---- node part (pubsub-node-items.jsp) ----

    /** The service id of the server's own service in the pubsub tables. */
    private static final String SERVER_SERVICE_ID = "pubsub";

    private final String serviceID;

    /**
     * The server's own publish-subscribe service.
     */
    public PubSubServiceInfo() {
        this(SERVER_SERVICE_ID);
    }

    /**
     * The service that the pubsub tables hold under the service id.
     */
    protected PubSubServiceInfo(String serviceID) {
        this.serviceID = serviceID;
    }

    /**
     * Returns the node of this service with the id, or null when the service has none.
     */
    public Node getNode(String nodeID) {
        try (java.sql.Connection con = org.jivesoftware.database.DbConnectionManager.getConnection();
             java.sql.PreparedStatement pstmt = con.prepareStatement(
                 "SELECT name, description, created, modified FROM pubsub_node WHERE service_id = ? AND node_id = ?")) {
            pstmt.setString(1, serviceID);
            pstmt.setString(2, nodeID);
            try (java.sql.ResultSet rs = pstmt.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                return new LeafNode(serviceID, nodeID, rs.getString(1), rs.getString(2), rs.getTimestamp(3), rs.getTimestamp(4));
            }
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException("Cannot read node " + nodeID, e);
        }
    }

    // ---- end of node part ----

    // ---- form part (pubsub-service-summary.jsp) ----

    public DataForm getServiceConfigurationForm() { throw new UnsupportedOperationException("TODO"); }

    public DataForm processForm(DataForm form, HttpServletRequest request, java.util.Collection<String> excludedFields) { throw new UnsupportedOperationException("TODO"); }

    public void configureService(DataForm form) { throw new UnsupportedOperationException("TODO"); }

    public void validateAdditions(DataForm form, HttpServletRequest request, Map<String, listType> listTypes, Map<String, String> errors) { throw new UnsupportedOperationException("TODO"); }

    // ---- end of form part ----
}
