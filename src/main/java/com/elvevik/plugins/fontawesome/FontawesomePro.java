/*
 * Page extender that, once per request, adds icon scripts or stylesheets to pages according to the
 * stored singleton IconConfiguration. processStart marks the request and registers a page-end
 * callback. That callback reads the configuration and loads JavaScript assets for user agents
 * containing "JavaFX" and CSS assets otherwise. It then applies the built icon class string to the
 * page and to the shared Fontawesome bean.
 */
package com.elvevik.plugins.fontawesome;

import com.elvevik.api.app.App;
import com.elvevik.api.db.SystemSingletonObjectDatabase;
import com.elvevik.api.servlet.Request;
import com.elvevik.api.ui.HtmlPageExtender;
import com.elvevik.api.ui.Page;
import com.elvevik.api.ui.PageHelper;
import com.elvevik.api.ui.pages.config.ConfigurationItem;
import com.elvevik.api.ui.pages.ext.Fontawesome;

import java.io.FileNotFoundException;
import java.util.Objects;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.pf4j.Extension;
import org.springframework.beans.factory.annotation.Autowired;

@Extension
@ConfigurationItem(bundle="fontawesomeConfig", icon="fa-font-awesome", path="/app/ui/config/fontawesomeConfig", 
					system=true, resourceKey = IconConfiguration.RESOURCE_KEY)
public class FontawesomePro implements HtmlPageExtender {

	/**
	 * Base path for all asset URLs; the js and css subfolders hold files named after the icon
	 * group and set.
	 */
	private static final String KIT_PATH = "/app/content/npm2mvn/npm.awesome.me/kit-KIT_ID/current/icons";
	
	@Autowired
	private SystemSingletonObjectDatabase<IconConfiguration> iconConfig; 
	
	/**
	 * processStart sets the FAExt request attribute, so after the first page in a request this
	 * returns false.
	 */
	@Override
	public boolean isExtending(Page page, String uri) {
		// Only extend once per request
		return Request.get().getAttribute("FAExt")==null;
	}

	@Override
	public void processStart(Document doc, String uri, Page page) throws FileNotFoundException {

		Request.get().setAttribute("FAExt", true);
		
		// Work is deferred to page end, and the configuration is read on each call, so a changed
		// setting applies to the next rendered page.
		page.addPageEnd((pageDoc,pageUri,currentPage) -> {
			
			IconConfiguration config = iconConfig.getObject(IconConfiguration.class);
			
			// JavaFX web views get the JavaScript icons, everything else the CSS ones
			String userAgent = Request.get().getHeader("User-Agent");
			boolean isJavaFX = userAgent != null && userAgent.contains("JavaFX");
			
			if(isJavaFX) {
				setupJavaScriptIcons(doc);
				
			} else {
				setupCSSIcons(doc);
			}
			
			// CLASSIC adds no group prefix and leaves a leading space that trim removes: CLASSIC
			// with SOLID gives "fa-solid", and SHARP_DUOTONE with LIGHT gives "fa-sharp-duotone
			// fa-light".
			String iconset = String.format("%s fa-%s", 
					config.getIconGroup() == IconGroup.CLASSIC ? "" : "fa-" + config.getIconGroup().name().toLowerCase().replace('_', '-'), 
							config.getIconset().name().toLowerCase()).trim();
			
			App.bean(Fontawesome.class).setIconSet(iconset);
			
			pageDoc.selectFirst("body").attr("data-iconset", iconset);
			
			// Elements marked with the default fa-solid class are switched to the configured
			// classes; with CLASSIC and SOLID the result is unchanged.
			pageDoc.select(".fa-solid").removeClass("fa-solid").addClass(iconset);
			
			// selectFirst returns null when no element has this id, hence the check before
			// removal.
			Element e = pageDoc.selectFirst("#fontawesomeCss");

			if(Objects.nonNull(e)) {
				e.remove();
			}
		});
	}
	
	/**
	 * Adds the core and brands scripts, a style hash for the content security policy, then one
	 * script for the chosen style.
	 */
	private void setupJavaScriptIcons(Document doc) {
		
		IconConfiguration config = iconConfig.getObject(IconConfiguration.class);
		
		
		PageHelper.addContentSecurityPolicy("style-src", "'sha256-tKLjwZZa1Xlnkzen2n9uihMQ/v1lxTHhsTzxLJAiywo='");
		
		PageHelper.appendHeadScript(doc, KIT_PATH + "/js/fontawesome.min.js");
		PageHelper.appendHeadScript(doc, KIT_PATH + "/js/brands.min.js");
		
		if(config.getIconGroup()!=IconGroup.CLASSIC) {
			
			// DUOTONE with SOLID maps to plain duotone.min.js; other non-classic pairs give names
			// such as sharp-thin.min.js or sharp-duotone-regular.min.js.
			if(config.getIconGroup() == IconGroup.DUOTONE && config.getIconset()==Iconset.SOLID) {
				PageHelper.appendHeadScript(doc, KIT_PATH + "/js/duotone.min.js");
			}
			else {
				PageHelper.appendHeadScript(doc, String.format(KIT_PATH + "/js/%s-%s.min.js", 
						config.getIconGroup().name().toLowerCase().replace('_', '-'), 
						config.getIconset().name().toLowerCase()));
			}
		} else {
			// Classic styles use only the set name, e.g. REGULAR gives regular.min.js.
			PageHelper.appendHeadScript(doc, String.format(KIT_PATH + "/js/%s.min.js", config.getIconset().name().toLowerCase()));
		}		
		
		
	}
	
	/**
	 * Same file selection as setupJavaScriptIcons but for stylesheets under css, e.g. DUOTONE with
	 * LIGHT gives duotone-light.min.css.
	 */
	private void setupCSSIcons(Document doc) {
		
		IconConfiguration config = iconConfig.getObject(IconConfiguration.class);
		
		PageHelper.appendStylesheet(doc, KIT_PATH + "/css/fontawesome.min.css");
		PageHelper.appendStylesheet(doc, KIT_PATH + "/css/brands.min.css");
		
		
		if(config.getIconGroup()!=IconGroup.CLASSIC) {
			
			if(config.getIconGroup() == IconGroup.DUOTONE && config.getIconset()==Iconset.SOLID) {
				PageHelper.appendStylesheet(doc, KIT_PATH + "/css/duotone.min.css");
			}
			else {
				PageHelper.appendStylesheet(doc, String.format(KIT_PATH + "/css/%s-%s.min.css", 
						config.getIconGroup().name().toLowerCase().replace('_', '-'), 
						config.getIconset().name().toLowerCase()));
			}
		} else {
			PageHelper.appendStylesheet(doc, String.format(KIT_PATH + "/css/%s.min.css", config.getIconset().name().toLowerCase()));
		}
	}

}
