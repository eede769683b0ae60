/*
 * Checks the paged selection through what the stubbed host prints: draw calls and recipe choices
 * arrive on System.out, which frame and click capture for the assertions. Each test starts on a
 * freshly initialised container screen whose widget holds twelve recipes, with recipe_0
 * highlighted, five per page and the selection open. The mod starts once beforehand, as the stub
 * screen runs AFTER_INIT listeners only during init.
 */
package org.hp.polymorph_pages;

import static org.junit.jupiter.api.Assertions.*;

import com.illusivesoulworks.polymorph.api.client.widget.AbstractRecipesWidget;
import com.illusivesoulworks.polymorph.api.client.widget.SelectionWidget;
import com.illusivesoulworks.polymorph.api.common.base.IRecipePair;
import com.illusivesoulworks.polymorph.client.recipe.RecipesWidget;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_465;

import org.hp.polymorph_pages.client.PagedSelectionWidget;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PolymorphPagesTest {
	static final int X = AbstractRecipesWidget.X, ROW_Y = AbstractRecipesWidget.Y + 10;
	static final Path DIR = Path.of("config"), FILE = DIR.resolve("polymorph_pages.properties");
	final class_465<?> screen = new class_465<>();
	AbstractRecipesWidget recipes;
	SelectionWidget selection;

	@BeforeAll
	static void start() throws Exception {
		// Deleted first, so the config test sees the file that the start writes anew.
		Files.deleteIfExists(FILE);
		new Polymorph_pages().onInitializeClient();
		AbstractRecipesWidget.selectionFactory = PagedSelectionWidget::new;
	}

	@BeforeEach
	void open() {
		Config.recipesPerPage = 5;
		screen.method_25423(class_310.method_1551(), 400, 300);
		RecipesWidget.create(screen);
		recipes = (AbstractRecipesWidget) RecipesWidget.get().orElseThrow();
		selection = recipes.getSelectionWidget();
		setRecipes(12, 0);
		selection.setActive(true);
	}

	void setRecipes(int count, int selected) {
		final Set<IRecipePair> pairs = new LinkedHashSet<>();
		for(int i = 0; i < count; i++) {
			final class_2960 id = new class_2960("example", "recipe_" + i);
			pairs.add(() -> id);
		}
		recipes.setRecipesList(pairs, new class_2960("example", "recipe_" + selected));
	}

	static String printed(Runnable action) {
		final PrintStream out = System.out;
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	String frame() {
		return printed(() -> selection.method_25394(new class_4587(), 0, 0, 0.0F));
	}

	String click(int x) {
		return printed(() -> recipes.mouseClicked(x, ROW_Y, 0));
	}

	static int load(String text) throws Exception {
		Files.writeString(FILE, text);
		Config.load();
		return Config.recipesPerPage;
	}

	@Test
	void configIsReadTrimmedAndClampedAndFallsBackToFive() throws Exception {
		// Then padding is trimmed, 0 rises to 1, 20 falls to 12 and text gives 5.
		assertEquals("recipesPerPage=5", Files.readAllLines(FILE).get(2));
		assertEquals(7, load("recipesPerPage = 7 "));
		assertEquals(1, load("recipesPerPage=0"));
		assertEquals(12, load("recipesPerPage=20"));
		assertEquals(5, load("recipesPerPage=abc"));
		load("recipesPerPage=7");
		Files.delete(FILE);
		Files.delete(DIR);
		// A plain file named config makes reading fail, so the earlier 7 gives way to 5.
		Files.createFile(DIR);
		Config.load();
		assertEquals(5, Config.recipesPerPage);
		Files.delete(DIR);
	}

	@Test
	void onePageIsShownCentredWithCounterAndArrows() {
		String frame = frame();
		// Five 25-wide buttons span 100 to 225, and the row's middle, 162.5, is that of a single
		// button at X=150. Text sits 12 in, and three split parts mean widgets.png appears twice,
		// once per arrow.
		assertTrue(frame.contains("recipe_0\" centred at 112,48") && frame.contains("recipe_4\" centred at 212,48"));
		assertFalse(frame.contains("recipe_5"));
		assertTrue(frame.contains("\"1/3\""));
		assertEquals(3, frame.split("widgets.png").length);
		Config.recipesPerPage = 4;
		// Four buttons span 100 pixels, so the row starts at 113 and recipe_0's text sits at 125.
		assertTrue(frame().contains("recipe_0\" centred at 125,48"));
		setRecipes(3, 0);
		frame = frame();
		assertFalse(frame.contains("/") || frame.contains("texture"));
	}

	@Test
	void arrowsTurnAndWrapAndKeepTheSelectionOpenOnce() {
		// X-60 is 90, left of the row, so the left arrow wraps page 1 round to 3.
		click(X - 60);
		assertTrue(selection.isActive() && frame().contains("\"3/3\""));
		// X+150 is 300, past the row and the arrows: nothing is chosen, and the selection closes.
		assertEquals("", click(X + 150));
		assertFalse(selection.isActive());
		selection.setActive(true);
		// X+80 is 230, just past the row's end at 225. From 3/3, two clicks wrap to 1 and then
		// reach 2, where X-40, which is 110, falls on the first button.
		click(X + 80);
		click(X + 80);
		assertTrue(frame().contains("\"2/3\""));
		// recipe_0, hidden, was left where recipe_5 is now
		assertEquals("Polymorph: selected recipe example:recipe_5\n", click(X - 40));
	}

	@Test
	void wheelOverTheRowTurnsThePageInsteadOfScrollingTheScreen() {
		// Wheel down over the row gives the next page, and false means the screen never gets the
		// scroll.
		assertFalse(screen.scroll(X, ROW_Y, -1.0D));
		assertTrue(frame().contains("\"2/3\""));
		assertFalse(screen.scroll(X - 60, ROW_Y, 1.0D));
		assertTrue(frame().contains("\"1/3\""));
		// Below the row, with a closed selection or on a non-container screen, the scroll goes
		// through.
		assertTrue(screen.scroll(X, ROW_Y + 30, 1.0D));
		selection.setActive(false);
		assertTrue(screen.scroll(X, ROW_Y, 1.0D));
		selection.setActive(true);
		final class_437 other = new class_437();
		other.method_25423(class_310.method_1551(), 400, 300);
		assertTrue(other.scroll(X, ROW_Y, 1.0D));
		assertTrue(frame().contains("\"1/3\""));
	}

	@Test
	void pageFollowsHighlightNewListsAndShorterLists() {
		setRecipes(12, 7);
		// Index 7 lies on the second page of five, which holds 5 to 9.
		assertTrue(frame().contains("\"2/3\""));
		setRecipes(12, 0);
		assertTrue(frame().contains("\"1/3\""));
		setRecipes(12, 11);
		selection.getOutputWidgets().subList(6, 12).clear();
		// Six buttons leave two pages, so the counter shows 2/2.
		assertTrue(frame().contains("\"2/2\""));
	}
}
