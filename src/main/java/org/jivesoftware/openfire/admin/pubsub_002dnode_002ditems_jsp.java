/*
 * Serves an admin page that lists the items published to one publish-subscribe node and can delete
 * one item per request. _jspService reads nodeID, deleteID and owner, and uses the server-wide
 * pubsub service when there is no owner or that owner's PEP service when there is. It deletes only
 * after the csrf cookie and parameter match, and redirects after a successful delete or when the
 * node is missing. Otherwise it issues a new CSRF token, puts csrf, node, owner and errors in page
 * scope, and writes HTML through private tag methods that read those attributes through EL. Tag
 * handlers come from pools created in _jspInit and released in _jspDestroy.
 */
package org.jivesoftware.openfire.admin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.meta.admin.admin.infoBox_tagx;
import org.apache.taglibs.standard.functions.Functions;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.UrlTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.apache.taglibs.standard.tag.rt.fmt.FormatDateTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;
import org.apache.taglibs.standard.tag.rt.fmt.ParamTag;
import org.jivesoftware.admin.JSTLFunctions;
import org.jivesoftware.openfire.XMPPServer;
import org.jivesoftware.openfire.pep.PEPServiceInfo;
import org.jivesoftware.openfire.pubsub.LeafNode;
import org.jivesoftware.openfire.pubsub.Node;
import org.jivesoftware.openfire.pubsub.PubSubServiceInfo;
import org.jivesoftware.openfire.pubsub.PublishedItem;
import org.jivesoftware.util.CookieUtils;
import org.jivesoftware.util.ParamUtils;
import org.jivesoftware.util.StringUtils;
import org.xmpp.packet.JID;

/**
 * A servlet whose _jspService runs once per request. Its instance fields hold only handler pools
 * and two lazily fetched runtime objects, so per-request state lives in locals and in the page
 * context, and concurrent requests on one instance do not share it.
 */
