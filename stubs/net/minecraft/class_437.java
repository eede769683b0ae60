// Stand-in for Minecraft's Screen (class_437), firing Fabric API's screen events as Fabric API does.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.Event;

public class class_437 {
	public Event<ScreenMouseEvents.AllowMouseScroll> allowMouseScroll = new Event<>();

	// Each init starts with fresh screen events, then runs the AFTER_INIT listeners.
	public void method_25423(class_310 client, int width, int height) {
		allowMouseScroll = new Event<>();
		ScreenEvents.AFTER_INIT.listeners().forEach(listener -> listener.afterInit(client, this, width, height));
	}

	// A wheel scroll; it reaches the screen (true) only when every allowMouseScroll listener allows it.
	public boolean scroll(double mouseX, double mouseY, double amount) {
		return allowMouseScroll.listeners().stream()
				.allMatch(listener -> listener.allowMouseScroll(this, mouseX, mouseY, 0.0D, amount));
	}
}
