/*
 * Declares an empty public class in the app package, with no members.
 */
package org.soldalio.gamelauncher;

public class DataBindingInfo {
}
