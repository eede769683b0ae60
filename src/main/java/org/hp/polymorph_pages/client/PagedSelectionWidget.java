/*
 * Extends Polymorph's selection widget so that its recipe outputs are shown a page at a time. Each
 * page is a row of up to recipesPerPage outputs spaced 25 pixels apart, with a PaginationButton on
 * each side and a "page/pages" label above. Every state change funnels into updatePageLayout:
 * position, recipe list, highlight, activation and page turns. That method hides the outputs that
 * are off the current page, places the ones on it, and shows the buttons only when there is more
 * than one page and the widget is active. Button clicks and scrolls forwarded to method_25401 both
 * turn pages, wrapping around at either end.
 */
package org.hp.polymorph_pages.client;

import com.illusivesoulworks.polymorph.api.client.widget.OutputWidget;
import com.illusivesoulworks.polymorph.api.client.widget.SelectionWidget;
import com.illusivesoulworks.polymorph.api.common.base.IRecipePair;
import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_5250;

import org.hp.polymorph_pages.Config;
import org.slf4j.Logger;

public final class PagedSelectionWidget extends SelectionWidget {
	private static final int OUTPUT_STEP = 25;
	private static final int BUTTON_GAP = 2;
	private static final Logger LOGGER = LogUtils.getLogger();
	private final PaginationButton previousButton;
	private final PaginationButton nextButton;
	private int baseX;
	private int baseY;
	/**
	 * Zero-based index of the page shown; updatePageLayout keeps it below the page count.
	 */
	private int currentPage;
	/**
	 * Page size and output count from the last layout. -1 can never equal a real value, because
	 * the page size is at least 1 and a count is at least 0.
	 */
	private int lastRecipesPerPage = -1;
	private int lastRecipeCount = -1;
	// Set when a pagination button was clicked so the following deactivation is ignored
	private boolean keepOpenAfterPaginationClick;

	public PagedSelectionWidget(int baseX, int baseY, int u, int v, Consumer<class_2960> onClick,
			class_465<?> parentScreen) {
		// The buttons must be assigned before updatePageLayout runs, because it writes their
		// fields unconditionally.
		super(baseX, baseY, u, v, onClick, parentScreen);
		this.previousButton = new PaginationButton(true, this::previousPage);
		this.nextButton = new PaginationButton(false, this::nextPage);
		updatePageLayout();
	}

	@Override
	public void setPosition(int x, int y) {
		super.setPosition(x, y);
		baseX = x;
		baseY = y;
		// The super constructor may call this before the buttons exist
		if(previousButton != null) {
			updatePageLayout();
		}
	}

	@Override
	public void setRecipeList(Set<IRecipePair> initRecipes) {
		super.setRecipeList(initRecipes);
		// A new recipe list always starts on the first page.
		currentPage = 0;
		updatePageLayout();
	}

	@Override
	public void highlightButton(class_2960 resourceLocation) {
		super.highlightButton(resourceLocation);
		final List<OutputWidget> outputWidgets = getOutputWidgets();
		// Jumps to the page holding the highlighted output: at 5 per page, index 7 gives 7 / 5 =
		// page 1, the second page. If nothing matches, the page stays as it was.
		for(int i = 0; i < outputWidgets.size(); i++) {
			if(outputWidgets.get(i).getResourceLocation().equals(resourceLocation)) {
				currentPage = i / getRecipesPerPage();
				break;
			}
		}
		updatePageLayout();
	}

	@Override
	public void setActive(boolean active) {
		// Absorbs exactly one deactivation after a pagination click, then clears the flag so that
		// a later deactivation closes the widget normally.
		if(!active && keepOpenAfterPaginationClick) {
			keepOpenAfterPaginationClick = false;
			active = true;
		}
		super.setActive(active);
		updatePageLayout();
	}

	@Override
	public void method_25394(class_4587 poseStack, int mouseX, int mouseY, float partialTicks) {
		// Catches changes to Config.recipesPerPage or to the output list that bypass the
		// overridden setters, so the layout is redone before drawing.
		if(lastRecipesPerPage != getRecipesPerPage() || lastRecipeCount != getOutputWidgets().size()) {
			updatePageLayout();
		}
		super.method_25394(poseStack, mouseX, mouseY, partialTicks);
		if(isActive()) {
			final int recipesPerPage = getRecipesPerPage();
			final int pageCount = getPageCount(recipesPerPage, getOutputWidgets().size());
			if(pageCount > 1) {
				poseStack.method_22903();
				poseStack.method_22904(0.0D, 0.0D, 601.0D);
				final class_327 fontRenderer = class_310.method_1551().field_1772;
				// currentPage is zero-based, so index 1 of 3 pages shows "2/3". The label sits at
				// baseX + 12, one font line plus 2 pixels above baseY.
				final class_5250 pageText = class_2561.method_43470((currentPage + 1) + "/" + pageCount);
				class_332.method_27534(poseStack, fontRenderer, pageText, baseX + 12,
						baseY - fontRenderer.field_2000 - 2, 0xff8b8b8b);
				poseStack.method_22909();
			}
			previousButton.method_25394(poseStack, mouseX, mouseY, partialTicks);
			nextButton.method_25394(poseStack, mouseX, mouseY, partialTicks);
		}
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// The buttons are tested before super, so a click on a button never reaches the outputs.
		// Setting the flag turns the next setActive(false) into setActive(true).
		if(isActive() && previousButton.method_25402(mouseX, mouseY, button)) {
			keepOpenAfterPaginationClick = true;
			return true;
		}
		if(isActive() && nextButton.method_25402(mouseX, mouseY, button)) {
			keepOpenAfterPaginationClick = true;
			return true;
		}
		return super.method_25402(mouseX, mouseY, button);
	}

