// Stands in for the host's Page.
package com.elvevik.api.ui;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;

/**
 * A page being served, with the callbacks run once its document is complete.
 */
public class Page {

	/**
	 * Runs on the complete document.
	 */
	public interface PageEnd {
		void process(Document doc, String uri, Page page);
	}

	private final List<PageEnd> pageEnds = new ArrayList<>();

	public void addPageEnd(PageEnd pageEnd) {
		pageEnds.add(pageEnd);
	}

	public void end(Document doc, String uri) {
		for (PageEnd pageEnd : pageEnds) {
			pageEnd.process(doc, uri, this);
		}
	}

}
