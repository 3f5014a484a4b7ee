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

    public int getCount() {
        return people.size();
    }

    public Person get(int position) {
        return people.get(position);
    }

    /** Nothing to release. */
    public void release() {
    }
}