	public boolean method_25401(double mouseX, double mouseY, double scrollDelta) {
		final int pageCount = getPageCount(getRecipesPerPage(), getOutputWidgets().size());
		// Returning false makes the scroll listener let the event pass. Scrolls count only over
		// the row and both buttons, and only while there is more than one page.
		if(!isActive() || pageCount <= 1 || !isMouseOverPaginationArea(mouseX, mouseY) || scrollDelta == 0.0D) {
			return false;
		}
		// A positive delta goes to the previous page and a negative one to the next.
		if(scrollDelta > 0.0D) {
			previousPage();
		} else {
			nextPage();
		}
		return true;
	}

	private void updatePageLayout() {
		final int recipesPerPage = getRecipesPerPage();
		final List<OutputWidget> outputWidgets = getOutputWidgets();
		final int pageCount = getPageCount(recipesPerPage, outputWidgets.size());
		// Pulls the page back when the list shrinks. With 12 outputs at 5 per page there are 3
		// pages; if the list drops to 4, pageCount is 1 and currentPage becomes 0. pageCount is at
		// least 1, so the result is never negative.
		currentPage = Math.min(currentPage, pageCount - 1);
		final int firstX = getFirstX(recipesPerPage);
		final int firstIndex = currentPage * recipesPerPage;
		// The last page may be partial: 12 outputs at 5 per page puts indices 10 and 11 on page 2.
		final int lastIndex = Math.min(firstIndex + recipesPerPage, outputWidgets.size());

		for(int i = 0; i < outputWidgets.size(); i++) {
			final OutputWidget outputWidget = outputWidgets.get(i);
			final boolean visible = i >= firstIndex && i < lastIndex;
			outputWidget.field_22764 = visible;
			if(visible) {
				// Visible outputs are laid out left to right, 25 pixels apart from firstX. Hidden
				// ones keep their old position.
				outputWidget.setPosition(firstX + (i - firstIndex) * OUTPUT_STEP, baseY);
			}
		}

		final boolean showButtons = pageCount > 1 && isActive();
		previousButton.field_22764 = showButtons;
		previousButton.field_22763 = showButtons;
		nextButton.field_22764 = showButtons;
		nextButton.field_22763 = showButtons;
		previousButton.field_22760 = firstX - BUTTON_GAP - PaginationButton.BUTTON_SIZE;
		previousButton.field_22761 = baseY + 6;
		// The next button sits after the full width of recipesPerPage slots, even on a partial
		// page, so neither button moves between pages.
		nextButton.field_22760 = firstX + recipesPerPage * OUTPUT_STEP + BUTTON_GAP;
		nextButton.field_22761 = baseY + 6;
		lastRecipesPerPage = recipesPerPage;
		lastRecipeCount = outputWidgets.size();
	}

	private int getFirstX(int recipesPerPage) {
		// Centres the row on baseX. For 5 per page the offset is -25 × 2 = -50; for 4 per page it
		// is -25 × 2 + 13 = -37.
		int firstXOffset = -OUTPUT_STEP * (recipesPerPage / 2);
		if(recipesPerPage % 2 == 0) {
			firstXOffset += 13;
		}
		return baseX + firstXOffset;
	}

	private boolean isMouseOverPaginationArea(double mouseX, double mouseY) {
		final int firstX = getFirstX(getRecipesPerPage());
		final int left = firstX - BUTTON_GAP - PaginationButton.BUTTON_SIZE;
		// The hit area spans from the left edge of the previous button to the right edge of the
		// next button, and from baseY down one OUTPUT_STEP.
		final int right = firstX + getRecipesPerPage() * OUTPUT_STEP + BUTTON_GAP + PaginationButton.BUTTON_SIZE;
		return mouseX >= left && mouseX < right && mouseY >= baseY && mouseY < baseY + OUTPUT_STEP;
	}

	private int getRecipesPerPage() {
		// Re-clamped because Config.recipesPerPage is a public writable field. This also keeps the
		// divisor nonzero in getPageCount and in highlightButton.
		return Math.max(1, Math.min(12, Config.recipesPerPage));
	}

	private int getPageCount(int recipesPerPage, int recipeCount) {
		// Ceiling division with a floor of one page: 11 outputs at 5 per page gives (11 + 4) / 5 =
		// 3, and 0 outputs gives 1.
		return Math.max(1, (recipeCount + recipesPerPage - 1) / recipesPerPage);
	}

	private void previousPage() {
		final int pageCount = getPageCount(getRecipesPerPage(), getOutputWidgets().size());
		if(pageCount > 1) {
			// Moving back from the first page wraps to the last one.
			currentPage = currentPage == 0 ? pageCount - 1 : currentPage - 1;
			LOGGER.debug("Pagination page changed: direction=left, page={}/{}", currentPage + 1, pageCount);
			updatePageLayout();
		}
	}

	private void nextPage() {
		final int pageCount = getPageCount(getRecipesPerPage(), getOutputWidgets().size());
		if(pageCount > 1) {
			// The modulo wraps from the last page back to page 0.
			currentPage = (currentPage + 1) % pageCount;
			LOGGER.debug("Pagination page changed: direction=right, page={}/{}", currentPage + 1, pageCount);
			updatePageLayout();
		}
	}
}
