/*
 * Empty abstract subclass of BaseCompat that adds no members or behavior.
 */
package app.accessibility;

import app.compat.BaseCompat;

public abstract class BaseCompatR extends BaseCompat {
}
