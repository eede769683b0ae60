// Stand-in for Minecraft's DrawableHelper (class_332): the renderer is not rebuilt, each draw call
// prints one line instead.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_332 {
	public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
		draw(matrices, "fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " " + Integer.toHexString(color));
	}

	public static void method_25293(class_4587 matrices, int x, int y, int width, int height, float u, float v,
			int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
		// Ignores the region and texture sizes, which Minecraft's drawTexture uses to map the UV
		// area.
		draw(matrices, "texture " + RenderSystem.getShaderTexture() + " at " + x + "," + y + " size " + width + "x"
				+ height + " from " + (int) u + "," + (int) v);
	}

	public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y,
			int color) {
		draw(matrices, "text \"" + text + "\" centred at " + centerX + "," + y + " " + Integer.toHexString(color));
	}

	private static void draw(class_4587 matrices, String call) {
		System.out.println(call + " depth " + (int) matrices.depth());
	}
}
