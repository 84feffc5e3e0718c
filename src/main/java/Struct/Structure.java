/*
 * Building kinds, each returned by getType of the matching Batiment subclass.
 */
package Struct;

public enum Structure {
	HOPITAL,
	PONT,
	ROUTE,
	FORT,
	VILLE
}
