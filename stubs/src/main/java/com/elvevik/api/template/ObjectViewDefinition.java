// Stands in for the host's ObjectViewDefinition.
package com.elvevik.api.template;

/**
 * A view of an object's fields.
 */
public @interface ObjectViewDefinition {
	String value();
	String bundle();
}
