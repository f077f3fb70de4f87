/*
 * Describes one label in a user's userLabels list: a serializable bean of an id, a name and two
 * Integer fields, read and written only through plain accessors.
 */
package com.yy.base.entity;

import java.io.Serializable;

public class UserLabelEntity implements Serializable {
    private int     id;
    private String  name;
    /**
     * Boxed, so selected and exclusive may be null and need a check before unboxing, while id is
     * primitive and reads 0 when unset.
     */
    private Integer selected;
    private Integer exclusive;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSelected() {
        return selected;
    }

    public Integer getExclusive() {
        return exclusive;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public void setExclusive(Integer exclusive) {
        this.exclusive = exclusive;
    }
}
