/*
 * Stand-in for Google Play services' PersonBuffer: the Google+ service can't run here, so the
 * buffer is a list of the people the stand-in's People service held when they were loaded.
 */
package com.google.android.gms.plus.model.people;

import java.util.List;

public class PersonBuffer {

    private final List<Person> people;

    public PersonBuffer(List<Person> people) {
        this.people = people;
    }

    /** Count. */
    public int b() {
        return people.size();
    }

    /** Get. */
    public Person b(int position) {
        return people.get(position);
    }

    /** Release: nothing to release. */
    public void c() {
    }
}
