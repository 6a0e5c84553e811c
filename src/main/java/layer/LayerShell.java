/*
 * Abstract LayerBaseView subtype with no members of its own.
 */
package layer;

import layer.view.LayerBaseView;

public abstract class LayerShell extends LayerBaseView {}
