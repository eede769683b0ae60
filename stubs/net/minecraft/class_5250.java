// Stand-in for Minecraft's MutableText (class_5250): plain text only.
package net.minecraft;

public record class_5250(String string) implements class_2561 {
	@Override
	public String toString() {
		return string;
	}
}
