/*
 * Keeps one shared map from an action code, such as ACTION_SCREEN_ON, to its observers.
 * Registration creates a list the first time an action is used, and unregistering removes the
 * observer from every action's list; both methods lock the single instance.
 */
package com.luck.picture.lib.media.gallery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 观察者管理: keeps the observers of each notice type.
 */
public class ObserverManager {
    public static final int ACTION_SCREEN_ON = 1;
    public static final int ACTION_SCREEN_OFF = 2;

    private static final ObserverManager INSTANCE = new ObserverManager();
    private final Map<Integer, List<UIObserver>> observers = new HashMap<>();

    public static ObserverManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerObserver(int action, UIObserver observer) {
        List<UIObserver> list = observers.get(action);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(action, list);
        }
        // contains uses equals, so one observer may sit in several actions' lists but at most once
        // in each.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void unRegisterObserver(UIObserver observer) {
        for (List<UIObserver> list : observers.values()) {
            list.remove(observer);
        }
    }
}
