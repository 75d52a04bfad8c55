/*
 * An empty package-private class with no fields or methods.
 */
package app.valrelin.a15246.view.homepage;

class HomepageStub{
}
