/*
 * Stand-in for the DataForm class of an outside XMPP library that this project may not use. It is
 * written from what this project calls: making a form, adding fields and reading them back.
 */
package org.xmpp.forms;

import java.util.ArrayList;
import java.util.List;

/**
 * A data form: fields in the order they were added.
 */
public class DataForm {

    private final List<FormField> fields = new ArrayList<>();

    /**
     * Adds a field without values and returns it.
     */
    public FormField addField(String variable, String label) {
        FormField field = new FormField(variable, label);
        fields.add(field);
        return field;
    }

    /**
     * Returns the field of that variable, or null when the form has none.
     */
    public FormField getField(String variable) {
        for (FormField field : fields) {
            if (field.getVariable().equals(variable)) {
                return field;
            }
        }
        return null;
    }

    public List<FormField> getFields() {
        return fields;
    }
}
