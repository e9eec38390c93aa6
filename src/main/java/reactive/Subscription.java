/*
 * Handle a subscriber uses to ask for n more items or to stop receiving them.
 */
package reactive;

public interface Subscription {
    void cancel();

    void request(long n);
}
