// Stands in for the host's ObjectType.
package com.elvevik.api.entity;

public enum ObjectType {
	SINGLETON
}
