package org.jivesoftware.openfire.privacy;

import java.util.Map;

public class PrivacyListProvider {
    public static PrivacyListProvider getInstance() { throw new UnsupportedOperationException("TODO"); }
    public Map<String, Boolean> getPrivacyLists(String username) { throw new UnsupportedOperationException("TODO"); }
}
