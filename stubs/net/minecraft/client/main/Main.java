// Stand-in for the game's start: does the host's part (Fabric Loader, the mixin's join, a container
// screen, Polymorph's recipes) and prints what each frame draws.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.illusivesoulworks.polymorph.api.client.widget.AbstractRecipesWidget;
import com.illusivesoulworks.polymorph.api.client.widget.SelectionWidget;
import com.illusivesoulworks.polymorph.api.common.base.IRecipePair;
import com.illusivesoulworks.polymorph.client.recipe.RecipesWidget;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_465;

import org.hp.polymorph_pages.Config;
import org.hp.polymorph_pages.client.PagedSelectionWidget;

public final class Main {
	public static void main(String[] args) throws Exception {
		final int count = args.length > 0 ? Integer.parseInt(args[0]) : 12;
		final int selected = args.length > 1 ? Integer.parseInt(args[1]) : 0;
		// Fabric Loader: call each client entrypoint that fabric.mod.json names.
		try(Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"),
				StandardCharsets.UTF_8)) {
			// Reads each entry as a class name string; Fabric Loader also accepts object entries
			// that name an adapter, and it runs main entrypoints first.
			for(JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
					.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
				((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
						.onInitializeClient();
			}
		}
		// What the mod's AbstractRecipesWidgetMixin does in Fabric.
		AbstractRecipesWidget.selectionFactory = PagedSelectionWidget::new;
		final class_465<?> screen = new class_465<>();
		screen.method_25423(class_310.method_1551(), 400, 300);
		RecipesWidget.create(screen);
		final AbstractRecipesWidget recipesWidget = (AbstractRecipesWidget) RecipesWidget.get().orElseThrow();
		final Set<IRecipePair> recipes = new LinkedHashSet<>();
		for(int i = 0; i < count; i++) {
			final class_2960 recipe = new class_2960("example", "recipe_" + i);
			recipes.add(() -> recipe);
		}
		recipesWidget.setRecipesList(recipes, new class_2960("example", "recipe_" + selected));
		final SelectionWidget selection = recipesWidget.getSelectionWidget();
		selection.setActive(true);
		frame("selection opened", selection);
		// A player sees the right arrow just beside the row, which is centred on the widget's position.
		final int rowY = AbstractRecipesWidget.Y + 10;
		recipesWidget.mouseClicked(AbstractRecipesWidget.X + Config.recipesPerPage * 25 / 2 + 20, rowY, 0);
		frame("after a click on the right arrow", selection);
		System.out.println("scroll up over the row reached the screen: "
				+ screen.scroll(AbstractRecipesWidget.X, rowY, 1.0D));
		frame("after the scroll up", selection);
		System.out.println("scroll away from the row reached the screen: "
				+ screen.scroll(AbstractRecipesWidget.X, rowY + 100, 1.0D));
		System.out.println("click on the middle of the row:");
		recipesWidget.mouseClicked(AbstractRecipesWidget.X + 5, rowY, 0);
	}

	private static void frame(String title, SelectionWidget selection) {
		System.out.println("-- frame " + title + " (selection " + (selection.isActive() ? "open" : "closed") + ")");
		selection.method_25394(new class_4587(), 0, 0, 0.0F);
	}
}
