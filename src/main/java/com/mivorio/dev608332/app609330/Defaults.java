/*
 * Public final class with no members.
 */
package com.mivorio.dev608332.app609330;

public final class Defaults {
}
