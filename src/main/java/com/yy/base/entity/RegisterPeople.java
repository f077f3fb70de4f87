/*
 * Holds two long counts, both 0 until set; their relation, if any, is not computed here.
 */
package com.yy.base.entity;

public class RegisterPeople {
    private long people;
    private long floating;

    public long getFloating() {
        return floating;
    }

    public long getPeople() {
        return people;
    }

    public void setFloating(long floating) {
        this.floating = floating;
    }

    public void setPeople(long people) {
        this.people = people;
    }
}
