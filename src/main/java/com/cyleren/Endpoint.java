/*
 * Immutable pair of a name and a URL; toString quotes both, and a null field prints as null.
 */
package com.cyleren;

public final class Endpoint {

    public final String name;
    public final String url;

    public Endpoint(final String name, final String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public final String toString() {
        return "Endpoint{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

}
