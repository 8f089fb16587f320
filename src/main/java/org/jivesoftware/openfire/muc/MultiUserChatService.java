/*
 * Value for one muc_service row; its address is computed from the server's current domain on each
 * call.
 */
package org.jivesoftware.openfire.muc;

import org.jivesoftware.openfire.XMPPServer;

/**
 * A group-chat service of the server, as registered in the muc_service table.
 */
public class MultiUserChatService {

    private final String serviceName;
    private final boolean hidden;

    public MultiUserChatService(String serviceName, boolean hidden) {
        this.serviceName = serviceName;
        this.hidden = hidden;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * The service's address: its name as a subdomain of the server's XMPP domain.
     */
    public String getServiceDomain() {
        // E.g. service "conference" on domain "example.org" gives "conference.example.org";
        // XMPPServer.start must have run, since getInstance is null before it does.
        return serviceName + "." + XMPPServer.getInstance().getServerInfo().getXMPPDomain();
    }

    public boolean isHidden() {
        return hidden;
    }
}
