/*
 * Declares an empty package-private class with no members.
 */
package app.valrelin.a15246.view.liveShow.addcommodity.touch;

class TouchPlaceholder {
}
