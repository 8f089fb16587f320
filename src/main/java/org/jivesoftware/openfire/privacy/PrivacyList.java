/*
 * Parses a privacy list's XML with the JDK DOM parser, turns every item element into a PrivacyItem
 * and keeps the items sorted by order. A parse failure becomes an IllegalArgumentException, while
 * bad item attributes fail in PrivacyItem's constructor.
 */
package org.jivesoftware.openfire.privacy;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A user's privacy list: its name and its items, read from the list as an XMPP client sends it,
 * {@code <list name='x'><item type='jid' value='a@b' action='deny' order='1'/>...</list>}.
 */
public class PrivacyList {

    private final String name;
    private final List<PrivacyItem> items = new ArrayList<>();

    /**
     * Parses the list XML; the items are kept sorted by their order.
     *
     * @throws IllegalArgumentException when the XML cannot be parsed
     */
    public PrivacyList(String name, String listXml) {
        this.name = name;
        Element list;
        try {
            list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(listXml))).getDocumentElement();
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new IllegalArgumentException("Cannot parse privacy list " + name, e);
        }
        // getElementsByTagName finds item elements at any depth under the root, and the root's own
        // name is not checked.
        NodeList elements = list.getElementsByTagName("item");
        for (int i = 0; i < elements.getLength(); i++) {
            items.add(new PrivacyItem((Element) elements.item(i)));
        }
        // List.sort is stable, so items with equal order keep their document order; e.g. orders 3,
        // 1, 3 become 1, 3, 3.
        items.sort(Comparator.comparingInt(PrivacyItem::getOrder));
    }

    public String getName() {
        return name;
    }

    /** The items, lowest order first. */
    public List<PrivacyItem> getItems() {
        return items;
    }
}
