/*
 * Renders the admin:contentBox tag as a div with the title attribute in an h3 header, then the
 * tag's body, then the closing div. The container sets title before it calls doTag.
 */
package org.apache.jsp.tag.meta.admin.admin;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * The admin:contentBox tag: a box with the title as its header, around its body.
 */
public class contentBox_tagx extends SimpleTagSupport {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<div class=\"contentBox\"><h3>" + title + "</h3>");
        getJspBody().invoke(null);
        out.write("</div>");
    }
}
