package com.yy.base.entity;

import java.io.Serializable;

/** A picture or video of a circle post. */
public class CircleResourceEntity implements Serializable {
    /**
     * Read-only here; this class has no setter.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
