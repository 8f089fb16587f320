/*
 * Stand-in for the JID class of an outside XMPP library that this project may not use. It is
 * written from what this project calls: parsing and checking node@domain/resource, the bare forms,
 * the parts, equals and toString.
 */
package org.xmpp.packet;

import java.util.Locale;
import java.util.Objects;

public class JID {

    /** Characters that a node (the part before '@') may not hold. */
    private static final String NODE_EXCLUDED = "\"&'/:<>@";

    private final String node;
    private final String domain;
    private final String resource;

    /**
     * Parses node@domain/resource, where node and resource are optional.
     *
     * @throws IllegalArgumentException when the text is not a valid JID
     */
    public JID(String jid) {
        if (jid == null) {
            throw new NullPointerException("jid");
        }
        String rest = jid;
        String parsedResource = null;
        int slash = rest.indexOf('/');
        if (slash >= 0) {
            parsedResource = rest.substring(slash + 1);
            rest = rest.substring(0, slash);
        }
        String parsedNode = null;
        int at = rest.indexOf('@');
        if (at >= 0) {
            parsedNode = rest.substring(0, at);
            rest = rest.substring(at + 1);
        }
        this.node = checkNode(parsedNode);
        this.domain = checkDomain(rest);
        this.resource = checkResource(parsedResource);
    }

    /**
     * Makes a JID of its parts; node and resource may be null.
     *
     * @throws IllegalArgumentException when a part is not valid
     */
    public JID(String node, String domain, String resource) {
        this.node = checkNode(node);
        this.domain = checkDomain(domain);
        this.resource = checkResource(resource);
    }

    private static String checkNode(String node) {
        if (node == null) {
            return null;
        }
        if (node.isEmpty() || node.length() > 1023) {
            throw new IllegalArgumentException("Node must be 1 to 1023 characters: '" + node + "'");
        }
        for (char c : node.toCharArray()) {
            // Only these characters plus whitespace and control characters are refused; the
            // library's JID applies the full nodeprep profile, which also normalises characters
            // and forbids more of them.
            if (Character.isWhitespace(c) || Character.isISOControl(c) || NODE_EXCLUDED.indexOf(c) >= 0) {
                throw new IllegalArgumentException("Node holds an illegal character: '" + node + "'");
            }
        }
        return node.toLowerCase(Locale.ROOT);
    }

    private static String checkDomain(String domain) {
        if (domain == null || domain.isEmpty() || domain.length() > 1023) {
            throw new IllegalArgumentException("Domain must be 1 to 1023 characters: '" + domain + "'");
        }
        // Domains get only these label and character checks, and none of the IDNA processing that
        // the library's JID applies.
        for (String label : domain.split("\\.", -1)) {
            if (label.isEmpty()) {
                throw new IllegalArgumentException("Domain holds an empty label: '" + domain + "'");
            }
            for (char c : label.toCharArray()) {
                if (Character.isWhitespace(c) || Character.isISOControl(c) || NODE_EXCLUDED.indexOf(c) >= 0) {
                    throw new IllegalArgumentException("Domain holds an illegal character: '" + domain + "'");
                }
            }
        }
        return domain.toLowerCase(Locale.ROOT);
    }

    private static String checkResource(String resource) {
        if (resource == null) {
            return null;
        }
        if (resource.isEmpty() || resource.length() > 1023) {
            throw new IllegalArgumentException("Resource must be 1 to 1023 characters: '" + resource + "'");
        }
        // The resource is returned unchanged, whereas the library applies resourceprep to it.
        return resource;
    }

    public String getNode() {
        return node;
    }

    public String getDomain() {
        return domain;
    }

    /** The JID without its resource. */
    public JID asBareJID() {
        return resource == null ? this : new JID(node, domain, null);
    }

    /** node@domain, or domain when there is no node. */
    public String toBareJID() {
        return node == null ? domain : node + "@" + domain;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JID)) {
            return false;
        }
        JID jid = (JID) other;
        return Objects.equals(node, jid.node) && domain.equals(jid.domain) && Objects.equals(resource, jid.resource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(node, domain, resource);
    }

    @Override
    public String toString() {
        return resource == null ? toBareJID() : toBareJID() + "/" + resource;
    }
}
