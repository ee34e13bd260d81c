/*
 * One shared instance keeps a list of subjects for each tag. Each register call adds a fresh
 * subject and returns it as the caller's observable, and unregister removes that same object.
 * Events are not kept: a post reaches only the subjects registered at that moment, and a tag with
 * no subjects drops it.
 */
package com.belrovio.baserx;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/** Events by name: post hands the content to every observable registered under that name. */
public class RxBus {
    private static final RxBus instance = new RxBus();
    private final ConcurrentHashMap<String, List<Subject<Object, Object>>> subjects = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> register(String tag) {
        // register and unregister are synchronized so that creating a tag's list and dropping it
        // when empty cannot interleave.
        List<Subject<Object, Object>> list = subjects.get(tag);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subjects.put(tag, list);
        }
        // toSerialized lets post call onNext from several threads at once without breaking the
        // subject's ordering rules.
        Subject<Object, Object> subject = PublishSubject.create().toSerialized();
        list.add(subject);
        // The subject is cast through a wildcard so that each listener gets its own element type.
        return (Observable<T>) (Observable<?>) subject;
    }

    public synchronized void unregister(String tag, Observable<?> observable) {
        List<Subject<Object, Object>> list = subjects.get(tag);
        if (list != null) {
            list.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(tag);
            }
        }
    }

    /**
     * Not synchronized. The copy-on-write list lets it iterate while another thread registers or
     * unregisters.
     */
    public void post(String tag, Object content) {
        List<Subject<Object, Object>> list = subjects.get(tag);
        if (list != null) {
            for (Subject<Object, Object> subject : list) {
                subject.onNext(content);
            }
        }
    }
}
