/*
 * Not part of the Facebook SDK: the in-memory Graph behind the SDK 3 stand-ins, since Facebook's
 * servers can't be reached here. A run fills the friends of the local account with addFriend;
 * feed posts made through the feed WebDialog are recorded here and read back with getPosts.
 */
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.List;

public class LocalGraph {

    private static final List<GraphUser> friends = new ArrayList<>();
    private static final List<Bundle> posts = new ArrayList<>();

    /**
     * Adds a friend of the local account. The birthday is "MM/dd/yyyy", "MM/dd" or "".
     */
    public static void addFriend(String id, String name, String birthday) {
        friends.add(new GraphUser(id, name, birthday));
    }

    /**
     * The feed posts made so far, each the dialog's parameters (such as "to").
     */
    public static List<Bundle> getPosts() {
        return posts;
    }

    /**
     * Forgets all friends and posts.
     */
    public static void reset() {
        friends.clear();
        posts.clear();
    }

    static List<GraphUser> getFriends() {
        return new ArrayList<>(friends);
    }

    /**
     * Records a feed post and returns the id it gets.
     */
    public static String post(Bundle params) {
        posts.add(new Bundle(params));
        return "post_" + posts.size();
    }
}
