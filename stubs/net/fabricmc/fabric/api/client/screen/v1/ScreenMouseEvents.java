// Stand-in for Fabric API's ScreenMouseEvents: allowMouseScroll only, one event per screen.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
	public static Event<AllowMouseScroll> allowMouseScroll(class_437 screen) {
		return screen.allowMouseScroll;
	}

	@FunctionalInterface
	public interface AllowMouseScroll {
		boolean allowMouseScroll(class_437 screen, double mouseX, double mouseY, double horizontalAmount,
				double verticalAmount);
	}
}
