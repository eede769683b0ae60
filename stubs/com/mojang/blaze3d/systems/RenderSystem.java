// Stand-in for Minecraft's RenderSystem: remembers the texture that the draw calls name.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public final class RenderSystem {
	private static class_2960 shaderTexture;

	public static void setShaderTexture(int slot, class_2960 texture) {
		shaderTexture = texture;
	}

	public static class_2960 getShaderTexture() {
		return shaderTexture;
	}
}
