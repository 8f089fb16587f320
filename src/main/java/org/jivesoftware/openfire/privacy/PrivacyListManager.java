/*
 * Thin entry point that hands each lookup to PrivacyListProvider, so every call reads the list
 * from the database again. Both classes are single shared instances.
 */
package org.jivesoftware.openfire.privacy;

/**
 * Gives access to the users' privacy lists.
 */
public class PrivacyListManager {

    private static final PrivacyListManager INSTANCE = new PrivacyListManager();

    public static PrivacyListManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the user's list of that name, or null when the user has no such list.
     */
    public PrivacyList getPrivacyList(String username, String name) {
        return PrivacyListProvider.getInstance().loadPrivacyList(username, name);
    }
}
