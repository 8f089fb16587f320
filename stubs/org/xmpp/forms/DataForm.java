/*
 * Stand-in for the DataForm class of an outside XMPP library that this project may not use. It is
 * written from what this project calls: making a form, adding fields and listing them.
 */
package org.xmpp.forms;

import java.util.ArrayList;
import java.util.List;

/**
 * A data form: fields in the order they were added.
 */
public class DataForm {

    /**
     * Kept in a plain list; the library's DataForm holds XML elements.
     */
    private final List<FormField> fields = new ArrayList<>();

    /**
     * Adds a field without values and returns it.
     */
    public FormField addField(String variable, String label) {
        FormField field = new FormField(variable, label);
        fields.add(field);
        return field;
    }

    public List<FormField> getFields() {
        return fields;
    }
}
