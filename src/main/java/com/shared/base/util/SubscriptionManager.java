package com.shared.base.util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/** Holds the running request subscriptions. */
public final class SubscriptionManager {

    private static final SubscriptionManager INSTANCE = new SubscriptionManager();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private SubscriptionManager() {
    }

    public static SubscriptionManager getInstance() {
        return INSTANCE;
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
