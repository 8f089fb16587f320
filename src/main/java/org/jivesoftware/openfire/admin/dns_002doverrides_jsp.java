/*
 * Serves the admin page for DNS overrides, where each entry maps a trimmed, lowercased domain
 * pattern to a target host and port held through DNSUtil. _jspService first filters the HTTP
 * method. For a save or delete request it compares the csrf cookie with the csrf parameter,
 * applies the change to a new map, logs it through WebManager and redirects back with
 * success=true. Every request that gets past the method check is issued a fresh csrf token; when
 * no redirect happens, the errors, overrides and form values are put in page scope and the page is
 * written by a chain of render methods. Each render method borrows a pooled tag handler and
 * returns it in finally, while the Helper class supplies the bodies of the infoBox and contentBox
 * tags by calling back into those methods; the pools created in _jspInit must exist before any
 * request and are released in _jspDestroy.
 */
package org.jivesoftware.openfire.admin;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.el.ExpressionFactory;
import javax.servlet.DispatcherType;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.jasper.el.JspValueExpression;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.meta.admin.admin.contentBox_tagx;
import org.apache.jsp.tag.meta.admin.admin.infoBox_tagx;
import org.apache.taglibs.standard.functions.Functions;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.UrlTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;
import org.apache.taglibs.standard.tag.rt.fmt.ParamTag;
import org.apache.tomcat.InstanceManager;
import org.jivesoftware.openfire.net.DNSUtil;
import org.jivesoftware.openfire.net.SrvRecord;
import org.jivesoftware.util.CookieUtils;
import org.jivesoftware.util.ParamUtils;
import org.jivesoftware.util.StringUtils;
import org.jivesoftware.util.WebManager;

/**
 * Servlet for the page; besides the request logic it keeps per-instance tag handler pools and
 * lazily created EL and instance-manager objects that every request shares, so its fields must
 * stay usable from many request threads at once.
 */
public final class dns_002doverrides_jsp extends HttpJspBase implements JspSourceDependent, JspSourceImports {

    /**
     * Binds the EL name fn:escapeXml to Functions.escapeXml(String); invokeBody3 passes this
     * mapper when it evaluates the three form input values, so text such as a quote in a typed
     * pattern is written escaped inside the value attribute.
     */
    private static ProtectedFunctionMapper fnEscapeXmlMapper;
    static {
        fnEscapeXmlMapper = ProtectedFunctionMapper.getMapForFunction("fn:escapeXml", Functions.class, "escapeXml", new Class[] {String.class} );
    }

  /**
   * Shared factory that hands out and takes back the per-request PageContext in _jspService and
   * supplies the JSP application context from which the expression factory is read.
   */
  private static final JspFactory jspFactory = JspFactory.getDefaultFactory();

  /**
   * Tag files this page is built on, each with a timestamp; getDependants returns this map so the
   * JSP runtime can compare those timestamps when it checks whether the page must be rebuilt.
   */
  private static Map<String,Long> dependants;
  static {
    dependants = new LinkedHashMap<>(2);
    dependants.put("/WEB-INF/classes/META-INF/tags/admin/infoBox.tagx", Long.valueOf(1787837182941L));
    dependants.put("/WEB-INF/classes/META-INF/tags/admin/contentBox.tagx", Long.valueOf(1787837182941L));
  }

  /**
   * Package names returned by getPackageImports, the import list the JSP runtime can use when
   * resolving simple class names for this page.
   */
  private static final Set<String> importPackages;
  static {
    importPackages = new LinkedHashSet<>(6);
    importPackages.add("javax.servlet");
    importPackages.add("javax.servlet.http");
    importPackages.add("javax.servlet.jsp");
    importPackages.add("java.util");
  }

  /**
   * Single classes returned by getClassImports, the per-class counterpart of importPackages.
   */
  private static final Set<String> importClasses;
  static {
    importClasses = new LinkedHashSet<>(7);
    importClasses.add("org.jivesoftware.openfire.net.DNSUtil");
    importClasses.add("org.jivesoftware.openfire.net.SrvRecord");
    importClasses.add("org.jivesoftware.util.CookieUtils");
    importClasses.add("org.jivesoftware.util.ParamUtils");
    importClasses.add("org.jivesoftware.util.StringUtils");
  }

  /**
   * One pool per tag and attribute combination. MessageTag is split across three pools:
   * messageKeyNobodyPool for key-only messages with no body, messageKeyPool for messages whose
   * body carries a fmt:param, and messageVarKeyPool for messages saved into a page variable rather
   * than written. A handler taken with get must go back to the same pool with reuse, which every
   * render method does in finally.
   */
  private TagHandlerPool messageKeyNobodyPool;
  private TagHandlerPool choosePool;
  private TagHandlerPool forEachPool;
  /**
   * Shared by every c:when on the page; each use resets the parent and the test before doStartTag,
   * so a reused handler does not keep the previous test result.
   */
  private TagHandlerPool whenTestPool;
  private TagHandlerPool otherwisePool;
  private TagHandlerPool messageKeyPool;
  /**
   * Pool for fmt:param handlers; c:param handlers, a different class with the same simple name,
   * live in urlParamPool instead.
   */
  private TagHandlerPool paramPool;
  private TagHandlerPool outValuePool;
  private TagHandlerPool messageVarKeyPool;
  /**
   * c:url handlers that store the built URL in a page variable; used for the edit and delete links
   * of each table row.
   */
  private TagHandlerPool urlVarValuePool;
  private TagHandlerPool urlParamPool;

  /**
   * Both are created on first use by double-checked locking; volatile makes an instance published
   * by one request thread visible to the others without taking the lock on every read.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * Hands the tag-file dependency map to the JSP runtime; the map is shared, not copied.
   */
  public Map<String,Long> getDependants() {
    return dependants;
  }

  public Set<String> getPackageImports() {
    return importPackages;
  }

  public Set<String> getClassImports() {
      return importClasses;
  }

