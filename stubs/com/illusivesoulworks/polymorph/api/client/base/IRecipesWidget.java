// Stand-in for Polymorph's IRecipesWidget.
package com.illusivesoulworks.polymorph.api.client.base;

import com.illusivesoulworks.polymorph.api.client.widget.SelectionWidget;

/**
 * Declares only the selection getter; Polymorph's interface also declares the widget's other
 * calls.
 */
public interface IRecipesWidget {
	SelectionWidget getSelectionWidget();
}
