package org.jivesoftware.openfire.privacy;

public class PrivacyListManager {
    public static PrivacyListManager getInstance() { throw new UnsupportedOperationException("TODO"); }
    public PrivacyList getPrivacyList(String username, String name) { throw new UnsupportedOperationException("TODO"); }
}
