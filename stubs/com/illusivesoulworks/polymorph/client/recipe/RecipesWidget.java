// Stand-in for Polymorph's RecipesWidget: the recipes widget of the open container screen.
package com.illusivesoulworks.polymorph.client.recipe;

import com.illusivesoulworks.polymorph.api.client.base.IRecipesWidget;
import com.illusivesoulworks.polymorph.api.client.widget.AbstractRecipesWidget;

import java.util.Optional;

import net.minecraft.class_465;

public final class RecipesWidget {
	private static IRecipesWidget widget;

	public static Optional<IRecipesWidget> get() {
		return Optional.ofNullable(widget);
	}

	public static void create(class_465<?> screen) {
		widget = new AbstractRecipesWidget(screen) {
		};
	}
}
