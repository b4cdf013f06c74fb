// Stands in for the host's EnableFontAwesomePro.
package com.elvevik.api.ui.pages.ext;

/**
 * Marks a plug-in that brings Font Awesome Pro, with its icon set.
 */
public @interface EnableFontAwesomePro {
	String iconSet();
}
