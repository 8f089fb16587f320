/*
 * Backs the admin pages for a publish-subscribe service. getNode looks nodes up in pubsub_node,
 * and the configuration form round-trips through JiveGlobals properties. A page calls
 * getServiceConfigurationForm to show the stored JIDs, processForm to merge the request's checked
 * values and additions, validateAdditions to report additions that make no valid JID, and
 * configureService to save the result. FORM_FIELDS ties each form variable to the property that
 * stores it.
 */
package org.jivesoftware.openfire.pubsub;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.jivesoftware.database.DbConnectionManager;
import org.jivesoftware.openfire.XMPPServer;
import org.jivesoftware.util.JiveGlobals;
import org.jivesoftware.util.ParamUtils;
import org.xmpp.forms.DataForm;
import org.xmpp.forms.FormField;
import org.xmpp.packet.JID;

/**
 * A publish-subscribe service: its nodes, read from the pubsub tables, and its configuration form.
 */
public class PubSubServiceInfo {

    /**
     * Tells validateAdditions which fields hold user JIDs; user is the only kind defined.
     */
    public enum listType { user }

    /** The service id of the server's own service in the pubsub tables. */
    private static final String SERVER_SERVICE_ID = "pubsub";

    private final String serviceID;

    /**
     * The server's own publish-subscribe service.
     */
    public PubSubServiceInfo() {
        // The server's own service uses the fixed id pubsub, while PEPServiceInfo passes an
        // owner's bare JID instead.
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
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement(
                 "SELECT name, description, created, modified FROM pubsub_node WHERE service_id = ? AND node_id = ?")) {
            pstmt.setString(1, serviceID);
            pstmt.setString(2, nodeID);
            try (ResultSet rs = pstmt.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                // Every stored node is returned as a LeafNode, so callers can delete its items.
                return new LeafNode(serviceID, nodeID, rs.getString(1), rs.getString(2), rs.getTimestamp(3), rs.getTimestamp(4));
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read node " + nodeID, e);
        }
    }

    /**
     * The list fields of the service configuration form: variable, label, and the property that
     * keeps the field's values as comma-separated bare JIDs.
     */
    private static final String[][] FORM_FIELDS = {
        {"pubsub#allowedToCreate", "Users allowed to create nodes", "xmpp.pubsub.create.jid"},
        {"pubsub#sysadmins", "System administrators", "xmpp.pubsub.sysadmin.jid"},
    };

    /**
     * Returns the service configuration as a form whose fields hold the stored JIDs.
     */
    public DataForm getServiceConfigurationForm() {
        DataForm form = new DataForm();
        for (String[] formField : FORM_FIELDS) {
            FormField field = form.addField(formField[0], formField[1]);
            // An unset property gives "", which splits into one empty string that the check below
            // skips; "a@x,b@y" gives two values.
            for (String jid : JiveGlobals.getProperty(formField[2], "").split(",")) {
                if (!jid.isEmpty()) {
                    field.addValue(jid);
                }
            }
        }
        return form;
    }

    /**
     * Returns a new form with the fields of the given one. A field's values are the ones checked in
     * the request (parameters named by the field's variable) plus the non-empty addition
     * (parameter variable + "-Additional"); fields named in excludedFields keep the given form's
     * values.
     */
    public DataForm processForm(DataForm form, HttpServletRequest request, Collection<String> excludedFields) {
        DataForm result = new DataForm();
        for (FormField field : form.getFields()) {
            FormField processed = result.addField(field.getVariable(), field.getLabel());
            // An excluded field copies the given form's values and ignores the request entirely.
            if (excludedFields != null && excludedFields.contains(field.getVariable())) {
                for (String value : field.getValues()) {
                    processed.addValue(value);
                }
                continue;
            }
            // A field whose boxes are all unchecked sends no parameter, so getParameterValues
            // returns null and the field ends with no values unless there is an addition.
            String[] checked = request.getParameterValues(field.getVariable());
            if (checked != null) {
                for (String value : checked) {
                    processed.addValue(value);
                }
            }
            // The addition goes after the checked values: checked "a@x" plus the addition " bob "
            // gives a@x, then bob.
            String addition = getAddition(request, field.getVariable());
            if (addition != null) {
                processed.addValue(addition);
            }
        }
        return result;
    }

    /**
     * Stores the values of the form's list fields that make a valid JID, as bare JIDs; the other
     * values are dropped.
     */
    public void configureService(DataForm form) {
        for (FormField field : form.getFields()) {
            for (String[] formField : FORM_FIELDS) {
                // Fields not named in FORM_FIELDS are skipped, and their properties are left
                // untouched.
                if (formField[0].equals(field.getVariable())) {
                    // LinkedHashSet drops duplicates but keeps first-seen order: on a localhost
                    // domain, "bob" and "bob@localhost/r" both become bob@localhost, so that JID
                    // is stored once.
                    Set<String> jids = new LinkedHashSet<>();
                    for (String value : field.getValues()) {
                        JID jid = toJID(value);
                        if (jid != null) {
                            jids.add(jid.toBareJID());
                        }
                    }
                    // An empty set stores "", which getServiceConfigurationForm reads back as no
                    // values.
                    JiveGlobals.setProperty(formField[2], String.join(",", jids));
                }
            }
        }
    }

    /**
     * Puts errors[variable] = the addition for each field of a user list whose addition in the
     * request does not make a valid JID.
     */
    public void validateAdditions(DataForm form, HttpServletRequest request, Map<String, listType> listTypes, Map<String, String> errors) {
        for (FormField field : form.getFields()) {
            String addition = getAddition(request, field.getVariable());
            // Fields missing from listTypes get null and are skipped, as are fields with no
            // addition.
            if (addition != null && listTypes.get(field.getVariable()) == listType.user && toJID(addition) == null) {
                errors.put(field.getVariable(), addition);
            }
        }
    }

    /**
     * The value typed into the field's additional input, trimmed, or null when it is empty.
     */
    private static String getAddition(HttpServletRequest request, String variable) {
        String addition = ParamUtils.getParameter(request, variable + "-Additional");
        // Trimming lets a typed JID with spaces around it pass validation.
        return addition != null ? addition.trim() : null;
    }

    /**
     * Makes the JID of a user list value: a value without '@' is a username of this server's
     * domain. Returns null when the value makes no valid JID.
     */
    private static JID toJID(String value) {
        try {
            // A value without '@' is taken as a username, so "bob" becomes bob at the server's
            // domain through createJID with no resource; this needs XMPPServer.start to have run.
            if (value.indexOf('@') < 0) {
                return XMPPServer.getInstance().createJID(value, null);
            }
            return new JID(value);
        } catch (IllegalArgumentException e) {
            // A value that the JID class rejects with IllegalArgumentException is returned as
            // null, which the callers treat as invalid.
            return null;
        }
    }
}
