// Stands in for the host's PageHelper.
package com.elvevik.api.ui;

import com.elvevik.api.servlet.Request;

import org.jsoup.nodes.Document;

public final class PageHelper {

	public static final String CONTENT_SECURITY_POLICY = "Content-Security-Policy";

	private PageHelper() {
	}

	public static void appendHeadScript(Document doc, String src) {
		doc.head().appendElement("script").attr("src", src);
	}

	public static void appendStylesheet(Document doc, String href) {
		doc.head().appendElement("link").attr("rel", "stylesheet").attr("href", href);
	}

	/**
	 * Adds "directive value" to the current request's policy, several joined with "; ".
	 */
	public static void addContentSecurityPolicy(String directive, String value) {
		Request request = Request.get();
		Object policy = request.getAttribute(CONTENT_SECURITY_POLICY);
		String added = directive + " " + value;
		request.setAttribute(CONTENT_SECURITY_POLICY, policy == null ? added : policy + "; " + added);
	}

}
