// Stand-in for Polymorph's IRecipePair: a recipe, known by its id.
package com.illusivesoulworks.polymorph.api.common.base;

import net.minecraft.class_2960;

public interface IRecipePair {
	class_2960 getResourceLocation();
}
