// Stands in for the host's FieldType.
package com.elvevik.api.template;

public enum FieldType {
	ENUM
}
