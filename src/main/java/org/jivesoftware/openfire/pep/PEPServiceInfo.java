/*
 * Reuses the pubsub node queries for a user's own service, keyed by the owner's bare JID.
 */
package org.jivesoftware.openfire.pep;

import org.jivesoftware.openfire.pubsub.PubSubServiceInfo;
import org.xmpp.packet.JID;

/**
 * A user's personal publish-subscribe service, whose service id is the owner's bare JID.
 */
public class PEPServiceInfo extends PubSubServiceInfo {

    public PEPServiceInfo(JID owner) {
        super(owner.toBareJID());
    }
}
