/*
 * Checks how a page is rewritten for the Font Awesome settings and the request's User-Agent, by
 * serving PAGE through App.serve. Each test puts the two settings in system properties named
 * resourceKey.fieldName, which the stub SystemSingletonObjectDatabase reads as enum names, or else
 * leaves them to the field defaults. It then sets a Request on the current thread and serves a
 * freshly parsed PAGE. The asserts read back the head's links and scripts, the class names, the
 * Fontawesome bean and the request's Content-Security-Policy attribute.
 */
package com.elvevik.plugins.fontawesome;

import static org.junit.Assert.assertEquals;

import com.elvevik.api.app.App;
import com.elvevik.api.servlet.Request;
import com.elvevik.api.ui.PageHelper;
import com.elvevik.api.ui.pages.ext.Fontawesome;

import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.After;
import org.junit.Test;
import org.pf4j.DefaultPluginManager;

public class FontawesomeProTest {

	/**
	 * The expected lists in later tests hold only the kit files, so free.css must no longer be a
	 * link href after serving, and the fa-solid class must be replaced.
	 */
	private static final String PAGE = "<link id=fontawesomeCss href=free.css><i id=icon class=fa-solid></i>";
	/**
	 * Every expected file sits under this prefix, as css/NAME.min.css or js/NAME.min.js.
	 */
	private static final String KIT = "/app/content/npm2mvn/npm.awesome.me/kit-KIT_ID/current/icons/";

	/**
	 * Runs after each test so that the settings don't leak into the next test;
	 * defaultsGiveClassicSolid relies on this.
	 */
	@After
	public void clearSettings() {
		System.clearProperty("fontawesomeConfig.iconGroup");
		System.clearProperty("fontawesomeConfig.iconset");
	}

	/**
	 * Sets the settings and a request with the User-Agent, each unless null, and serves the page.
	 */
	private static Document serve(String iconGroup, String iconset, String userAgent) throws Exception {
		// Both properties are set only when iconGroup is non-null, so serve(null, null, null)
		// leaves the defaults in force.
		if (iconGroup != null) {
			System.setProperty("fontawesomeConfig.iconGroup", iconGroup);
			System.setProperty("fontawesomeConfig.iconset", iconset);
		}
		// This replaces the thread's Request, so each call starts with no policy attribute; a null
		// agent gives an empty header map.
		Request.set(new Request(userAgent == null ? Map.of() : Map.of("User-Agent", userAgent)));
		return App.serve(new DefaultPluginManager(), Jsoup.parse(PAGE), "/");
	}

	@Test
	public void browserGetsStylesheetsOfTheChosenSet() throws Exception {
		// Gives sharp-duotone-light: the group and style in lower case, joined by a hyphen, after
		// the fontawesome and brands files.
		Document doc = serve("SHARP_DUOTONE", "LIGHT", "Mozilla/5.0");
		assertEquals(List.of(KIT + "css/fontawesome.min.css", KIT + "css/brands.min.css", KIT + "css/sharp-duotone-light.min.css"),
				doc.select("link").eachAttr("href"));
		assertEquals("fa-sharp-duotone fa-light", doc.body().attr("data-iconset"));
		assertEquals("fa-sharp-duotone fa-light", doc.getElementById("icon").className());
		assertEquals("fa-sharp-duotone fa-light", App.bean(Fontawesome.class).getIconSet());
	}

	@Test
	public void javaFxGetsScriptsAndStyleHash() throws Exception {
		// Any User-Agent containing JavaFX gets scripts instead of stylesheets, and the CLASSIC
		// group adds no prefix, so only regular.min.js is expected.
		Document doc = serve("CLASSIC", "REGULAR", "Mozilla/5.0 JavaFX/21");
		assertEquals(List.of(KIT + "js/fontawesome.min.js", KIT + "js/brands.min.js", KIT + "js/regular.min.js"),
				doc.select("script").eachAttr("src"));
		// A single style-src entry is expected, because addContentSecurityPolicy would join
		// several entries with "; ".
		assertEquals("style-src 'sha256-tKLjwZZa1Xlnkzen2n9uihMQ/v1lxTHhsTzxLJAiywo='",
				Request.get().getAttribute(PageHelper.CONTENT_SECURITY_POLICY));
		assertEquals("fa-regular", doc.getElementById("icon").className());
	}

	@Test
	public void duotoneSolidLoadsBareDuotoneFile() throws Exception {
		// DUOTONE with SOLID expects the bare duotone file rather than duotone-solid, whether
		// scripts or stylesheets are loaded.
		assertEquals(KIT + "js/duotone.min.js", serve("DUOTONE", "SOLID", "JavaFX").select("script").last().attr("src"));
		assertEquals(KIT + "css/duotone.min.css", serve("DUOTONE", "SOLID", null).select("link").last().attr("href"));
	}

	@Test
	public void defaultsGiveClassicSolid() throws Exception {
		Document doc = serve(null, null, null);
		assertEquals(KIT + "css/solid.min.css", doc.select("link").last().attr("href"));
		assertEquals("fa-solid", doc.getElementById("icon").className());
	}

	@Test
	public void secondPageOfRequestIsLeftAsItWas() throws Exception {
		serve("SHARP", "THIN", null);
		// The second page is served on the same Request, and it must come back unchanged.
		assertEquals(Jsoup.parse(PAGE).html(), App.serve(new DefaultPluginManager(), Jsoup.parse(PAGE), "/").html());
	}

}
