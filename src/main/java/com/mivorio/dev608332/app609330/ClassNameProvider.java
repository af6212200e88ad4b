/*
 * Subtype of ClassNameLookup that adds no methods of its own.
 */
package com.mivorio.dev608332.app609330;

public interface ClassNameProvider extends ClassNameLookup {
}
