package com.galsalia.math.entity.model;

import java.util.List;

/**
 * One province, city or district of the bundled area.json tree. child holds the next level; the
 * profile screen copies every city's child list, so provinces and cities need a list (it may be
 * empty), and only districts may leave it out.
 */
public class AreaListResult {
    private Integer id;
    private String fullName;
    private List<AreaListResult> child;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public List<AreaListResult> getChild() {
        return child;
    }

    public void setChild(List<AreaListResult> child) {
        this.child = child;
    }

    /**
     * The area picker shows each item's toString, so this returns the full name.
     */
    @Override
    public String toString() {
        return fullName;
    }
}
