/*
 * Draws a 12-pixel square arrow button that PagedSelectionWidget places beside its output row; its
 * left flag chooses which way the arrow points. Calling method_25348 runs the Runnable given at
 * construction, which turns the owning widget's page. The drawing method first draws a part of
 * Polymorph's widget texture as the background, then draws a filled arrow from rectangles in front
 * of it. The button has empty text and adds no narration.
 */
package org.hp.polymorph_pages.client;

import com.illusivesoulworks.polymorph.api.client.widget.AbstractRecipesWidget;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4587;
import net.minecraft.class_6382;

public final class PaginationButton extends class_339 {
	public static final int BUTTON_SIZE = 12;
	private final boolean left;
	private final Runnable onPress;

	public PaginationButton(boolean left, Runnable onPress) {
		super(0, 0, BUTTON_SIZE, BUTTON_SIZE, class_2561.method_43473());
		this.left = left;
		this.onPress = onPress;
	}

	@Override
	public void method_25359(class_4587 poseStack, int mouseX, int mouseY, float partialTicks) {
		// sourceV selects texture row 25 when method_25367 returns true, and row 0 otherwise.
		final int sourceV = method_25367() ? 25 : 0;
		poseStack.method_22903();
		poseStack.method_22904(0.0D, 0.0D, 600.0D);
		RenderSystem.setShaderTexture(0, AbstractRecipesWidget.WIDGETS);
		class_332.method_25293(poseStack, field_22760, field_22761, BUTTON_SIZE, BUTTON_SIZE, 16.0F, sourceV, 25, 25, 256, 256);
		poseStack.method_22909();
		final int arrowColor = 0xff404040;
		final int centerY = field_22761 + BUTTON_SIZE / 2;
		poseStack.method_22903();
		// An offset of 601 is one more than the background's 600, so the arrow layers in front of
		// it.
		poseStack.method_22904(0.0D, 0.0D, 601.0D);
		// Arrow shaft
		if(left) {
			class_332.method_25294(poseStack, field_22760 + 5, centerY - 1, field_22760 + 10, centerY + 1,
					arrowColor);
		} else {
			class_332.method_25294(poseStack, field_22760 + 2, centerY - 1, field_22760 + 7, centerY + 1,
					arrowColor);
		}
		// Arrow head, one row at a time
		for(int offset = -3; offset <= 3; offset++) {
			// Each row is narrower by one pixel per step from the centre. For a left arrow the
			// centre row spans x+2 to x+6, while rows ±3 span x+5 to x+6, giving a tip at x+2 that
			// meets the shaft from x+5 to x+10. The right arrow mirrors this with its tip at x+10.
			final int startX = left ? field_22760 + 2 + Math.abs(offset) : field_22760 + 6;
			final int endX = left ? field_22760 + 6 : field_22760 + 10 - Math.abs(offset);
			class_332.method_25294(poseStack, startX, centerY + offset, endX, centerY + offset + 1, arrowColor);
		}
		poseStack.method_22909();
	}

	@Override
	public void method_25348(double mouseX, double mouseY) {
		onPress.run();
	}

	@Override
	public void method_37020(class_6382 narrationElementOutput) {
	}
}
