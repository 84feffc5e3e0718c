/*
 * Kinds of unit, each set into the type field by one Unit subclass constructor.
 */
package Unit;

public enum unitType{
    PAYSAN,
    ARCHER,
    ECLAIREUR,
    INGE,
    NAIN,
    PALA,
    BALIST,
    SOLDAT
}
