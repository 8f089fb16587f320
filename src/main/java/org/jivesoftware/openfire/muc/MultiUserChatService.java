package org.jivesoftware.openfire.muc;

public class MultiUserChatService {
    public String getServiceName() { throw new UnsupportedOperationException("TODO"); }
    public boolean isHidden() { throw new UnsupportedOperationException("TODO"); }
}
