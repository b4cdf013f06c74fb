// Stands in for the host's ConfigurationItem.
package com.elvevik.api.ui.pages.config;

/**
 * A page of the host's configuration menu.
 */
public @interface ConfigurationItem {
	String bundle();
	String icon();
	String path();
	boolean system();
	String resourceKey();
}
