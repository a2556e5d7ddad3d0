package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * Stand-in for SlimAdapter's SlimInjector (net.idik.lib.slimadapter): binds one data item to its
 * row through the row's view injector.
 */
public interface SlimInjector<T> {

    void onInject(T data, IViewInjector injector);
}
