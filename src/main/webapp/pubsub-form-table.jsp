<%--
  The fields of a data form as a table, included by a page with c:import. The page puts into
  request scope: "fields" (the form's fields) and "errors" (field variable -> the addition that
  is not valid). The parameter "detailPreFix" is the prefix of the message key of each field's
  detail line: <detailPreFix>.<variable without "pubsub#">. Each value is a checked checkbox
  named by the field's variable; <variable>-Additional takes one more value.
--%>
<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<table class="form-table">
<c:forEach var="field" items="${fields}">
    <c:set var="fieldError" value="${errors[field.variable]}"/>
    <tr class="${empty fieldError ? 'form-field' : 'form-field error'}">
        <td class="form-label"><c:out value="${field.label}"/></td>
        <td>
            <c:forEach var="value" items="${field.values}">
                <label><input type="checkbox" name="<c:out value="${field.variable}"/>" value="<c:out value="${value}"/>" checked> <c:out value="${value}"/></label><br>
            </c:forEach>
            <input type="text" name="<c:out value="${field.variable}"/>-Additional" value="">
            <c:if test="${not empty fieldError}">
                <span class="error"><fmt:message key="pubsub.form.table.invalid"><fmt:param value="${fn:escapeXml(fieldError)}"/></fmt:message></span>
            </c:if>
            <div class="form-detail"><fmt:message key="${param.detailPreFix}.${fn:substringAfter(field.variable, 'pubsub#')}"/></div>
        </td>
    </tr>
</c:forEach>
</table>
