/*
 * Holds no fields or behaviour; its single constructor takes no arguments and does nothing.
 */
package app.valrelin.guider.view.store;

class EmptyStub {
    EmptyStub() {
    }
}
