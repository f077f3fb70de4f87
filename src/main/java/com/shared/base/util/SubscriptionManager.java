/*
 * Process-wide holder that keeps request subscriptions in one set; add is synchronized, so callers
 * on different threads share the set.
 */
package com.shared.base.util;

import java.util.HashSet;
import java.util.Set;

import rx.Subscription;

/** Holds the running request subscriptions. */
public final class SubscriptionManager {

    private static final SubscriptionManager INSTANCE = new SubscriptionManager();
    private final Set<Subscription> subscriptions = new HashSet<>();

    private SubscriptionManager() {
    }

    public static SubscriptionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Subscription subscription) {
        // Finished subscriptions are pruned before each insert instead of piling up; adding the
        // same subscription twice leaves one entry.
        subscriptions.removeIf(Subscription::isUnsubscribed);
        subscriptions.add(subscription);
    }
}
