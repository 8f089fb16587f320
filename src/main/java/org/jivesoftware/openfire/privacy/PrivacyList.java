package org.jivesoftware.openfire.privacy;

public class PrivacyList {
}
