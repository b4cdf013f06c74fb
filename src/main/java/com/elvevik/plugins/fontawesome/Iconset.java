/*
 * Icon weight; its lowercase name forms fa- classes and file names.
 */
package com.elvevik.plugins.fontawesome;

public enum Iconset {
	SOLID, REGULAR, THIN, LIGHT
}
