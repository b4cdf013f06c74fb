// Stands in for the host's HtmlPageExtender.
package com.elvevik.api.ui;

import java.io.FileNotFoundException;

import org.jsoup.nodes.Document;
import org.pf4j.ExtensionPoint;

/**
 * A plug-in's rewrite of the HTML pages the host serves.
 */
public interface HtmlPageExtender extends ExtensionPoint {

	boolean isExtending(Page page, String uri);

	void processStart(Document doc, String uri, Page page) throws FileNotFoundException;

}
