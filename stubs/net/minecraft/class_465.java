// Stand-in for Minecraft's HandledScreen (class_465), the container screen.
package net.minecraft;

public class class_465<T> extends class_437 {
}
