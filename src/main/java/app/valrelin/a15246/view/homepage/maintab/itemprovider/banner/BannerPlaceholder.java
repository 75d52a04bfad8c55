/*
 * An empty package-private class with no fields or methods.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

class BannerPlaceholder {
}
