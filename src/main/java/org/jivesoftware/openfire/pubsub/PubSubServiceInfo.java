package org.jivesoftware.openfire.pubsub;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.xmpp.forms.DataForm;

public class PubSubServiceInfo {

    public enum listType { user }

    // ---- node part (pubsub-node-items.jsp) ----

    public Node getNode(String nodeID) { throw new UnsupportedOperationException("TODO"); }

    // ---- end of node part ----

    // ---- form part (pubsub-service-summary.jsp) ----

    public DataForm getServiceConfigurationForm() { throw new UnsupportedOperationException("TODO"); }

    public DataForm processForm(DataForm form, HttpServletRequest request, java.util.Collection<String> excludedFields) { throw new UnsupportedOperationException("TODO"); }

    public void configureService(DataForm form) { throw new UnsupportedOperationException("TODO"); }

    public void validateAdditions(DataForm form, HttpServletRequest request, Map<String, listType> listTypes, Map<String, String> errors) { throw new UnsupportedOperationException("TODO"); }

    // ---- end of form part ----
}
