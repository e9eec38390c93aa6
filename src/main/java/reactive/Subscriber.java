/*
 * Consumer callbacks for a stream: the subscription handle, each item, completion and errors.
 */
package reactive;

public interface Subscriber<T> {
    void onComplete();

    void onNext(T item);

    void onSubscribe(Subscription subscription);

    void onError(Throwable throwable);
}
