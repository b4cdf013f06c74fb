// Stands in for the host's Request.
package com.elvevik.api.servlet;

import java.util.HashMap;
import java.util.Map;

/**
 * The request served on this thread.
 */
public class Request {

	private static final ThreadLocal<Request> CURRENT = new ThreadLocal<>();

	private final Map<String, String> headers;
	private final Map<String, Object> attributes = new HashMap<>();

	public Request(Map<String, String> headers) {
		this.headers = headers;
	}

	public static Request get() {
		return CURRENT.get();
	}

	public static void set(Request request) {
		CURRENT.set(request);
	}

	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	public String getHeader(String name) {
		return headers.get(name);
	}

}
