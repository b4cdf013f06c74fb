// Stands in for the host's SystemSingletonObjectDatabase.
package com.elvevik.api.db;

import com.elvevik.api.repository.SingletonUUIDEntity;
import com.elvevik.api.template.ObjectField;

import java.lang.reflect.Field;

/**
 * Each @ObjectField is read from the system property "resourceKey.fieldName", else its default.
 */
public class SystemSingletonObjectDatabase<T extends SingletonUUIDEntity> {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public T getObject(Class<T> type) {
		try {
			T object = type.getDeclaredConstructor().newInstance();
			for (Field field : type.getDeclaredFields()) {
				ObjectField objectField = field.getAnnotation(ObjectField.class);
				if (objectField != null) {
					String value = System.getProperty(object.getResourceKey() + "." + field.getName(), objectField.defaultValue());
					field.setAccessible(true);
					field.set(object, Enum.valueOf((Class) field.getType(), value));
				}
			}
			return object;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

}
