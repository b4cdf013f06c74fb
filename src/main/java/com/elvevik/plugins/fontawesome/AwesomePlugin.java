/*
 * Plugin entry class: passes the PF4J wrapper to the Spring base class and carries an fa-regular
 * icon-set annotation.
 */
package com.elvevik.plugins.fontawesome;

import com.elvevik.api.spring.AbstractSpringPlugin;
import com.elvevik.api.ui.pages.ext.EnableFontAwesomePro;

import org.pf4j.PluginWrapper;

@EnableFontAwesomePro(iconSet = "fa-regular")
public class AwesomePlugin extends AbstractSpringPlugin {

	public AwesomePlugin(PluginWrapper wrapper) {
		super(wrapper);
	}

}
