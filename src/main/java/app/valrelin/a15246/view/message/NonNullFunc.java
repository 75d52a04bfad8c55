/*
 * Filter predicate for an RxJava stream that passes any non-null item and drops nulls, whatever
 * their type.
 */
package app.valrelin.a15246.view.message;

import rx.functions.Func1;

/**
 * Drops the customers whose lookup failed (emitted as null).
 */
class NonNullFunc implements Func1<Object, Boolean> {
    @Override
    public Boolean call(Object o) {
        return o != null;
    }
}
