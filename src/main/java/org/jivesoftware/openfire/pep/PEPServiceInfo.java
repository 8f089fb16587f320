package org.jivesoftware.openfire.pep;

import org.jivesoftware.openfire.pubsub.PubSubServiceInfo;
import org.xmpp.packet.JID;

public class PEPServiceInfo extends PubSubServiceInfo {
    public PEPServiceInfo(JID owner) { throw new UnsupportedOperationException("TODO"); }
}
