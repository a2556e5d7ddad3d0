/*
 * Keeps one shared map from key to a LiveData channel that is created on first use. BusLiveData
 * counts every set value and wraps each observer so it is called only for values newer than its
 * subscription.
 */
package com.talteto.app_user.utils.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线。with(key) 与 with(key, Class) 共用同一个按 key 区分的通道。
 * 非粘性：观察者只收到它订阅之后发出的值，不会收到订阅前最后一次的值。
 */
public class LiveBus {
    private static final LiveBus INSTANCE = new LiveBus();
    /**
     * HashMap is not thread-safe, so with(key, type) and remove are synchronized on the bus.
     */
    private final Map<String, BusLiveData<?>> bus = new HashMap<>();

    public static LiveBus getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The first with call for a key creates its channel, and later calls return the same one
        // whatever Class is passed.
        if (!bus.containsKey(key)) bus.put(key, new BusLiveData<>());
        return (MutableLiveData<T>) bus.get(key);
    }

    /**
     * Delegates to the typed form, so both forms share the same channel.
     */
    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public synchronized void remove(String key) {
        bus.remove(key);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        /** 每次 setValue（postValue 最终也走 setValue，在主线程）加一 */
        private int version;

        @Override
        public void setValue(T value) {
            // Counted before the parent delivers the value, so wrappers compare against the new
            // count.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Captures the count at subscription time.
            int subscribed = version;
            super.observe(owner, new Observer<T>() {
                private int seen = subscribed;

                @Override
                public void onChanged(T value) {
                    // LiveData re-delivers its latest value when an observer becomes active. Here
                    // seen still equals version, so that replay is dropped. Several values set
                    // while the owner is inactive reach the observer as only the last one.
                    if (seen < version) {
                        seen = version;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
