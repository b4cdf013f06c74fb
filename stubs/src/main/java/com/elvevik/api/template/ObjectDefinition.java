// Stands in for the host's ObjectDefinition.
package com.elvevik.api.template;

import com.elvevik.api.entity.ObjectType;

/**
 * An object that the host stores.
 */
public @interface ObjectDefinition {
	String bundle();
	String resourceKey();
	ObjectType type();
	boolean system();
}
