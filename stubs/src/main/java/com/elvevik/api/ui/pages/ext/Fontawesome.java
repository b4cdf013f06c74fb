// Stands in for the host's Fontawesome bean.
package com.elvevik.api.ui.pages.ext;

/**
 * Holds the icon set that the host's pages use.
 */
public class Fontawesome {

	private String iconSet;

	public String getIconSet() {
		return iconSet;
	}

	public void setIconSet(String iconSet) {
		this.iconSet = iconSet;
	}

}