  /**
   * Lazily fetches the EL expression factory from the application's JSP context; only the two
   * forEach item expressions use it, and the lock is entered just while the field is still null.
   */
  public ExpressionFactory _jsp_getExpressionFactory() {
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
   * Lazily fetches the InstanceManager for this servlet's config; the infoBox and contentBox
   * render methods use it to register each new simple-tag instance and destroy it afterwards.
   */
  public InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Runs once before any request; every pool is built from the servlet config, and every render
   * method assumes its pool is non-null, so no request may run before this.
   */
  public void _jspInit() {
    messageKeyNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    choosePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    forEachPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    whenTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    otherwisePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    paramPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    outValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageVarKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    urlVarValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    urlParamPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler when the servlet is taken out of service; render methods must
   * not be called after this.
   */
  public void _jspDestroy() {
    messageKeyNobodyPool.release();
    choosePool.release();
    forEachPool.release();
    whenTestPool.release();
    otherwisePool.release();
    messageKeyPool.release();
    paramPool.release();
    outValuePool.release();
    messageVarKeyPool.release();
    urlVarValuePool.release();
    urlParamPool.release();
  }

  /**
   * Handles one request from top to bottom: method filter, page context setup, csrf check, delete
   * or save with redirect, then page rendering. Any early return still reaches the finally block
   * that releases the page context.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

    // Error dispatches skip the method filter, so this page can still render when reached as an
    // error target under any HTTP method.
    if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
      final String _jspx_method = request.getMethod();
      // OPTIONS is answered with just the Allow header and an empty body.
      if ("OPTIONS".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        return;
      }
      // Any method other than GET, POST or HEAD gets 405 with the same Allow header, before any
      // page context or session is created.
      if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
        return;
      }
    }

    final PageContext pageContext;
    HttpSession session = null;
    final ServletContext application;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type is set before the page writer is obtained, so the writer encodes its
      // output as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: error page error.jsp, a session is required, an 8192-character output buffer,
      // and autoflush on. handlePageException in the catch below relies on this page context to
      // route failures to error.jsp.
      pageContext = jspFactory.getPageContext(this, request, response,
      			"error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      // Looked up in page scope first and created there when absent; page scope begins empty for a
      // request, so this normally creates a new WebManager on each request.
      WebManager webManager = null;
      webManager = (WebManager) _jspx_page_context.getAttribute("webManager", PageContext.PAGE_SCOPE);
      if (webManager == null) {
        webManager = new WebManager();
        _jspx_page_context.setAttribute("webManager", webManager, PageContext.PAGE_SCOPE);
      }
      out.write('\n');

        // Must run before logEvent below, which records changes through this WebManager.
        webManager.init(request, response, session, application, out);

      out.write('\n');

        // Keys are message identifiers that renderChoose1 matches to text; values are optional
        // detail, null for every key except targetPort.invalid, which keeps the raw port input.
        // LinkedHashMap keeps insertion order, so errors are shown in the order the checks run.
        final Map<String, String> errors = new LinkedHashMap<String, String>();

        // save is true whenever a save parameter is present at all; the form's submit button
        // carries that name, so any submit of the form enters the save branch.
        boolean save = ParamUtils.getParameter(request, "save") != null;
        String deletePattern = ParamUtils.getParameter(request, "deletePattern", true);
        String editPattern = ParamUtils.getParameter(request, "editPattern", true);
        String domainPattern = ParamUtils.getParameter(request, "domainPattern", true);
        String targetHost = ParamUtils.getParameter(request, "targetHost", true);
        String targetPort = ParamUtils.getParameter(request, "targetPort", true);
        // Set only by the redirects below; it makes the success box appear on the page loaded
        // after a change.
        boolean success = ParamUtils.getBooleanParameter(request, "success");

        // The check runs only for changing requests. It fails when the cookie or the parameter is
        // missing or when they differ; for example a cookie of abc with a parameter of abd adds
        // the csrf error, and both branches below then do nothing because they require an empty
        // errors map.
        Cookie csrfCookie = CookieUtils.getCookie(request, "csrf");
        String csrfParam = ParamUtils.getParameter(request, "csrf");
        if ((save || deletePattern != null) && (csrfCookie == null || csrfParam == null
            || !csrfCookie.getValue().equals(csrfParam))) {
            errors.put("csrf", null);
        }

        // Generate a new CSRF value
        csrfParam = StringUtils.randomString(15);

        // Set a new csrf in the cookie
        CookieUtils.setCookie(request, response, "csrf", csrfParam, -1);

        // The new token goes both into the cookie set just above and into page scope, where the
        // hidden form field and every delete link read it. Because the token is replaced on each
        // request, a page opened earlier in another tab carries an older token than the cookie and
        // its submit fails the check.
        pageContext.setAttribute("csrf", csrfParam);

        // Delete is tested before save, so a request carrying both a deletePattern and save only
        // deletes. The pattern is normalized the same way saved keys are: " Example.COM " becomes
        // "example.com".
        if (deletePattern != null && errors.isEmpty()) {
            String normalizedPattern = deletePattern.trim().toLowerCase(Locale.ROOT);
            Map<String, SrvRecord> current = DNSUtil.getDnsOverride();
            // A pattern that is not configured changes nothing and logs nothing, yet still
            // redirects with success=true below.
            if (current != null && current.containsKey(normalizedPattern)) {
                // The removal is made on a new HashMap that is then handed back whole through
                // setDnsOverride; when the last entry goes, null is passed instead of an empty
                // map.
                Map<String, SrvRecord> updated = new HashMap<>(current);
                updated.remove(normalizedPattern);
                DNSUtil.setDnsOverride(updated.isEmpty() ? null : updated);
                webManager.logEvent("Updated DNS override configuration.",
                    "Removed DNS override for pattern '" + normalizedPattern + "'.");
            }
            // Redirecting after the change means a browser reload repeats only the GET of the
            // result page, not the delete; return stops all rendering, while finally still
            // releases the page context.
            response.sendRedirect("dns-overrides.jsp?success=true");
            return;
        } else if (save && errors.isEmpty()) {
            // All three presence checks run, so one submit can report several missing fields at
            // once.
            if (domainPattern == null || domainPattern.trim().isEmpty()) {
                errors.put("domainPattern.required", null);
            }
            if (targetHost == null || targetHost.trim().isEmpty()) {
                errors.put("targetHost.required", null);
            }
            if (targetPort == null || targetPort.trim().isEmpty()) {
                errors.put("targetPort.required", null);
            }
            // The delimiter check runs only when the pattern was present, so a blank field reports
            // just the required error. The pattern rejects braces, commas and colons; for example
            // "{a}.example.com" adds domainPattern.invalid-delimiters.
            if (!errors.containsKey("domainPattern.required") && domainPattern != null) {
                String trimmedDomainPattern = domainPattern.trim();
                for (char delimiter : "{},:".toCharArray()) {
                    if (trimmedDomainPattern.indexOf(delimiter) >= 0) {
                        errors.put("domainPattern.invalid-delimiters", null);
                        break;
                    }
                }
            }
            // The host rejects braces and commas but, unlike the pattern, not colons.
            if (!errors.containsKey("targetHost.required") && targetHost != null) {
                String trimmedTargetHost = targetHost.trim();
                for (char delimiter : "{},".toCharArray()) {
                    if (trimmedTargetHost.indexOf(delimiter) >= 0) {
                        errors.put("targetHost.invalid-delimiters", null);
                        break;
                    }
                }
            }
            // parsedPort stays null unless the trimmed input parses and lies in 1..65535. For
            // example " 5222 " gives 5222; "70000" parses but is out of range and is reset to
            // null; "52x" throws NumberFormatException. Both failures store the untrimmed input as
            // the error's value.
            Integer parsedPort = null;
            if (!errors.containsKey("targetPort.required") && targetPort != null) {
                try {
                    parsedPort = Integer.valueOf(targetPort.trim());
                    if (parsedPort < 1 || parsedPort > 65535) {
                        errors.put("targetPort.invalid", targetPort);
                        parsedPort = null;
                    }
                } catch (NumberFormatException e) {
                    errors.put("targetPort.invalid", targetPort);
                }
            }
            // With no errors, domainPattern and targetHost are non-null and parsedPort is set,
            // because each required check and the port check would otherwise have added an entry.
            if (errors.isEmpty()) {
                String normalizedPattern = domainPattern.trim().toLowerCase(Locale.ROOT);
                Map<String, SrvRecord> current = DNSUtil.getDnsOverride();
                // put replaces any existing entry under the same normalized pattern, which is how
                // editing works: the edit form is prefilled with the stored pattern, and saving it
                // overwrites that entry. Saving under a changed pattern adds a new entry and
                // leaves the old one in place.
                Map<String, SrvRecord> updated = current != null ? new HashMap<>(current) : new HashMap<>();
                updated.put(normalizedPattern, new SrvRecord(targetHost.trim(), parsedPort, false));
                DNSUtil.setDnsOverride(updated);
                // The logged detail shows the normalized pattern and the target as host:port, for
                // example "example.com" to "xmpp.example.net:5269".
                webManager.logEvent("Updated DNS override configuration.",
                    "Configured DNS override '" + normalizedPattern + "' to '" + targetHost.trim() + ":" + parsedPort + "'.");
                // Same redirect-and-return as after a delete, so the success box is shown by a
                // clean GET.
                response.sendRedirect("dns-overrides.jsp?success=true");
                return;
            }
        }

        // Reached on plain page loads, after a failed csrf check and after a failed validation.
        // The map is used only for the edit lookup below; the precedence-ordered list feeds the
        // table.
        Map<String, SrvRecord> configuredOverrides = DNSUtil.getDnsOverride();
        List<Map.Entry<String, SrvRecord>> overrides = DNSUtil.getDnsOverrideEntriesByPrecedence();
        // Prefill happens only when no domainPattern was submitted, so after a failed save the
        // form keeps what the user typed instead of the stored values. An editPattern that matches
        // no configured entry leaves the form empty.
        if ((domainPattern == null || domainPattern.trim().isEmpty()) && editPattern != null
            && configuredOverrides != null) {
            String normalizedEditPattern = editPattern.trim().toLowerCase(Locale.ROOT);
            SrvRecord existingOverride = configuredOverrides.get(normalizedEditPattern);
            if (existingOverride != null) {
                domainPattern = normalizedEditPattern;
                targetHost = existingOverride.getHostname();
                // The stored port is turned back into text because the form fields and their page
                // attributes are strings.
                targetPort = Integer.toString(existingOverride.getPort());
            }
        }

        // These page attributes are what the EL expressions in the render methods and Helper
        // bodies read.
        pageContext.setAttribute("errors", errors);
        // success is shown only with an empty errors map, so a stale success=true in the URL
        // combined with a failed submit shows just the errors.
        pageContext.setAttribute("success", errors.isEmpty() && success);
        pageContext.setAttribute("overrides", overrides);
        // Null inputs become empty strings so each form field gets a string value.
        pageContext.setAttribute("domainPattern", domainPattern == null ? "" : domainPattern);
        pageContext.setAttribute("targetHost", targetHost == null ? "" : targetHost);
        pageContext.setAttribute("targetPort", targetPort == null ? "" : targetPort);

      // Output order follows the page: title, error or success box, intro text, overrides table,
      // form. Each top-level render method returns true when a tag asked to skip the rest of the
      // page, and the return here stops output while finally still releases the page context.
      out.write("\n<html>\n<head>\n    <title>");
      if (renderMessage0(_jspx_page_context)) return;
      out.write("</title>\n    <meta name=\"pageID\" content=\"dns-overrides\"/>\n</head>\n<body>\n\n");
      if (renderChoose0(_jspx_page_context)) return;
      out.write("\n\n<p>\n    ");
      if (renderMessage10(_jspx_page_context)) return;
      out.write("\n</p>\n\n");
      // Must run before renderContentBox0, since it stores the box title in the page variable that
      // method reads.
      if (renderMessage11(_jspx_page_context)) return;
      out.write('\n');
      if (renderContentBox0(_jspx_page_context)) return;
      out.write('\n');
      out.write('\n');
      // Must run before renderContentBox1 for the same reason: it stores the form box title it
      // reads.
      if (renderMessage24(_jspx_page_context)) return;
      out.write('\n');
      if (renderContentBox1(_jspx_page_context)) return;
      out.write("\n\n</body>\n</html>\n\n\n\n");
    } catch (Throwable t) {
      // SkipPageException is a deliberate stop, not a failure, so it is swallowed. For other
      // errors buffered output is flushed if the response is already committed, since it can no
      // longer be cleared, and otherwise discarded so the error page starts from an empty buffer;
      // an IOException during that step is ignored so the original error is still handled.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {}
        // handlePageException sends the error on to error.jsp as set up in getPageContext; before
        // a page context exists the error is wrapped in a ServletException instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including redirects and skip-page returns, so the page context always
      // goes back to the factory.
      jspFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized page title inside the title element. Top-level render methods such as
   * this one return true on SKIP_PAGE so _jspService can stop; the ones reached through fragment
   * bodies throw SkipPageException instead, which Helper.invoke passes on unchanged.
   */
  private boolean renderMessage0(PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f0.setParent(null);
      _jspx_th_fmt_005fmessage_005f0.setKey("dns.overrides.title");
      _jspx_th_fmt_005fmessage_005f0.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f0);
    }
    return false;
  }

