/*
 * Holds one mutable Handler reference that callers read and replace.
 */
package persistence;

public final class CallbackHandlerHolder {
    public Handler handler;
}
