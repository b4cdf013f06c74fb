// Stands in for the host's AbstractSpringPlugin.
package com.elvevik.api.spring;

import org.pf4j.Plugin;
import org.pf4j.PluginWrapper;

/**
 * The base of a plug-in that the host loads through PF4J.
 */
public abstract class AbstractSpringPlugin extends Plugin {

	protected AbstractSpringPlugin(PluginWrapper wrapper) {
		super(wrapper);
	}

}
