/*
 * System-wide singleton entity holding the chosen icon group and set, edited in the icons view and
 * stored under the fontawesomeConfig key that FontawesomePro's configuration item also names.
 */
package com.elvevik.plugins.fontawesome;

import com.elvevik.api.entity.ObjectType;
import com.elvevik.api.repository.SingletonUUIDEntity;
import com.elvevik.api.template.FieldType;
import com.elvevik.api.template.ObjectDefinition;
import com.elvevik.api.template.ObjectField;
import com.elvevik.api.template.ObjectViewDefinition;

@ObjectDefinition(bundle = "fontawesomeConfig", resourceKey = IconConfiguration.RESOURCE_KEY, 
				  	type = ObjectType.SINGLETON, system = true)
@ObjectViewDefinition(value = IconConfiguration.ICONS_VIEW, bundle = "fontawesomeConfig")
public class IconConfiguration extends SingletonUUIDEntity {

	private static final long serialVersionUID = -7608027441233694463L;

	public static final String RESOURCE_KEY = "fontawesomeConfig";
	public static final String ICONS_VIEW = "icons";
	
	@Override
	public String getResourceKey() {
		// Must match the resource key given in both annotations and in FontawesomePro's
		// ConfigurationItem.
		return RESOURCE_KEY;
	}
	
	/**
	 * Defaults to CLASSIC, which adds no group prefix to icon classes or file names.
	 */
	@ObjectField(type = FieldType.ENUM, defaultValue = "CLASSIC", view = ICONS_VIEW)
	IconGroup iconGroup;
	
	/**
	 * Defaults to SOLID, so with the default group, fa-solid elements stay fa-solid.
	 */
	@ObjectField(type = FieldType.ENUM, defaultValue = "SOLID", view = ICONS_VIEW)
	Iconset iconset;

	public IconGroup getIconGroup() {
		return iconGroup;
	}

	public void setIconGroup(IconGroup iconGroup) {
		this.iconGroup = iconGroup;
	}

	public Iconset getIconset() {
		return iconset;
	}

	public void setIconset(Iconset iconset) {
		this.iconset = iconset;
	}
	
}
