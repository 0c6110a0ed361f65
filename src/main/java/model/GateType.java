/*
 * Eight constants: NotFound takes ordinal 0, so AND through XNOR take ordinals 1 to 7.
 */
package model;

/**
 * The logic gates GateFragment simulates. GateFragment switches on the ordinals for the icon and
 * the truth table, so the order is fixed: NotFound stands for a name that matches no gate.
 */
public enum GateType {
    NotFound,
    AND,
    OR,
    NOT,
    NAND,
    NOR,
    XOR,
    XNOR
}
