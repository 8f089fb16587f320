/*
 * Reads the server domain from JiveGlobals on every call and falls back to localhost whenever
 * xmpp.domain is unset.
 */
package org.jivesoftware.openfire;

import org.jivesoftware.util.JiveGlobals;

/**
 * What the admin pages read of the server's own settings.
 */
public class XMPPServerInfo {

    /**
     * The server's XMPP domain, from the property xmpp.domain.
     */
    public String getXMPPDomain() {
        return JiveGlobals.getProperty("xmpp.domain", "localhost");
    }
}
