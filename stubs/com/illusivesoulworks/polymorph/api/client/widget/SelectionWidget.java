// Stand-in for Polymorph's SelectionWidget: a row of output widgets, one per recipe, shown while open.
package com.illusivesoulworks.polymorph.api.client.widget;

import com.illusivesoulworks.polymorph.api.common.base.IRecipePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_465;

public class SelectionWidget {
	private final Consumer<class_2960> onSelect;
	private final List<OutputWidget> outputWidgets = new ArrayList<>();
	private int x;
	private int y;
	private boolean active;

	public SelectionWidget(int x, int y, int u, int v, Consumer<class_2960> onSelect, class_465<?> screen) {
		this.onSelect = onSelect;
		setPosition(x, y);
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		layOut();
	}

	public void setRecipeList(Set<IRecipePair> recipes) {
		outputWidgets.clear();
		recipes.forEach(recipe -> outputWidgets.add(new OutputWidget(recipe)));
		layOut();
	}

	public List<OutputWidget> getOutputWidgets() {
		return outputWidgets;
	}

	public void highlightButton(class_2960 recipe) {
		outputWidgets.forEach(widget -> widget.highlighted = widget.getResourceLocation().equals(recipe));
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		if(active) {
			outputWidgets.forEach(widget -> widget.method_25394(matrices, mouseX, mouseY, delta));
		}
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		if(active) {
			for(OutputWidget widget : outputWidgets) {
				if(widget.method_25402(mouseX, mouseY, button)) {
					onSelect.accept(widget.getResourceLocation());
					return true;
				}
			}
		}
		return false;
	}

	private void layOut() {
		for(int i = 0; i < outputWidgets.size(); i++) {
			outputWidgets.get(i).setPosition(x + i * 25, y);
		}
	}
}
