/*
 * Gives an admin page access to the server singletons and to state kept per admin in the HTTP
 * session. A page creates one instance and must call one of the init methods first, because
 * logEvent and the rows-per-page methods read the request and session fields that init sets. The
 * rows-per-page choices live in a map held as a session attribute, so they last across requests of
 * the same admin session. The server accessors go through XMPPServer.getInstance() on every call.
 */
package org.jivesoftware.util;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.jivesoftware.openfire.XMPPServer;
import org.jivesoftware.openfire.XMPPServerInfo;
import org.jivesoftware.openfire.muc.MultiUserChatManager;
import org.jivesoftware.openfire.pubsub.PubSubServiceInfo;

/**
 * What an admin page needs of the server and of the admin's session, for one request.
 */
public class WebManager {

    /**
     * Audit lines go to a logger with this name, which logging configuration can route apart from
     * the general server log.
     */
    private static final Logger AUDIT = Logger.getLogger("org.jivesoftware.admin.audit");

    private static final String ROWS_PER_PAGE = "console.rowsPerPage";

    private HttpServletRequest request;
    private HttpSession session;

    public void init(HttpServletRequest request, HttpServletResponse response, HttpSession session,
                     ServletContext application, JspWriter out) {
        // Only the request and session are kept. The methods below rely on both being set, and
        // they throw NullPointerException if init was skipped.
        this.request = request;
        this.session = session;
    }

    /**
     * Unwraps the JSP page context into the servlet objects and delegates to the other init, so
     * both entry points leave the same state.
     */
    public void init(PageContext pageContext) {
        init((HttpServletRequest) pageContext.getRequest(), (HttpServletResponse) pageContext.getResponse(),
            pageContext.getSession(), pageContext.getServletContext(), pageContext.getOut());
    }

    /**
     * Writes an audit line to the server log, naming the admin's remote address.
     */
    public void logEvent(String summary, String details) {
        // The remote address comes first in brackets, and details are appended only when they are
        // not null. For example, summary "deleted item" with null details logs "[addr] deleted
        // item".
        AUDIT.info("[" + request.getRemoteAddr() + "] " + summary + (details != null ? " " + details : ""));
    }

    /**
     * Returns the number of rows the admin chose for the page, or the default when none is kept.
     */
    public int getRowsPerPage(String pageName, int defaultValue) {
        Integer rows = rowsPerPage().get(pageName);
        // The choice is per page name, so each page keeps its own size, and a page never set gets
        // the caller's default.
        return rows != null ? rows : defaultValue;
    }

    /**
     * Keeps the number of rows for the page in the admin's HTTP session.
     */
    public void setRowsPerPage(String pageName, int rows) {
        rowsPerPage().put(pageName, rows);
    }

    /**
     * Session attributes come back as Object, so the stored map needs an unchecked cast. The map
     * is only ever put there by this method.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Integer> rowsPerPage() {
        Map<String, Integer> rows = (Map<String, Integer>) session.getAttribute(ROWS_PER_PAGE);
        // The map is created on first use and stored in the session right away. Later puts change
        // that same stored object, so they persist without another setAttribute.
        if (rows == null) {
            rows = new HashMap<>();
            session.setAttribute(ROWS_PER_PAGE, rows);
        }
        return rows;
    }

    public MultiUserChatManager getMultiUserChatManager() {
        return XMPPServer.getInstance().getMultiUserChatManager();
    }

    public PubSubServiceInfo getPubSubInfo() {
        // A new PubSubServiceInfo is built on every call, unlike the server-owned objects returned
        // by the other accessors.
        return new PubSubServiceInfo();
    }

    public XMPPServerInfo getServerInfo() {
        return XMPPServer.getInstance().getServerInfo();
    }
}