public final class pubsub_002dnode_002ditems_jsp extends HttpJspBase
    implements JspSourceDependent,
                 JspSourceImports {

  /**
   * Binds the admin:urlEncode EL function to JSTLFunctions.urlEncode(String). It is passed to
   * proprietaryEvaluate wherever an expression calls that function, which here means the node ID
   * and owner node written into the extraParams meta tags.
   */
  private static ProtectedFunctionMapper adminUrlEncodeFnMap= ProtectedFunctionMapper.getMapForFunction("admin:urlEncode", JSTLFunctions.class, "urlEncode", new Class[] { String.class });
  /**
   * Binds fn:escapeXml to the JSTL Functions class. It is used only by the fmt:param that puts the
   * ownerOfDeleted request parameter into the success message.
   */
  private static ProtectedFunctionMapper escapeXmlFnMap= ProtectedFunctionMapper.getMapForFunction("fn:escapeXml", Functions.class, "escapeXml", new Class[] { String.class });

  /**
   * The single factory for the class. Every request borrows a PageContext from it and hands it
   * back in the finally block of _jspService.
   */
  private static final JspFactory jspFactory = JspFactory.getDefaultFactory();

  /**
   * Resources this page depends on, keyed by path with a stored long. getDependants returns the
   * map to the Jasper runtime, and nothing in this class reads it.
   */
  private static java.util.Map<String,Long> dependants;
  static {
    dependants = new java.util.LinkedHashMap<>(1);
    dependants.put("/WEB-INF/classes/META-INF/tags/admin/infoBox.tagx", 1787837182941L);
  }

  /**
   * Package and class names the page imports, returned by getPackageImports and getClassImports
   * through the JspSourceImports interface so the EL runtime can resolve simple class names.
   */
  private static final java.util.Set<String> importPackages;
  private static final java.util.Set<String> importClasses;
  static {
    importPackages = new java.util.LinkedHashSet<>(4);
    importPackages.add("javax.servlet");
    importPackages.add("javax.servlet.http");
    importPackages.add("javax.servlet.jsp");
    importClasses = new java.util.LinkedHashSet<>(20);
    importClasses.add("org.jivesoftware.openfire.XMPPServer");
    importClasses.add("org.jivesoftware.openfire.pep.PEPServiceInfo");
    importClasses.add("org.jivesoftware.openfire.pubsub.LeafNode");
    importClasses.add("org.jivesoftware.openfire.pubsub.Node");
    importClasses.add("org.jivesoftware.openfire.pubsub.PubSubServiceInfo");
    importClasses.add("org.jivesoftware.openfire.pubsub.PublishedItem");
    importClasses.add("org.jivesoftware.util.CookieUtils");
    importClasses.add("org.jivesoftware.util.ParamUtils");
    importClasses.add("org.jivesoftware.util.StringUtils");
    importClasses.add("org.xmpp.packet.JID");
    importClasses.add("java.net.URLEncoder");
    importClasses.add("java.util.Collections");
    importClasses.add("java.util.HashMap");
    importClasses.add("java.util.Map");
    importClasses.add("java.nio.charset.StandardCharsets");
  }

  /**
   * One pool per combination of tag class and attribute set. Each tag method takes a handler with
   * get, sets its page context, parent and attributes, runs it, and hands it back with reuse in a
   * finally block, so a handler returns to its pool even when its tag throws.
   */
  private TagHandlerPool messageKeyNobodyPool;
  private TagHandlerPool choosePool;
  private TagHandlerPool whenTestPool;
  private TagHandlerPool otherwisePool;
  /**
   * Pool for the one fmt:message that has a body, the deletion message with a parameter. Body-less
   * messages use messageKeyNobodyPool.
   */
  private TagHandlerPool messageKeyPool;
  /**
   * fmt:param handlers, which feed values into a parent message. The core c:param handlers used by
   * the delete link come from paramValueNameNobodyPool instead.
   */
  private TagHandlerPool paramValueNobodyPool;
  private TagHandlerPool forEachVarItemsPool;
  private TagHandlerPool ifTestPool;
  private TagHandlerPool outValueNobodyPool;
  private TagHandlerPool formatDatePool;
  private TagHandlerPool urlVarValuePool;
  private TagHandlerPool paramValueNameNobodyPool;

  /**
   * Both fields are filled on first use by the double-checked getters below. volatile lets a
   * request thread that skips the lock still see the fully assigned reference.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return dependants;
  }

  public java.util.Set<java.lang.String> getPackageImports() {
    return importPackages;
  }

  public java.util.Set<java.lang.String> getClassImports() {
    return importClasses;
  }

  /**
   * Returns the servlet context's EL ExpressionFactory, fetched once under the lock. Both forEach
   * methods use it to build the value expressions for their items.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          _el_expressionfactory = jspFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Returns the Tomcat InstanceManager, fetched once under the lock. The infoBox methods pass each
   * new tag to it before use and destroy the tag through it afterwards.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Creates all twelve pools. HttpJspBase calls this during servlet init before any request
   * reaches _jspService, so every tag method can assume its pool exists.
   */
  public void _jspInit() {
    messageKeyNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    choosePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    whenTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    otherwisePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    paramValueNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    forEachVarItemsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    outValueNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formatDatePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    urlVarValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    paramValueNameNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool so pooled handlers can free their resources. After this call no tag method
   * may run, because get would draw on released pools.
   */
  public void _jspDestroy() {
    messageKeyNobodyPool.release();
    choosePool.release();
    whenTestPool.release();
    otherwisePool.release();
    messageKeyPool.release();
    paramValueNobodyPool.release();
    forEachVarItemsPool.release();
    ifTestPool.release();
    outValueNobodyPool.release();
    formatDatePool.release();
    urlVarValuePool.release();
    paramValueNameNobodyPool.release();
  }

  /**
   * Handles one request in a fixed order: method filter, page context, parameter handling, then an
   * optional delete or redirect, then the HTML with tag calls in document order. A tag method
   * returns true when its tag asked to skip the rest of the page, and this method then returns at
   * once.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // For an error dispatch the method check is skipped, so any HTTP method passes through to
    // rendering.
    if (!javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      final java.lang.String _jspx_method = request.getMethod();
      // OPTIONS gets only the Allow header and an empty response. No page logic runs.
      if ("OPTIONS".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        return;
      }
      // Any other verb, for example PUT or DELETE, receives 405 with the same Allow list.
      if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
        return;
      }
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html; charset=UTF-8");
      // Gets a page context with error.jsp as the error page, a session, a buffer of 8192 and
      // autoflush. Because the buffered output has not been committed yet, the sendRedirect calls
      // further down can still replace the response.
      pageContext = jspFactory.getPageContext(this, request, response,
      			"error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n");
      org.jivesoftware.util.WebManager webManager = null;
      // WebManager is looked up in page scope and created only if absent. It must be initialised
      // before any call such as getPubSubInfo or logEvent.
      webManager = (org.jivesoftware.util.WebManager) _jspx_page_context.getAttribute("webManager", PageContext.PAGE_SCOPE);
      if (webManager == null){
        webManager = new org.jivesoftware.util.WebManager();
        _jspx_page_context.setAttribute("webManager", webManager, PageContext.PAGE_SCOPE);
      }
      out.write('\n');

    webManager.init(request, response,session, application,out );

      out.write("\n\n");

    // nodeID names the node to show. deleteID, when present, names one item of that node to remove
    // before anything is rendered.
    String nodeID = ParamUtils.getParameter(request, "nodeID");
    String deleteID = ParamUtils.getParameter(request, "deleteID");
    String ownerString = ParamUtils.getParameter(request, "owner");
    if (ownerString == null) {
        // Fall back to the 'username' request parameter.
        ownerString = ParamUtils.getParameter(request, "username");
    }
    // Maps an error key to its message text. A non-empty map blocks the delete below and switches
    // the banner from the success box to one error box per entry.
    Map<String, String> errors = new HashMap<String, String>();

    // Load the owner, if any:
    JID owner = null;
    // Without an owner the page works on the server-wide pubsub service. Any owner value switches
    // it to that user's PEP service.
    if (ownerString != null) {
        // A value containing '@' is parsed as a full JID and cut to its bare form, so a resource
        // part after '/' is dropped. A value without '@' is passed to XMPPServer.createJID as the
        // node, with a null resource.
        if (ownerString.contains("@")) {
            owner = new JID(ownerString).asBareJID();
        } else {
            owner = XMPPServer.getInstance().createJID(ownerString, null);
        }
    }

    // Check CSRF
    Cookie csrfCookie = CookieUtils.getCookie(request, "csrf");
    String csrfParam = ParamUtils.getParameter(request, "csrf");
    // The token check applies only when a delete is requested, so a plain view needs no csrf
    // parameter. The cookie and the parameter must both be present and equal. A missing cookie, a
    // missing parameter or a mismatch clears deleteID and records the csrf error, and the page
    // then renders without deleting anything.
    if (deleteID != null && (csrfCookie == null || csrfParam == null || !csrfCookie.getValue().equals(csrfParam))) {
        deleteID = null;
        errors.put("csrf", "CSRF Failure!");
    }

    // Get the node
    final PubSubServiceInfo pubSubServiceInfo;
    if (owner == null) {
        pubSubServiceInfo = webManager.getPubSubInfo();
    } else {
        // Built fresh for each request from the bare owner JID, so no PEP service object is kept
        // between requests.
        pubSubServiceInfo = new PEPServiceInfo(owner);
    }
    // Looks up nodeID only in the service chosen above. A node ID that exists only in the other
    // service counts as missing here.
    Node node = pubSubServiceInfo.getNode(nodeID);
    if (node == null) { // Error, cause node is null
        // An unknown node sends the browser back to the node summary. The owner's bare JID goes
        // along URL-encoded so the summary opens on the same service, and the return stops all
        // rendering because a redirect has already been sent.
        response.sendRedirect("pubsub-node-summary.jsp" + (owner != null ? "?owner=" + URLEncoder.encode(owner.toBareJID(), StandardCharsets.UTF_8) : ""));
        return;
    }

    // Deletion
    if (errors.isEmpty() && deleteID != null) {
        // An item ID the node does not know gives null. The request then falls through to a normal
        // render with no error message and no deletion.
        PublishedItem pi = node.getPublishedItem(deleteID);
        if (pi != null) {
            // The cast requires the node to be a LeafNode, because items are deleted through that
            // type.
            LeafNode lNode = (LeafNode) node;
            // Deletes through a one-element list. pi is still read after the call, for the log
            // entry's publisher and for the ownerOfDeleted parameter of the redirect.
            lNode.deleteItems(Collections.singletonList(pi));


            // Records the item and node IDs as the event, with the publisher's bare JID as its
            // detail.
            webManager.logEvent("Delete item ID: " + deleteID + ", from node ID: " + nodeID, "Publisher: " + pi.getPublisher().toBareJID());
            // Success:
            response.sendRedirect("pubsub-node-items.jsp?nodeID=" + URLEncoder.encode(nodeID, StandardCharsets.UTF_8) + "&deleteSuccess=true" + (owner != null ? "&owner=" + URLEncoder.encode(owner.toBareJID(), StandardCharsets.UTF_8) : "") + "&ownerOfDeleted=" + URLEncoder.encode(pi.getPublisher().toBareJID(), StandardCharsets.UTF_8));
            // The return keeps this response from rendering. The browser then loads the list again
            // with deleteSuccess=true and ownerOfDeleted, which drive the success banner. That URL
            // carries no deleteID, so reloading it deletes nothing.
            return;
        }
    }

    // Update CSRF
    csrfParam = StringUtils.randomString(15);
    // Each render issues a new 15-character token as the csrf cookie. A delete link rendered
    // earlier carries an older token, which stops matching once the browser stores this cookie.
    CookieUtils.setCookie(request, response, "csrf", csrfParam, -1);
    // Page attributes are how the EL in the tag methods reaches these locals: csrf feeds the
    // delete links, node both tables, owner the links and meta tags, and errors the banner.
    pageContext.setAttribute("csrf", csrfParam);
    pageContext.setAttribute("node", node);
    pageContext.setAttribute("owner", owner);
    pageContext.setAttribute("errors", errors);

      // Every tag method writes into the same buffered out. A true return means SKIP_PAGE, and the
      // page ends with whatever is already in the buffer.
      out.write("\n\n<html>\n<head>\n<title>");
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      out.write("</title>\n");
      // Chooses the head meta tags from the owner: an owner on this server's domain gets the user
      // PEP navigation, and any other case gets the plain pubsub navigation.
      if (_jspx_meth_c_choose_0(_jspx_page_context))
        return;
      out.write("\n</head>\n<body>\n\n    ");
      // The banner: a success box after a redirect from a successful delete, otherwise one error
      // box per entry in errors. On a normal view errors is empty and nothing is written here.
      if (_jspx_meth_c_choose_1(_jspx_page_context))
        return;
      out.write("\n\n    <p>\n    ");
      if (_jspx_meth_fmt_message_4(_jspx_page_context))
        return;
      // The first table has a single row describing the node itself. Its headers come from message
      // keys and its cells from the c:out and formatDate methods below.
      out.write("\n    </p>\n\n    <div class=\"jive-table\">\n    <table>\n    <thead>\n        <tr>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_5(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_6(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_7(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_8(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_9(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_10(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_11(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_12(_jspx_page_context))
        return;
      out.write("</th>\n        </tr>\n    </thead>\n    <tbody>\n        <tr>\n            <td>");
      // c:out escapes its value by default, so markup inside node fields such as name or
      // description appears as text in the cell.
      if (_jspx_meth_c_out_2(_jspx_page_context))
        return;
      out.write("</td>\n            <td>");
      if (_jspx_meth_c_out_3(_jspx_page_context))
        return;
      out.write("</td>\n            <td>");
      if (_jspx_meth_c_out_4(_jspx_page_context))
        return;
      out.write("</td>\n            <td>");
      if (_jspx_meth_c_out_5(_jspx_page_context))
        return;
      out.write("</td>\n            <td>");
      if (_jspx_meth_c_out_6(_jspx_page_context))
        return;
      out.write("</td>\n            <td>");
      if (_jspx_meth_c_out_7(_jspx_page_context))
        return;
      out.write("</td>\n            <td>");
      if (_jspx_meth_fmt_formatDate_0(_jspx_page_context))
        return;
      out.write("</td>\n            <td>");
      if (_jspx_meth_fmt_formatDate_1(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n    </tbody>\n    </table>\n    </div>\n\n    <br>\n    <p>\n        ");
      // Text introducing the item list, written between the two tables.
      if (_jspx_meth_fmt_message_13(_jspx_page_context))
        return;
      out.write("\n    </p>\n\n    <div class=\"jive-table\">\n    <table>\n    <thead>\n        <tr>\n            <th scope=\"col\">");
      // The second table has five columns per item, and the last column holds the delete link.
      if (_jspx_meth_fmt_message_14(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_15(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_16(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_17(_jspx_page_context))
        return;
      out.write("</th>\n            <th scope=\"col\">");
      if (_jspx_meth_fmt_message_18(_jspx_page_context))
        return;
      out.write("</th>\n        </tr>\n    </thead>\n    <tbody>\n        ");
      // c_if_1 writes a placeholder row only when the node has no items. c_forEach_1 writes
      // nothing for an empty collection, so only one of the two produces rows.
      if (_jspx_meth_c_if_1(_jspx_page_context))
        return;
      out.write("\n        ");
      if (_jspx_meth_c_forEach_1(_jspx_page_context))
        return;
      out.write("\n    </tbody>\n    </table>\n    </div>\n\n    </body>\n</html>\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException only marks an early end and is swallowed. Any other throwable discards
      // the buffer if nothing has been sent, or flushes it if the response is already committed,
      // and then goes to handlePageException, which forwards to the error page given above.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // Without a page context there is no error-page forward, so the failure is wrapped in a
        // ServletException for the container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Returns the page context to the factory on every path, including the early returns after a
      // redirect or SKIP_PAGE.
      jspFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized page title. Like every top-level tag method, it reports SKIP_PAGE by
   * returning true instead of throwing.
   */
  private boolean _jspx_meth_fmt_message_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    // The writer is fetched but not used, since a body-less message writes through the page
    // context it was given.
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag0 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag0.setPageContext(_jspx_page_context);
        messageTag0.setParent(null);
        messageTag0.setKey("pubsub.node.items.title");
        messageTag0.doStartTag();
        if (messageTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag0);
      }
    return false;
  }

  /**
   * Runs the c:choose in the head. Its body calls the when and the otherwise methods in turn, and
   * the choose parent lets only the first one whose condition holds write anything. The do-loop
   * runs the body once more only if doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_c_choose_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag chooseTag0 = (ChooseTag) choosePool.get(ChooseTag.class);
      try {
        chooseTag0.setPageContext(_jspx_page_context);
        chooseTag0.setParent(null);
        int _jspx_eval_c_choose_0 = chooseTag0.doStartTag();
        if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n    ");
            if (_jspx_meth_c_when_0(chooseTag0, _jspx_page_context))
              return true;
            out.write("\n    ");
            if (_jspx_meth_c_otherwise_0(chooseTag0, _jspx_page_context))
              return true;
            out.write('\n');
            int evalDoAfterBody = chooseTag0.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (chooseTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        choosePool.reuse(chooseTag0);
      }
    return false;
  }

  /**
   * Writes the user PEP meta tags. The owner's node part goes into username and the node ID into
   * nodeID, both URL-encoded through admin:urlEncode because they sit inside a query string.
   */
  private boolean _jspx_meth_c_when_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag whenTag0 = (WhenTag) whenTestPool.get(WhenTag.class);
      try {
        whenTag0.setPageContext(_jspx_page_context);
        whenTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_0);
        // True only for a non-empty owner whose domain equals the server's XMPP domain. With no
        // owner, or with an owner on another domain, the test is false and c_otherwise_0 writes
        // the plain pubsub meta tags instead.
        whenTag0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${not empty owner and owner.domain eq webManager.serverInfo.XMPPDomain}", boolean.class, _jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_when_0 = whenTag0.doStartTag();
        if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n        <meta name=\"subPageID\" content=\"user-pep-node-summary\"/>\n        <meta name=\"extraParams\" content=\"username=");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${admin:urlEncode(owner.node)}", java.lang.String.class, _jspx_page_context, adminUrlEncodeFnMap));
            out.write("&nodeID=");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${admin:urlEncode(node.nodeID)}", java.lang.String.class, _jspx_page_context, adminUrlEncodeFnMap));
            out.write("\" />\n    ");
            int evalDoAfterBody = whenTag0.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (whenTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        whenTestPool.reuse(whenTag0);
      }
    return false;
  }

  /**
   * Writes the pubsub-node-items meta tags with only the URL-encoded node ID. This covers both the
   * server-wide service and owners whose domain is not this server's.
   */
  private boolean _jspx_meth_c_otherwise_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag otherwiseTag0 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
      try {
        otherwiseTag0.setPageContext(_jspx_page_context);
        otherwiseTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = otherwiseTag0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n        <meta name=\"subPageID\" content=\"pubsub-node-items\"/>\n        <meta name=\"extraParams\" content=\"nodeID=");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${admin:urlEncode(node.nodeID)}", java.lang.String.class, _jspx_page_context, adminUrlEncodeFnMap));
            out.write("\"/>\n    ");
            int evalDoAfterBody = otherwiseTag0.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (otherwiseTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        otherwisePool.reuse(otherwiseTag0);
      }
    return false;
  }

  /**
   * The banner choose. Its when branch shows a success box and its otherwise branch loops over
   * errors, so at most one branch writes output for a request.
   */
  private boolean _jspx_meth_c_choose_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag chooseTag1 = (ChooseTag) choosePool.get(ChooseTag.class);
      try {
        chooseTag1.setPageContext(_jspx_page_context);
        chooseTag1.setParent(null);
        int _jspx_eval_c_choose_1 = chooseTag1.doStartTag();
        if (_jspx_eval_c_choose_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n        ");
            if (_jspx_meth_c_when_1(chooseTag1, _jspx_page_context))
              return true;
            out.write("\n        ");
            if (_jspx_meth_c_otherwise_1(chooseTag1, _jspx_page_context))
              return true;
            out.write("\n    ");
            int evalDoAfterBody = chooseTag1.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (chooseTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        choosePool.reuse(chooseTag1);
      }
    return false;
  }

  private boolean _jspx_meth_c_when_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag whenTag1 = (WhenTag) whenTestPool.get(WhenTag.class);
      try {
        whenTag1.setPageContext(_jspx_page_context);
        whenTag1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_1);
        // EL turns the deleteSuccess parameter into a boolean: "true" gives true, a missing
        // parameter or any other text gives false. After a CSRF failure errors holds csrf, so the
        // success box stays hidden even if the URL also carries deleteSuccess=true.
        whenTag1.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${empty errors and param.deleteSuccess}", boolean.class, _jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_when_1 = whenTag1.doStartTag();
        if (_jspx_eval_c_when_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n            ");
            if (_jspx_meth_admin_infoBox_0(whenTag1, _jspx_page_context))
              return true;
            out.write("\n        ");
            int evalDoAfterBody = whenTag1.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (whenTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        whenTestPool.reuse(whenTag1);
      }
    return false;
  }

  /**
   * Creates a new infoBox tag for each use rather than taking one from a pool. The instance
   * manager prepares it and destroys it in finally, even if doTag throws. Its body is Helper
   * fragment 0, the deletion message, and its type is success.
   */
  private boolean _jspx_meth_admin_infoBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  admin:infoBox
    infoBox_tagx infoBoxUserTag0 = new infoBox_tagx();
    _jsp_getInstanceManager().newInstance(infoBoxUserTag0);
    try {
      infoBoxUserTag0.setJspContext(_jspx_page_context);
      infoBoxUserTag0.setParent(_jspx_th_c_when_1);
      infoBoxUserTag0.setType("success");
      infoBoxUserTag0.setJspBody(new Helper( 0, _jspx_page_context, infoBoxUserTag0, null ));
      infoBoxUserTag0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(infoBoxUserTag0);
    }
    return false;
  }

  /**
   * Writes the deletion message with one parameter. When doStartTag asks for a buffered body,
   * startBufferedBody redirects out into a body buffer so the whitespace written in the loop does
   * not reach the page, and popBody restores the outer writer before the loop ends.
   */
  private boolean _jspx_meth_fmt_message_1(javax.servlet.jsp.tagext.JspTag _jspx_th_admin_infoBox_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag1 = (MessageTag) messageKeyPool.get(MessageTag.class);
      try {
        messageTag1.setPageContext(_jspx_page_context);
        // A classic tag needs a Tag parent, so the simple infoBox tag is wrapped in a TagAdapter
        // to serve as the parent.
        messageTag1.setParent(new TagAdapter((SimpleTag)_jspx_th_admin_infoBox_0 ));
        messageTag1.setKey("pubsub.node.items.deleted");
        int _jspx_eval_fmt_message_1 = messageTag1.doStartTag();
        if (_jspx_eval_fmt_message_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_fmt_message_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, messageTag1);
          }
          do {
            out.write("\n                    ");
            if (_jspx_meth_fmt_param_0(messageTag1, _jspx_page_context))
              return true;
            out.write("\n                ");
            int evalDoAfterBody = messageTag1.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (_jspx_eval_fmt_message_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        // Inside a fragment a boolean cannot stop the page, so SKIP_PAGE is turned into
        // SkipPageException. Helper.invoke lets that exception through unchanged.
        if (messageTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        messageKeyPool.reuse(messageTag1);
      }
    return false;
  }

  /**
   * Adds the owner of the deleted item as the message's argument, attaching the value to the
   * enclosing fmt:message.
   */
  private boolean _jspx_meth_fmt_param_0(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_message_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:param
    ParamTag paramTag0 = (ParamTag) paramValueNobodyPool.get(ParamTag.class);
      try {
        paramTag0.setPageContext(_jspx_page_context);
        paramTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_message_1);
        // fmt:message does not escape its output, so the request parameter is escaped first. A
        // value containing angle brackets therefore shows as text in the box.
        paramTag0.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${fn:escapeXml(param.ownerOfDeleted)}", java.lang.Object.class, _jspx_page_context, escapeXmlFnMap));
        paramTag0.doStartTag();
        if (paramTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        paramValueNobodyPool.reuse(paramTag0);
      }
    return false;
  }

  /**
   * Handles an error entry whose key is csrf. The push-body counter is passed through to its child
   * but not changed at this level.
   */
  private boolean _jspx_meth_c_when_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_2, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_choose_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:when
    WhenTag whenTag2 = (WhenTag) whenTestPool.get(WhenTag.class);
      try {
        whenTag2.setPageContext(_jspx_page_context);
        whenTag2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_2);
        // err is the current Map.Entry of the errors loop, so err.key is the string put into the
        // map, and "csrf" selects the dedicated CSRF failure message.
        whenTag2.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${err.key eq 'csrf'}", boolean.class, _jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_when_2 = whenTag2.doStartTag();
        if (_jspx_eval_c_when_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            if (_jspx_meth_fmt_message_2(whenTag2, _jspx_page_context, _jspx_push_body_count_c_choose_2))
              return true;
            int evalDoAfterBody = whenTag2.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (whenTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        whenTestPool.reuse(whenTag2);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_2, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_choose_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag2 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag2.setPageContext(_jspx_page_context);
        messageTag2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_2);
        messageTag2.setKey("global.csrf.failed");
        messageTag2.doStartTag();
        if (messageTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        messageKeyNobodyPool.reuse(messageTag2);
      }
    return false;
  }

  /**
   * Handles any key other than csrf. It writes the optional "error: value" part and then the key
   * in parentheses; for an entry with key x and an empty value it writes only "(x)".
   */
  private boolean _jspx_meth_c_otherwise_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_2, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_choose_2)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag otherwiseTag2 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
      try {
        otherwiseTag2.setPageContext(_jspx_page_context);
        otherwiseTag2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_2);
        int _jspx_eval_c_otherwise_2 = otherwiseTag2.doStartTag();
        if (_jspx_eval_c_otherwise_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                            ");
            if (_jspx_meth_c_if_0(otherwiseTag2, _jspx_page_context, _jspx_push_body_count_c_choose_2))
              return true;
            out.write("\n                            (");
            if (_jspx_meth_c_out_1(otherwiseTag2, _jspx_page_context, _jspx_push_body_count_c_choose_2))
              return true;
            out.write(")\n                        ");
            int evalDoAfterBody = otherwiseTag2.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (otherwiseTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        otherwisePool.reuse(otherwiseTag2);
      }
    return false;
  }

  /**
   * Writes the localized error label, a colon and the entry's value, only when that value is
   * non-empty.
   */
  private boolean _jspx_meth_c_if_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_2, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_choose_2)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag ifTag0 = (IfTag) ifTestPool.get(IfTag.class);
      try {
        ifTag0.setPageContext(_jspx_page_context);
        ifTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_2);
        // empty is true for null and for an empty string, so an entry without a message skips this
        // part and shows only the bracketed key.
        ifTag0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${not empty err.value}", boolean.class, _jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_if_0 = ifTag0.doStartTag();
        if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                                ");
            if (_jspx_meth_fmt_message_3(ifTag0, _jspx_page_context, _jspx_push_body_count_c_choose_2))
              return true;
            out.write(':');
            out.write(' ');
            if (_jspx_meth_c_out_0(ifTag0, _jspx_page_context, _jspx_push_body_count_c_choose_2))
              return true;
            out.write("\n                            ");
            int evalDoAfterBody = ifTag0.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (ifTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        ifTestPool.reuse(ifTag0);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_choose_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag3 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag3.setPageContext(_jspx_page_context);
        messageTag3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_0);
        messageTag3.setKey("admin.error");
        messageTag3.doStartTag();
        if (messageTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        messageKeyNobodyPool.reuse(messageTag3);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_choose_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag0 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag0.setPageContext(_jspx_page_context);
        outTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_0);
        // Shown through c:out, so a message containing markup appears escaped.
        outTag0.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${err.value}", java.lang.Object.class, _jspx_page_context, null));
        outTag0.doStartTag();
        if (outTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        outValueNobodyPool.reuse(outTag0);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_2, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_choose_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag1 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag1.setPageContext(_jspx_page_context);
        outTag1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_2);
        outTag1.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${err.key}", java.lang.Object.class, _jspx_page_context, null));
        outTag1.doStartTag();
        if (outTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        outValueNobodyPool.reuse(outTag1);
      }
    return false;
  }

  /**
   * Used whenever the success condition fails, which includes every normal view. With an empty
   * errors map the loop inside writes nothing.
   */
  private boolean _jspx_meth_c_otherwise_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag otherwiseTag1 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
      try {
        otherwiseTag1.setPageContext(_jspx_page_context);
        otherwiseTag1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_1);
        int _jspx_eval_c_otherwise_1 = otherwiseTag1.doStartTag();
        if (_jspx_eval_c_otherwise_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n            ");
            if (_jspx_meth_c_forEach_0(otherwiseTag1, _jspx_page_context))
              return true;
            out.write("\n        ");
            int evalDoAfterBody = otherwiseTag1.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (otherwiseTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        otherwisePool.reuse(otherwiseTag1);
      }
    return false;
  }

  /**
   * Iterates the errors map with var err. Each err is a Map.Entry, which is why the nested tests
   * can use err.key and err.value. The items value is read once, before doStartTag.
   */
  private boolean _jspx_meth_c_forEach_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag forEachTag0 = (ForEachTag) forEachVarItemsPool.get(ForEachTag.class);
      try {
        forEachTag0.setPageContext(_jspx_page_context);
        forEachTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_1);
        forEachTag0.setVar("err");
        // Builds the items through the expression factory. The string given to JspValueExpression
        // is a label for EL error messages, not part of the expression.
        forEachTag0.setItems(new org.apache.jasper.el.JspValueExpression("/pubsub-node-items.jsp(149,12) '${errors}'",_jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(),"${errors}",java.lang.Object.class)).getValue(_jspx_page_context.getELContext()));
        // Counts buffered bodies pushed by nested tags. The catch below uses it to pop them and
        // restore out, and every nested method and each entry's infoBox fragment get this same
        // array.
        int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
        try {
          int _jspx_eval_c_forEach_0 = forEachTag0.doStartTag();
          if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              if (_jspx_meth_admin_infoBox_1(forEachTag0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return true;
              out.write("\n            ");
              int evalDoAfterBody = forEachTag0.doAfterBody();
              if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                continue;
              if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
                break;
            } while (true);
          }
          if (forEachTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        } catch (java.lang.Throwable _jspx_exception) {
          // Pops every body still on the stack, so out points back at the writer that was current
          // when the loop started, then gives the throwable to the tag's doCatch. doFinally runs
          // in every case.
          while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
            out = _jspx_page_context.popBody();
          forEachTag0.doCatch(_jspx_exception);
        } finally {
          forEachTag0.doFinally();
        }
      } finally {
        forEachVarItemsPool.reuse(forEachTag0);
      }
    return false;
  }

  /**
   * Writes one error infoBox per errors entry. Fragment 1 renders the key-dependent text, and
   * because the fragment runs during doTag inside the loop body, err still refers to the current
   * entry.
   */
  private boolean _jspx_meth_admin_infoBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  admin:infoBox
    infoBox_tagx infoBoxUserTag1 = new infoBox_tagx();
    _jsp_getInstanceManager().newInstance(infoBoxUserTag1);
    try {
      infoBoxUserTag1.setJspContext(_jspx_page_context);
      infoBoxUserTag1.setParent(_jspx_th_c_forEach_0);
      infoBoxUserTag1.setType("error");
      infoBoxUserTag1.setJspBody(new Helper( 1, _jspx_page_context, infoBoxUserTag1, _jspx_push_body_count_c_forEach_0 ));
      infoBoxUserTag1.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(infoBoxUserTag1);
    }
    return false;
  }

  /**
   * Chooses between the CSRF message and the generic error text for one entry. Its parent is the
   * infoBox wrapped in a TagAdapter, since the choose tag requires a Tag parent.
   */
  private boolean _jspx_meth_c_choose_2(javax.servlet.jsp.tagext.JspTag _jspx_th_admin_infoBox_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_choose_2)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag chooseTag2 = (ChooseTag) choosePool.get(ChooseTag.class);
      try {
        chooseTag2.setPageContext(_jspx_page_context);
        chooseTag2.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_infoBox_1 ));
        int _jspx_eval_c_choose_2 = chooseTag2.doStartTag();
        if (_jspx_eval_c_choose_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                        ");
            if (_jspx_meth_c_when_2(chooseTag2, _jspx_page_context, _jspx_push_body_count_c_choose_2))
              return true;
            out.write("\n                        ");
            if (_jspx_meth_c_otherwise_2(chooseTag2, _jspx_page_context, _jspx_push_body_count_c_choose_2))
              return true;
            out.write("\n                    ");
            int evalDoAfterBody = chooseTag2.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (chooseTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          throw new SkipPageException();
      } finally {
        choosePool.reuse(chooseTag2);
      }
    return false;
  }

  /**
   * Text introducing the node table, written above it.
   */
  private boolean _jspx_meth_fmt_message_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag4 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag4.setPageContext(_jspx_page_context);
        messageTag4.setParent(null);
        messageTag4.setKey("pubsub.node.summary.table.info");
        messageTag4.doStartTag();
        if (messageTag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag4);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag5 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag5.setPageContext(_jspx_page_context);
        messageTag5.setParent(null);
        messageTag5.setKey("pubsub.node.summary.id");
        messageTag5.doStartTag();
        if (messageTag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag5);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag6 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag6.setPageContext(_jspx_page_context);
        messageTag6.setParent(null);
        messageTag6.setKey("pubsub.node.summary.name");
        messageTag6.doStartTag();
        if (messageTag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag6);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_7(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag7 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag7.setPageContext(_jspx_page_context);
        messageTag7.setParent(null);
        messageTag7.setKey("pubsub.node.summary.description");
        messageTag7.doStartTag();
        if (messageTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag7);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_8(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag8 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag8.setPageContext(_jspx_page_context);
        messageTag8.setParent(null);
        messageTag8.setKey("pubsub.node.summary.items");
        messageTag8.doStartTag();
        if (messageTag8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag8);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_9(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag9 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag9.setPageContext(_jspx_page_context);
        messageTag9.setParent(null);
        messageTag9.setKey("pubsub.node.summary.affiliates");
        messageTag9.doStartTag();
        if (messageTag9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag9);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_10(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag10 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag10.setPageContext(_jspx_page_context);
        messageTag10.setParent(null);
        messageTag10.setKey("pubsub.node.summary.subscribers");
        messageTag10.doStartTag();
        if (messageTag10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag10);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_11(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag11 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag11.setPageContext(_jspx_page_context);
        messageTag11.setParent(null);
        messageTag11.setKey("pubsub.node.summary.created");
        messageTag11.doStartTag();
        if (messageTag11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag11);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_12(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag12 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag12.setPageContext(_jspx_page_context);
        messageTag12.setParent(null);
        messageTag12.setKey("pubsub.node.summary.modified");
        messageTag12.doStartTag();
        if (messageTag12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag12);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag2 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag2.setPageContext(_jspx_page_context);
        outTag2.setParent(null);
        // nodeID is the identifier the node was looked up by, so it matches the nodeID parameter
        // of this request.
        outTag2.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${node.nodeID}", java.lang.Object.class, _jspx_page_context, null));
        outTag2.doStartTag();
        if (outTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        outValueNobodyPool.reuse(outTag2);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag3 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag3.setPageContext(_jspx_page_context);
        outTag3.setParent(null);
        outTag3.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${node.name}", java.lang.Object.class, _jspx_page_context, null));
        outTag3.doStartTag();
        if (outTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        outValueNobodyPool.reuse(outTag3);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag4 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag4.setPageContext(_jspx_page_context);
        outTag4.setParent(null);
        outTag4.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${node.description}", java.lang.Object.class, _jspx_page_context, null));
        outTag4.doStartTag();
        if (outTag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        outValueNobodyPool.reuse(outTag4);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag5 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag5.setPageContext(_jspx_page_context);
        outTag5.setParent(null);
        // Calls size() on the node's item collection through EL. A node holding three items shows
        // 3, the same count the second table lists as rows.
        outTag5.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${node.publishedItems.size()}", java.lang.Object.class, _jspx_page_context, null));
        outTag5.doStartTag();
        if (outTag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        outValueNobodyPool.reuse(outTag5);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag6 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag6.setPageContext(_jspx_page_context);
        outTag6.setParent(null);
        // Counts every affiliation entry returned by allAffiliates, not only owners or publishers.
        outTag6.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${node.allAffiliates.size()}", java.lang.Object.class, _jspx_page_context, null));
        outTag6.doStartTag();
        if (outTag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        outValueNobodyPool.reuse(outTag6);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_7(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag7 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag7.setPageContext(_jspx_page_context);
        outTag7.setParent(null);
        // Counts every subscription returned by allSubscriptions.
        outTag7.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${node.allSubscriptions.size()}", java.lang.Object.class, _jspx_page_context, null));
        outTag7.doStartTag();
        if (outTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        outValueNobodyPool.reuse(outTag7);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_formatDate_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:formatDate
    FormatDateTag formatDateTag0 = (FormatDateTag) formatDatePool.get(FormatDateTag.class);
      try {
        formatDateTag0.setPageContext(_jspx_page_context);
        formatDateTag0.setParent(null);
        // A null date leaves the cell empty, because formatDate writes nothing for a null value.
        formatDateTag0.setValue((java.util.Date) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${node.creationDate}", java.util.Date.class, _jspx_page_context, null));
        // type both with medium date style and short time style formats the date and the time in
        // the request's locale.
        formatDateTag0.setType("both");
        formatDateTag0.setDateStyle("medium");
        formatDateTag0.setTimeStyle("short");
        formatDateTag0.doStartTag();
        if (formatDateTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        formatDatePool.reuse(formatDateTag0);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_formatDate_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:formatDate
    FormatDateTag formatDateTag1 = (FormatDateTag) formatDatePool.get(FormatDateTag.class);
      try {
        formatDateTag1.setPageContext(_jspx_page_context);
        formatDateTag1.setParent(null);
        formatDateTag1.setValue((java.util.Date) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${node.modificationDate}", java.util.Date.class, _jspx_page_context, null));
        formatDateTag1.setType("both");
        formatDateTag1.setDateStyle("medium");
        formatDateTag1.setTimeStyle("short");
        formatDateTag1.doStartTag();
        if (formatDateTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        formatDatePool.reuse(formatDateTag1);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_13(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag13 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag13.setPageContext(_jspx_page_context);
        messageTag13.setParent(null);
        messageTag13.setKey("pubsub.node.items.table.info");
        messageTag13.doStartTag();
        if (messageTag13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag13);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_14(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag14 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag14.setPageContext(_jspx_page_context);
        messageTag14.setParent(null);
        messageTag14.setKey("pubsub.node.items.id");
        messageTag14.doStartTag();
        if (messageTag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag14);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_15(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag15 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag15.setPageContext(_jspx_page_context);
        messageTag15.setParent(null);
        messageTag15.setKey("pubsub.node.items.publisher");
        messageTag15.doStartTag();
        if (messageTag15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag15);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_16(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag16 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag16.setPageContext(_jspx_page_context);
        messageTag16.setParent(null);
        messageTag16.setKey("pubsub.node.items.created");
        messageTag16.doStartTag();
        if (messageTag16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag16);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_17(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag17 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag17.setPageContext(_jspx_page_context);
        messageTag17.setParent(null);
        messageTag17.setKey("pubsub.node.items.payload");
        messageTag17.doStartTag();
        if (messageTag17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag17);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_18(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag18 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag18.setPageContext(_jspx_page_context);
        messageTag18.setParent(null);
        messageTag18.setKey("global.delete");
        messageTag18.doStartTag();
        if (messageTag18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag18);
      }
    return false;
  }

  private boolean _jspx_meth_c_if_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag ifTag1 = (IfTag) ifTestPool.get(IfTag.class);
      try {
        ifTag1.setPageContext(_jspx_page_context);
        ifTag1.setParent(null);
        // empty is true for null or for a collection of size zero. Either way the node gets one
        // placeholder row that spans all five columns.
        ifTag1.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${empty node.publishedItems}", boolean.class, _jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_if_1 = ifTag1.doStartTag();
        if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            // colspan 5 matches the five header cells of the item table, so the placeholder row
            // fills the full width.
            out.write("\n        <tr>\n            <td style=\"text-align: center\" colspan=\"5\">\n                ");
            if (_jspx_meth_fmt_message_19(ifTag1, _jspx_page_context))
              return true;
            out.write("\n            </td>\n        </tr>\n        ");
            int evalDoAfterBody = ifTag1.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (ifTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        ifTestPool.reuse(ifTag1);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_19(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag19 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag19.setPageContext(_jspx_page_context);
        messageTag19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_1);
        messageTag19.setKey("pubsub.node.items.table.no_items");
        messageTag19.doStartTag();
        if (messageTag19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag19);
      }
    return false;
  }

  /**
   * Writes one table row per published item, with var item. Each row holds the ID, the publisher,
   * the creation date, the payload and a delete link built by c_url_0.
   */
  private boolean _jspx_meth_c_forEach_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag forEachTag1 = (ForEachTag) forEachVarItemsPool.get(ForEachTag.class);
      try {
        forEachTag1.setPageContext(_jspx_page_context);
        forEachTag1.setParent(null);
        forEachTag1.setVar("item");
        forEachTag1.setItems(new org.apache.jasper.el.JspValueExpression("/pubsub-node-items.jsp(222,8) '${node.publishedItems}'",_jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(),"${node.publishedItems}",java.lang.Object.class)).getValue(_jspx_page_context.getELContext()));
        int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
        try {
          int _jspx_eval_c_forEach_1 = forEachTag1.doStartTag();
          if (_jspx_eval_c_forEach_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n        <tr>\n            <td>\n            ");
              if (_jspx_meth_c_out_8(forEachTag1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                return true;
              out.write("\n            </td>\n            <td>\n            ");
              if (_jspx_meth_c_out_9(forEachTag1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                return true;
              out.write("\n            </td>\n            <td>\n            ");
              if (_jspx_meth_fmt_formatDate_2(forEachTag1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                return true;
              out.write("\n            </td>\n            <td>\n            ");
              if (_jspx_meth_c_out_10(forEachTag1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                return true;
              out.write("\n            </td>\n            <td style=\"width: 1%; text-align: center; border-right:1px #ccc solid;\">\n               ");
              // c_url_0 must run before the anchor below, because it stores the finished link in
              // the page variable url, which the href then reads.
              if (_jspx_meth_c_url_0(forEachTag1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                return true;
              out.write("\n                <a href=\"");
              // Writes the stored URL as it is. Its parameter values were already URL-encoded by
              // the c:param tags.
              out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${url}", java.lang.String.class, _jspx_page_context, null));
              out.write("\" title=\"");
              if (_jspx_meth_fmt_message_20(forEachTag1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                return true;
              out.write("\">\n                    <img src=\"images/delete-16x16.gif\" alt=\"\">\n                </a>\n            </td>\n        </tr>\n        ");
              int evalDoAfterBody = forEachTag1.doAfterBody();
              if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                continue;
              if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
                break;
            } while (true);
          }
          if (forEachTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        } catch (java.lang.Throwable _jspx_exception) {
          while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
            out = _jspx_page_context.popBody();
          forEachTag1.doCatch(_jspx_exception);
        } finally {
          forEachTag1.doFinally();
        }
      } finally {
        forEachVarItemsPool.reuse(forEachTag1);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_8(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag8 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag8.setPageContext(_jspx_page_context);
        outTag8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        // The item ID shown here is the same value the delete link sends as deleteID.
        outTag8.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${item.ID}", java.lang.Object.class, _jspx_page_context, null));
        outTag8.doStartTag();
        if (outTag8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        outValueNobodyPool.reuse(outTag8);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_9(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag9 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag9.setPageContext(_jspx_page_context);
        outTag9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        // Shows only the publisher's bare JID, so any resource part is dropped from the display.
        outTag9.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${item.publisher.toBareJID()}", java.lang.Object.class, _jspx_page_context, null));
        outTag9.doStartTag();
        if (outTag9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        outValueNobodyPool.reuse(outTag9);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_formatDate_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:formatDate
    FormatDateTag formatDateTag2 = (FormatDateTag) formatDatePool.get(FormatDateTag.class);
      try {
        formatDateTag2.setPageContext(_jspx_page_context);
        formatDateTag2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        formatDateTag2.setValue((java.util.Date) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${item.creationDate}", java.util.Date.class, _jspx_page_context, null));
        formatDateTag2.setType("both");
        formatDateTag2.setDateStyle("medium");
        formatDateTag2.setTimeStyle("short");
        formatDateTag2.doStartTag();
        if (formatDateTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        formatDatePool.reuse(formatDateTag2);
      }
    return false;
  }

  private boolean _jspx_meth_c_out_10(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag outTag10 = (OutTag) outValueNobodyPool.get(OutTag.class);
      try {
        outTag10.setPageContext(_jspx_page_context);
        outTag10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        // The payload goes through c:out, so the XML shows as escaped text and the browser does
        // not parse it as markup.
        outTag10.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${item.payloadXML}", java.lang.Object.class, _jspx_page_context, null));
        outTag10.doStartTag();
        if (outTag10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        outValueNobodyPool.reuse(outTag10);
      }
    return false;
  }

  /**
   * Builds the delete link into the page variable url. The body is buffered, so the shared counter
   * goes up before startBufferedBody and down after popBody, which keeps it equal to the number of
   * bodies still pushed if a child throws.
   */
  private boolean _jspx_meth_c_url_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:url
    UrlTag urlTag0 = (UrlTag) urlVarValuePool.get(UrlTag.class);
      try {
        urlTag0.setPageContext(_jspx_page_context);
        urlTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        urlTag0.setVar("url");
        urlTag0.setValue("pubsub-node-items.jsp");
        int _jspx_eval_c_url_0 = urlTag0.doStartTag();
        if (_jspx_eval_c_url_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_c_url_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            _jspx_push_body_count_c_forEach_1[0]++;
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, urlTag0);
          }
          do {
            out.write("\n                    ");
            if (_jspx_meth_c_param_0(urlTag0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
              return true;
            out.write("\n                    ");
            if (_jspx_meth_c_param_1(urlTag0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
              return true;
            out.write("\n                    ");
            if (_jspx_meth_c_param_2(urlTag0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
              return true;
            out.write("\n                    ");
            if (_jspx_meth_c_param_3(urlTag0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
              return true;
            out.write("\n                ");
            int evalDoAfterBody = urlTag0.doAfterBody();
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              continue;
            if (_jspx_eval_c_url_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
              _jspx_push_body_count_c_forEach_1[0]--;
            }
            if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
              break;
          } while (true);
        }
        if (urlTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        urlVarValuePool.reuse(urlTag0);
      }
    return false;
  }

  private boolean _jspx_meth_c_param_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_url_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.rt.core.ParamTag paramTag0 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
      try {
        paramTag0.setPageContext(_jspx_page_context);
        paramTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_url_0);
        paramTag0.setName("nodeID");
        // The node shown, so following the link reloads this page for the same node.
        paramTag0.setValue((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${node.nodeID}", java.lang.String.class, _jspx_page_context, null));
        paramTag0.doStartTag();
        if (paramTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        paramValueNameNobodyPool.reuse(paramTag0);
      }
    return false;
  }

  private boolean _jspx_meth_c_param_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_url_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.rt.core.ParamTag paramTag1 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
      try {
        paramTag1.setPageContext(_jspx_page_context);
        paramTag1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_url_0);
        paramTag1.setName("deleteID");
        // This row's item ID. getPublishedItem looks it up when the link is followed.
        paramTag1.setValue((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${item.ID}", java.lang.String.class, _jspx_page_context, null));
        paramTag1.doStartTag();
        if (paramTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        paramValueNameNobodyPool.reuse(paramTag1);
      }
    return false;
  }

  private boolean _jspx_meth_c_param_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_url_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.rt.core.ParamTag paramTag2 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
      try {
        paramTag2.setPageContext(_jspx_page_context);
        paramTag2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_url_0);
        paramTag2.setName("csrf");
        // The token from this render. It must equal the csrf cookie set in this same response for
        // the delete to run.
        paramTag2.setValue((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${csrf}", java.lang.String.class, _jspx_page_context, null));
        paramTag2.doStartTag();
        if (paramTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        paramValueNameNobodyPool.reuse(paramTag2);
      }
    return false;
  }

  private boolean _jspx_meth_c_param_3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_url_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.rt.core.ParamTag paramTag3 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
      try {
        paramTag3.setPageContext(_jspx_page_context);
        paramTag3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_url_0);
        paramTag3.setName("owner");
        // owner is turned into a String through its toString. With no owner, EL turns null into an
        // empty string, so the link carries owner with an empty value.
        paramTag3.setValue((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${owner}", java.lang.String.class, _jspx_page_context, null));
        paramTag3.doStartTag();
        if (paramTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        paramValueNameNobodyPool.reuse(paramTag3);
      }
    return false;
  }

  private boolean _jspx_meth_fmt_message_20(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag messageTag20 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
      try {
        messageTag20.setPageContext(_jspx_page_context);
        messageTag20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        // Tooltip text for the delete icon.
        messageTag20.setKey("global.click_delete");
        messageTag20.doStartTag();
        if (messageTag20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        messageKeyNobodyPool.reuse(messageTag20);
      }
    return false;
  }
  /**
   * Body fragments for the two infoBox tags, chosen by the discriminator: 0 is the deletion
   * message and 1 is the text of one error entry. It keeps the parent tag and the push-body
   * counter so the nested tag methods receive the same arguments they would get in the main flow.
   */
  private class Helper
          extends org.apache.jasper.runtime.JspFragmentHelper
  {
    private javax.servlet.jsp.tagext.JspTag _jspx_parent;
    private int[] _jspx_push_body_count;

    public Helper( int discriminator, javax.servlet.jsp.JspContext jspContext, javax.servlet.jsp.tagext.JspTag _jspx_parent, int[] _jspx_push_body_count ) {
      super( discriminator, jspContext, _jspx_parent );
      this._jspx_parent = _jspx_parent;
      this._jspx_push_body_count = _jspx_push_body_count;
    }
    /**
     * Writes the deletion message inside the success box. invoke ignores the boolean result, so a
     * SKIP_PAGE from inside reaches the caller only as the SkipPageException thrown by the message
     * method.
     */
    public boolean invoke0( javax.servlet.jsp.JspWriter out )
      throws java.lang.Throwable
    {
      out.write("\n                ");
      if (_jspx_meth_fmt_message_1(this._jspx_parent, _jspx_page_context))
        return true;
      out.write("\n            ");
      return false;
    }

    /**
     * Writes one entry's error text inside its box. It passes on the forEach counter, so bodies
     * pushed below can be popped by the loop's catch.
     */
    public boolean invoke1( javax.servlet.jsp.JspWriter out )
      throws java.lang.Throwable
    {
      out.write("\n                    ");
      if (_jspx_meth_c_choose_2(this._jspx_parent, _jspx_page_context, _jspx_push_body_count))
        return true;
      out.write("\n                ");
      return false;
    }

    /**
     * With a writer, output goes into it through pushBody, and the finally block pops that body
     * again. With null, output goes to the current out. A discriminator other than 0 or 1 writes
     * nothing.
     */
    public void invoke( java.io.Writer writer )
      throws javax.servlet.jsp.JspException
    {
      javax.servlet.jsp.JspWriter out = null;
      if( writer != null ) {
        out = this.jspContext.pushBody(writer);
      } else {
        out = this.jspContext.getOut();
      }
      try {
        // Puts this fragment's context under JspContext in the EL context while the body runs,
        // then puts back the previous entry after the body returns normally.
        Object oldContext = this.jspContext.getELContext().getContext(JspContext.class);
        this.jspContext.getELContext().putContext(JspContext.class,this.jspContext);
        switch (this.discriminator) {
          case 0:
            invoke0( out );
            break;
          case 1:
            invoke1( out );
            break;
        }
        this.jspContext.getELContext().putContext(JspContext.class,oldContext);
      }
      catch( Throwable e ) {
        // SkipPageException passes through unwrapped so the page can still end early. Every other
        // throwable becomes a JspException, which is what doTag callers expect.
        if (e instanceof javax.servlet.jsp.SkipPageException)
            throw (javax.servlet.jsp.SkipPageException) e;
        throw new javax.servlet.jsp.JspException( e );
      }
      finally {
        if( writer != null ) {
          this.jspContext.popBody();
        }
      }
    }
  }

}
