// Stands in for the host's SingletonUUIDEntity.
package com.elvevik.api.repository;

import java.io.Serializable;

/**
 * An object of which the host stores one.
 */
public abstract class SingletonUUIDEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract String getResourceKey();

}
