// Stand-in for Polymorph's OutputWidget: a 25 by 25 button for one recipe, drawn as its id.
package com.illusivesoulworks.polymorph.api.client.widget;

import com.illusivesoulworks.polymorph.api.common.base.IRecipePair;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4587;
import net.minecraft.class_6382;

public class OutputWidget extends class_339 {
	private final class_2960 recipe;
	boolean highlighted;

	public OutputWidget(IRecipePair recipe) {
		super(0, 0, 25, 25, class_2561.method_43473());
		this.recipe = recipe.getResourceLocation();
	}

	public class_2960 getResourceLocation() {
		return recipe;
	}

	public void setPosition(int x, int y) {
		field_22760 = x;
		field_22761 = y;
	}

	@Override
	public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
		// Prints the recipe id as centred text; Polymorph's OutputWidget renders the recipe's
		// output item instead.
		class_332.method_27534(matrices, class_310.method_1551().field_1772, class_2561.method_43470(recipe.toString()),
				field_22760 + 12, field_22761 + 8, highlighted ? 0xffffff55 : 0xffffffff);
	}

	@Override
	public void method_37020(class_6382 builder) {
	}
}
