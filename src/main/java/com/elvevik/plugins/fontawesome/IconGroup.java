/*
 * Icon family; lowercase, hyphenated names prefix icon classes and files.
 */
package com.elvevik.plugins.fontawesome;

public enum IconGroup {
	CLASSIC, DUOTONE, SHARP, SHARP_DUOTONE
}
