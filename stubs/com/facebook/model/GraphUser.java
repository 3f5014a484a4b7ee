/*
 * Stand-in for the Facebook SDK 3 GraphUser: the SDK's Graph calls need Facebook's servers, which
 * can't be reached here, so a user is the id, name and birthday the LocalGraph was given.
 */
package com.facebook.model;

public class GraphUser {

    private final String id;
    private final String name;
    private final String birthday;

    public GraphUser(String id, String name, String birthday) {
        this.id = id;
        this.name = name;
        this.birthday = birthday;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }
}
