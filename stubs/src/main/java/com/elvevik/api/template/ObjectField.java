// Stands in for the host's ObjectField.
package com.elvevik.api.template;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A stored field, read by SystemSingletonObjectDatabase.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectField {
	FieldType type();
	String defaultValue();
	String view();
}
