package com.yy.base.net;

import com.yy.base.entity.NetWordResult;

import rx.Subscriber;

/** The subscriber every request's answer goes to. */
public abstract class NetWorkSubscriber extends Subscriber<NetWordResult> {
}
