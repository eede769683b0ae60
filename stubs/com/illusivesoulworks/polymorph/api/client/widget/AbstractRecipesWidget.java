// Stand-in for Polymorph's AbstractRecipesWidget: builds the selection, hands it recipes and clicks.
package com.illusivesoulworks.polymorph.api.client.widget;

import com.illusivesoulworks.polymorph.api.client.base.IRecipesWidget;
import com.illusivesoulworks.polymorph.api.common.base.IRecipePair;

import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_2960;
import net.minecraft.class_465;

public abstract class AbstractRecipesWidget implements IRecipesWidget {
	public static final class_2960 WIDGETS = new class_2960("polymorph", "textures/gui/widgets.png");
	public static final int X = 150;
	public static final int Y = 40;
	// No Mixin engine runs here: the start and the tests set this to PagedSelectionWidget::new, as
	// the mod's mixin does in Fabric.
	public static SelectionFactory selectionFactory = SelectionWidget::new;
	private final class_465<?> containerScreen;
	private SelectionWidget selectionWidget;

	protected AbstractRecipesWidget(class_465<?> containerScreen) {
		this.containerScreen = containerScreen;
		initChildWidgets();
	}

	public void initChildWidgets() {
		selectionWidget = selectionFactory.create(X, Y, 0, 0, this::selectRecipe, containerScreen);
	}

	@Override
	public SelectionWidget getSelectionWidget() {
		return selectionWidget;
	}

	public void setRecipesList(Set<IRecipePair> recipes, class_2960 selected) {
		selectionWidget.setRecipeList(recipes);
		selectionWidget.highlightButton(selected);
	}

	/**
	 * Only prints the id here, unlike Polymorph, where this method is abstract and each
	 * container's widget supplies it.
	 */
	public void selectRecipe(class_2960 recipe) {
		System.out.println("Polymorph: selected recipe " + recipe);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		final boolean taken = selectionWidget.method_25402(mouseX, mouseY, button);
		if(selectionWidget.isActive()) {
			selectionWidget.setActive(false);
		}
		return taken;
	}

	@FunctionalInterface
	public interface SelectionFactory {
		SelectionWidget create(int x, int y, int u, int v, Consumer<class_2960> onSelect, class_465<?> screen);
	}
}
