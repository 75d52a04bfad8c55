/*
 * Declares an empty package-private class with no fields or methods.
 */
package app.valrelin.a15246.helper;

class ReservedClass {
}
