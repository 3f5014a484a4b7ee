/*
 * Stand-in for Google Play services' Google+ People API: the Google+ service can't run here, so
 * the people come from a small in-memory people service that a run or test fills with addPerson,
 * and the signed-in person is the one set with setCurrentPerson.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;

import java.util.ArrayList;
import java.util.List;

public class People {

    /** Status code of a load made while the client is not connected: sign-in required. */
    private static final int SIGN_IN_REQUIRED = 4;

    private static final List<Person> people = new ArrayList<>();
    private static Person currentPerson;

    public static class LoadPeopleResult {

        private final Status status;
        private final PersonBuffer personBuffer;

        LoadPeopleResult(Status status, PersonBuffer personBuffer) {
            this.status = status;
            this.personBuffer = personBuffer;
        }

        public Status getStatus() {
            return status;
        }

        /** Null when the status is not 0. */
        public PersonBuffer getPersonBuffer() {
            return personBuffer;
        }
    }

    People() {
    }

    /**
     * Adds a person the signed-in account can see. The birthday is "yyyy-MM-dd".
     */
    public static void addPerson(String id, String displayName, String birthday, String imageUrl) {
        people.add(new Person(id, displayName, birthday, imageUrl));
    }

    /**
     * Sets the person of the signed-in local account.
     */
    public static void setCurrentPerson(String id, String displayName) {
        currentPerson = new Person(id, displayName, null, null);
    }

    /**
     * Forgets all people and the current person.
     */
    public static void reset() {
        people.clear();
        currentPerson = null;
    }

    /**
     * Status 0 and the people added so far when the client is connected,
     * another status and no people when it is not.
     */
    public PendingResult<LoadPeopleResult> loadVisible(GoogleApiClient client, String pageToken) {
        if (!client.isConnected()) {
            return new PendingResult<>(new LoadPeopleResult(new Status(SIGN_IN_REQUIRED), null));
        }
        PersonBuffer buffer = new PersonBuffer(new ArrayList<>(people));
        return new PendingResult<>(new LoadPeopleResult(new Status(0), buffer));
    }

    /**
     * The signed-in person, or null when the client is not connected.
     */
    public Person getCurrentPerson(GoogleApiClient client) {
        return client.isConnected() ? currentPerson : null;
    }
}
