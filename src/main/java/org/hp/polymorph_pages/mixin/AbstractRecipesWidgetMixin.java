/*
 * Swaps the object built by the SelectionWidget constructor call in Polymorph's initChildWidgets
 * for a PagedSelectionWidget made from the same position, u and v, select callback and screen.
 */
package org.hp.polymorph_pages.mixin;

import com.illusivesoulworks.polymorph.api.client.widget.AbstractRecipesWidget;
import com.illusivesoulworks.polymorph.api.client.widget.SelectionWidget;

import java.util.function.Consumer;

import net.minecraft.class_2960;
import net.minecraft.class_465;

import org.hp.polymorph_pages.client.PagedSelectionWidget;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Hands Polymorph the paged selection widget in place of its own.
 */
@Mixin(value = AbstractRecipesWidget.class, remap = false)
public abstract class AbstractRecipesWidgetMixin {
	/**
	 * The handler takes the constructor's arguments in their order; if Polymorph's constructor
	 * changes its signature, the redirect no longer matches.
	 */
	@Redirect(method = "initChildWidgets", at = @At(value = "NEW",
			target = "com/illusivesoulworks/polymorph/api/client/widget/SelectionWidget"))
	private SelectionWidget polymorph_pages$createSelectionWidget(int x, int y, int u, int v,
			Consumer<class_2960> onSelect, class_465<?> screen) {
		return new PagedSelectionWidget(x, y, u, v, onSelect, screen);
	}
}
