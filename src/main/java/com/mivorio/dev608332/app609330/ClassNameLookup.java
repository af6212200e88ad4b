/*
 * Contract for supplying an array of class names for a given Context.
 */
package com.mivorio.dev608332.app609330;

import android.content.Context;

public interface ClassNameLookup {
    String[] getClassNamesArray( Context context );
}