  /**
   * Chooses between the error list and the success box; c:choose runs only its first when whose
   * test is true, and since success is false whenever errors exist, at most one box appears.
   */
  private boolean renderChoose0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag) choosePool.get(ChooseTag.class);
    try {
      _jspx_th_c_005fchoose_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fchoose_005f0.setParent(null);
      int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
      // The do-while re-runs the body only while doAfterBody returns EVAL_BODY_AGAIN; for c:choose
      // the body runs once.
      if (_jspx_eval_c_005fchoose_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n    ");
          if (renderWhen0(_jspx_th_c_005fchoose_005f0, _jspx_page_context))
            return true;
          out.write("\n    ");
          if (renderWhen8(_jspx_th_c_005fchoose_005f0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_c_005fchoose_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fchoose_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      choosePool.reuse(_jspx_th_c_005fchoose_005f0);
    }
    return false;
  }

  /**
   * Shows the error boxes when the errors map is non-empty; the test is evaluated from the page
   * attribute set in _jspService.
   */
  private boolean renderWhen0(JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f0);
      _jspx_th_c_005fwhen_005f0.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${not empty errors}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
      if (_jspx_eval_c_005fwhen_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n        ");
          if (renderForEach0(_jspx_th_c_005fwhen_005f0, _jspx_page_context))
            return true;
          out.write("\n    ");
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f0);
    }
    return false;
  }

  /**
   * Iterating a Map yields one Map.Entry per error, exposed as err with key and value, giving one
   * error box per entry in insertion order.
   */
  private boolean renderForEach0(JspTag _jspx_th_c_005fwhen_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_005fforEach_005f0 = (ForEachTag) forEachPool.get(ForEachTag.class);
    try {
      _jspx_th_c_005fforEach_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fforEach_005f0.setParent((Tag) _jspx_th_c_005fwhen_005f0);
      _jspx_th_c_005fforEach_005f0.setItems(new JspValueExpression("/dns-overrides.jsp(169,8) '${errors}'",_jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(),"${errors}",java.lang.Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_005fforEach_005f0.setVar("err");
      // Counts bodies pushed by nested tags inside this loop; the array is passed down so nested
      // methods can update the shared count.
      int[] _jspx_push_body_count_c_005fforEach_005f0 = new int[] { 0 };
      try {
        int _jspx_eval_c_005fforEach_005f0 = _jspx_th_c_005fforEach_005f0.doStartTag();
        if (_jspx_eval_c_005fforEach_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n            ");
            if (renderInfobox0(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
              return true;
            out.write("\n        ");
            int evalDoAfterBody = _jspx_th_c_005fforEach_005f0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_005fforEach_005f0.doEndTag() == Tag.SKIP_PAGE)
          return true;
      } catch (Throwable _jspx_exception) {
        // On an exception, pops exactly as many bodies as were pushed inside the loop, restoring
        // the page writer before doCatch runs.
        while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0)
          out = _jspx_page_context.popBody();
        _jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_005fforEach_005f0.doFinally();
      }
    } finally {
      forEachPool.reuse(_jspx_th_c_005fforEach_005f0);
    }
    return false;
  }

  /**
   * Simple tags are not pooled: a new infoBox is made for each error, registered with the
   * InstanceManager and destroyed in finally. Its body is Helper discriminator 0, which carries
   * forEach0's push counter so nested message bodies stay counted.
   */
  private boolean renderInfobox0(JspTag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  admin:infoBox
    infoBox_tagx _jspx_th_admin_005finfoBox_005f0 = new infoBox_tagx();
    _jsp_getInstanceManager().newInstance(_jspx_th_admin_005finfoBox_005f0);
    try {
      _jspx_th_admin_005finfoBox_005f0.setJspContext(_jspx_page_context);
      _jspx_th_admin_005finfoBox_005f0.setParent(_jspx_th_c_005fforEach_005f0);
      _jspx_th_admin_005finfoBox_005f0.setType("error");
      _jspx_th_admin_005finfoBox_005f0.setJspBody(new Helper(0, _jspx_page_context, _jspx_th_admin_005finfoBox_005f0, _jspx_push_body_count_c_005fforEach_005f0));
      _jspx_th_admin_005finfoBox_005f0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_admin_005finfoBox_005f0);
    }
    return false;
  }

  /**
   * Turns err.key into its message. The parent is wrapped in TagAdapter because classic tags need
   * a Tag parent and infoBox is a SimpleTag. This runs inside a fragment, so SKIP_PAGE is thrown
   * as SkipPageException rather than returned.
   */
  private boolean renderChoose1(JspTag _jspx_th_admin_005finfoBox_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_005fchoose_005f1 = (ChooseTag) choosePool.get(ChooseTag.class);
    try {
      _jspx_th_c_005fchoose_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005fchoose_005f1.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005finfoBox_005f0));
      int _jspx_eval_c_005fchoose_005f1 = _jspx_th_c_005fchoose_005f1.doStartTag();
      if (_jspx_eval_c_005fchoose_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n                    ");
          if (renderWhen1(_jspx_th_c_005fchoose_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                    ");
          if (renderWhen2(_jspx_th_c_005fchoose_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                    ");
          if (renderWhen3(_jspx_th_c_005fchoose_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                    ");
          if (renderWhen4(_jspx_th_c_005fchoose_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                    ");
          if (renderWhen5(_jspx_th_c_005fchoose_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                    ");
          if (renderWhen6(_jspx_th_c_005fchoose_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                    ");
          if (renderWhen7(_jspx_th_c_005fchoose_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                    ");
          if (renderOtherwise0(_jspx_th_c_005fchoose_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                ");
          int evalDoAfterBody = _jspx_th_c_005fchoose_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fchoose_005f1.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      choosePool.reuse(_jspx_th_c_005fchoose_005f1);
    }
    return false;
  }

  /**
   * Matches the csrf error; its message is fixed text, and the null value stored for this key is
   * not used.
   */
  private boolean renderWhen1(JspTag _jspx_th_c_005fchoose_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f1 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f1.setParent((Tag) _jspx_th_c_005fchoose_005f1);
      _jspx_th_c_005fwhen_005f1.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${err.key eq 'csrf'}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f1 = _jspx_th_c_005fwhen_005f1.doStartTag();
      if (_jspx_eval_c_005fwhen_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          if (renderMessage1(_jspx_th_c_005fwhen_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f1.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f1);
    }
    return false;
  }

  /**
   * Writes the csrf failure text into the error box.
   */
  private boolean renderMessage1(JspTag _jspx_th_c_005fwhen_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f1 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f1.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f1.setParent((Tag) _jspx_th_c_005fwhen_005f1);
      _jspx_th_fmt_005fmessage_005f1.setKey("global.csrf.failed");
      _jspx_th_fmt_005fmessage_005f1.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f1);
    }
    return false;
  }

  /**
   * Matches a missing or blank domain pattern.
   */
  private boolean renderWhen2(JspTag _jspx_th_c_005fchoose_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f2 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f2.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f2.setParent((Tag) _jspx_th_c_005fchoose_005f1);
      _jspx_th_c_005fwhen_005f2.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${err.key eq 'domainPattern.required'}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f2 = _jspx_th_c_005fwhen_005f2.doStartTag();
      if (_jspx_eval_c_005fwhen_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          if (renderMessage2(_jspx_th_c_005fwhen_005f2, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f2.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f2);
    }
    return false;
  }

  /**
   * Writes the message for a missing domain pattern.
   */
  private boolean renderMessage2(JspTag _jspx_th_c_005fwhen_005f2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f2 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f2.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f2.setParent((Tag) _jspx_th_c_005fwhen_005f2);
      _jspx_th_fmt_005fmessage_005f2.setKey("dns.overrides.error.pattern.required");
      _jspx_th_fmt_005fmessage_005f2.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f2);
    }
    return false;
  }

  /**
   * Matches a domain pattern holding a brace, comma or colon.
   */
  private boolean renderWhen3(JspTag _jspx_th_c_005fchoose_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f3 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f3.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f3.setParent((Tag) _jspx_th_c_005fchoose_005f1);
      _jspx_th_c_005fwhen_005f3.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${err.key eq 'domainPattern.invalid-delimiters'}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f3 = _jspx_th_c_005fwhen_005f3.doStartTag();
      if (_jspx_eval_c_005fwhen_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          if (renderMessage3(_jspx_th_c_005fwhen_005f3, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f3.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f3);
    }
    return false;
  }

  /**
   * Writes the message for forbidden characters in the pattern.
   */
  private boolean renderMessage3(JspTag _jspx_th_c_005fwhen_005f3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f3 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f3.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f3.setParent((Tag) _jspx_th_c_005fwhen_005f3);
      _jspx_th_fmt_005fmessage_005f3.setKey("dns.overrides.error.domain.invalid-delimiters");
      _jspx_th_fmt_005fmessage_005f3.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f3);
    }
    return false;
  }

  /**
   * Matches a missing or blank target host.
   */
  private boolean renderWhen4(JspTag _jspx_th_c_005fchoose_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f4 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f4.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f4.setParent((Tag) _jspx_th_c_005fchoose_005f1);
      _jspx_th_c_005fwhen_005f4.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${err.key eq 'targetHost.required'}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f4 = _jspx_th_c_005fwhen_005f4.doStartTag();
      if (_jspx_eval_c_005fwhen_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          if (renderMessage4(_jspx_th_c_005fwhen_005f4, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f4.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f4);
    }
    return false;
  }

  /**
   * Writes the message for a missing target host.
   */
  private boolean renderMessage4(JspTag _jspx_th_c_005fwhen_005f4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f4 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f4.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f4.setParent((Tag) _jspx_th_c_005fwhen_005f4);
      _jspx_th_fmt_005fmessage_005f4.setKey("dns.overrides.error.target-host.required");
      _jspx_th_fmt_005fmessage_005f4.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f4);
    }
    return false;
  }

  /**
   * Matches a target host holding a brace or comma.
   */
  private boolean renderWhen5(JspTag _jspx_th_c_005fchoose_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f5 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f5.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f5.setParent((Tag) _jspx_th_c_005fchoose_005f1);
      _jspx_th_c_005fwhen_005f5.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${err.key eq 'targetHost.invalid-delimiters'}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f5 = _jspx_th_c_005fwhen_005f5.doStartTag();
      if (_jspx_eval_c_005fwhen_005f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          if (renderMessage5(_jspx_th_c_005fwhen_005f5, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f5.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f5.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f5);
    }
    return false;
  }

  /**
   * Writes the message for forbidden characters in the host.
   */
  private boolean renderMessage5(JspTag _jspx_th_c_005fwhen_005f5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f5 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f5.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f5.setParent((Tag) _jspx_th_c_005fwhen_005f5);
      _jspx_th_fmt_005fmessage_005f5.setKey("dns.overrides.error.target-host.invalid-delimiters");
      _jspx_th_fmt_005fmessage_005f5.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f5);
    }
    return false;
  }

  /**
   * Matches a missing or blank target port.
   */
  private boolean renderWhen6(JspTag _jspx_th_c_005fchoose_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f6 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f6.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f6.setParent((Tag) _jspx_th_c_005fchoose_005f1);
      _jspx_th_c_005fwhen_005f6.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${err.key eq 'targetPort.required'}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f6 = _jspx_th_c_005fwhen_005f6.doStartTag();
      if (_jspx_eval_c_005fwhen_005f6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          if (renderMessage6(_jspx_th_c_005fwhen_005f6, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f6.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f6.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f6);
    }
    return false;
  }

  /**
   * Writes the message for a missing port.
   */
  private boolean renderMessage6(JspTag _jspx_th_c_005fwhen_005f6, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f6 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f6.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f6.setParent((Tag) _jspx_th_c_005fwhen_005f6);
      _jspx_th_fmt_005fmessage_005f6.setKey("dns.overrides.error.target-port.required");
      _jspx_th_fmt_005fmessage_005f6.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f6);
    }
    return false;
  }

  /**
   * Matches a port that is not a number or lies outside 1..65535.
   */
  private boolean renderWhen7(JspTag _jspx_th_c_005fchoose_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f7 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f7.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f7.setParent((Tag) _jspx_th_c_005fchoose_005f1);
      _jspx_th_c_005fwhen_005f7.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${err.key eq 'targetPort.invalid'}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f7 = _jspx_th_c_005fwhen_005f7.doStartTag();
      if (_jspx_eval_c_005fwhen_005f7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          if (renderMessage7(_jspx_th_c_005fwhen_005f7, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f7.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f7.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f7);
    }
    return false;
  }

  /**
   * Writes the invalid-port message; it takes no parameter, so the raw input stored with this key
   * does not appear in it.
   */
  private boolean renderMessage7(JspTag _jspx_th_c_005fwhen_005f7, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f7 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f7.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f7.setParent((Tag) _jspx_th_c_005fwhen_005f7);
      _jspx_th_fmt_005fmessage_005f7.setKey("dns.overrides.error.target-port.invalid");
      _jspx_th_fmt_005fmessage_005f7.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f7.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f7);
    }
    return false;
  }

  /**
   * Reached only for keys that none of the seven when tests match. Every key _jspService puts is
   * matched above, so a new error key added there without its own when shows this generic message
   * with the entry's value.
   */
  private boolean renderOtherwise0(JspTag _jspx_th_c_005fchoose_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
    try {
      _jspx_th_c_005fotherwise_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fotherwise_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f1);
      int _jspx_eval_c_005fotherwise_005f0 = _jspx_th_c_005fotherwise_005f0.doStartTag();
      if (_jspx_eval_c_005fotherwise_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n                        ");
          if (renderMessage8(_jspx_th_c_005fotherwise_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                    ");
          int evalDoAfterBody = _jspx_th_c_005fotherwise_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fotherwise_005f0.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      otherwisePool.reuse(_jspx_th_c_005fotherwise_005f0);
    }
    return false;
  }

  /**
   * Generic error message whose body holds a fmt:param. When doStartTag asks for a buffered body,
   * the counter is raised before the push and lowered after the pop, so forEach0's catch pops the
   * right number if the body throws.
   */
  private boolean renderMessage8(JspTag _jspx_th_c_005fotherwise_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f8 = (MessageTag) messageKeyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f8.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f8.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
      _jspx_th_fmt_005fmessage_005f8.setKey("dns.overrides.error.invalid");
      int _jspx_eval_fmt_005fmessage_005f8 = _jspx_th_fmt_005fmessage_005f8.doStartTag();
      if (_jspx_eval_fmt_005fmessage_005f8 != Tag.SKIP_BODY) {
        if (_jspx_eval_fmt_005fmessage_005f8 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_c_005fforEach_005f0[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, (javax.servlet.jsp.tagext.BodyTag) _jspx_th_fmt_005fmessage_005f8);
        }
        do {
          out.write("\n                            ");
          if (renderMessageParam0(_jspx_th_fmt_005fmessage_005f8, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n                        ");
          int evalDoAfterBody = _jspx_th_fmt_005fmessage_005f8.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_fmt_005fmessage_005f8 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_005fforEach_005f0[0]--;
        }
      }
      if (_jspx_th_fmt_005fmessage_005f8.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyPool.reuse(_jspx_th_fmt_005fmessage_005f8);
    }
    return false;
  }

  /**
   * Supplies err.value as the message argument. The body is buffered, and the c:out inside writes
   * to the page context's current writer, which is that pushed body, so its text becomes the
   * parameter value.
   */
  private boolean renderMessageParam0(JspTag _jspx_th_fmt_005fmessage_005f8, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:param
    ParamTag _jspx_th_fmt_005fparam_005f0 = (ParamTag) paramPool.get(ParamTag.class);
    try {
      _jspx_th_fmt_005fparam_005f0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fparam_005f0.setParent((Tag) _jspx_th_fmt_005fmessage_005f8);
      int _jspx_eval_fmt_005fparam_005f0 = _jspx_th_fmt_005fparam_005f0.doStartTag();
      if (_jspx_eval_fmt_005fparam_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_fmt_005fparam_005f0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_c_005fforEach_005f0[0]++;
          JspRuntimeLibrary.startBufferedBody(_jspx_page_context, (javax.servlet.jsp.tagext.BodyTag) _jspx_th_fmt_005fparam_005f0);
        }
        do {
          if (renderOut0(_jspx_th_fmt_005fparam_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          int evalDoAfterBody = _jspx_th_fmt_005fparam_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_fmt_005fparam_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_005fforEach_005f0[0]--;
        }
      }
      if (_jspx_th_fmt_005fparam_005f0.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      paramPool.reuse(_jspx_th_fmt_005fparam_005f0);
    }
    return false;
  }

  /**
   * Writes err.value through c:out, which escapes XML characters by default.
   */
  private boolean renderOut0(JspTag _jspx_th_fmt_005fparam_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    //  c:out
    OutTag _jspx_th_c_005fout_005f0 = (OutTag) outValuePool.get(OutTag.class);
    try {
      _jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fout_005f0.setParent((Tag) _jspx_th_fmt_005fparam_005f0);
      _jspx_th_c_005fout_005f0.setValue(PageContextImpl.proprietaryEvaluate("${err.value}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_005fout_005f0.doStartTag();
      if (_jspx_th_c_005fout_005f0.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      outValuePool.reuse(_jspx_th_c_005fout_005f0);
    }
    return false;
  }

  /**
   * Shows the success box when the success attribute set in _jspService is true.
   */
  private boolean renderWhen8(JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f8 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f8.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f8.setParent((Tag) _jspx_th_c_005fchoose_005f0);
      _jspx_th_c_005fwhen_005f8.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${success}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f8 = _jspx_th_c_005fwhen_005f8.doStartTag();
      if (_jspx_eval_c_005fwhen_005f8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n        ");
          if (renderInfobox1(_jspx_th_c_005fwhen_005f8, _jspx_page_context))
            return true;
          out.write("\n    ");
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f8.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f8.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f8);
    }
    return false;
  }

  /**
   * New success infoBox for this request, destroyed in finally; it passes a null push counter
   * because it does not sit inside a forEach.
   */
  private boolean renderInfobox1(JspTag _jspx_th_c_005fwhen_005f8, PageContext _jspx_page_context)
          throws Throwable {
    //  admin:infoBox
    infoBox_tagx _jspx_th_admin_005finfoBox_005f1 = new infoBox_tagx();
    _jsp_getInstanceManager().newInstance(_jspx_th_admin_005finfoBox_005f1);
    try {
      _jspx_th_admin_005finfoBox_005f1.setJspContext(_jspx_page_context);
      _jspx_th_admin_005finfoBox_005f1.setParent(_jspx_th_c_005fwhen_005f8);
      _jspx_th_admin_005finfoBox_005f1.setType("success");
      _jspx_th_admin_005finfoBox_005f1.setJspBody(new Helper(1, _jspx_page_context, _jspx_th_admin_005finfoBox_005f1, null));
      _jspx_th_admin_005finfoBox_005f1.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_admin_005finfoBox_005f1);
    }
    return false;
  }

  /**
   * Writes the success text; TagAdapter gives the classic tag a Tag parent over the infoBox
   * SimpleTag.
   */
  private boolean renderMessage9(JspTag _jspx_th_admin_005finfoBox_005f1, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f9 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f9.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f9.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005finfoBox_005f1));
      _jspx_th_fmt_005fmessage_005f9.setKey("dns.overrides.success");
      _jspx_th_fmt_005fmessage_005f9.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f9.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f9);
    }
    return false;
  }

  /**
   * Writes the introductory paragraph above the two boxes.
   */
  private boolean renderMessage10(PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f10 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f10.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f10.setParent(null);
      _jspx_th_fmt_005fmessage_005f10.setKey("dns.overrides.info");
      _jspx_th_fmt_005fmessage_005f10.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f10.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f10);
    }
    return false;
  }

  /**
   * With var set, the message is stored in page variable currentOverridesBoxTitle instead of being
   * written; renderContentBox0 reads it as the box title.
   */
  private boolean renderMessage11(PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f11 = (MessageTag) messageVarKeyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f11.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f11.setParent(null);
      _jspx_th_fmt_005fmessage_005f11.setKey("dns.overrides.current.title");
      _jspx_th_fmt_005fmessage_005f11.setVar("currentOverridesBoxTitle");
      _jspx_th_fmt_005fmessage_005f11.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f11.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      messageVarKeyPool.reuse(_jspx_th_fmt_005fmessage_005f11);
    }
    return false;
  }

  /**
   * Box around the overrides table, titled from the variable stored by renderMessage11; its body
   * is Helper discriminator 2.
   */
  private boolean renderContentBox0(PageContext _jspx_page_context)
          throws Throwable {
    //  admin:contentBox
    contentBox_tagx _jspx_th_admin_005fcontentBox_005f0 = new contentBox_tagx();
    _jsp_getInstanceManager().newInstance(_jspx_th_admin_005fcontentBox_005f0);
    try {
      _jspx_th_admin_005fcontentBox_005f0.setJspContext(_jspx_page_context);
      _jspx_th_admin_005fcontentBox_005f0.setTitle((java.lang.String) PageContextImpl.proprietaryEvaluate("${currentOverridesBoxTitle}", java.lang.String.class, _jspx_page_context, null));
      _jspx_th_admin_005fcontentBox_005f0.setJspBody(new Helper(2, _jspx_page_context, _jspx_th_admin_005fcontentBox_005f0, null));
      _jspx_th_admin_005fcontentBox_005f0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_admin_005fcontentBox_005f0);
    }
    return false;
  }

  /**
   * Writes the description paragraph above the table.
   */
  private boolean renderMessage12(JspTag _jspx_th_admin_005fcontentBox_005f0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f12 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f12.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f12.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f0));
      _jspx_th_fmt_005fmessage_005f12.setKey("dns.overrides.current.description");
      _jspx_th_fmt_005fmessage_005f12.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f12.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f12);
    }
    return false;
  }

  /**
   * Header of the pattern column.
   */
  private boolean renderMessage13(JspTag _jspx_th_admin_005fcontentBox_005f0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f13 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f13.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f13.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f0));
      _jspx_th_fmt_005fmessage_005f13.setKey("dns.overrides.column.pattern");
      _jspx_th_fmt_005fmessage_005f13.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f13.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f13);
    }
    return false;
  }

  /**
   * Header of the target host column.
   */
  private boolean renderMessage14(JspTag _jspx_th_admin_005fcontentBox_005f0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f14 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f14.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f14.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f0));
      _jspx_th_fmt_005fmessage_005f14.setKey("dns.overrides.column.host");
      _jspx_th_fmt_005fmessage_005f14.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f14.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f14);
    }
    return false;
  }

  /**
   * Header of the port column.
   */
  private boolean renderMessage15(JspTag _jspx_th_admin_005fcontentBox_005f0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f15 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f15.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f15.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f0));
      _jspx_th_fmt_005fmessage_005f15.setKey("dns.overrides.column.port");
      _jspx_th_fmt_005fmessage_005f15.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f15.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f15);
    }
    return false;
  }

  /**
   * Header of the edit link column.
   */
  private boolean renderMessage16(JspTag _jspx_th_admin_005fcontentBox_005f0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f16 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f16.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f16.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f0));
      _jspx_th_fmt_005fmessage_005f16.setKey("global.edit");
      _jspx_th_fmt_005fmessage_005f16.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f16.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f16);
    }
    return false;
  }

  /**
   * Header of the delete link column.
   */
  private boolean renderMessage17(JspTag _jspx_th_admin_005fcontentBox_005f0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f17 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f17.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f17.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f0));
      _jspx_th_fmt_005fmessage_005f17.setKey("global.delete");
      _jspx_th_fmt_005fmessage_005f17.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f17.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f17);
    }
    return false;
  }

  /**
   * Chooses between a placeholder row and one row per configured override.
   */
  private boolean renderChoose2(JspTag _jspx_th_admin_005fcontentBox_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_005fchoose_005f2 = (ChooseTag) choosePool.get(ChooseTag.class);
    try {
      _jspx_th_c_005fchoose_005f2.setPageContext(_jspx_page_context);
      _jspx_th_c_005fchoose_005f2.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f0));
      int _jspx_eval_c_005fchoose_005f2 = _jspx_th_c_005fchoose_005f2.doStartTag();
      if (_jspx_eval_c_005fchoose_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          if (renderWhen9(_jspx_th_c_005fchoose_005f2, _jspx_page_context))
            return true;
          out.write("\n            ");
          if (renderOtherwise1(_jspx_th_c_005fchoose_005f2, _jspx_page_context))
            return true;
          out.write("\n        ");
          int evalDoAfterBody = _jspx_th_c_005fchoose_005f2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fchoose_005f2.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      choosePool.reuse(_jspx_th_c_005fchoose_005f2);
    }
    return false;
  }

  /**
   * empty is true for a null or empty list, so both an unset configuration and one with no entries
   * show the placeholder row; its colspan of 5 spans the five header columns.
   */
  private boolean renderWhen9(JspTag _jspx_th_c_005fchoose_005f2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_005fwhen_005f9 = (WhenTag) whenTestPool.get(WhenTag.class);
    try {
      _jspx_th_c_005fwhen_005f9.setPageContext(_jspx_page_context);
      _jspx_th_c_005fwhen_005f9.setParent((Tag) _jspx_th_c_005fchoose_005f2);
      _jspx_th_c_005fwhen_005f9.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${empty overrides}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_005fwhen_005f9 = _jspx_th_c_005fwhen_005f9.doStartTag();
      if (_jspx_eval_c_005fwhen_005f9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n                <tr>\n                    <td colspan=\"5\" style=\"text-align: center\">");
          if (renderMessage18(_jspx_th_c_005fwhen_005f9, _jspx_page_context))
            return true;
          out.write("</td>\n                </tr>\n            ");
          int evalDoAfterBody = _jspx_th_c_005fwhen_005f9.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fwhen_005f9.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      whenTestPool.reuse(_jspx_th_c_005fwhen_005f9);
    }
    return false;
  }

  /**
   * Writes the empty-list text inside the placeholder row.
   */
  private boolean renderMessage18(JspTag _jspx_th_c_005fwhen_005f9, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f18 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f18.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f18.setParent((Tag) _jspx_th_c_005fwhen_005f9);
      _jspx_th_fmt_005fmessage_005f18.setKey("global.list.empty");
      _jspx_th_fmt_005fmessage_005f18.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f18.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f18);
    }
    return false;
  }

  /**
   * Runs when at least one override exists.
   */
  private boolean renderOtherwise1(JspTag _jspx_th_c_005fchoose_005f2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_005fotherwise_005f1 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
    try {
      _jspx_th_c_005fotherwise_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005fotherwise_005f1.setParent((Tag) _jspx_th_c_005fchoose_005f2);
      int _jspx_eval_c_005fotherwise_005f1 = _jspx_th_c_005fotherwise_005f1.doStartTag();
      if (_jspx_eval_c_005fotherwise_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n                ");
          if (renderForEach1(_jspx_th_c_005fotherwise_005f1, _jspx_page_context))
            return true;
          out.write("\n            ");
          int evalDoAfterBody = _jspx_th_c_005fotherwise_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fotherwise_005f1.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      otherwisePool.reuse(_jspx_th_c_005fotherwise_005f1);
    }
    return false;
  }

  /**
   * Writes one row per Map.Entry in precedence order: pattern, host, port, then edit and delete
   * links. This loop has its own push counter for the url and message bodies pushed inside a row.
   */
  private boolean renderForEach1(JspTag _jspx_th_c_005fotherwise_005f1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_005fforEach_005f1 = (ForEachTag) forEachPool.get(ForEachTag.class);
    try {
      _jspx_th_c_005fforEach_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005fforEach_005f1.setParent((Tag) _jspx_th_c_005fotherwise_005f1);
      _jspx_th_c_005fforEach_005f1.setItems(new JspValueExpression("/dns-overrides.jsp(218,16) '${overrides}'",_jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(),"${overrides}",java.lang.Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_005fforEach_005f1.setVar("override");
      int[] _jspx_push_body_count_c_005fforEach_005f1 = new int[] { 0 };
      try {
        int _jspx_eval_c_005fforEach_005f1 = _jspx_th_c_005fforEach_005f1.doStartTag();
        if (_jspx_eval_c_005fforEach_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                    <tr>\n                        <td><code>");
            if (renderOut1(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            out.write("</code></td>\n                        <td><code>");
            if (renderOut2(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            out.write("</code></td>\n                        <td>");
            if (renderOut3(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            out.write("</td>\n                        <td style=\"text-align: center\">\n                            ");
            if (renderUrl0(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            out.write("\n                            <a href=\"");
            // editUrl was stored by renderUrl0 just above; it is page-scoped and rewritten on
            // every row, so each row reads its own link.
            out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${editUrl}", java.lang.String.class, _jspx_page_context, null));
            out.write("\" title=\"");
            if (renderMessage19(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            out.write("\"><img src=\"images/edit-16x16.gif\" alt=\"");
            if (renderMessage20(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            out.write("\"></a>\n                        </td>\n                        <td style=\"text-align: center\">\n                            ");
            if (renderUrl1(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            out.write("\n                            <a href=\"");
            // deleteUrl was likewise just stored by renderUrl1 for the current row.
            out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${deleteUrl}", java.lang.String.class, _jspx_page_context, null));
            out.write("\" data-confirm=\"");
            if (renderMessage21(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            // The browser shows the data-confirm text; cancelling makes onclick return false, so
            // the delete link is not followed.
            out.write("\" onclick=\"return confirm(this.getAttribute('data-confirm'));\" title=\"");
            if (renderMessage22(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            out.write("\"><img src=\"images/delete-16x16.gif\" alt=\"");
            if (renderMessage23(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
              return true;
            out.write("\"></a>\n                        </td>\n                    </tr>\n                ");
            int evalDoAfterBody = _jspx_th_c_005fforEach_005f1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_005fforEach_005f1.doEndTag() == Tag.SKIP_PAGE)
          throw new SkipPageException();
      } catch (Throwable _jspx_exception) {
        while (_jspx_push_body_count_c_005fforEach_005f1[0]-- > 0)
          out = _jspx_page_context.popBody();
        _jspx_th_c_005fforEach_005f1.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_005fforEach_005f1.doFinally();
      }
    } finally {
      forEachPool.reuse(_jspx_th_c_005fforEach_005f1);
    }
    return false;
  }

  /**
   * Writes the override's pattern, escaped by c:out.
   */
  private boolean renderOut1(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  c:out
    OutTag _jspx_th_c_005fout_005f1 = (OutTag) outValuePool.get(OutTag.class);
    try {
      _jspx_th_c_005fout_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005fout_005f1.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_c_005fout_005f1.setValue(PageContextImpl.proprietaryEvaluate("${override.key}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_005fout_005f1.doStartTag();
      if (_jspx_th_c_005fout_005f1.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      outValuePool.reuse(_jspx_th_c_005fout_005f1);
    }
    return false;
  }

  /**
   * Writes the target host, read through the record's getHostname.
   */
  private boolean renderOut2(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  c:out
    OutTag _jspx_th_c_005fout_005f2 = (OutTag) outValuePool.get(OutTag.class);
    try {
      _jspx_th_c_005fout_005f2.setPageContext(_jspx_page_context);
      _jspx_th_c_005fout_005f2.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_c_005fout_005f2.setValue(PageContextImpl.proprietaryEvaluate("${override.value.hostname}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_005fout_005f2.doStartTag();
      if (_jspx_th_c_005fout_005f2.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      outValuePool.reuse(_jspx_th_c_005fout_005f2);
    }
    return false;
  }

  /**
   * Writes the target port, read through the record's getPort.
   */
  private boolean renderOut3(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  c:out
    OutTag _jspx_th_c_005fout_005f3 = (OutTag) outValuePool.get(OutTag.class);
    try {
      _jspx_th_c_005fout_005f3.setPageContext(_jspx_page_context);
      _jspx_th_c_005fout_005f3.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_c_005fout_005f3.setValue(PageContextImpl.proprietaryEvaluate("${override.value.port}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_005fout_005f3.doStartTag();
      if (_jspx_th_c_005fout_005f3.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      outValuePool.reuse(_jspx_th_c_005fout_005f3);
    }
    return false;
  }

  /**
   * Builds dns-overrides.jsp with an editPattern parameter into the page variable editUrl; c:url
   * URL-encodes parameter values. It must run before the href that reads editUrl.
   */
  private boolean renderUrl0(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:url
    UrlTag _jspx_th_c_005furl_005f0 = (UrlTag) urlVarValuePool.get(UrlTag.class);
    try {
      _jspx_th_c_005furl_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005furl_005f0.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_c_005furl_005f0.setVar("editUrl");
      _jspx_th_c_005furl_005f0.setValue("dns-overrides.jsp");
      int _jspx_eval_c_005furl_005f0 = _jspx_th_c_005furl_005f0.doStartTag();
      if (_jspx_eval_c_005furl_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_005furl_005f0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_c_005fforEach_005f1[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, (javax.servlet.jsp.tagext.BodyTag) _jspx_th_c_005furl_005f0);
        }
        do {
          out.write("\n                                ");
          if (renderUrlParam0(_jspx_th_c_005furl_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
            return true;
          out.write("\n                            ");
          int evalDoAfterBody = _jspx_th_c_005furl_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_005furl_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_005fforEach_005f1[0]--;
        }
      }
      if (_jspx_th_c_005furl_005f0.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      urlVarValuePool.reuse(_jspx_th_c_005furl_005f0);
    }
    return false;
  }

  /**
   * The pattern travels back as editPattern; _jspService trims and lowercases it before the
   * lookup, and keys saved by this page are already in that form, so the lookup finds the entry.
   */
  private boolean renderUrlParam0(JspTag _jspx_th_c_005furl_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  c:param
    org.apache.taglibs.standard.tag.rt.core.ParamTag _jspx_th_c_005fparam_005f0 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) urlParamPool.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
    try {
      _jspx_th_c_005fparam_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fparam_005f0.setParent((Tag) _jspx_th_c_005furl_005f0);
      _jspx_th_c_005fparam_005f0.setName("editPattern");
      _jspx_th_c_005fparam_005f0.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${override.key}", java.lang.String.class, _jspx_page_context, null));
      _jspx_th_c_005fparam_005f0.doStartTag();
      if (_jspx_th_c_005fparam_005f0.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      urlParamPool.reuse(_jspx_th_c_005fparam_005f0);
    }
    return false;
  }

  /**
   * Title of the edit link.
   */
  private boolean renderMessage19(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f19 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f19.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f19.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_fmt_005fmessage_005f19.setKey("global.click_edit");
      _jspx_th_fmt_005fmessage_005f19.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f19.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f19);
    }
    return false;
  }

  /**
   * Alt text of the edit icon, the same message as the title.
   */
  private boolean renderMessage20(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f20 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f20.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f20.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_fmt_005fmessage_005f20.setKey("global.click_edit");
      _jspx_th_fmt_005fmessage_005f20.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f20.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f20);
    }
    return false;
  }

  /**
   * Builds the delete link with deletePattern and csrf parameters. The link is a GET, so the csrf
   * parameter is what lets the check in _jspService pass; it holds the token set in the cookie of
   * this same response.
   */
  private boolean renderUrl1(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:url
    UrlTag _jspx_th_c_005furl_005f1 = (UrlTag) urlVarValuePool.get(UrlTag.class);
    try {
      _jspx_th_c_005furl_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005furl_005f1.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_c_005furl_005f1.setVar("deleteUrl");
      _jspx_th_c_005furl_005f1.setValue("dns-overrides.jsp");
      int _jspx_eval_c_005furl_005f1 = _jspx_th_c_005furl_005f1.doStartTag();
      if (_jspx_eval_c_005furl_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_005furl_005f1 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_c_005fforEach_005f1[0]++;
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, (javax.servlet.jsp.tagext.BodyTag) _jspx_th_c_005furl_005f1);
        }
        do {
          out.write("\n                                ");
          if (renderUrlParam1(_jspx_th_c_005furl_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
            return true;
          out.write("\n                                ");
          if (renderUrlParam2(_jspx_th_c_005furl_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
            return true;
          out.write("\n                            ");
          int evalDoAfterBody = _jspx_th_c_005furl_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_005furl_005f1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_005fforEach_005f1[0]--;
        }
      }
      if (_jspx_th_c_005furl_005f1.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      urlVarValuePool.reuse(_jspx_th_c_005furl_005f1);
    }
    return false;
  }

  /**
   * Names the override to remove.
   */
  private boolean renderUrlParam1(JspTag _jspx_th_c_005furl_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  c:param
    org.apache.taglibs.standard.tag.rt.core.ParamTag _jspx_th_c_005fparam_005f1 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) urlParamPool.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
    try {
      _jspx_th_c_005fparam_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005fparam_005f1.setParent((Tag) _jspx_th_c_005furl_005f1);
      _jspx_th_c_005fparam_005f1.setName("deletePattern");
      _jspx_th_c_005fparam_005f1.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${override.key}", java.lang.String.class, _jspx_page_context, null));
      _jspx_th_c_005fparam_005f1.doStartTag();
      if (_jspx_th_c_005fparam_005f1.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      urlParamPool.reuse(_jspx_th_c_005fparam_005f1);
    }
    return false;
  }

  /**
   * Carries the page's current csrf token, matching the cookie set earlier in _jspService.
   */
  private boolean renderUrlParam2(JspTag _jspx_th_c_005furl_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  c:param
    org.apache.taglibs.standard.tag.rt.core.ParamTag _jspx_th_c_005fparam_005f2 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) urlParamPool.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
    try {
      _jspx_th_c_005fparam_005f2.setPageContext(_jspx_page_context);
      _jspx_th_c_005fparam_005f2.setParent((Tag) _jspx_th_c_005furl_005f1);
      _jspx_th_c_005fparam_005f2.setName("csrf");
      _jspx_th_c_005fparam_005f2.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${csrf}", java.lang.String.class, _jspx_page_context, null));
      _jspx_th_c_005fparam_005f2.doStartTag();
      if (_jspx_th_c_005fparam_005f2.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      urlParamPool.reuse(_jspx_th_c_005fparam_005f2);
    }
    return false;
  }

  /**
   * Confirmation text for the delete link, with the pattern passed as its parameter; counter
   * handling as in renderMessage8, but against forEach1's counter.
   */
  private boolean renderMessage21(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f21 = (MessageTag) messageKeyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f21.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f21.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_fmt_005fmessage_005f21.setKey("dns.overrides.delete.confirm");
      int _jspx_eval_fmt_005fmessage_005f21 = _jspx_th_fmt_005fmessage_005f21.doStartTag();
      if (_jspx_eval_fmt_005fmessage_005f21 != Tag.SKIP_BODY) {
        if (_jspx_eval_fmt_005fmessage_005f21 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_c_005fforEach_005f1[0]++;
          JspRuntimeLibrary.startBufferedBody(_jspx_page_context, (javax.servlet.jsp.tagext.BodyTag) _jspx_th_fmt_005fmessage_005f21);
        }
        do {
          if (renderMessageParam1(_jspx_th_fmt_005fmessage_005f21, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
            return true;
          int evalDoAfterBody = _jspx_th_fmt_005fmessage_005f21.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_fmt_005fmessage_005f21 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_005fforEach_005f1[0]--;
        }
      }
      if (_jspx_th_fmt_005fmessage_005f21.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyPool.reuse(_jspx_th_fmt_005fmessage_005f21);
    }
    return false;
  }

  /**
   * Supplies the row's pattern as the confirmation message argument, captured through a buffered
   * body as in renderMessageParam0.
   */
  private boolean renderMessageParam1(JspTag _jspx_th_fmt_005fmessage_005f21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:param
    ParamTag _jspx_th_fmt_005fparam_005f1 = (ParamTag) paramPool.get(ParamTag.class);
    try {
      _jspx_th_fmt_005fparam_005f1.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fparam_005f1.setParent((Tag) _jspx_th_fmt_005fmessage_005f21);
      int _jspx_eval_fmt_005fparam_005f1 = _jspx_th_fmt_005fparam_005f1.doStartTag();
      if (_jspx_eval_fmt_005fparam_005f1 != Tag.SKIP_BODY) {
        if (_jspx_eval_fmt_005fparam_005f1 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_push_body_count_c_005fforEach_005f1[0]++;
          JspRuntimeLibrary.startBufferedBody(_jspx_page_context, (javax.servlet.jsp.tagext.BodyTag) _jspx_th_fmt_005fparam_005f1);
        }
        do {
          if (renderOut4(_jspx_th_fmt_005fparam_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
            return true;
          int evalDoAfterBody = _jspx_th_fmt_005fparam_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_fmt_005fparam_005f1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_005fforEach_005f1[0]--;
        }
      }
      if (_jspx_th_fmt_005fparam_005f1.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      paramPool.reuse(_jspx_th_fmt_005fparam_005f1);
    }
    return false;
  }

  /**
   * Writes the row's pattern, escaped by c:out, as the confirmation argument.
   */
  private boolean renderOut4(JspTag _jspx_th_fmt_005fparam_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  c:out
    OutTag _jspx_th_c_005fout_005f4 = (OutTag) outValuePool.get(OutTag.class);
    try {
      _jspx_th_c_005fout_005f4.setPageContext(_jspx_page_context);
      _jspx_th_c_005fout_005f4.setParent((Tag) _jspx_th_fmt_005fparam_005f1);
      _jspx_th_c_005fout_005f4.setValue(PageContextImpl.proprietaryEvaluate("${override.key}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_005fout_005f4.doStartTag();
      if (_jspx_th_c_005fout_005f4.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      outValuePool.reuse(_jspx_th_c_005fout_005f4);
    }
    return false;
  }

  /**
   * Title of the delete link.
   */
  private boolean renderMessage22(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f22 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f22.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f22.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_fmt_005fmessage_005f22.setKey("global.click_delete");
      _jspx_th_fmt_005fmessage_005f22.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f22.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f22);
    }
    return false;
  }

  /**
   * Alt text of the delete icon, the same message as the title.
   */
  private boolean renderMessage23(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f23 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f23.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f23.setParent((Tag) _jspx_th_c_005fforEach_005f1);
      _jspx_th_fmt_005fmessage_005f23.setKey("global.click_delete");
      _jspx_th_fmt_005fmessage_005f23.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f23.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f23);
    }
    return false;
  }

  /**
   * Stores the form box title in page variable dnsOverrideFormTitle for renderContentBox1 instead
   * of writing it.
   */
  private boolean renderMessage24(PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f24 = (MessageTag) messageVarKeyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f24.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f24.setParent(null);
      _jspx_th_fmt_005fmessage_005f24.setKey("dns.overrides.form.title");
      _jspx_th_fmt_005fmessage_005f24.setVar("dnsOverrideFormTitle");
      _jspx_th_fmt_005fmessage_005f24.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f24.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      messageVarKeyPool.reuse(_jspx_th_fmt_005fmessage_005f24);
    }
    return false;
  }

  /**
   * Box around the add and edit form; body is Helper discriminator 3.
   */
  private boolean renderContentBox1(PageContext _jspx_page_context)
          throws Throwable {
    //  admin:contentBox
    contentBox_tagx _jspx_th_admin_005fcontentBox_005f1 = new contentBox_tagx();
    _jsp_getInstanceManager().newInstance(_jspx_th_admin_005fcontentBox_005f1);
    try {
      _jspx_th_admin_005fcontentBox_005f1.setJspContext(_jspx_page_context);
      _jspx_th_admin_005fcontentBox_005f1.setTitle((java.lang.String) PageContextImpl.proprietaryEvaluate("${dnsOverrideFormTitle}", java.lang.String.class, _jspx_page_context, null));
      _jspx_th_admin_005fcontentBox_005f1.setJspBody(new Helper(3, _jspx_page_context, _jspx_th_admin_005fcontentBox_005f1, null));
      _jspx_th_admin_005fcontentBox_005f1.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_admin_005fcontentBox_005f1);
    }
    return false;
  }

  /**
   * Writes the form's description paragraph.
   */
  private boolean renderMessage25(JspTag _jspx_th_admin_005fcontentBox_005f1, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f25 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f25.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f25.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f1));
      _jspx_th_fmt_005fmessage_005f25.setKey("dns.overrides.form.description");
      _jspx_th_fmt_005fmessage_005f25.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f25.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f25);
    }
    return false;
  }

  /**
   * Label of the pattern field.
   */
  private boolean renderMessage26(JspTag _jspx_th_admin_005fcontentBox_005f1, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f26 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f26.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f26.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f1));
      _jspx_th_fmt_005fmessage_005f26.setKey("dns.overrides.pattern");
      _jspx_th_fmt_005fmessage_005f26.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f26.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f26);
    }
    return false;
  }

  /**
   * Placeholder text of the pattern field.
   */
  private boolean renderMessage27(JspTag _jspx_th_admin_005fcontentBox_005f1, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f27 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f27.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f27.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f1));
      _jspx_th_fmt_005fmessage_005f27.setKey("dns.overrides.pattern.placeholder");
      _jspx_th_fmt_005fmessage_005f27.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f27.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f27);
    }
    return false;
  }

  /**
   * Label of the host field.
   */
  private boolean renderMessage28(JspTag _jspx_th_admin_005fcontentBox_005f1, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f28 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f28.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f28.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f1));
      _jspx_th_fmt_005fmessage_005f28.setKey("dns.overrides.target-host");
      _jspx_th_fmt_005fmessage_005f28.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f28.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f28);
    }
    return false;
  }

  /**
   * Placeholder text of the host field.
   */
  private boolean renderMessage29(JspTag _jspx_th_admin_005fcontentBox_005f1, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f29 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f29.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f29.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f1));
      _jspx_th_fmt_005fmessage_005f29.setKey("dns.overrides.host.placeholder");
      _jspx_th_fmt_005fmessage_005f29.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f29.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f29);
    }
    return false;
  }

  /**
   * Label of the port field.
   */
  private boolean renderMessage30(JspTag _jspx_th_admin_005fcontentBox_005f1, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f30 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f30.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f30.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f1));
      _jspx_th_fmt_005fmessage_005f30.setKey("dns.overrides.target-port");
      _jspx_th_fmt_005fmessage_005f30.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f30.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f30);
    }
    return false;
  }

  /**
   * Label of the submit button, whose name save starts the save branch.
   */
  private boolean renderMessage31(JspTag _jspx_th_admin_005fcontentBox_005f1, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_005fmessage_005f31 = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
    try {
      _jspx_th_fmt_005fmessage_005f31.setPageContext(_jspx_page_context);
      _jspx_th_fmt_005fmessage_005f31.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_005fcontentBox_005f1));
      _jspx_th_fmt_005fmessage_005f31.setKey("global.save_settings");
      _jspx_th_fmt_005fmessage_005f31.doStartTag();
      if (_jspx_th_fmt_005fmessage_005f31.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } finally {
      messageKeyNobodyPool.reuse(_jspx_th_fmt_005fmessage_005f31);
    }
    return false;
  }

  /**
   * Body of each infoBox and contentBox on the page, passed as a JspFragment. The discriminator
   * fixed at construction picks which invokeBody method runs when the tag invokes its body.
   */
  private class Helper
      extends JspFragmentHelper
  {
    /**
     * Tag that owns this body; nested classic tags get it, wrapped in TagAdapter, as their parent.
     */
    private JspTag _jspx_parent;
    /**
     * Push counter of the enclosing forEach for the error box body, or null for bodies outside any
     * loop.
     */
    private int[] _jspx_push_body_count;

    /**
     * Discriminators 0 to 3 select the error, success, table and form bodies.
     */
    public Helper( int discriminator, JspContext jspContext, JspTag _jspx_parent, int[] _jspx_push_body_count ) {
      super( discriminator, jspContext, _jspx_parent );
      this._jspx_parent = _jspx_parent;
      this._jspx_push_body_count = _jspx_push_body_count;
    }

    /**
     * Error box body: writes the message chosen for the current err entry.
     */
    public boolean invokeBody0( JspWriter out )
            throws Throwable
    {
      out.write("\n                ");
      if (renderChoose1(_jspx_parent, _jspx_page_context, _jspx_push_body_count))
        return true;
      out.write("\n            ");
      return false;
    }

    /**
     * Success box body: writes the success message.
     */
    public boolean invokeBody1( JspWriter out )
            throws Throwable
    {
      out.write("\n            ");
      if (renderMessage9(_jspx_parent, _jspx_page_context))
        return true;
      out.write("\n        ");
      return false;
    }

    /**
     * Table box body: description, five column headers, then either the empty row or the override
     * rows.
     */
    public boolean invokeBody2( JspWriter out )
            throws Throwable
    {
      out.write("\n    <p>");
      if (renderMessage12(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</p>\n\n    <table class=\"jive-table\">\n        <tr>\n            <th style=\"width: 45%\">");
      if (renderMessage13(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</th>\n            <th style=\"width: 40%\">");
      if (renderMessage14(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</th>\n            <th style=\"width: 10%\">");
      if (renderMessage15(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</th>\n            <th style=\"width: 1%; white-space: nowrap\">");
      if (renderMessage16(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</th>\n            <th style=\"width: 1%; white-space: nowrap\">");
      if (renderMessage17(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</th>\n        </tr>\n        ");
      if (renderChoose2(_jspx_parent, _jspx_page_context))
        return true;
      out.write("\n    </table>\n");
      return false;
    }

    /**
     * Form box body. It posts back to this page with the current csrf token in a hidden field, and
     * refills the fields from the page attributes set in _jspService.
     */
    public boolean invokeBody3( JspWriter out )
            throws Throwable
    {
      out.write("\n    <p>");
      if (renderMessage25(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</p>\n\n    <form action=\"dns-overrides.jsp\" method=\"post\">\n        <input type=\"hidden\" name=\"csrf\" value=\"");
      out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${csrf}", java.lang.String.class, _jspx_page_context, null));
      out.write("\">\n        <table>\n            <tbody>\n            <tr>\n                <td style=\"width: 1%; white-space: nowrap\">\n                    <label for=\"domainPattern\"><b>");
      if (renderMessage26(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</b></label>\n                </td>\n                <td>\n                    <input type=\"text\" size=\"40\" name=\"domainPattern\" id=\"domainPattern\" value=\"");
      // Values are escaped through fnEscapeXmlMapper, so quotes or angle brackets in typed input
      // cannot end the value attribute.
      out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${fn:escapeXml(domainPattern)}", java.lang.String.class, _jspx_page_context, fnEscapeXmlMapper));
      out.write("\" placeholder=\"");
      if (renderMessage27(_jspx_parent, _jspx_page_context))
        return true;
      out.write("\" required ");
      // Adds autofocus and a pink background when either pattern error is present; for example a
      // submit with "{a}" in the pattern highlights this field.
      out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${errors.containsKey('domainPattern.required') or errors.containsKey('domainPattern.invalid-delimiters') ? 'autofocus=\"autofocus\" style=\"background-color: #ffdddd;\"' : ''}", java.lang.String.class, _jspx_page_context, null));
      out.write(">\n                </td>\n            </tr>\n            <tr>\n                <td style=\"width: 1%; white-space: nowrap\">\n                    <label for=\"targetHost\"><b>");
      if (renderMessage28(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</b></label>\n                </td>\n                <td>\n                    <input type=\"text\" size=\"40\" name=\"targetHost\" id=\"targetHost\" value=\"");
      out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${fn:escapeXml(targetHost)}", java.lang.String.class, _jspx_page_context, fnEscapeXmlMapper));
      out.write("\" placeholder=\"");
      if (renderMessage29(_jspx_parent, _jspx_page_context))
        return true;
      out.write("\" required ");
      // Same highlighting for the host field when it is missing or holds forbidden characters.
      out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${errors.containsKey('targetHost.required') or errors.containsKey('targetHost.invalid-delimiters') ? 'autofocus=\"autofocus\" style=\"background-color: #ffdddd;\"' : ''}", java.lang.String.class, _jspx_page_context, null));
      out.write(">\n                </td>\n            </tr>\n            <tr>\n                <td style=\"width: 1%; white-space: nowrap\">\n                    <label for=\"targetPort\"><b>");
      if (renderMessage30(_jspx_parent, _jspx_page_context))
        return true;
      out.write("</b></label>\n                </td>\n                <td>\n                    <input type=\"number\" size=\"8\" name=\"targetPort\" id=\"targetPort\" value=\"");
      out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${fn:escapeXml(targetPort)}", java.lang.String.class, _jspx_page_context, fnEscapeXmlMapper));
      // min and max mirror the 1..65535 range checked in _jspService, which still applies whatever
      // the browser sends.
      out.write("\" min=\"1\" max=\"65535\" required ");
      // Same highlighting for the port field when it is missing or invalid.
      out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${errors.containsKey('targetPort.required') or errors.containsKey('targetPort.invalid') ? 'autofocus=\"autofocus\" style=\"background-color: #ffdddd;\"' : ''}", java.lang.String.class, _jspx_page_context, null));
      out.write(">\n                </td>\n            </tr>\n            </tbody>\n        </table>\n\n        <input type=\"submit\" name=\"save\" value=\"");
      if (renderMessage31(_jspx_parent, _jspx_page_context))
        return true;
      out.write("\">\n    </form>\n");
      return false;
    }

    /**
     * Runs the selected body. With a writer, output goes to a pushed body over that writer; with
     * null, it goes to the current page writer. The JspContext entry in the EL context is swapped
     * to this fragment's context while the body runs and restored afterwards, and the boolean from
     * each invokeBody method is ignored.
     */
    public void invoke( Writer writer )
            throws JspException
    {
      JspWriter out = null;
      if( writer != null ) {
        out = this.jspContext.pushBody(writer);
      } else {
        out = this.jspContext.getOut();
      }
      try {
        Object savedJspContext = jspContext.getELContext().getContext(JspContext.class);
        jspContext.getELContext().putContext(JspContext.class,jspContext);
        // A discriminator outside 0 to 3 writes nothing.
        switch( discriminator ) {
          case 0:
            invokeBody0( out );
            break;
          case 1:
            invokeBody1( out );
            break;
          case 2:
            invokeBody2( out );
            break;
          case 3:
            invokeBody3( out );
            break;
        }
        jspContext.getELContext().putContext(JspContext.class,savedJspContext);
      }
      catch( Throwable e ) {
        // SkipPageException is rethrown unchanged so the whole page stops; any other failure is
        // wrapped in a JspException.
        if (e instanceof SkipPageException)
            throw (SkipPageException) e;
        throw new JspException( e );
      }
      finally {
        // Pops the body only when one was pushed above, keeping pushes and pops balanced on every
        // exit.
        if (writer != null) {
          jspContext.popBody();
        }
      }
    }
  }
}
