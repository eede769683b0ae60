// Stand-in for Minecraft's ClickableWidget (class_339): position, size, hovering and left clicks.
package net.minecraft;

public abstract class class_339 {
	public int field_22760;
	public int field_22761;
	protected final int field_22758;
	protected final int field_22759;
	public boolean field_22763 = true;
	public boolean field_22764 = true;
	protected boolean field_22762;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		field_22760 = x;
		field_22761 = y;
		field_22758 = width;
		field_22759 = height;
	}

	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		if(field_22764) {
			field_22762 = isInside(mouseX, mouseY);
			method_25359(matrices, mouseX, mouseY, delta);
		}
	}

	public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
	}

	public boolean method_25367() {
		return field_22762;
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		if(field_22763 && field_22764 && button == 0 && isInside(mouseX, mouseY)) {
			// No click sound plays here, unlike Minecraft's ClickableWidget, which plays one
			// before onClick.
			method_25348(mouseX, mouseY);
			return true;
		}
		return false;
	}

	public void method_25348(double mouseX, double mouseY) {
	}

	public abstract void method_37020(class_6382 builder);

	private boolean isInside(double mouseX, double mouseY) {
		return mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758
				&& mouseY < field_22761 + field_22759;
	}
}
