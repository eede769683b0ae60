// Stand-in for Minecraft's MatrixStack (class_4587): keeps only the depth (z) of each pushed entry.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<Double> saved = new ArrayDeque<>();
	private double depth;

	public void method_22903() {
		saved.push(depth);
	}

	public void method_22904(double x, double y, double z) {
		depth += z;
	}

	public void method_22909() {
		depth = saved.pop();
	}

	public double depth() {
		return depth;
	}
}
