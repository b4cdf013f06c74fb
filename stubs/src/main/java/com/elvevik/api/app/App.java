// Stands in for the host application.
package com.elvevik.api.app;

import com.elvevik.api.db.SystemSingletonObjectDatabase;
import com.elvevik.api.servlet.Request;
import com.elvevik.api.ui.HtmlPageExtender;
import com.elvevik.api.ui.Page;
import com.elvevik.api.ui.PageHelper;
import com.elvevik.api.ui.pages.ext.Fontawesome;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.pf4j.DefaultPluginManager;
import org.pf4j.PluginManager;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class App {

	private static final AnnotationConfigApplicationContext CONTEXT = 
			new AnnotationConfigApplicationContext(SystemSingletonObjectDatabase.class, Fontawesome.class);

	public static <T> T bean(Class<T> type) {
		return CONTEXT.getBean(type);
	}

	/**
	 * Serves the document to the current request through every extender that takes it.
	 */
	public static Document serve(PluginManager plugins, Document doc, String uri) throws IOException {
		Page page = new Page();
		for (HtmlPageExtender extender : plugins.getExtensions(HtmlPageExtender.class)) {
			CONTEXT.getAutowireCapableBeanFactory().autowireBean(extender);
			if (extender.isExtending(page, uri)) {
				extender.processStart(doc, uri, page);
			}
		}
		page.end(doc, uri);
		return doc;
	}

	/**
	 * Arguments: PLUGIN_JAR PAGE_HTML [USER_AGENT].
	 */
	public static void main(String[] args) throws IOException {
		PluginManager plugins = new DefaultPluginManager();
		plugins.startPlugin(plugins.loadPlugin(Paths.get(args[0])));
		Request.set(new Request(args.length > 2 ? Map.of("User-Agent", args[2]) : Map.of()));
		Document doc = serve(plugins, Jsoup.parse(new File(args[1])), args[1]);
		System.out.println(PageHelper.CONTENT_SECURITY_POLICY + ": " + Request.get().getAttribute(PageHelper.CONTENT_SECURITY_POLICY));
		System.out.println("Icon set: " + bean(Fontawesome.class).getIconSet());
		System.out.println(doc.html());
	}

}
