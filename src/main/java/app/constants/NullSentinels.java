/*
 * Holds a single shared SentinelType constant created with 24 and "NULL".
 */
package app.constants;

import app.symbols.SentinelType;

public abstract class NullSentinels {

    public static final SentinelType NULL_ITEM = new SentinelType(24, "NULL");

}
