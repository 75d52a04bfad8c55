/*
 * Class with no fields or methods; it carries no behavior.
 */
package app.valrelin.view.customer;

public class EmptyMarkerOne {
}
