/*
 * Each on call registers a new RxBus subject for the event, subscribes the action on the main
 * thread and remembers the subject with its event name. clear unsubscribes them all and
 * unregisters each subject from RxBus.
 */
package com.belrovio.baserx;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/** A screen's RxBus listeners, called on the main thread until clear(). */
public class RxManager {
    private final Map<Observable<?>, String> observables = new HashMap<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public <T> void on(String eventName, Action1<T> action1) {
        Observable<T> observable = RxBus.getInstance().register(eventName);
        observables.put(observable, eventName);
        // Errors in the stream are printed, not rethrown, and after an error this subscription
        // ends.
        subscriptions.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1, Throwable::printStackTrace));
    }

    public void clear() {
        // CompositeSubscription.clear unsubscribes but leaves the composite usable, so on may be
        // called again after clear.
        subscriptions.clear();
        for (Map.Entry<Observable<?>, String> entry : observables.entrySet()) {
            RxBus.getInstance().unregister(entry.getValue(), entry.getKey());
        }
        observables.clear();
    }
}
