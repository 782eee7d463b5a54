/*
 * Defines a text label read directly or as a Flow, with refresh.
 */
package app.contract;

import kotlinx.coroutines.flow.Flow;

public interface LabelSource {

    String getLabel();

    Flow<String> getLabelFlow();

    void refresh();
}
