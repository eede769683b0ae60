/*
 * Client entry point that loads the configuration and then hooks a scroll listener onto every
 * screen after it is initialised. For screens that are class_465 instances, the listener finds the
 * current Polymorph recipes widget. If that widget's selection widget is a PagedSelectionWidget,
 * the vertical scroll amount is forwarded to its method_25401, and the scroll is cancelled only
 * when a page was actually turned.
 */
package org.hp.polymorph_pages;

import com.illusivesoulworks.polymorph.api.client.base.IRecipesWidget;
import com.illusivesoulworks.polymorph.client.recipe.RecipesWidget;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_465;

import org.hp.polymorph_pages.client.PagedSelectionWidget;

public final class Polymorph_pages implements ClientModInitializer {
	public static final String MODID = "polymorph_pages";

	@Override
	public void onInitializeClient() {
		// Loaded before any screen exists, so the first page layout already sees the configured
		// page size.
		Config.load();
		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) ->
				ScreenMouseEvents.allowMouseScroll(screen).register((currentScreen, mouseX, mouseY, horizontalAmount, verticalAmount) -> {
					// Returning true lets the scroll continue to the screen's normal handling.
					if(!(currentScreen instanceof class_465<?>)) {
						return true;
					}
					// Consume the scroll when the paged selection widget turned the page
					final boolean handled = RecipesWidget.get()
							.map(IRecipesWidget::getSelectionWidget)
							.filter(PagedSelectionWidget.class::isInstance)
							.map(PagedSelectionWidget.class::cast)
							.map(widget -> widget.method_25401(mouseX, mouseY, verticalAmount))
							.orElse(false);
					// False from allowMouseScroll cancels the scroll. If no recipes widget is
					// present or the page did not change, handled is false and the scroll passes
					// through.
					return !handled;
				}));
	}
}
