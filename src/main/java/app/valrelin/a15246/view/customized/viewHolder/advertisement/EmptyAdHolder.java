/*
 * Declares an empty class with no fields, methods or constructors.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

class EmptyAdHolder {
}
